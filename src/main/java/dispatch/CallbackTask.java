/*
 * Runnable that, when run, passes its intent and latch to the background executor held in
 * FlutterFirebaseMessagingBackgroundService, on whatever thread runs it.
 */
package dispatch;

import android.content.Intent;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.util.concurrent.CountDownLatch;

// Kind 17, the only one: hands a background message to the engine, which counts the latch down.
public final class CallbackTask implements Runnable {
	public final int kind;
	final Intent intent;
	final CountDownLatch latch;

	public CallbackTask(Intent intent, int kind, CountDownLatch latch) {
		this.intent = intent;
		this.kind = kind;
		this.latch = latch;
	}

	@Override
	public void run() {
		// Anything waiting on the latch stays blocked until the executor side counts it down.
		FlutterFirebaseMessagingBackgroundService.flutterBackgroundExecutor.execute(intent, latch);
	}
}
