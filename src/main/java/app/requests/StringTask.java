/*
 * Joins the API name and the text with a slash, stores the result under kind in the named app's
 * settings and answers it. Anything thrown goes to the callback instead.
 */
package app.requests;

import callbacks.ResultCallback;

import com.google.firebase.FirebaseApp;

import messages.ApiRef;
import messages.AppRef;

/**
 * Keeps "api/text" under the kind in the app's settings and answers it.
 */
public final class StringTask implements Runnable {
   final AppRef app;
   final String text;
   final ResultCallback callback;
   final ApiRef api;
   final int kind;

   public StringTask(AppRef app, String text, ResultCallback callback, ApiRef api, int kind) {
      this.app = app;
      this.text = text;
      this.callback = callback;
      this.api = api;
      this.kind = kind;
   }

   @Override
   public void run() {
      try {
         // For example, api.name "v1" and text "hi" give "v1/hi"; a null text becomes "v1/null"
         // through string concatenation.
         String value = api.name + "/" + text;
         FirebaseApp.getInstance(app.name).settings.put(kind, value);
         // Reached only after put returns, so a failed store never reports success.
         callback.success(value);
      } catch(Throwable error) {
         callback.error(error);
      }
   }
}
