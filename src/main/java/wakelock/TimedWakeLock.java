/*
 * Wraps one partial system wake lock with a count of holds, each carrying an expiry on the
 * elapsed-realtime clock. acquire takes the system lock on the first hold and records when that
 * hold lapses; releaseExpired drops lapsed holds and releases everything once none remain. Every
 * change happens under lock.
 */
package wakelock;

import android.content.Context;
import android.os.PowerManager;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;

// A counted wake lock whose holds each expire; the system lock is held while refCount > 0.
public class TimedWakeLock {
	public final Object lock = new Object();
	public final String tag;
	public int refCount;
	final PowerManager.WakeLock wakeLock;
	final ArrayList<Long> expiries = new ArrayList<>();

	public TimedWakeLock(Context context, String tag) {
		this.tag = tag;
		wakeLock = context.getSystemService(PowerManager.class).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
		// Not reference counted, so a single release frees it however many holds acquire recorded.
		wakeLock.setReferenceCounted(false);
	}

	public void acquire(long timeoutMillis) {
		synchronized (lock) {
			// For example three acquires raise refCount from 0 to 3 but call wakeLock.acquire only
			// the first time.
			if (refCount++ == 0) wakeLock.acquire();
			expiries.add(SystemClock.elapsedRealtime() + timeoutMillis);
		}
	}

	public boolean isHeld() {
		synchronized (lock) {
			return refCount > 0;
		}
	}

	public void releaseExpired() {
		synchronized (lock) {
			long now = SystemClock.elapsedRealtime();
			for (Iterator<Long> it = expiries.iterator(); it.hasNext(); ) {
				if (it.next() <= now) {
					it.remove();
					refCount--;
				}
			}
			if (refCount <= 0) releaseAll();
		}
	}

	// Releases refCount holds; the system lock goes once none is left.
	public void releaseAll() {
		synchronized (lock) {
			refCount = 0;
			expiries.clear();
			if (wakeLock.isHeld()) wakeLock.release();
		}
	}
}
