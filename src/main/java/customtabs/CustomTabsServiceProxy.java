/*
 * Client-side binder proxy for a custom tabs service. warmup, newSession, newSessionWithExtras and
 * mayLaunchUrl each fill a request parcel with the DESCRIPTOR token and their arguments, send it
 * through remote with a fixed transaction code, and turn the int in the reply into a boolean. Both
 * parcels come from the platform pool and are recycled in a finally block, so they are released
 * whether the call succeeds or throws.
 */
package customtabs;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.ParcelUtils;

import s.ICustomTabsCallback;

public final class CustomTabsServiceProxy implements ICustomTabsService {
   /**
    * Must be set before any call, because every transacting method dereferences it and asBinder
    * hands it out unchanged.
    */
   public IBinder remote;

   @Override
   public IBinder asBinder() {
      return this.remote;
   }

   @Override
   public boolean warmup() throws RemoteException {
      Parcel src = Parcel.obtain();
      Parcel dest = Parcel.obtain();

      boolean result;
      try {
         src.writeInterfaceToken(DESCRIPTOR);
         // warmup's only argument is a long of 0, written after the token.
         src.writeLong(0L);
         // Code 2 selects warmup, and flags 0 make this a two-way call that blocks until the reply
         // parcel is filled.
         this.remote.transact(2, src, dest, 0);
         // Rethrows any exception the service wrote into the reply, before a result is read.
         dest.readException();
         // Any nonzero int, for example 1, yields true, and 0 yields false.
         result = dest.readInt() != 0;
      } finally {
         dest.recycle();
         src.recycle();
      }

      return result;
   }

   @Override
   public boolean newSessionWithExtras(ICustomTabsCallback callback, Bundle extras) throws RemoteException {
      Parcel src = Parcel.obtain();
      Parcel dest = Parcel.obtain();

      boolean result;
      try {
         src.writeInterfaceToken(DESCRIPTOR);
         src.writeStrongInterface(callback);
         ParcelUtils.writeToParcel(src, extras, 0);
         // Code 10 sends the callback and the extras, while code 3 in newSession sends the
         // callback alone.
         this.remote.transact(10, src, dest, 0);
         dest.readException();
         result = dest.readInt() != 0;
      } finally {
         dest.recycle();
         src.recycle();
      }

      return result;
   }

   @Override
   public boolean newSession(ICustomTabsCallback callback) throws RemoteException {
      Parcel src = Parcel.obtain();
      Parcel dest = Parcel.obtain();

      boolean result;
      try {
         src.writeInterfaceToken(DESCRIPTOR);
         src.writeStrongInterface(callback);
         this.remote.transact(3, src, dest, 0);
         dest.readException();
         result = dest.readInt() != 0;
      } finally {
         dest.recycle();
         src.recycle();
      }

      return result;
   }

   @Override
   public boolean mayLaunchUrl(ICustomTabsCallback callback, Uri uri, Bundle extras) throws RemoteException {
      Parcel src = Parcel.obtain();
      Parcel dest = Parcel.obtain();

      boolean result;
      try {
         src.writeInterfaceToken(DESCRIPTOR);
         src.writeStrongInterface(callback);
         ParcelUtils.writeToParcel(src, uri, 0);
         ParcelUtils.writeToParcel(src, extras, 0);
         // A fixed int of -1 follows uri and extras as the last argument before code 4 is sent.
         src.writeInt(-1);
         this.remote.transact(4, src, dest, 0);
         dest.readException();
         result = dest.readInt() != 0;
      } finally {
         dest.recycle();
         src.recycle();
      }

      return result;
   }

   // The calls below are not carried over the binder by this proxy.
   @Override
   public boolean A1() {
      throw new AbstractMethodError();
   }

   @Override
   public boolean B0() {
      throw new AbstractMethodError();
   }

   @Override
   public boolean G0() {
      throw new AbstractMethodError();
   }

   @Override
   public boolean R1() {
      throw new AbstractMethodError();
   }

   @Override
   public int S1() {
      throw new AbstractMethodError();
   }

   @Override
   public boolean Z0() {
      throw new AbstractMethodError();
   }

   @Override
   public Bundle k() {
      throw new AbstractMethodError();
   }

   @Override
   public boolean q0() {
      throw new AbstractMethodError();
   }

   @Override
   public boolean s() {
      throw new AbstractMethodError();
   }
}
