// Stands in for androidx.appcompat Toolbar: only its menu view n.
package androidx.appcompat.widget;

public class Toolbar {
	public ActionMenuView n;
}
