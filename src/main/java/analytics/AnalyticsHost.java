/*
 * Wires one app's analytics components around a shared Context, clock, log, worker scheduler and
 * config. The constructor builds prefs, utils, the trigger manager and the service client first,
 * then initializes each one, so all of them exist before any is initialized. The static require
 * checks guard access: requireComponent rejects null, and requireInitialized also rejects a
 * component whose initialize has not run. An UploadController registers itself in uploadScheduler
 * when it is built.
 */
package analytics;

import android.content.Context;

import java.time.Clock;

/** Holds the analytics components of one app. */
public final class AnalyticsHost {
    public final Context context;
    public final Clock clock = Clock.systemUTC();
    public final AnalyticsLog log = new AnalyticsLog();
    public final WorkerScheduler scheduler = new WorkerScheduler();
    public final AnalyticsConfig config = new AnalyticsConfig();
    public final AnalyticsPrefs prefs;
    public final AnalyticsUtils utils;
    public final TriggerManager triggerManager;
    final ServiceClient serviceClient;
    /** Set by the UploadController that the host starts. */
    public UploadController uploadScheduler;

    public AnalyticsHost(Context context) {
        // context must be assigned first because the AnalyticsPrefs constructor reads host.context
        // to open its SharedPreferences.
        this.context = context;
        prefs = new AnalyticsPrefs(this);
        utils = new AnalyticsUtils(this);
        triggerManager = new TriggerManager(this);
        serviceClient = new ServiceClient(this);
        for (Component c : new Component[] {prefs, utils, triggerManager, serviceClient}) c.initialize();
    }

    public ServiceClient getServiceClient() {
        // Throws IllegalStateException rather than return a client whose initialize has not run.
        requireInitialized(serviceClient);
        return serviceClient;
    }

    public static void requireComponent(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public static void requirePresent(Object component) {
        // Checks only for null, the same as requireComponent.
        requireComponent(component);
    }

    public static void requireInitialized(Component component) {
        requireComponent(component);
        if (!component.initialized) throw new IllegalStateException("Component not initialized");
    }

    public static void requireActive(Component component) {
        // Applies the same null and initialized checks as requireInitialized.
        requireInitialized(component);
    }
}
