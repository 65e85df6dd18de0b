/*
 * Task state naming the subchannel that owns it.
 */
package transport;

public class TransportTask {
	public Subchannel owner;
}
