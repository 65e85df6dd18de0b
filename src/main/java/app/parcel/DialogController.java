/*
 * Holds a dialog and its dismiss listener as public fields for callers to set.
 */
package app.parcel;

import android.content.DialogInterface;

public class DialogController {
	public DialogInterface.OnDismissListener dismissListener;
	public DialogInterface dialog;
}
