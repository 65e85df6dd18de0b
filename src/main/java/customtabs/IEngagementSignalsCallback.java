/*
 * Binder interface with three void methods and its DESCRIPTOR token.
 */
package customtabs;

import android.os.IInterface;

public interface IEngagementSignalsCallback extends IInterface {
   String DESCRIPTOR = "android$support$customtabs$IEngagementSignalsCallback".replace('$', '.');

   void N();

   void Z1();

   void a1();
}
