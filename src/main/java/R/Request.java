/*
 * Declares an empty request type that handlers and transports receive.
 */
package R;

public final class Request {
}
