/*
 * Calls connect on its ServiceClient, which sets connected and runs the tasks that
 * runWhenConnected queued.
 */
package analytics;

/** Connects the client; kind 0 is the only kind. */
public final class ClientTask implements Runnable {
    final ServiceClient client;

    public ClientTask(ServiceClient client, int kind) {
        this.client = client;
    }

    @Override
    public void run() {
        client.connect();
    }
}
