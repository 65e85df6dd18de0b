/*
 * Holds an untyped argument list, and turns a list made only of numbers into a byte array.
 */
package K4;

import java.util.List;

/** A SQL command's argument list. */
public final class SqlArguments {
    public final List values;

    public SqlArguments(List values) {
        this.values = values;
    }

    /** A list of numbers becomes byte[]; every other value passes as it is. */
    public static Object convert(Object value) {
        if (!(value instanceof List)) {
            return value;
        }
        List list = (List) value;
        // An empty list yields a zero-length byte array.
        byte[] bytes = new byte[list.size()];
        for (int i = 0; i < bytes.length; i++) {
            // Any element that is not a number stops the conversion and returns the original list,
            // so [1, "x"] stays a List.
            if (!(list.get(i) instanceof Number)) {
                return value;
            }
            // byteValue keeps the low 8 bits, so 300 becomes 44 and 255 becomes -1.
            bytes[i] = ((Number) list.get(i)).byteValue();
        }
        return bytes;
    }
}
