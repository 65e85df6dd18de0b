/*
 * Keeps launch records in a deque, fragments in a FragmentStore, and a list of queued actions that
 * execPendingActions drains on demand. The static check asks android.util.Log whether the
 * FragmentManager tag logs at a given level.
 */
package X;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;

/** Fragment manager: launches waiting for results, the fragments, queued actions. */
public final class FragmentManager {
    public final ArrayDeque<LaunchedFragmentInfo> launchedFragments = new ArrayDeque<>();
    public final P3.FragmentStore fragmentStore = new P3.FragmentStore();
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();

    /** Whether the FragmentManager tag logs at level. */
    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    /** Runs the queued actions, and those they queue; true when any ran. */
    public boolean execPendingActions() {
        boolean ran = false;
        // The list is checked again on every pass, so an action queued by another action runs in
        // the same call. An action that always queues itself keeps the loop from ending.
        while (!pendingActions.isEmpty()) {
            // Taking index 0 runs actions in queue order. The action is removed before it runs, so
            // one that throws is not retried and the later ones stay queued.
            pendingActions.remove(0).run();
            ran = true;
        }
        return ran;
    }
}
