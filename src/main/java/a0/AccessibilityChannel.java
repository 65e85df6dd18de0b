/*
 * Holds one mutable, untyped handler field that starts out null.
 */
package a0;

/** Accessibility channel: handler is its message handler (an io.flutter.view.AccessibilityMessageHandler), null when none is set. */
public final class AccessibilityChannel {
    public Object handler;
}
