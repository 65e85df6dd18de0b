/*
 * Pairs a fixed ten-slot object array with a public size count.
 */
package app.storage;

public final class ItemStore {
   public final Object[] items = new Object[10];
   public int size;
}
