/*
 * Checks that CustomTabsServiceProxy writes each call the way a fake remote Binder reads it, and
 * returns what that Binder replies. The Binder logs the code and decoded arguments to read, then
 * answers with either the code or an exception, depending on fail.
 */
package customtabs;

import static org.junit.Assert.*;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import s.ICustomTabsCallback;

@RunWith(RobolectricTestRunner.class)
public class CustomTabsServiceProxyTest {
   final List<Object> read = new ArrayList<>();
   boolean fail;
   /**
    * The interface token is checked first. Code 2 carries one long; the other codes carry the
    * callback binder, then presence-flagged Uri and Bundle where that code has them, and code 4
    * ends with one more int.
    */
   final Binder service = new Binder() {
      @Override
      protected boolean onTransact(int code, Parcel in, Parcel out, int flags) {
         in.enforceInterface(ICustomTabsService.DESCRIPTOR);
         read.add(code);
         if(code == 2) read.add(in.readLong());
         else {
            read.add(in.readStrongBinder());
            if(code == 4 && in.readInt() == 1) read.add(Uri.CREATOR.createFromParcel(in));
            if(code != 3 && in.readInt() == 1) read.add(in.readBundle().getString("k"));
            if(code == 4) read.add(in.readInt());
         }
         if(fail) out.writeException(new IllegalStateException("busy"));
         else {
            out.writeNoException();
            out.writeInt(code);
         }
         return true;
      }
   };

   @Test
   public void callsCarryTokenArgumentsAndCode() throws Exception {
      CustomTabsServiceProxy proxy = new CustomTabsServiceProxy();
      proxy.remote = service;
      Binder session = new Binder();
      ICustomTabsCallback cb = () -> session;
      Bundle extras = new Bundle();
      extras.putString("k", "v");
      Uri uri = Uri.parse("https://x/y");
      assertTrue(proxy.warmup() && proxy.newSessionWithExtras(cb, extras) && proxy.newSession(cb)
            && proxy.mayLaunchUrl(cb, uri, null));
      // mayLaunchUrl's null bundle leaves its presence int at something other than 1, so nothing
      // is logged for it, and its last int reads as -1.
      assertEquals(Arrays.asList(2, 0L, 10, session, "v", 3, session, 4, session, uri, -1), read);
      assertSame(service, proxy.asBinder());
      // writeException makes the proxy rethrow the IllegalStateException with the remote message.
      fail = true;
      assertEquals("busy", assertThrows(IllegalStateException.class, () -> proxy.newSession(cb)).getMessage());
      EngagementSignalsCallbackBinder e = new EngagementSignalsCallbackBinder();
      PostMessageServiceBinder p = new PostMessageServiceBinder();
      e.remote = p.remote = service;
      assertSame(service, e.asBinder());
      assertSame(service, p.asBinder());
   }
}
