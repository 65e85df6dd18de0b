package R;

/** Collector that forwards each value to the collector it wraps. */
public final class ForwardingCollector implements c6.e_2 {
    public final c6.e_2 a;

    // Only kind 0 (forward) is made.
    public ForwardingCollector(c6.e_2 a, int kind) {
        this.a = a;
    }

    @Override
    public Object a(Object value, H5.f_2 continuation) {
        return a.a(value, continuation);
    }
}
