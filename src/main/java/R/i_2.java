/*
 * Declares an empty final class with no members.
 */
package R;

public final class i_2 {
}
