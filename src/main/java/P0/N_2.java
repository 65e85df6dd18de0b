package P0;

/** Whether app events are logged (a). */
public final class N_2 {
    public static volatile boolean a;

    public static boolean c() {
        return a;
    }
}
