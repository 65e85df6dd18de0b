/*
 * Carries the package name and background flag sent to the measurement service.
 * ServiceClient.buildAppInfo fills in the package name.
 */
package analytics;

/** What the app tells the measurement service about itself. */
public final class AppInfo {
    public final String packageName;
    final boolean background;

    AppInfo(String packageName, boolean background) {
        this.packageName = packageName;
        this.background = background;
    }
}
