// Stands in for the messaging plug-in's JobIntentService base: job engine, local work queue, processorFinished().
package io.flutter.plugins.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;

import jobs.JobEngine;
import jobs.WorkItem;

public abstract class JobIntentService extends Service {
	public JobEngine mJobImpl;
	public final ArrayList<WorkItem> mCompatQueue = new ArrayList<>();

	@Override
	public void onCreate() {
		super.onCreate();
		mJobImpl = new JobEngine(this);
	}

	// Started, not bound.
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	// All work is done: the service stops.
	public void processorFinished() {
		// Stops even with items left in mCompatQueue, where JobIntentService would process them
		// first.
		stopSelf();
	}
}
