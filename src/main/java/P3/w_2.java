package P3;

import java.util.HashMap;

/** The fragments, by who. */
public final class w_2 {
    public final HashMap<String, X.z_2> a = new HashMap<>();

    public X.z_2 m(String who) {
        return a.get(who);
    }
}
