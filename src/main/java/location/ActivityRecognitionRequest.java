/*
 * Immutable holder of two integer codes and two long times, set once in constructor argument
 * order, plus a static ParcelCreator shared by all instances.
 */
package location;

import app.parcel.ParcelCreator;

public final class ActivityRecognitionRequest {
    public static final ParcelCreator CREATOR = new ParcelCreator(28);
    public final int firstCode;
    public final int secondCode;
    public final long firstTime;
    public final long secondTime;

    public ActivityRecognitionRequest(int firstCode, int secondCode, long firstTime, long secondTime) {
        this.firstCode = firstCode;
        this.secondCode = secondCode;
        this.firstTime = firstTime;
        this.secondTime = secondTime;
    }
}
