package customtabs;

import android.os.IBinder;

/**
 * Holds only the remote binder. asBinder returns it, and every callback method throws
 * AbstractMethodError.
 */
public final class EngagementSignalsCallbackBinder implements IEngagementSignalsCallback {
   public IBinder remote;

   @Override
   public IBinder asBinder() {
      return this.remote;
   }

   // The calls below are not carried over the binder by this proxy.
   @Override
   public void N() {
      throw new AbstractMethodError();
   }

   @Override
   public void Z1() {
      throw new AbstractMethodError();
   }

   @Override
   public void a1() {
      throw new AbstractMethodError();
   }
}
