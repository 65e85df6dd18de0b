/*
 * Turns on one bit in the integer kept under kind in the named app's settings, then sends the
 * merged value to the callback or sends any thrown error instead.
 */
package app.bits;

import callbacks.ResultCallback;

import com.google.firebase.FirebaseApp;

import messages.AppRef;

/**
 * Sets the mode's bit in the app's bits kept under the kind and answers them.
 */
public final class BitsTask implements Runnable {
   final int mode;
   final int kind;
   final AppRef app;
   final ResultCallback callback;

   public BitsTask(int mode, int kind, AppRef app, ResultCallback callback) {
      this.mode = mode;
      this.kind = kind;
      this.app = app;
      this.callback = callback;
   }

   @Override
   public void run() {
      try {
         // The mask is 1 << mode and the combiner ORs old and new, so mode 3 on a stored 5 gives 8
         // | 5 = 13; Java masks the shift count, so mode 33 sets the same bit as mode 1.
         callback.success(FirebaseApp.getInstance(app.name).settings.merge(kind, 1 << mode,
               (a, b) -> (Integer)a | (Integer)b));
      } catch(Throwable error) {
         callback.error(error);
      }
   }
}
