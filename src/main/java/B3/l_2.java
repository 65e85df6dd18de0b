package B3;

/** A stored record: key a, contents b and read time d. */
public final class l_2 {
    public final h a;
    public final String b;
    public o_2 d;

    public l_2(h a, String b) {
        this.a = a;
        this.b = b;
    }
}
