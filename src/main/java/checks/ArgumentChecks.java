package checks;

/**
 * Null checks that throw NullPointerException, the second naming the parameter in its message;
 * non-null values pass with no effect.
 */
public final class ArgumentChecks {
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
