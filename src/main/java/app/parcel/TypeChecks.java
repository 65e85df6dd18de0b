/*
 * requireType rejects every argument; a null item throws NullPointerException from getClass
 * instead.
 */
package app.parcel;

public final class TypeChecks {
	// Pending animation lists take only the host list's item holders, which no project type is.
	public static void requireType(Object item) {
		throw new ClassCastException(item.getClass().getName() + " is not an item holder");
	}
}
