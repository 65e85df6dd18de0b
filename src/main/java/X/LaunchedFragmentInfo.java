package X;

/** A launch waiting for its result: the fragment's who n and the request code o. */
public final class LaunchedFragmentInfo {
    public final String n;
    public final int o;

    public LaunchedFragmentInfo(String n, int o) {
        this.n = n;
        this.o = o;
    }
}
