/*
 * Declares a single handle method that maps a Request to an untyped result.
 */
package R;

/** Handles a request. */
public interface RequestHandler {
    Object handle(Request request);
}
