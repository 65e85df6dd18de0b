// Stands in for androidx.recyclerview StaggeredGridLayoutManager: checkForGaps() is its gap check.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager {
	public boolean hasGaps;

	// Reports whether gaps were found; the re-layout it triggers closes them.
	public boolean checkForGaps() {
		// Only reads and clears the flag; androidx looks for gap views and requests a new layout.
		boolean found = hasGaps;
		hasGaps = false;
		return found;
	}
}
