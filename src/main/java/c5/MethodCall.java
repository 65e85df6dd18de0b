/*
 * Immutable pair of a method name and its arguments, built by StandardMethodCodec.
 */
package c5;

/** A method call: its method name and arguments. */
public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
