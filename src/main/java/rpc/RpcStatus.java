/*
 * Immutable status value: a code string plus an optional description, with shared OK and
 * UNAVAILABLE constants.
 */
package rpc;

public final class RpcStatus {
	public static final RpcStatus OK = new RpcStatus("OK", null);
	public static final RpcStatus UNAVAILABLE = new RpcStatus("UNAVAILABLE", null);
	public final String code;
	public final String description;

	private RpcStatus(String code, String description) {
		this.code = code;
		this.description = description;
	}

	/**
	 * Returns a new status, so the shared constants are never altered.
	 */
	public RpcStatus withDescription(String description) {
		return new RpcStatus(code, description);
	}
}
