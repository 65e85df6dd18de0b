/*
 * Binder interface for a custom tabs service. Only warmup, newSession, newSessionWithExtras and
 * mayLaunchUrl declare RemoteException.
 */
package customtabs;

import android.net.Uri;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import s.ICustomTabsCallback;

public interface ICustomTabsService extends IInterface {
   /**
    * Replacing each '$' with a dot yields the interface token that CustomTabsServiceProxy writes
    * first in every request.
    */
   String DESCRIPTOR = "android$support$customtabs$ICustomTabsService".replace('$', '.');

   boolean A1();

   boolean B0();

   boolean G0();

   boolean warmup() throws RemoteException;

   boolean newSessionWithExtras(ICustomTabsCallback callback, Bundle extras) throws RemoteException;

   boolean R1();

   int S1();

   boolean newSession(ICustomTabsCallback callback) throws RemoteException;

   boolean mayLaunchUrl(ICustomTabsCallback callback, Uri uri, Bundle extras) throws RemoteException;

   boolean Z0();

   Bundle k();

   boolean q0();

   boolean s();
}
