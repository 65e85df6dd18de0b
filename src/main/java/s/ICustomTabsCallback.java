package s;

import android.os.IInterface;

/**
 * Session callback handed over a binder; asBinder gives the binder that carries it.
 */
public interface ICustomTabsCallback extends IInterface {
}
