package i6;

import java.util.ArrayList;

/** A binding: c delivers a subscriber to every listener registered with x. */
public final class PlatformBinding {
    public final ArrayList<S2.FlowBindingListener> a = new ArrayList<>();

    public void x(S2.FlowBindingListener listener) {
        a.add(listener);
    }

    public void c(kotlinx.coroutines.flow.FlowCollector subscriber) {
        for (S2.FlowBindingListener listener : a) {
            listener.b(subscriber);
        }
    }
}
