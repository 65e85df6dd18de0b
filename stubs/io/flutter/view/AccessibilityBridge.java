// Stands in for the Flutter engine's accessibility bridge over its root view; sentEvents keeps the node events sent.
package io.flutter.view;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import java.util.ArrayList;

public final class AccessibilityBridge {
    public final View rootAccessibilityView;
    public final ArrayList<int[]> sentEvents = new ArrayList<>();

    public AccessibilityBridge(View rootAccessibilityView) {
        this.rootAccessibilityView = rootAccessibilityView;
    }

    /** Sends an event of type for the semantics node. */
    public void sendAccessibilityEvent(int nodeId, int type) {
        // Only records the pair; Flutter builds the event and sends it.
        sentEvents.add(new int[] {nodeId, type});
    }

    /** An event of type whose source is the virtual view virtualId of the root view. */
    public AccessibilityEvent obtainAccessibilityEvent(int virtualId, int type) {
        AccessibilityEvent event = AccessibilityEvent.obtain(type);
        event.setPackageName(rootAccessibilityView.getContext().getPackageName());
        event.setSource(rootAccessibilityView, virtualId);
        return event;
    }

    public void sendAccessibilityEvent(AccessibilityEvent event) {
        // Flutter skips sending while accessibility is disabled; this stub always sends.
        rootAccessibilityView.getParent().requestSendAccessibilityEvent(rootAccessibilityView, event);
    }
}
