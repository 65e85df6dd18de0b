/*
 * Reconnects the held ApiClient on resume; a null client throws NullPointerException.
 */
package apiclient;

import api.ApiClient;

public class ClientConnection {
	public ApiClient client;

	public void resume() {
		client.connect();
	}
}
