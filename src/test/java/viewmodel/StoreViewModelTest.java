/*
 * Checks that onCleared keeps an empty store at size zero, yet throws ClassCastException once the
 * store holds a string.
 */
package viewmodel;

import static org.junit.Assert.*;

import org.junit.Test;

public class StoreViewModelTest {
   @Test
   public void onClearedResetsOnlyAnEmptyStore() {
      StoreViewModel model = new StoreViewModel();
      model.onCleared();
      assertEquals(0, model.store.size);
      model.store.items[0] = "x";
      model.store.size = 1;
      assertThrows(ClassCastException.class, model::onCleared);
   }
}
