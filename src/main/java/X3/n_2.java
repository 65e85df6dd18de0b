/*
 * Holds one R.i_2 reference in a final field set at construction.
 */
package X3;

/** Wraps a provided R.i_2. */
public final class n_2 {
    public final R.i_2 a;

    public n_2(R.i_2 a) {
        this.a = a;
    }
}
