// Stands in for the Flutter engine's accessibility bridge over view a; b keeps the actions sent.
package io.flutter.view;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import java.util.ArrayList;

public final class k_2 {
    public final View a;
    public final ArrayList<int[]> b = new ArrayList<>();

    public k_2(View a) {
        this.a = a;
    }

    /** Performs action on the semantics node. */
    public void g(int nodeId, int action) {
        b.add(new int[] {nodeId, action});
    }

    /** An event of type whose source is the virtual view virtualId of a. */
    public AccessibilityEvent d(int virtualId, int type) {
        AccessibilityEvent event = AccessibilityEvent.obtain(type);
        event.setPackageName(a.getContext().getPackageName());
        event.setSource(a, virtualId);
        return event;
    }

    public void h(AccessibilityEvent event) {
        a.getParent().requestSendAccessibilityEvent(a, event);
    }
}
