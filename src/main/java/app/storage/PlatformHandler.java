/*
 * Gathers many unrelated platform callbacks into one class: each interface method casts target to
 * the type it expects and forwards the call, so a PlatformHandler must be built with a target of
 * the right type for whichever interface its caller uses. The kind field chooses between
 * behaviours only in get and onMethodCall; the other methods ignore it. Some constructors set kind
 * and target themselves, for example the TransportClient one sets kind 13 and the ChannelEnd one
 * sets kind 14 and registers a listener. describeTransports is a static helper that turns network
 * capabilities into a list of transport labels.
 */
package app.storage;

import android.content.Context;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.crypto.NoSuchPaddingException;

public final class PlatformHandler
        implements StoreStep,
                z1.Provider,
                N2.CipherSource,
                kotlinx.coroutines.flow.Flow,
                R.RequestHandler,
                c5.BinaryMessageHandler,
                androidx.lifecycle.Observer,
                i.ActivityResultCallback,
                W3.Provider,
                a3.CrashEventListener,
                c5.MessageHandler,
                c5.MethodCallHandler {
    /**
     * Set once per instance; read only by get (3 versus any other) and onMethodCall (27 versus any
     * other).
     */
    public final int kind;
    /**
     * The object every callback casts and forwards to; it stays null when built through the
     * int-only constructor or the BinaryMessenger constructor.
     */
    public Object target;

    public PlatformHandler(int kind) {
        this.kind = kind;
    }

    public PlatformHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Both Context constructors fix kind at 11 and wrap the context in a Q0.AppEventsLogger. The second one
     * also passes applicationId.
     */
    public PlatformHandler(Context context) {
        this.kind = 11;
        this.target = new Q0.AppEventsLogger(context, null);
    }

    public PlatformHandler(Context context, String applicationId) {
        this.kind = 11;
        this.target = new Q0.AppEventsLogger(context, applicationId);
    }

    /**
     * Returns at least one label, never an empty list: null capabilities or capabilities without
     * internet yield just none. Otherwise a label is added per matching transport in the order
     * wifi, ethernet, vpn, mobile, bluetooth, so a VPN over cellular gives [vpn, mobile].
     */
    public static ArrayList describeTransports(NetworkCapabilities networkCapabilities) {
        ArrayList arrayList = new ArrayList();
        if (networkCapabilities == null || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            arrayList.add("none");
            return arrayList;
        }
        // Wi-Fi and Wi-Fi Aware both report as wifi, and the label is added only once.
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
            arrayList.add("wifi");
        }
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            arrayList.add("ethernet");
        }
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            arrayList.add("vpn");
        }
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            arrayList.add("mobile");
        }
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
            arrayList.add("bluetooth");
        }
        // Reached only with the internet capability, so when no listed transport matched, other is
        // added; an internet-capable network on a transport not checked above yields [other].
        if (arrayList.isEmpty() && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            arrayList.add("other");
        }
        if (arrayList.isEmpty()) {
            arrayList.add("none");
        }
        return arrayList;
    }

    @Override
    public Object getInstance(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Delegates to the wrapped N2.CipherFactory, passing the requested transformation and null
        // as the second argument.
        return ((N2.CipherFactory) this.target).getInstance(transformation, null);
    }

    @Override
    public Object handle(R.Request request) {
        // Sends the request through the wrapped P5.TransportClient and returns its result
        // unchanged.
        return ((P5.TransportClient) this.target).send(request);
    }

    @Override
    public void onActivityResult(Object result) {
        i.ActivityResult activityResult = (i.ActivityResult) result;
        X.FragmentManager fragmentHost = (X.FragmentManager) this.target;
        // pollLast takes the most recently recorded launch, so results are matched to launches in
        // last-in, first-out order and each result consumes one entry.
        X.LaunchedFragmentInfo pendingLaunch = fragmentHost.launchedFragments.pollLast();
        if (pendingLaunch == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        P3.FragmentStore fragmentStore = fragmentHost.fragmentStore;
        String who = pendingLaunch.who;
        // The fragment is looked up by its who identifier rather than held directly, so a fragment
        // that cannot be found when the result arrives is logged and skipped.
        X.Fragment fragment = fragmentStore.findFragmentByWho(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            return;
        }
        // The request code comes from the recorded launch, while the result code and data come
        // from the delivered result.
        fragment.onActivityResult(pendingLaunch.requestCode, activityResult.resultCode, activityResult.data);
    }

    @Override
    public void onMessage(Object message, T3.ChannelEnd messageResult) {
        a0.AccessibilityChannel accessibilityHost = (a0.AccessibilityChannel) this.target;
        io.flutter.view.AccessibilityMessageHandler messageHandler = (io.flutter.view.AccessibilityMessageHandler) accessibilityHost.handler;
        // Without a message handler the message is still answered with null.
        if (messageHandler == null) {
            messageResult.reply(null);
            return;
        }
        // An unrecognised type matches no case and is simply answered with null below.
        HashMap map = (HashMap) message;
        String type = (String) map.get("type");
        HashMap data = (HashMap) map.get("data");
        switch (type) {
            // tap, longPress and focus each map to one accessibility event type on the given node
            // and do nothing when nodeId is missing.
            case "tap":
                Integer tapNodeId = (Integer) map.get("nodeId");
                if (tapNodeId != null) {
                    ((io.flutter.view.AccessibilityBridge) messageHandler.bridge).sendAccessibilityEvent(tapNodeId.intValue(), AccessibilityEvent.TYPE_VIEW_CLICKED);
                }
                break;
            case "longPress":
                Integer longPressNodeId = (Integer) map.get("nodeId");
                if (longPressNodeId != null) {
                    ((io.flutter.view.AccessibilityBridge) messageHandler.bridge).sendAccessibilityEvent(longPressNodeId.intValue(), AccessibilityEvent.TYPE_VIEW_LONG_CLICKED);
                }
                break;
            case "tooltip":
                // Tooltip and announce read their text from the nested data map, not from the
                // top-level message.
                String tooltipMessage = (String) data.get("message");
                if (tooltipMessage != null) {
                    // The tooltip is only sent as an accessibility event below API 28.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        io.flutter.view.AccessibilityBridge bridge = (io.flutter.view.AccessibilityBridge) messageHandler.bridge;
                        AccessibilityEvent accessibilityEvent = bridge.obtainAccessibilityEvent(0, AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                        accessibilityEvent.getText().add(tooltipMessage);
                        bridge.sendAccessibilityEvent(accessibilityEvent);
                    }
                }
                break;
            case "announce":
                String announceMessage = (String) data.get("message");
                if (announceMessage != null) {
                    // On API 36 and above a deprecation warning is logged, but the announcement is
                    // still made on every version.
                    if (Build.VERSION.SDK_INT >= 36) {
                        Log.w("AccessibilityBridge",
                                "Using AnnounceSemanticsEvent for accessibility is deprecated on Android. Migrate to using semantic properties for a more robust and accessible user experience.\nFlutter: If you are unsure why you are seeing this bug, it might be because you are using a widget that calls this method. See https://github.com/flutter/flutter/issues/165510 for more details.\nAndroid documentation: https://developer.android.com/reference/android/view/View#announceForAccessibility(java.lang.CharSequence)");
                    }
                    ((io.flutter.view.AccessibilityBridge) messageHandler.bridge).rootAccessibilityView.announceForAccessibility(announceMessage);
                }
                break;
            case "focus":
                Integer focusNodeId = (Integer) map.get("nodeId");
                if (focusNodeId != null) {
                    ((io.flutter.view.AccessibilityBridge) messageHandler.bridge).sendAccessibilityEvent(focusNodeId.intValue(), AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
                break;
        }
        // Each message that reaches the switch is answered with one null reply after its event, if
        // any, is sent.
        messageResult.reply(null);
    }

    @Override
    public void onChanged(Object owner) {
        // Acts only when an owner is present and showsDialog is set.
        if (owner != null) {
            X.DialogFragment dialogFragment = (X.DialogFragment) this.target;
            if (dialogFragment.showsDialog) {
                View view = dialogFragment.requireView();
                // A view that already has a parent cannot also become the dialog's content, so
                // that case throws before setContentView.
                if (view.getParent() != null) {
                    throw new IllegalStateException("DialogFragment can not be attached to a container view");
                }
                // With no dialog yet, nothing is set and no error is raised.
                if (dialogFragment.dialog != null) {
                    if (X.FragmentManager.isLoggingEnabled(Log.DEBUG)) {
                        Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + dialogFragment.dialog);
                    }
                    dialogFragment.dialog.setContentView(view);
                }
            }
        }
    }

    public void logEvent(String name, Bundle params) {
        // Events are dropped unless P0.EventLogging.isEnabled() returns true at the time of the call.
        if (P0.EventLogging.isEnabled()) {
            ((Q0.AppEventsLogger) this.target).logEvent(name, params);
        }
    }

    @Override
    public Object get() {
        // kind 3 builds an E1.EventsOpenHelper from the wrapped context. Every other kind wraps the result of
        // E5.Provider.get().
        switch (this.kind) {
            case 3:
                // The target holds the Context in its instance field; it is passed with
                // E1.EventsOpenHelper.SCHEMA_VERSION and a fixed database name.
                Context context = (Context) ((j.InstanceHolder) this.target).instance;
                return new E1.EventsOpenHelper(E1.EventsOpenHelper.SCHEMA_VERSION, context, "com.google.android.datatransport.events");
            default:
                R.i_2 provided = (R.i_2) ((E5.Provider) this.target).get();
                return new X3.n_2(provided);
        }
    }

    /**
     * Runs any fragment actions queued on the wrapped controller's FragmentManager right away.
     */
    public void dispatchPending() {
        ((X.FragmentController) this.target).fragmentManager.execPendingActions();
    }

    @Override
    public void onMessage(ByteBuffer message, U4.BinaryReply binaryReply) {
        c5.StandardMessageCodec.INSTANCE.getClass();
        c5.StandardMessageCodec.decodeMessage(message);
        ((U4.b_2) this.target).getClass();
    }

    @Override
    public void onMethodCall(c5.MethodCall methodCall, c5.MethodResult methodResultSink) {
        switch (this.kind) {
            case 27:
                ((v3.Q_2) this.target).getClass();
                break;
            default:
                // All kinds other than 27 treat target as a k_2 and act only when its cursorTarget
                // is set; otherwise the call gets no reply.
                k_2 cursorHandler = (k_2) this.target;
                if (cursorHandler.cursorTarget != null) {
                    String method = methodCall.method;
                    try {
                        // Other method names get no reply.
                        if (method.equals("activateSystemCursor")) {
                            // The cursor kind is read from a map argument under the key kind; a
                            // failure while reading it is caught by the outer handler and reported
                            // as an unhandled error.
                            String cursorKind = (String) ((HashMap) methodCall.arguments).get("kind");
                            // A failure from activateSystemCursor is reported and returns early, so success is never
                            // sent after an error.
                            try {
                                ((k_2) cursorHandler.cursorTarget).activateSystemCursor(cursorKind);
                            } catch (Exception e) {
                                ((b5.MethodReply) methodResultSink).error("error", "Error when setting cursors: " + e.getMessage(), null);
                                return;
                            }
                            ((b5.MethodReply) methodResultSink).success(Boolean.TRUE);
                        }
                    } catch (Exception e) {
                        ((b5.MethodReply) methodResultSink).error("error", "Unhandled error: " + e.getMessage(), null);
                    }
                }
                break;
        }
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector eventData, kotlin.coroutines.Continuation signalSource) {
        // Collection is delegated to the ChannelEnd target with eventData wrapped in an
        // R.ForwardingCollector.
        R.ForwardingCollector channelCallback = new R.ForwardingCollector(eventData, 0);
        Object result = ((T3.ChannelEnd) this.target).collect(channelCallback, signalSource);
        // The suspension marker is passed through unchanged so the caller suspends. Any other
        // outcome is replaced by kotlin.Unit.INSTANCE.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    @Override
    public void run() {
        // Builds overlays inside one transaction named build overlays on the wrapped
        // SqlitePersistence; OverlayTask receives this handler and the value 2.
        OverlayTask overlayTask = new OverlayTask(this, 2);
        ((SqlitePersistence) this.target).runTransaction("build overlays", overlayTask);
    }

    @Override
    public void logCrashEvent(Bundle params) {
        ((R2.AnalyticsEventLogger) this.target).logEvent("clx", "_ae", params);
    }

    public PlatformHandler(i6.PlatformBinding platformBinding, T3.ChannelEnd basicMessageChannel) {
        this.kind = 14;
        this.target = basicMessageChannel;
        // target is assigned before the listener is registered, so a listener that calls back
        // right away already finds the channel.
        platformBinding.addListener(new S2.FlowBindingListener(this));
    }

    public PlatformHandler(P5.TransportClient clientProvider) {
        this.kind = 13;
        this.target = clientProvider;
    }

    public PlatformHandler(c5.BinaryMessenger channelSource) {
        // No target is kept; a T3.ChannelEnd around this handler is installed as the method call
        // handler on a new flutter/keyboard MethodChannel.
        this.kind = 28;
        T3.ChannelEnd handler = new T3.ChannelEnd(this);
        new c5.MethodChannel(channelSource, "flutter/keyboard", c5.StandardMethodCodec.INSTANCE, null).setMethodCallHandler(handler);
    }
}
