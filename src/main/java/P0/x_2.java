package P0;

/** The app events logger's shared instance. */
public final class x_2 {
    public static final x_2 a = new x_2();
}
