/*
 * Item animator state: four queues of pending removals, moves, changes and additions, three lists
 * of batched moves, changes and additions, and two durations.
 */
package recycler;

import java.util.ArrayList;

public class PendingItemAnimator extends ItemAnimatorBase {
	public final ArrayList pendingRemovals = new ArrayList();
	public final ArrayList pendingMoves = new ArrayList();
	public final ArrayList pendingChanges = new ArrayList();
	public final ArrayList pendingAdditions = new ArrayList();
	public final ArrayList movesList = new ArrayList();
	public final ArrayList changesList = new ArrayList();
	public final ArrayList additionsList = new ArrayList();
	/**
	 * Both durations start at 250 and are public and mutable per instance.
	 */
	public long moveDuration = 250L;
	public long changeDuration = 250L;
}
