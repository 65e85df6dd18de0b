/*
 * Declares an empty final marker type with no fields or behavior.
 */
package B3;

public final class ListenerRecord {
}
