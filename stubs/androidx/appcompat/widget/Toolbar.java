// Stands in for androidx.appcompat Toolbar: only its menu view.
package androidx.appcompat.widget;

public class Toolbar {
	public ActionMenuView mMenuView;
}
