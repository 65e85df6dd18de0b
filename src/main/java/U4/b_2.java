/*
 * Declares an empty final class with no members.
 */
package U4;

public final class b_2 {
}
