package T3;

import java.util.ArrayList;

/**
 * Channel end over a: a method-call handler, or the values of a flow. Replies answered through
 * g are kept in b.
 */
public final class ChannelEnd {
    public final Object a;
    public final ArrayList<Object> b = new ArrayList<>();

    public ChannelEnd(Object a) {
        this.a = a;
    }

    public void g(Object reply) {
        b.add(reply);
    }

    /** Sends each value of a to the collector until it suspends; returns the last outcome. */
    public Object q(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        Object outcome = kotlin.Unit.INSTANCE;
        for (Object value : (Iterable<?>) a) {
            outcome = collector.emit(value, continuation);
            if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                break;
            }
        }
        return outcome;
    }
}
