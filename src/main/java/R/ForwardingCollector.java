/*
 * Adapts a FlowCollector by passing each emitted value and its continuation straight to the
 * wrapped collector.
 */
package R;

/** Collector that forwards each value to the collector it wraps. */
public final class ForwardingCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final kotlinx.coroutines.flow.FlowCollector collector;

    // Only kind 0 (forward) is made.
    public ForwardingCollector(kotlinx.coroutines.flow.FlowCollector collector, int kind) {
        this.collector = collector;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // Returning the inner result unchanged hands COROUTINE_SUSPENDED back to the caller
        // whenever the wrapped collector suspends.
        return collector.emit(value, continuation);
    }
}
