/*
 * Computes a time-based ramp value for scrolling.
 */
package autoscroll;

// Ramp value: 0 to 0.5 over rampUpDuration from startTime, then stopValue to 1 over
// rampDownDuration from stopTime (stopTime < 0 while running).
public class ScrollAnimator {
	public long startTime;
	public long stopTime = -1L;
	public long lastTime;
	public float stopValue;
	public int rampUpDuration;
	public int rampDownDuration;
	public int deltaY;

	public float getValueAt(long now) {
		// Example: startTime 0, rampUpDuration 200 and now 100 give 0.5 * 0.5 = 0.25.
		if (stopTime < 0L || now < stopTime) return 0.5F * ramp(now - startTime, rampUpDuration);
		// With stopTime 1000, stopValue 0.4, rampDownDuration 500 and now 1250, the value is 0.4 +
		// 0.6 * 0.5 = 0.7.
		return stopValue + (1F - stopValue) * ramp(now - stopTime, rampDownDuration);
	}

	private static float ramp(long elapsed, int duration) {
		// Clamped to 0..1; an elapsed time at or past duration gives 1, so a duration of 0 gives 1
		// once elapsed is not negative.
		return elapsed >= duration ? 1F : Math.max(0F, elapsed / (float) duration);
	}
}
