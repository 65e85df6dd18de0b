package X;

import android.app.Dialog;
import android.view.View;

/** A dialog fragment: when q0 is set its view v is shown in the dialog u0. */
public final class DialogFragment {
    public boolean q0;
    public Dialog u0;
    public View v;

    /** The fragment's view; throws when it has none. */
    public View S() {
        if (v == null) {
            throw new IllegalStateException("Fragment " + this + " has no view");
        }
        return v;
    }
}
