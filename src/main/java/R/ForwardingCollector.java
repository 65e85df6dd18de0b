package R;

/** Collector that forwards each value to the collector it wraps. */
public final class ForwardingCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final kotlinx.coroutines.flow.FlowCollector a;

    // Only kind 0 (forward) is made.
    public ForwardingCollector(kotlinx.coroutines.flow.FlowCollector a, int kind) {
        this.a = a;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return a.emit(value, continuation);
    }
}
