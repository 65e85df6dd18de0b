package R;

/** Handles a request. */
public interface c_2 {
    Object b(b_2 request);
}
