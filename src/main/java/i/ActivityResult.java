package i;

import android.content.Intent;

/** An activity result: code n, data o. */
public final class ActivityResult {
    public final int n;
    public final Intent o;

    public ActivityResult(int n, Intent o) {
        this.n = n;
        this.o = o;
    }
}
