package b5;

/** Result sink of one method call: encodes the outcome with codec a and sends it to reply d. */
public final class h implements c5.p_2 {
    public final c5.x_2 a;
    public final U4.g_2 d;

    public h(c5.x_2 a, U4.g_2 d) {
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
