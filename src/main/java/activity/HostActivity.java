/*
 * Runs the activity's back handler, but throws IllegalStateException without running it once
 * stateSaved is set.
 */
package activity;

public class HostActivity {
	public boolean stateSaved;
	public Runnable backHandler;

	public static void performBackPressed(HostActivity activity) {
		if (activity.stateSaved) throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
		activity.backHandler.run();
	}
}
