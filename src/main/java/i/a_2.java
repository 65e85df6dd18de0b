package i;

import android.content.Intent;

/** An activity result: code n, data o. */
public final class a_2 {
    public final int n;
    public final Intent o;

    public a_2(int n, Intent o) {
        this.n = n;
        this.o = o;
    }
}
