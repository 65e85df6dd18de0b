package P5;

import java.util.function.Function;

/** Client that hands each request to its transport and returns the response. */
public final class TransportClient implements Q5.Client {
    public final Function<R.Request, Object> a;

    public TransportClient(Function<R.Request, Object> a) {
        this.a = a;
    }

    public Object h(R.Request request) {
        return a.apply(request);
    }
}
