/*
 * View exposing drawableStateChanged publicly, with a slot for a pending Runnable that callers may
 * clear.
 */
package widget;

import android.content.Context;
import android.view.View;

public class PressableView extends View {
	public Runnable pendingRunnable;

	public PressableView(Context context) {
		super(context);
	}

	// Public so tasks can push the current state onto the drawables.
	@Override
	public void drawableStateChanged() {
		super.drawableStateChanged();
	}
}
