/*
 * ViewModel holding an ItemStore that onCleared resets, plus a shared PoolFactory built with 1.
 */
package viewmodel;

import app.parcel.PoolFactory;

import androidx.lifecycle.ViewModel;

import app.storage.ItemStore;

public class StoreViewModel extends ViewModel {
   public static final PoolFactory POOL_FACTORY = new PoolFactory(1);
   public final ItemStore store = new ItemStore();

   @Override
   public final void onCleared() {
      // With one or more entries onCleared throws ClassCastException. Only an empty store reaches
      // the branch that sets size to 0.
      int size = store.size;
      if(size > 0) {
         // Stored entries never have the type expected here.
         store.items[0].getClass();
         throw new ClassCastException();
      } else {
         Object[] items = store.items;

         for(int i = 0; i < size; ++i) {
            items[i] = null;
         }

         store.size = 0;
      }
   }
}
