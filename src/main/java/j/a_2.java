package j;

/** Holds an instance n. */
public final class a_2 {
    public final Object n;

    public a_2(Object n) {
        this.n = n;
    }
}
