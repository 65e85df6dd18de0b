package S2;

/** Binding listener: collects the handler's flow into each subscriber delivered. */
public final class b_2 {
    public final app.storage.PlatformHandler a;

    public b_2(app.storage.PlatformHandler a) {
        this.a = a;
    }

    public Object b(c6.e_2 subscriber) {
        return a.q(subscriber, null);
    }
}
