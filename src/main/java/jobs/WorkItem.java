/*
 * A unit of queued work: the Intent to handle, and a completion signal.
 */
package jobs;

import android.content.Intent;

public interface WorkItem {
	Intent getIntent();

	void complete();
}
