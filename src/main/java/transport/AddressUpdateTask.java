/*
 * Task state naming the subchannel an address update applies to.
 */
package transport;

public class AddressUpdateTask {
	public Subchannel subchannel;
}
