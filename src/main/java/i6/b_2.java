package i6;

import java.util.ArrayList;

/** A binding: c delivers a subscriber to every listener registered with x. */
public final class b_2 {
    public final ArrayList<S2.b_2> a = new ArrayList<>();

    public void x(S2.b_2 listener) {
        a.add(listener);
    }

    public void c(c6.e_2 subscriber) {
        for (S2.b_2 listener : a) {
            listener.b(subscriber);
        }
    }
}
