package a0;

/** Accessibility channel: q is its handler (an io.flutter.view.AccessibilityMessageHandler), null when none is set. */
public final class AccessibilityChannel {
    public Object q;
}
