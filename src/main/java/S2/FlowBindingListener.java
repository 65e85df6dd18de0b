/*
 * Connects each subscribing FlowCollector to the PlatformHandler's collect method with a null
 * continuation, and returns whatever collect yields.
 */
package S2;

/** Binding listener: collects the handler's flow into each subscriber delivered. */
public final class FlowBindingListener {
    public final app.storage.PlatformHandler handler;

    public FlowBindingListener(app.storage.PlatformHandler handler) {
        this.handler = handler;
    }

    public Object onSubscribe(kotlinx.coroutines.flow.FlowCollector subscriber) {
        return handler.collect(subscriber, null);
    }
}
