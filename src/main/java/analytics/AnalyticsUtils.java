/*
 * Answers device questions that analytics decisions rest on: the installed version of a service
 * package, whether a package is the upload target, and whether triggers are eligible at this SDK
 * level.
 */
package analytics;

import android.content.pm.PackageManager;
import android.os.Build;

/** Facts about the device that analytics decisions rest on. */
public final class AnalyticsUtils extends Component {
    /** Stand-in for the ad services host: its measurement API status (1 = enabled). */
    public long measurementApiStatus;

    public AnalyticsUtils(AnalyticsHost host) {
        super(host, null);
    }

    /** The installed measurement service's version (its version code without the 3 build digits), 0 if absent. */
    public long getServiceVersion() {
        try {
            // Dividing by 1000 drops the last three digits, so version code 234567890 gives
            // 234567.
            return host.context.getPackageManager().getPackageInfo("com.google.android.gms", 0).getLongVersionCode() / 1000;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package gives 0 instead of an exception.
            return 0;
        }
    }

    public boolean matchesTarget(String packageName, String targetId) {
        // The match is exact and case-sensitive, and a null packageName throws
        // NullPointerException.
        return packageName.equals(targetId);
    }

    /** Triggers need the ad services measurement API (API 33+). */
    public long getTriggerEligibility() {
        // Below API 33 this always returns 0; from API 33 on it returns measurementApiStatus as it
        // is.
        return Build.VERSION.SDK_INT < 33 ? 0 : measurementApiStatus;
    }
}
