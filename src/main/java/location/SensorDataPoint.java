/*
 * Immutable sensor reading: a float array, four scalar floats, a timestamp and a byte, stored in
 * constructor order.
 */
package location;

public final class SensorDataPoint {
    /**
     * Kept by reference, so later writes by the caller to the array show through this field.
     */
    public final float[] values;
    public final float first;
    public final float second;
    public final long timestamp;
    public final byte byteValue;
    public final float third;
    public final float fourth;

    public SensorDataPoint(float[] values, float first, float second, long timestamp, byte byteValue, float third,
            float fourth) {
        this.values = values;
        this.first = first;
        this.second = second;
        this.timestamp = timestamp;
        this.byteValue = byteValue;
        this.third = third;
        this.fourth = fourth;
    }
}
