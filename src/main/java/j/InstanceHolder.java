package j;

/** Holds an instance n. */
public final class InstanceHolder {
    public final Object n;

    public InstanceHolder(Object n) {
        this.n = n;
    }
}
