/*
 * Models the connection to the measurement service. Tasks given to runWhenConnected run at once
 * while connected, or wait in pending until connect. connect sets the flag and runs the pending
 * tasks in order; onServiceDisconnected clears the flag and logs the class name.
 */
package analytics;

import android.content.ComponentName;

import java.util.ArrayList;
import java.util.List;

/** The client side of the measurement service; tasks wait until it is connected. */
public final class ServiceClient extends Component {
    public final ServiceLink link = new ServiceLink(this);
    /** Stand-in for the measurement service (a host): what reached it, in order. */
    public final List<Object> service = new ArrayList<>();
    final List<Runnable> pending = new ArrayList<>();
    public boolean connected;
    /** Whether the client talks to the remote service rather than the app's own one. */
    public boolean remote;

    public ServiceClient(AnalyticsHost host) {
        super(host, null);
    }

    public boolean usesRemoteService() {
        return remote;
    }

    public AppInfo buildAppInfo(boolean background) {
        return new AppInfo(host.context.getPackageName(), background);
    }

    public void runWhenConnected(Runnable task) {
        // Waiting tasks later run on the thread that calls connect, not on the thread that queued
        // them.
        if (connected) task.run();
        else pending.add(task);
    }

    /** Connects and runs the waiting tasks. */
    public void connect() {
        // connected is set before the loop, so a task that calls runWhenConnected during the drain
        // runs at once and never touches pending mid-iteration.
        connected = true;
        for (Runnable task : pending) task.run();
        // The list is cleared only after the loop, so a task that throws leaves every pending task
        // queued, including the ones that already ran.
        pending.clear();
    }

    public void onServiceDisconnected(ComponentName name) {
        connected = false;
        host.log.verbose.logValue(name.getClassName(), "Service disconnected");
    }
}
