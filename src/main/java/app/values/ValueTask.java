/*
 * Reads one value from the named app according to kind, or for kind 10 sets
 * FirebaseApp.loggingEnabled, and answers through the callback.
 */
package app.values;

import callbacks.ResultCallback;

import com.google.firebase.FirebaseApp;

import messages.AppRef;

/**
 * Answers from the app's state what its kind names; kind 10 sets the service's logging flag.
 */
public final class ValueTask implements Runnable {
   final Object target;
   final int kind;
   final ResultCallback callback;

   public ValueTask(Object target, int kind, ResultCallback callback) {
      this.target = target;
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public void run() {
      try {
         Object result;
         if(kind == 10) {
            // The assignment's value is the answer, so the caller gets back the flag it sent.
            result = FirebaseApp.loggingEnabled = (Boolean)target;
         } else {
            FirebaseApp app = FirebaseApp.getInstance(((AppRef)target).name);
            // 8, 9, 13: what an earlier message kept under the kind
            result = kind == 12 ? app.options : kind == 14 ? app.name : app.settings.get(kind);
         }
         callback.success(result);
      } catch(Throwable error) {
         callback.error(error);
      }
   }
}
