/*
 * Holds an immutable pair of seconds and nanoseconds. The int seconds argument is widened into the
 * long field.
 */
package P2;

/** A timestamp in seconds and nanos. */
public final class Timestamp {
    public final long seconds;
    public final int nanos;

    public Timestamp(int seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }
}
