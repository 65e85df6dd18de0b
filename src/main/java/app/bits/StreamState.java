/*
 * The two states a ManagedStream can hold; new streams start Open.
 */
package app.bits;

public enum StreamState {
	Initial, Open
}
