// Stands in for androidx.appcompat ActionMenuView: only its overflow presenter.
package androidx.appcompat.widget;

import widget.OverflowPresenter;

public class ActionMenuView {
	public OverflowPresenter mPresenter;
}
