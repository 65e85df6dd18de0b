// Stands in for the Flutter engine's accessibility message handler, which holds its bridge.
package io.flutter.view;

public final class AccessibilityMessageHandler {
    public Object bridge;
}
