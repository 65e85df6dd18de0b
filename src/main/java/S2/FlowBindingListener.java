package S2;

/** Binding listener: collects the handler's flow into each subscriber delivered. */
public final class FlowBindingListener {
    public final app.storage.PlatformHandler a;

    public FlowBindingListener(app.storage.PlatformHandler a) {
        this.a = a;
    }

    public Object b(kotlinx.coroutines.flow.FlowCollector subscriber) {
        return a.collect(subscriber, null);
    }
}
