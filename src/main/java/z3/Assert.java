/*
 * fail always throws IllegalStateException carrying the String.format-built message.
 */
package z3;

/** Assertion failures. */
public final class Assert {
    public static void fail(String format, Object... args) {
        throw new IllegalStateException(String.format(format, args));
    }
}
