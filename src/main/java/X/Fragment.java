package X;

import android.content.Intent;

/** A fragment; A keeps the last activity result given to it. */
public final class Fragment {
    public int n;
    public int o;
    public Intent p;

    public void A(int requestCode, int resultCode, Intent data) {
        n = requestCode;
        o = resultCode;
        p = data;
    }
}
