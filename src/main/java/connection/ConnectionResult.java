/*
 * Immutable holder of one int result code.
 */
package connection;

public final class ConnectionResult {
	public final int code;

	public ConnectionResult(int code) {
		this.code = code;
	}
}
