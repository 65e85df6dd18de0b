/*
 * Shows its popup overflow menu; overflowMenu must be set before showOverflowMenu is called.
 */
package widget;

import android.widget.PopupMenu;

public class OverflowPresenter {
	public PopupMenu overflowMenu;

	public void showOverflowMenu() {
		overflowMenu.show();
	}
}
