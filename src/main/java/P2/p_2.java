package P2;

/** A timestamp in seconds and nanos. */
public final class p_2 {
    public final long seconds;
    public final int nanos;

    public p_2(int seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }
}
