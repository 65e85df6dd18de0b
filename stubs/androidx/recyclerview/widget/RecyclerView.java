// Stands in for androidx.recyclerview RecyclerView: only its item animator.
package androidx.recyclerview.widget;

import recycler.ItemAnimatorBase;

public class RecyclerView {
	public ItemAnimatorBase mItemAnimator;
}
