package R;

/** Handles a request. */
public interface RequestHandler {
    Object b(Request request);
}
