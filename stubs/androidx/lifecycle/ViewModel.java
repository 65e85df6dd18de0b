// Stands in for androidx.lifecycle.ViewModel (lifecycle-viewmodel): the base whose onCleared its owner calls.
package androidx.lifecycle;

public abstract class ViewModel {
   protected void onCleared() {
   }
}
