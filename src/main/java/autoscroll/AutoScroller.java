/*
 * Decides whether auto-scrolling should go on, which it does only while the animator has a nonzero
 * deltaY and listView can still scroll that way.
 */
package autoscroll;

import android.view.View;
import android.widget.ListView;

// Scrolls listView while the animator runs; targetView receives the touch cancel and the frames.
public class AutoScroller {
	public final ScrollAnimator scrollAnimator = new ScrollAnimator();
	public boolean animating;
	public boolean needsReset;
	public boolean needsCancel;
	public View targetView;
	public ListView listView;

	public boolean shouldAnimate() {
		int dy = scrollAnimator.deltaY;
		// A negative dy asks whether the list can scroll up, a positive dy whether it can scroll
		// down.
		return dy != 0 && listView.canScrollList(dy);
	}
}
