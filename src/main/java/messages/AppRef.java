/*
 * Immutable holder of one name string, fixed when constructed.
 */
package messages;

public final class AppRef {
   public final String name;

   public AppRef(String name) {
      this.name = name;
   }
}
