/*
 * Mutable slot holding one IInterface receiver, null until assigned.
 */
package receiver;

import android.os.IInterface;

public final class BinderHolder {
    public IInterface receiver;
}
