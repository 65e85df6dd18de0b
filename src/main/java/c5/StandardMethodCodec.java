/*
 * Decodes a method call as two consecutive standard values and encodes replies as an envelope byte
 * followed by values.
 */
package c5;

import java.nio.ByteBuffer;

/** Standard method codec: a call is its method name then its arguments; replies are envelopes. */
public final class StandardMethodCodec {
    public static final StandardMethodCodec INSTANCE = new StandardMethodCodec();

    public MethodCall decodeMethodCall(ByteBuffer in) {
        Object method = StandardMessageCodec.decodeMessage(in);
        Object args = StandardMessageCodec.decodeMessage(in);
        // A call is rejected unless the first value is a String and the buffer is fully used; a
        // null buffer decodes as two nulls and is rejected here too.
        if (!(method instanceof String) || in.hasRemaining()) {
            throw new IllegalArgumentException("Method call corrupted");
        }
        return new MethodCall((String) method, args);
    }

    /** Success envelope: 0, then the result. */
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return StandardMessageCodec.encode(0, result);
    }

    /** Error envelope: 1, then code, message and details. */
    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        return StandardMessageCodec.encode(1, code, message, details);
    }
}
