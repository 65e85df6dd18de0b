/*
 * Pairs a fragment's who string with a request code as one immutable entry, the kind
 * FragmentManager keeps in its launchedFragments deque.
 */
package X;

/** A launch waiting for its result: the fragment's who and the request code. */
public final class LaunchedFragmentInfo {
    public final String who;
    public final int requestCode;

    public LaunchedFragmentInfo(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
