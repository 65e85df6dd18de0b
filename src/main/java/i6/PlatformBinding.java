/*
 * Fan-out point that keeps listeners in the order they were added and passes one subscriber to
 * each of them.
 */
package i6;

import java.util.ArrayList;

/** A binding: deliver hands a subscriber to every listener registered with addListener. */
public final class PlatformBinding {
    public final ArrayList<S2.FlowBindingListener> listeners = new ArrayList<>();

    public void addListener(S2.FlowBindingListener listener) {
        listeners.add(listener);
    }

    /**
     * Calls onSubscribe on every listener in registration order; with no listeners nothing
     * happens.
     */
    public void deliver(kotlinx.coroutines.flow.FlowCollector subscriber) {
        for (S2.FlowBindingListener listener : listeners) {
            listener.onSubscribe(subscriber);
        }
    }
}
