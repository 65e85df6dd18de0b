/*
 * Answers one method call by encoding a success or an error as an envelope with the codec and
 * passing the bytes to the binary reply. The envelope encoder accepts only null, Boolean, Integer
 * and String values, so other results throw.
 */
package b5;

/** Result sink of one method call: encodes the outcome with its codec and sends it to the reply. */
public final class MethodReply implements c5.MethodResult {
    public final c5.StandardMethodCodec codec;
    public final U4.BinaryReply reply;

    public MethodReply(c5.StandardMethodCodec codec, U4.BinaryReply reply) {
        this.codec = codec;
        this.reply = reply;
    }

    public void error(String code, String message, Object details) {
        reply.reply(codec.encodeErrorEnvelope(code, message, details));
    }

    public void success(Object result) {
        reply.reply(codec.encodeSuccessEnvelope(result));
    }
}
