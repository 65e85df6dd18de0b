package X;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;

/** Fragment manager: launches waiting for results (E), the fragments (c), queued actions (a). */
public final class FragmentManager {
    public final ArrayDeque<LaunchedFragmentInfo> E = new ArrayDeque<>();
    public final P3.FragmentStore c = new P3.FragmentStore();
    public final ArrayList<Runnable> a = new ArrayList<>();

    /** Whether the FragmentManager tag logs at level. */
    public static boolean J(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    /** Runs the queued actions, and those they queue; true when any ran. */
    public boolean P() {
        boolean ran = false;
        while (!a.isEmpty()) {
            a.remove(0).run();
            ran = true;
        }
        return ran;
    }
}
