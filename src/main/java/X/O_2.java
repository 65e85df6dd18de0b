package X;

/** A launch waiting for its result: the fragment's who n and the request code o. */
public final class O_2 {
    public final String n;
    public final int o;

    public O_2(String n, int o) {
        this.n = n;
        this.o = o;
    }
}
