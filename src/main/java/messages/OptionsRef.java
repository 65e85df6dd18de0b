/*
 * Immutable reference to a String map, held by reference without copying.
 */
package messages;

import java.util.Map;

public final class OptionsRef {
   public final Map<String, String> values;

   public OptionsRef(Map<String, String> values) {
      this.values = values;
   }
}
