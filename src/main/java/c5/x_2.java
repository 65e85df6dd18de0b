package c5;

import java.nio.ByteBuffer;

/** Standard method codec: a call is its method name then its arguments; replies are envelopes. */
public final class x_2 {
    public static final x_2 b = new x_2();

    public n_2 a(ByteBuffer in) {
        Object method = y_2.c(in);
        Object args = y_2.c(in);
        if (!(method instanceof String) || in.hasRemaining()) {
            throw new IllegalArgumentException("Method call corrupted");
        }
        return new n_2((String) method, args);
    }

    /** Success envelope: 0, then the result. */
    public ByteBuffer c(Object result) {
        return y_2.e(0, result);
    }

    /** Error envelope: 1, then code, message and details. */
    public ByteBuffer d(String code, String message, Object details) {
        return y_2.e(1, code, message, details);
    }
}
