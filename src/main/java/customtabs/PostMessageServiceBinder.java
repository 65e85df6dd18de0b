package customtabs;

import android.os.IBinder;

/**
 * Wraps a remote binder. Only asBinder works, and both message calls throw AbstractMethodError.
 */
public final class PostMessageServiceBinder implements IPostMessageService {
   public IBinder remote;

   @Override
   public IBinder asBinder() {
      return this.remote;
   }

   // The calls below are not carried over the binder by this proxy.
   @Override
   public void h1() {
      throw new AbstractMethodError();
   }

   @Override
   public void m1() {
      throw new AbstractMethodError();
   }
}
