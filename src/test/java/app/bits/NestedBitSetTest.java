/*
 * Exercises NestedBitSet as a chain of 64-bit words, as a guard that runs work only while a stream
 * is open on its worker thread, and as a failure listener.
 */
package app.bits;

import static org.junit.Assert.*;

import holders.ObjectHolder;
import java.util.concurrent.atomic.AtomicLong;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import owners.BitOwner;

@RunWith(RobolectricTestRunner.class)
public class NestedBitSetTest {
	@Test
	public void chainedBits() {
		var set = new NestedBitSet();
		set.bits = 0b1011;
		assertTrue(set.getBit(3));
		assertNull(set.next);
		// Bit 70 lies past the first word, so it reads false but leaves a second word linked in
		// next.
		assertFalse(set.getBit(70));
		NestedBitSet next = (NestedBitSet) set.next;
		next.bits = 0b110;
		assertTrue(set.getBit(65));
		assertEquals(2, set.countBitsBefore(2));
		// Bits below index 66: three in 0b1011 plus bit 1 of the next word 0b110, giving 4.
		assertEquals(4, set.countBitsBefore(66));
		// The linked word prints first, then xx, then this word's bits.
		assertEquals("110xx1011", set.toString());
		set.clearAll();
		assertEquals(0, set.countBitsBefore(128));
		assertEquals(3, new NestedBitSet(1, 7L, null).countBitsBefore(64));
	}

	@Test
	public void runIfOpenOnlyWhileUnclosedOnWorker() {
		var stream = new ManagedStream(Thread.currentThread());
		var runner = new NestedBitSet(1, stream.closeCount, stream);
		int[] runs = {0};
		runner.runIfOpen(() -> runs[0]++);
		new TaskRunnable(stream, 0).run();
		runner.runIfOpen(() -> runs[0]++);
		assertEquals(1, runs[0]);
		assertTrue(ShadowLog.getLogsForTag("ManagedStream").get(0).msg.contains("skipped"));
		var offWorker = new NestedBitSet(1, 0L, new ManagedStream(new Thread()));
		assertThrows(IllegalStateException.class, () -> offWorker.runIfOpen(() -> runs[0]++));
	}

	@Test
	public void failureStoresBitsAndOwnerIsRequired() {
		var holder = new ObjectHolder();
		holder.second = new AtomicLong();
		new NestedBitSet(1, 42L, holder).onFailure(new Exception());
		assertEquals(42L, ((AtomicLong) holder.second).get());
		assertThrows(NullPointerException.class, () -> new NestedBitSet((BitOwner) null));
	}
}
