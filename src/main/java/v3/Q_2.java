/*
 * Final class with no members, used only as a type.
 */
package v3;

public final class Q_2 {
}
