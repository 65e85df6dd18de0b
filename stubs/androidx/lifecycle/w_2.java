// Stands in for androidx.lifecycle LiveData: post lock a, posted value f, "not set" marker k, setValue f(Object).
package androidx.lifecycle;

public class w_2 {
	public static final Object k = new Object();
	public final Object a = new Object();
	public volatile Object f = k;
	public Object value = k;

	public void f(Object value) {
		this.value = value;
	}
}
