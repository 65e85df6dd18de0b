/*
 * Tracks a connected flag; disconnect logs its reason under the tag ApiClient before clearing the
 * flag.
 */
package api;

import android.util.Log;

public class ApiClient {
	public boolean connected;

	public void connect() {
		connected = true;
	}

	public void disconnect(String reason) {
		Log.i("ApiClient", reason);
		connected = false;
	}
}
