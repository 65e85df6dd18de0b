/*
 * Binder interface with two void methods and its DESCRIPTOR token.
 */
package customtabs;

import android.os.IInterface;

public interface IPostMessageService extends IInterface {
   String DESCRIPTOR = "android$support$customtabs$IPostMessageService".replace('$', '.');

   void h1();

   void m1();
}
