/*
 * Builds {1, 2, ..., count}: count 3 gives {1, 2, 3}, count 0 gives an empty array, and a negative
 * count throws NegativeArraySizeException.
 */
package enums;

public final class Mode {
   /**
    * The first count modes, numbered from 1.
    */
   public static int[] values(int count) {
      int[] modes = new int[count];
      for(int i = 0; i < count; ++i) {
         modes[i] = i + 1;
      }
      return modes;
   }
}
