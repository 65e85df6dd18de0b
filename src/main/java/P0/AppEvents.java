package P0;

/** The app events logger's shared instance. */
public final class AppEvents {
    public static final AppEvents a = new AppEvents();
}
