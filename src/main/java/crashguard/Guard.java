/*
 * Records failures per class: report keeps the error and disables the type, and isDisabled checks
 * that set. Both collections are concurrent types, so calls may come from several threads;
 * repeated reports add every error but the type only once.
 */
package crashguard;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A class that failed once is disabled; its error is kept.
 */
public final class Guard {
   public static final Set<Class<?>> disabled = ConcurrentHashMap.newKeySet();
   public static final List<Throwable> errors = new CopyOnWriteArrayList<>();

   public static boolean isDisabled(Class<?> type) {
      return disabled.contains(type);
   }

   public static void report(Throwable error, Class<?> type) {
      errors.add(error);
      disabled.add(type);
   }
}
