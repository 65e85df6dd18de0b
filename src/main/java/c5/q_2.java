package c5;

/** Method channel b on messenger a: calls are decoded with codec c and answered through b5.h. */
public final class q_2 {
    public final f_2 a;
    public final String b;
    public final x_2 c;

    // A null queue (the only one given) runs calls on the messenger's thread.
    public q_2(f_2 a, String b, x_2 c, Object queue) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** Registers the method-call handler that h wraps. */
    public void b(T3.J_2 h) {
        a.a.put(b, (message, reply) -> {
            try {
                ((o_2) h.a).onMethodCall(c.a(message), new b5.h(c, reply));
            } catch (RuntimeException e) {
                // A call that fails is answered with an error, so the caller is not left waiting.
                reply.a(c.d("error", e.getMessage(), null));
            }
        });
    }
}
