/*
 * Registers a wrapper on the messenger under the channel name. The wrapper decodes each message,
 * passes it to the wrapped handler together with a MethodReply, and answers failures itself.
 */
package c5;

/** Method channel name on messenger: calls are decoded with codec and answered through b5.MethodReply. */
public final class MethodChannel {
    public final BinaryMessenger messenger;
    public final String name;
    public final StandardMethodCodec codec;

    // A null queue (the only one given) runs calls on the messenger's thread.
    public MethodChannel(BinaryMessenger messenger, String name, StandardMethodCodec codec, Object queue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /** Registers the method-call handler that handler wraps. */
    public void setMethodCallHandler(T3.ChannelEnd handler) {
        // put replaces any handler already registered under this name.
        messenger.handlers.put(name, (message, reply) -> {
            // Decoding errors, a failed cast of handler.target and exceptions from the handler all
            // become an error envelope with code "error" and the exception's message.
            try {
                ((MethodCallHandler) handler.target).onMethodCall(codec.decodeMethodCall(message), new b5.MethodReply(codec, reply));
            } catch (RuntimeException e) {
                // A call that fails is answered with an error, so the caller is not left waiting.
                reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), null));
            }
        });
    }
}
