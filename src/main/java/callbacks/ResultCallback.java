/*
 * Answers one message through a channel Reply.
 */
package callbacks;

import android.util.Log;

import channel.Reply;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Replies to one message: [result] on success, [error class, message, stack trace] on failure.
 * Every kind replies the same way.
 */
public final class ResultCallback {
   final ArrayList results;
   final Reply reply;

   public ResultCallback(ArrayList results, Reply reply, int kind) {
      this.results = results;
      this.reply = reply;
   }

   public void success(Object result) {
      // Inserts the result at the front of the list given to the constructor and replies with that
      // same list, so any earlier items follow the result.
      results.add(0, result);
      reply.reply(results);
   }

   public void error(Throwable error) {
      // The message element may be null; the stack trace text comes from Log.getStackTraceString.
      reply.reply(new ArrayList(Arrays.asList(error.getClass().getSimpleName(), error.getMessage(),
            Log.getStackTraceString(error))));
   }
}
