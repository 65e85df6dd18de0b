package markers;

/** Marks the constructor that starts an upload controller. */
public final class StartupToken {
}
