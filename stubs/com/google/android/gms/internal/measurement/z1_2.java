// Stands in for Play services' measurement logger z1_2: d(level, tag, message).
package com.google.android.gms.internal.measurement;

import android.util.Log;

public final class z1_2 {
	// level 0 is verbose, 1 debug, 2 info, 3 warn, 4 error.
	public static void d(int level, String tag, String message) {
		Log.println(Log.VERBOSE + level, tag, message);
	}
}
