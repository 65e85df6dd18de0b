/*
 * Wraps one target object, keeps replies in the order they arrive, and replays the target's
 * elements to a flow collector one at a time until the collector suspends.
 */
package T3;

import java.util.ArrayList;

/**
 * Channel end over target: a method-call handler, or the values of a flow. Replies answered
 * through reply are kept in replies.
 */
public final class ChannelEnd {
    public final Object target;
    public final ArrayList<Object> replies = new ArrayList<>();

    public ChannelEnd(Object target) {
        this.target = target;
    }

    public void reply(Object reply) {
        replies.add(reply);
    }

    /** Sends each value of target to the collector until it suspends; returns the last outcome. */
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // Starting from Unit means an empty target returns Unit without calling the collector at
        // all.
        Object outcome = kotlin.Unit.INSTANCE;
        // collect needs target to be an Iterable; any other target fails this cast with
        // ClassCastException.
        for (Object value : (Iterable<?>) target) {
            outcome = collector.emit(value, continuation);
            // Stopping at COROUTINE_SUSPENDED returns that marker so the caller suspends, and the
            // remaining elements are not emitted in this call.
            if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                break;
            }
        }
        return outcome;
    }
}
