package P0;

/** Whether app events are logged (a). */
public final class EventLogging {
    public static volatile boolean a;

    public static boolean c() {
        return a;
    }
}
