/*
 * Immutable result pairing a Status with the LocationSettingsFlags that came with it.
 */
package location;

import com.google.android.gms.common.api.Status;

public final class StatusSettingsResult {
    public final Status status;
    public final LocationSettingsFlags flags;

    public StatusSettingsResult(Status status, LocationSettingsFlags flags) {
        this.status = status;
        this.flags = flags;
    }
}
