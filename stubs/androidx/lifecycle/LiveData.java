// Stands in for androidx.lifecycle LiveData: its post lock, posted value, "not set" marker and setValue.
package androidx.lifecycle;

public class LiveData {
	public static final Object NOT_SET = new Object();
	public final Object mDataLock = new Object();
	public volatile Object mPendingData = NOT_SET;
	public Object mData = NOT_SET;

	public void setValue(Object value) {
		// Only stores the value; androidx also checks for the main thread and notifies observers.
		this.mData = value;
	}
}
