/*
 * Holds a showsDialog flag, a Dialog and a View. requireView turns a missing view into an
 * IllegalStateException whose message names the fragment.
 */
package X;

import android.app.Dialog;
import android.view.View;

/** A dialog fragment: when showsDialog is set its view is shown in its dialog. */
public final class DialogFragment {
    public boolean showsDialog;
    public Dialog dialog;
    public View view;

    /** The fragment's view; throws when it has none. */
    public View requireView() {
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " has no view");
        }
        return view;
    }
}
