/*
 * Indexes X.Fragment objects by their who string in a HashMap. A who that was never stored yields
 * null.
 */
package P3;

import java.util.HashMap;

/** The fragments, by who. */
public final class FragmentStore {
    public final HashMap<String, X.Fragment> activeFragments = new HashMap<>();

    public X.Fragment findFragmentByWho(String who) {
        return activeFragments.get(who);
    }
}
