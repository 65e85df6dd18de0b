package P3;

import java.util.HashMap;

/** The fragments, by who. */
public final class FragmentStore {
    public final HashMap<String, X.Fragment> a = new HashMap<>();

    public X.Fragment m(String who) {
        return a.get(who);
    }
}
