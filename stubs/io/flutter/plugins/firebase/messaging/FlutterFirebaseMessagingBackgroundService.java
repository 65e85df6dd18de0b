// Stands in for the messaging plug-in's background service; v stands in for its Dart engine runner.
package io.flutter.plugins.firebase.messaging;

import android.content.Intent;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

public class FlutterFirebaseMessagingBackgroundService extends a_2 {
	public static final List<Intent> u = Collections.synchronizedList(new LinkedList<>());
	public static Engine v;

	@Override
	public void onCreate() {
		super.onCreate();
		if (v == null) v = new Engine();
	}

	public static final class Engine {
		// Set once the background isolate has started.
		public final AtomicBoolean o = new AtomicBoolean();
		// The registered background handler.
		public Consumer<Intent> callback;

		public void execute(Intent intent, CountDownLatch latch) {
			try {
				callback.accept(intent);
			} finally {
				latch.countDown();
			}
		}
	}
}
