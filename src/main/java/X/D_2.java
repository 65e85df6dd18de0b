package X;

/** Fragment controller over its manager u. */
public final class D_2 {
    public final T_2 u = new T_2();
}
