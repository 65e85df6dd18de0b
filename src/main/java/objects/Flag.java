/*
 * Immutable boxed boolean, fixed at construction.
 */
package objects;

public final class Flag {
   public final boolean value;

   public Flag(boolean value) {
      this.value = value;
   }
}
