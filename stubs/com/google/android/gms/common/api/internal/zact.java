// Stands in for Play services' zact (sign-in client holder): only its result callback r.
package com.google.android.gms.common.api.internal;

import connection.ConnectionResult;

public class zact {
	public Callback r;

	public interface Callback {
		void f(ConnectionResult result);
	}
}
