/*
 * Reads first and second according to kind, performs one app operation and answers through the
 * callback. Anything thrown, including a failed cast or lookup, goes to callback.error.
 */
package app.tasks;

import callbacks.ResultCallback;

import com.google.firebase.FirebaseApp;

import messages.AppRef;
import messages.OptionsRef;

/**
 * Runs the app operation its kind names and hands the outcome to the callback.
 */
public final class TaskRunnable implements Runnable {
   final Object first;
   final Object second;
   final ResultCallback callback;
   final int kind;

   public TaskRunnable(Object first, Object second, ResultCallback callback, int kind) {
      this.first = first;
      this.second = second;
      this.callback = callback;
      this.kind = kind;
   }

   static FirebaseApp app(Object ref) {
      return FirebaseApp.getInstance(((AppRef)ref).name);
   }

   /**
    * True when every key–value pair of options is also in the app's options. With app options
    * {a=1, b=2}, {a=1} holds and {a=3} does not; an empty map always holds.
    */
   static boolean holds(FirebaseApp app, Object options) {
      return app.options.entrySet().containsAll(((OptionsRef)options).values.entrySet());
   }

   @Override
   public void run() {
      try {
         Object result;
         FirebaseApp app;
         switch(kind) {
         case 10: // create the app; answers its name
            result = FirebaseApp.initializeApp(((AppRef)first).name, ((OptionsRef)second).values).name;
            break;
         case 11: // merge the options into the app's; answers them all
            app = app(first);
            app.options.putAll(((OptionsRef)second).values);
            result = app.options;
            break;
         case 12: // delete the app if it holds these options; answers whether it did
            // Here second names the app and first holds the options; && skips delete when they do
            // not match.
            app = app(second);
            result = holds(app, first) && app.delete();
            break;
         case 14:
            // Answers whether the app named by first holds the options in second, without changing
            // anything.
            result = holds(app(first), second);
            break;
         default: // 9 (a text), 13 (a list): kept under the kind
            app(first).settings.put(kind, second);
            result = second;
         }
         callback.success(result);
      } catch(Throwable error) {
         callback.error(error);
      }
   }
}
