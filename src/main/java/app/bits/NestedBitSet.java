/*
 * Stores a 64-bit word plus a `next` object and serves several roles, chosen by the constructor
 * and method used. With kind 3 it is a growable bit set. Each node holds 64 bits, and `next`
 * points to the node for the following 64 indexes, so index i sits in node i/64 at bit i%64. In
 * other roles `bits` is a saved number. `runIfOpen` treats `next` as a `ManagedStream` and `bits`
 * as its expected close count, and `onFailure` copies `bits` into an `AtomicLong` held in an
 * `ObjectHolder`.
 */
package app.bits;

import com.google.android.gms.internal.measurement.z1_2;

import holders.ObjectHolder;
import owners.BitOwner;
import preconditions.Preconditions;
import tasks.FailureListener;

import java.util.concurrent.atomic.AtomicLong;

public final class NestedBitSet implements FailureListener {
	public final int kind;
	public long bits;
	public Object next;

	public NestedBitSet(int kind, long bits, Object next) {
		this.kind = kind;
		this.next = next;
		this.bits = bits;
	}

	// Counts the set bits below index i; indexes past 63 continue in the chained set.
	public int countBitsBefore(int i) {
		NestedBitSet next = (NestedBitSet) this.next;
		if (next == null) {
			if (i >= 64) return Long.bitCount(bits);
			// Example: bits 0b1011 with i 2 masks with 0b11, giving 2.
			return Long.bitCount(bits & ((1L << i) - 1));
		}
		if (i < 64) return Long.bitCount(bits & ((1L << i) - 1));
		return next.countBitsBefore(i - 64) + Long.bitCount(bits);
	}

	public boolean getBit(int i) {
		if (i >= 64) {
			// Reading past the end of the chain appends an empty kind 3 node, so even a read can
			// allocate.
			if ((NestedBitSet) next == null) next = new NestedBitSet();
			return ((NestedBitSet) next).getBit(i - 64);
		}
		return (bits & (1L << i)) != 0;
	}

	public void clearAll() {
		bits = 0;
		NestedBitSet next = (NestedBitSet) this.next;
		if (next != null) next.clearAll();
	}

	// Runs the callback only while the stream has not been closed since this runner was created.
	public void runIfOpen(Runnable callback) {
		ManagedStream next = (ManagedStream) this.next;
		boolean alive = false;
		next.workerQueue.verifyIsCurrentThread();
		if (next.closeCount == bits) {
			alive = true;
		}

		if (alive) {
			callback.run();
		} else {
			z1_2.d(1, next.getClass().getSimpleName(), "stream callback skipped by CloseGuardedRunner.");
		}
	}

	@Override
	public void onFailure(Exception e) {
		ObjectHolder owner = (ObjectHolder) next;
		((AtomicLong) owner.second).set(bits);
	}

	@Override
	public String toString() {
		switch(kind) {
			default:
				return super.toString();
			case 3:
				return next == null ? Long.toBinaryString(bits) : next.toString() + "xx" + Long.toBinaryString(bits);
		}
	}

	public NestedBitSet(BitOwner owner) {
		kind = 2;
		Preconditions.checkNotNull(owner);
		next = owner;
	}

	public NestedBitSet() {
		kind = 3;
	}
}
