/*
 * Writes an optional Parcelable behind a leading int flag, so a reader must read that int before
 * deciding whether a value follows.
 */
package app.binder;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
   /**
    * Writes 0 for null, else 1 followed by the value.
    */
   public static void writeToParcel(Parcel parcel, Parcelable value, int flags) {
      if(value == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         value.writeToParcel(parcel, flags);
      }
   }
}
