// Stands in for the Firebase service: named apps with their options and settings, kept in memory.
package com.google.firebase;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FirebaseApp {
   static final Map<String, FirebaseApp> APPS = new ConcurrentHashMap<>();
   public static volatile boolean loggingEnabled;
   public final String name;
   public final Map<String, String> options;
   public final Map<Integer, Object> settings = new ConcurrentHashMap<>();

   FirebaseApp(String name, Map<String, String> options) {
      this.name = name;
      this.options = new ConcurrentHashMap<>(options);
   }

   /** Creates the app, replacing one of the same name. */
   public static FirebaseApp initializeApp(String name, Map<String, String> options) {
      // Firebase's initializeApp throws IllegalStateException for a name already in use; this stub
      // replaces that app.
      FirebaseApp app = new FirebaseApp(name, options);
      APPS.put(name, app);
      return app;
   }

   public static FirebaseApp getInstance(String name) {
      FirebaseApp app = APPS.get(name);
      if(app == null) {
         throw new IllegalStateException("FirebaseApp " + name + " doesn't exist");
      }
      return app;
   }

   public boolean delete() {
      return APPS.remove(name, this);
   }
}
