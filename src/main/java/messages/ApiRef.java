/*
 * Immutable named reference holding a single String set at construction.
 */
package messages;

public final class ApiRef {
   public final String name;

   public ApiRef(String name) {
      this.name = name;
   }
}
