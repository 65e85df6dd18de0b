package b5;

/** Result sink of one method call: encodes the outcome with codec a and sends it to reply d. */
public final class MethodReply implements c5.MethodResult {
    public final c5.StandardMethodCodec a;
    public final U4.BinaryReply d;

    public MethodReply(c5.StandardMethodCodec a, U4.BinaryReply d) {
        this.a = a;
        this.d = d;
    }

    public void b(String code, String message, Object details) {
        d.a(a.d(code, message, details));
    }

    public void c(Object result) {
        d.a(a.c(result));
    }
}
