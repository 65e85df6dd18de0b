/*
 * Implements Q5.Client by handing each R.Request to a Function given by the caller. send returns
 * that function's result unchanged and does nothing else.
 */
package P5;

import java.util.function.Function;

/** Client that hands each request to its transport and returns the response. */
public final class TransportClient implements Q5.Client {
    public final Function<R.Request, Object> transport;

    public TransportClient(Function<R.Request, Object> transport) {
        this.transport = transport;
    }

    public Object send(R.Request request) {
        return transport.apply(request);
    }
}
