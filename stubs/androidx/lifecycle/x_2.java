// Stands in for androidx.lifecycle.Observer.
package androidx.lifecycle;

public interface x_2 {
    void e(Object value);
}
