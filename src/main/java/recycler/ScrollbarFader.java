/*
 * Holds the fade animator running from 0 to 1 and the current visibility state.
 */
package recycler;

import android.animation.ValueAnimator;

// animationState: 0 hidden, 1 showing, 2 shown, 3 hiding.
public class ScrollbarFader {
	public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0F, 1F);
	public int animationState;
}
