/*
 * Keeps the request code, result code and Intent of the latest onActivityResult call. Each call
 * overwrites all three values from the one before.
 */
package X;

import android.content.Intent;

/** A fragment; onActivityResult keeps the last activity result given to it. */
public final class Fragment {
    public int requestCode;
    public int resultCode;
    public Intent data;

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
