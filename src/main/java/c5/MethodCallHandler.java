/*
 * One-method interface that MethodChannel invokes for each decoded call.
 */
package c5;

/** Handles a method call; answers through the result sink. */
public interface MethodCallHandler {
    void onMethodCall(MethodCall call, MethodResult result);
}
