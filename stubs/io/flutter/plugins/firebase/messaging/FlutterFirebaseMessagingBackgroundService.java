// Stands in for the messaging plug-in's background service; flutterBackgroundExecutor stands in for its Dart engine runner.
package io.flutter.plugins.firebase.messaging;

import android.content.Intent;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

public class FlutterFirebaseMessagingBackgroundService extends JobIntentService {
	public static final List<Intent> messagingQueue = Collections.synchronizedList(new LinkedList<>());
	public static Engine flutterBackgroundExecutor;

	@Override
	public void onCreate() {
		super.onCreate();
		// The plug-in then starts the background isolate; this stub does not, so
		// isCallbackDispatcherReady stays false unless set elsewhere.
		if (flutterBackgroundExecutor == null) flutterBackgroundExecutor = new Engine();
	}

	public static final class Engine {
		// Set once the background isolate has started.
		public final AtomicBoolean isCallbackDispatcherReady = new AtomicBoolean();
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
