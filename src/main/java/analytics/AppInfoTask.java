/*
 * Appends its AppInfo to the client's service list when run. ServiceClient.runWhenConnected
 * decides whether that happens now or after connect.
 */
package analytics;

/** Sends app info to the measurement service; kind 2 is the only kind. */
public final class AppInfoTask implements Runnable {
    final ServiceClient client;
    final AppInfo info;

    public AppInfoTask(ServiceClient client, AppInfo info, int kind) {
        this.client = client;
        this.info = info;
    }

    @Override
    public void run() {
        client.service.add(info);
    }
}
