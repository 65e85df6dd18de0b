/*
 * One class plays three roles, and its int kind, fixed at construction, selects what two of them
 * do. As a Flutter message handler it unpacks the argument list sent over the channel and wraps
 * the reply in a ResultCallback tagged with a per-kind code. It then runs a task on
 * FlutterFirebasePlugin.cachedThreadPool, so handleMessage returns before any work is done. As a
 * factory it returns a new, empty container chosen by kind, and setEnabled ignores kind
 * altogether.
 */
package firebase.dispatch;

import app.tasks.TaskRunnable;

import app.bits.BitsTask;

import app.requests.StringTask;

import app.values.ValueTask;

import channel.Reply;

import objects.ChannelHandler;

import objects.Flag;

import callbacks.ResultCallback;

import handlers.MessageHandler;

import messages.AppRef;
import messages.ApiRef;
import messages.HostApi;
import messages.OptionsRef;

import metrics.Performance;

import crashguard.Guard;

import enums.Mode;

import settings.EnabledSetter;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public final class FirebaseChannelHandler implements MessageHandler, ChannelHandler, EnabledSetter {
   /**
    * Read by handleMessage (16 to 28, with any other value taking the default case) and by
    * createCollection (1 to 8, with any other value giving a LinkedHashMap). setEnabled never
    * reads it.
    */
   public final int kind;

   public FirebaseChannelHandler(int kind) {
      this.kind = kind;
   }

   @Override
   public void setEnabled(boolean enabled) {
      // Both branches do the same guarded write and differ only in the value, true or false, that
      // is stored in enabledFlag.
      if(enabled) {
         // Reading INSTANCE makes sure the class is initialised.
         Performance instance = Performance.INSTANCE;
         // When Guard has disabled the Performance class, the flag is left unchanged and nothing
         // is reported.
         if(!Guard.isDisabled(Performance.class)) {
            try {
               Performance.enabledFlag.set(true);
               return;
            } catch (Throwable error) {
               // Any Throwable from the write goes to Guard along with the Performance class,
               // instead of escaping to the caller.
               Guard.report(error, Performance.class);
               return;
            }
         }
      } else {
         Performance instance = Performance.INSTANCE;
         if(!Guard.isDisabled(Performance.class)) {
            try {
               Performance.enabledFlag.set(false);
            } catch (Throwable error) {
               Guard.report(error, Performance.class);
            }
         }
      }

   }

   @Override
   public void handleMessage(Object message, Reply reply) {
      ArrayList results;
      ArrayList args;
      AppRef app;
      String text;
      OptionsRef options;
      ResultCallback callback;
      // Every case builds a fresh results list and a ResultCallback that holds reply, then hands
      // the callback to a task on the cached pool. handleMessage never answers reply itself.
      switch(this.kind) {
      case 16:
         results = new ArrayList();
         // The message must be an ArrayList. Any other type throws ClassCastException here, before
         // anything is queued.
         args = (ArrayList)message;
         app = (AppRef)args.get(0);
         List list = (List)args.get(1);
         // The third ResultCallback argument is a per-kind code: 13 for kind 16, 15 for kind 17
         // and 14 for kind 18.
         callback = new ResultCallback(results, reply, 13);
         FlutterFirebasePlugin.cachedThreadPool.execute(new TaskRunnable(app, list, callback, 13));
         return;
      case 17:
         results = new ArrayList();
         args = (ArrayList)message;
         app = (AppRef)args.get(0);
         text = (String)args.get(1);
         ApiRef api = (ApiRef)args.get(2);
         callback = new ResultCallback(results, reply, 15);
         FlutterFirebasePlugin.cachedThreadPool.execute(new StringTask(app, text, callback, api, 8));
         return;
      case 18:
         results = new ArrayList();
         args = (ArrayList)message;
         app = (AppRef)args.get(0);
         // args[1] is an Integer index into the int array returned by Mode.values(3). For example,
         // 2 selects its third entry, and an index outside the array throws before the task is
         // created.
         int mode = Mode.values(3)[((Integer)args.get(1)).intValue()];
         callback = new ResultCallback(results, reply, 14);
         FlutterFirebasePlugin.cachedThreadPool.execute(new BitsTask(mode, 2, app, callback));
         return;
      case 19:
         results = new ArrayList();
         // Kinds 19 to 23 take only the AppRef at index 0 and differ in the ValueTask code, which
         // is 8, 9, 12, 14 and 13 in turn.
         app = (AppRef)((ArrayList)message).get(0);
         callback = new ResultCallback(results, reply, 16);
         FlutterFirebasePlugin.cachedThreadPool.execute(new ValueTask(app, 8, callback));
         return;
      case 20:
         results = new ArrayList();
         app = (AppRef)((ArrayList)message).get(0);
         callback = new ResultCallback(results, reply, 17);
         FlutterFirebasePlugin.cachedThreadPool.execute(new ValueTask(app, 9, callback));
         return;
      case 21:
         results = new ArrayList();
         app = (AppRef)((ArrayList)message).get(0);
         callback = new ResultCallback(results, reply, 18);
         FlutterFirebasePlugin.cachedThreadPool.execute(new ValueTask(app, 12, callback));
         return;
      case 22:
         results = new ArrayList();
         app = (AppRef)((ArrayList)message).get(0);
         callback = new ResultCallback(results, reply, 19);
         FlutterFirebasePlugin.cachedThreadPool.execute(new ValueTask(app, 14, callback));
         return;
      case 23:
         results = new ArrayList();
         app = (AppRef)((ArrayList)message).get(0);
         callback = new ResultCallback(results, reply, 20);
         FlutterFirebasePlugin.cachedThreadPool.execute(new ValueTask(app, 13, callback));
         return;
      case 24:
         results = new ArrayList();
         args = (ArrayList)message;
         app = (AppRef)args.get(0);
         text = (String)args.get(1);
         callback = new ResultCallback(results, reply, 21);
         FlutterFirebasePlugin.cachedThreadPool.execute(new TaskRunnable(app, text, callback, 9));
         return;
      case 25:
         results = new ArrayList();
         // Kind 25 has no AppRef. Its only argument is a Boolean, passed straight to ValueTask
         // with code 10.
         Boolean loggingEnabled = (Boolean)((ArrayList)message).get(0);
         callback = new ResultCallback(results, reply, 22);
         FlutterFirebasePlugin.cachedThreadPool.execute(new ValueTask(loggingEnabled, 10, callback));
         return;
      case 26:
         results = new ArrayList();
         args = (ArrayList)message;
         app = (AppRef)args.get(0);
         options = (OptionsRef)args.get(1);
         callback = new ResultCallback(results, reply, 7);
         FlutterFirebasePlugin.cachedThreadPool.execute(new TaskRunnable(app, options, callback, 11));
         return;
      case 27:
         results = new ArrayList();
         args = (ArrayList)message;
         app = (AppRef)args.get(0);
         options = (OptionsRef)args.get(1);
         callback = new ResultCallback(results, reply, 8);
         FlutterFirebasePlugin.cachedThreadPool.execute(new TaskRunnable(app, options, callback, 14));
         return;
      case 28:
         results = new ArrayList();
         args = (ArrayList)message;
         app = (AppRef)args.get(0);
         options = (OptionsRef)args.get(1);
         callback = new ResultCallback(results, reply, 9);
         // Unlike kinds 26 and 27, this case passes options before app to TaskRunnable.
         FlutterFirebasePlugin.cachedThreadPool.execute(new TaskRunnable(options, app, callback, 12));
         return;
      // Any kind not listed, including the collection kinds 1 to 8, is handled as app plus
      // options, with TaskRunnable code 10 and callback code 10.
      default:
         results = new ArrayList();
         args = (ArrayList)message;
         app = (AppRef)args.get(0);
         options = (OptionsRef)args.get(1);
         callback = new ResultCallback(results, reply, 10);
         FlutterFirebasePlugin.cachedThreadPool.execute(new TaskRunnable(app, options, callback, 10));
      }

   }

   @Override
   public Object createCollection() {
      // For example, kind 6 gives a ConcurrentSkipListMap and kind 16 falls to the default
      // LinkedHashMap. Each call returns a new instance.
      switch(this.kind) {
      case 1:
         // Kind 1 yields a Flag built with true rather than a container.
         return new Flag(true);
      case 2:
         return new TreeSet();
      case 3:
         return new LinkedHashSet();
      case 4:
         return new ArrayDeque();
      case 5:
         return new ArrayList();
      case 6:
         return new ConcurrentSkipListMap();
      case 7:
         return new ConcurrentHashMap();
      case 8:
         return new TreeMap();
      default:
         return new LinkedHashMap();
      }
   }

   /**
    * Sets kind exactly as the one-argument constructor does.
    */
   public FirebaseChannelHandler(HostApi api, int kind) {
      this.kind = kind;
   }
}
