/*
 * Sends messages of numbered kinds to FirebaseChannelHandler and checks the replies, the
 * collection each kind creates, and how setEnabled writes Performance.enabledFlag through Guard.
 * The calls share static state, so within each test their order matters.
 */
package firebase.dispatch;

import static org.junit.Assert.*;

import crashguard.Guard;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicBoolean;
import messages.ApiRef;
import messages.AppRef;
import messages.OptionsRef;
import metrics.Performance;
import objects.Flag;
import org.junit.Test;

public class FirebaseChannelHandlerTest {
   /**
    * Passes args as a mutable list and waits up to five seconds for a reply. If none comes, poll
    * gives null, and the assertion fails instead of hanging.
    */
   static List<?> send(int kind, Object... args) throws Exception {
      BlockingQueue<Object> replies = new LinkedBlockingQueue<>();
      new FirebaseChannelHandler(kind).handleMessage(new ArrayList<>(Arrays.asList(args)), replies::add);
      return (List<?>)replies.poll(5, TimeUnit.SECONDS);
   }

   static List<?> one(Object o) {
      return Collections.singletonList(o);
   }

   @Test
   public void messagesReplyFromAppState() throws Exception {
      AppRef a = new AppRef("a");
      OptionsRef key = new OptionsRef(Map.of("apiKey", "k"));
      assertEquals(one("a"), send(0, a, key));
      Map<String, String> both = Map.of("apiKey", "k", "appId", "1");
      // Kind 26 adds appId to the apiKey from the kind-0 call, and kind 21 later returns that
      // merged map.
      assertEquals(one(both), send(26, a, new OptionsRef(Map.of("appId", "1"))));
      assertEquals(one(true), send(27, a, key));
      assertEquals(one(false), send(27, a, new OptionsRef(Map.of("apiKey", "z"))));
      assertEquals(one(List.of(1)), send(16, a, List.of(1)));
      assertEquals(one("v1/t"), send(17, a, "t", new ApiRef("v1")));
      assertEquals(one(4), send(18, a, 1));
      assertEquals(one(6), send(18, a, 0));
      assertEquals(one("x"), send(24, a, "x"));
      assertEquals(one("v1/t"), send(19, a));
      assertEquals(one("x"), send(20, a));
      assertEquals(one(both), send(21, a));
      assertEquals(one("a"), send(22, a));
      assertEquals(one(List.of(1)), send(23, a));
      assertEquals(one(true), send(25, true));
      assertEquals(one(true), send(28, a, key));
      // App a is gone after the first kind-22 call, so this reply is an error list that starts
      // with the exception's simple name and message.
      List<?> error = send(22, a);
      assertEquals(Arrays.asList("IllegalStateException", "FirebaseApp a doesn't exist"), error.subList(0, 2));
      // A non-list argument throws ClassCastException to the caller instead of coming back as an
      // error reply.
      assertThrows(ClassCastException.class, () -> new FirebaseChannelHandler(19).handleMessage("a", r -> {}));
   }

   @Test
   public void createCollectionByKind() {
      assertTrue(((Flag)new FirebaseChannelHandler(1).createCollection()).value);
      Class<?>[] types = {TreeSet.class, LinkedHashSet.class, ArrayDeque.class, ArrayList.class,
            ConcurrentSkipListMap.class, ConcurrentHashMap.class, TreeMap.class, LinkedHashMap.class};
      // Kind k maps to types[k - 2], so kind 5 gives ArrayList; assertSame on getClass requires
      // that exact class, not a subclass.
      for(int kind = 2; kind < 10; kind++) {
         assertSame(types[kind - 2], new FirebaseChannelHandler(kind).createCollection().getClass());
      }
   }

   @Test
   public void setEnabledUnlessGuardDisabledIt() {
      Guard.disabled.clear();
      FirebaseChannelHandler handler = new FirebaseChannelHandler(0);
      AtomicBoolean flag = Performance.enabledFlag;
      handler.setEnabled(true);
      assertTrue(flag.get());
      handler.setEnabled(false);
      assertFalse(flag.get());
      // The null flag makes setEnabled throw NullPointerException, which Guard records in errors
      // instead of rethrowing.
      Performance.enabledFlag = null;
      handler.setEnabled(true);
      Performance.enabledFlag = flag;
      assertTrue(Guard.errors.get(Guard.errors.size() - 1) instanceof NullPointerException);
      // After that recorded failure, setEnabled no longer writes the flag, so it stays false from
      // the earlier call.
      handler.setEnabled(true);
      assertFalse(flag.get());
   }
}
