/*
 * Holds two untyped objects in public fields for callers to fill.
 */
package holders;

public final class ObjectHolder {
	public Object first;
	public Object second;
}
