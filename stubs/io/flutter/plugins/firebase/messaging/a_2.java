// Stands in for the messaging plug-in's JobIntentService base: job engine n, local work queue r, c() finishes.
package io.flutter.plugins.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;

import jobs.JobEngine;
import jobs.WorkItem;

public abstract class a_2 extends Service {
	public JobEngine n;
	public final ArrayList<WorkItem> r = new ArrayList<>();

	@Override
	public void onCreate() {
		super.onCreate();
		n = new JobEngine(this);
	}

	// Started, not bound.
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	// All work is done: the service stops.
	public void c() {
		stopSelf();
	}
}
