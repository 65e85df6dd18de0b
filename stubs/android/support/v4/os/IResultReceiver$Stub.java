// Stands in for android.support.v4.os.IResultReceiver.Stub (support library).
package android.support.v4.os;

import android.os.IBinder;
import android.os.IInterface;

public abstract class IResultReceiver$Stub {
    // The local interface when the binder lives in this process, else a proxy over the binder.
    public static IInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
        // The fallback only returns the binder, while the generated Stub returns a Proxy that also
        // implements send.
        return local != null ? local : () -> binder;
    }
}
