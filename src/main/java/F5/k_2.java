package F5;

/** The unit value. */
public final class k_2 {
    public static final k_2 a = new k_2();
}
