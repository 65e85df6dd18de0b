package c5;

import java.nio.ByteBuffer;

/** Standard method codec: a call is its method name then its arguments; replies are envelopes. */
public final class StandardMethodCodec {
    public static final StandardMethodCodec b = new StandardMethodCodec();

    public MethodCall a(ByteBuffer in) {
        Object method = StandardMessageCodec.c(in);
        Object args = StandardMessageCodec.c(in);
        if (!(method instanceof String) || in.hasRemaining()) {
            throw new IllegalArgumentException("Method call corrupted");
        }
        return new MethodCall((String) method, args);
    }

    /** Success envelope: 0, then the result. */
    public ByteBuffer c(Object result) {
        return StandardMessageCodec.e(0, result);
    }

    /** Error envelope: 1, then code, message and details. */
    public ByteBuffer d(String code, String message, Object details) {
        return StandardMessageCodec.e(1, code, message, details);
    }
}
