/*
 * Holds pending info, which getPendingInfo returns unchanged.
 */
package app.parcel;

public class ScreenFragment {
	public Object pendingInfo;

	public Object getPendingInfo() {
		return pendingInfo;
	}
}
