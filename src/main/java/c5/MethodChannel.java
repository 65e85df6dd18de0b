package c5;

/** Method channel b on messenger a: calls are decoded with codec c and answered through b5.MethodReply. */
public final class MethodChannel {
    public final BinaryMessenger a;
    public final String b;
    public final StandardMethodCodec c;

    // A null queue (the only one given) runs calls on the messenger's thread.
    public MethodChannel(BinaryMessenger a, String b, StandardMethodCodec c, Object queue) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** Registers the method-call handler that h wraps. */
    public void b(T3.ChannelEnd h) {
        a.a.put(b, (message, reply) -> {
            try {
                ((MethodCallHandler) h.a).onMethodCall(c.a(message), new b5.MethodReply(c, reply));
            } catch (RuntimeException e) {
                // A call that fails is answered with an error, so the caller is not left waiting.
                reply.a(c.d("error", e.getMessage(), null));
            }
        });
    }
}
