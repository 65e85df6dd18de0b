// Stands in for androidx.recyclerview RecyclerView: only its item animator Q.
package androidx.recyclerview.widget;

import recycler.ItemAnimatorBase;

public class RecyclerView {
	public ItemAnimatorBase Q;
}
