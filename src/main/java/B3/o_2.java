package B3;

/** A snapshot version. */
public final class o_2 {
    public final P2.p_2 a;

    public o_2(P2.p_2 a) {
        this.a = a;
    }
}
