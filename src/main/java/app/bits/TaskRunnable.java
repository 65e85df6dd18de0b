/*
 * Runs one of many unrelated deferred actions from a single `Runnable`, picked by the kind code
 * set at construction and applied to `target`, whose type depends on that kind. The actions
 * include closing streams, timing out RPC completions, stepping an auto-scroll, UI and fragment
 * callbacks, analytics upload setup and background handling, draining job work items for
 * background messages, RecyclerView animations and transport shutdown. Each kind casts `target`
 * itself, so a target of the wrong type for its kind fails with `ClassCastException` only when
 * run. Kind 3 reposts itself each frame until scrolling stops, and kind 20 posts a kind 19
 * runnable wrapping itself once its queues are empty.
 */
package app.bits;

import app.storage.PlatformHandler;

import app.parcel.DialogController;
import app.parcel.FragmentController;
import app.parcel.ScreenFragment;
import app.parcel.TypeChecks;

import android.animation.ValueAnimator;
import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.common.api.internal.zact;
import com.google.crypto.tink.shaded.protobuf.p0_2;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import activity.HostActivity;

import analytics.ActivityTracker;
import analytics.AnalyticsConfig;
import analytics.AnalyticsDatabase;
import analytics.AnalyticsHost;
import analytics.AnalyticsLog;
import analytics.AnalyticsPrefs;
import analytics.AnalyticsUtils;
import analytics.AppInfo;
import analytics.AppInfoTask;
import analytics.AuditStore;
import analytics.BackgroundEvent;
import analytics.ClientTask;
import analytics.ConfigFlag;
import analytics.Flags;
import analytics.ScheduledTask;
import analytics.ServiceClient;
import analytics.ServiceLink;
import analytics.SessionTimer;
import analytics.StoredLong;
import analytics.TriggerManager;
import analytics.TriggerTask;
import analytics.UploadController;
import analytics.UploadEnvironment;
import analytics.UploadGate;
import analytics.UploadQueue;
import analytics.UploadRunner;
import analytics.UploadState;
import analytics.UploadWorker;
import analytics.WorkerScheduler;

import api.ApiClient;

import apiclient.ClientConnection;

import autoscroll.AutoScroller;
import autoscroll.ScrollAnimator;

import connection.ConnectionResult;

import dispatch.CallbackTask;

import events.EventWrapper;

import holders.ObjectHolder;

import jobs.JobEngine;
import jobs.JobWorkItemWrapper;
import jobs.WorkItem;

import links.TaskLink;

import markers.StartupToken;

import preconditions.Preconditions;

import recycler.ItemAnimatorBase;
import recycler.PendingItemAnimator;
import recycler.ScrollbarFader;

import refs.HostRef;

import rpc.RpcStatus;

import tasks.CompletionSource;

import transport.AddressUpdateTask;
import transport.ManagedTransport;
import transport.PendingTransport;
import transport.Subchannel;
import transport.TransportTask;

import wakelock.TimedWakeLock;

import widget.OverflowPresenter;
import widget.PressableView;

public final class TaskRunnable implements Runnable {
	public final int kind;
	public final Object target;

	/**
	 * The kind must match the runtime type that `run()` casts `target` to for that kind. Any kind
	 * not handled by a case falls to the default branch, which expects an `AddressUpdateTask`.
	 */
	public TaskRunnable(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run() {
		switch(kind) {
			case 0: {
				ManagedStream stream = (ManagedStream) target;
				// Only a stream that is still open is closed, so a second run, or a stream already
				// closed elsewhere, is left alone.
				if (stream.isOpen()) {
					stream.close(StreamState.Initial, RpcStatus.OK);
				}
				break;
			}
			case 1: {
				Object unused = ((PlatformHandler) target).target;
				break;
			}
			case 2: {
				Exception timeout = new IOException("TIMEOUT");
				// `trySetException` succeeds only if the completion has not already been set, so
				// the warning is logged only when this timeout is what ends the call.
				if (((CompletionSource) target).trySetException(timeout)) {
					Log.w("Rpc", "No response");
				}
				break;
			}
			case 3: {
				AutoScroller scroller = (AutoScroller) target;
				if (scroller.animating) {
					ScrollAnimator animator = scroller.scrollAnimator;
					// A pending reset restarts the animator at the current time and sets
					// `stopTime` to -1, so the ramp-down test below cannot end scrolling until a
					// positive stop time is set again.
					if (scroller.needsReset) {
						scroller.needsReset = false;
						long start = animator.startTime = AnimationUtils.currentAnimationTimeMillis();
						animator.stopTime = -1L;
						animator.lastTime = start;
						animator.stopValue = 0.5F;
					}
					// Scrolling stops once the ramp-down period after a positive `stopTime` has
					// passed, or when `shouldAnimate` reports false. Otherwise one scroll step is
					// applied.
					if (animator.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > animator.stopTime + animator.rampDownDuration
							|| !scroller.shouldAnimate()) {
						scroller.animating = false;
					} else {
						View view = scroller.targetView;
						if (scroller.needsCancel) {
							scroller.needsCancel = false;
							long uptimeMillis = SystemClock.uptimeMillis();
							// ACTION_CANCEL is sent once so the view drops its in-progress touch
							// before scrolling takes over.
							MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
							view.onTouchEvent(cancelEvent);
							cancelEvent.recycle();
						}

						// A `lastTime` of 0 means no start time was recorded, so no elapsed time
						// can be computed.
						if (animator.lastTime == 0L) {
							throw new RuntimeException("Cannot compute scroll delta before calling start()");
						}
						long now = AnimationUtils.currentAnimationTimeMillis();
						float value = animator.getValueAt(now);
						long elapsed = now - animator.lastTime;
						animator.lastTime = now;
						// The factor 4v − 4v² is 0 at v = 0 and v = 1 and peaks at 1 when v = 0.5.
						// Example: 16 ms elapsed, value 0.5 and `deltaY` 10 give 16 × 1 × 10 = 160
						// pixels, truncated to an int.
						final int delta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * animator.deltaY);
						scroller.listView.scrollListBy(delta);
						// Reposting this same runnable on the next animation frame keeps the
						// scroll loop going for as long as `animating` stays true.
						view.postOnAnimation(this);
					}
				}
				break;
			}
			case 4:
				((ClientConnection) target).resume();
				break;
			case 5: {
				ApiClient client = ((ClientConnection) ((PlatformHandler) target).target).client;
				// The disconnect reason is the client's class name followed by the signed-out
				// message.
				client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
				break;
			}
			case 6:
				((zact) target).r.f(new ConnectionResult(4));
				break;
			case 7: {
				DialogController dialogController = (DialogController) target;
				dialogController.dismissListener.onDismiss(dialogController.dialog);
				break;
			}
			case 8: {
				ScreenFragment fragment = (ScreenFragment) target;
				if (fragment.pendingInfo != null) {
					fragment.getPendingInfo().getClass();
				}
				break;
			}
			case 9:
				((FragmentController) target).executePending(true);
				break;
			case 10: {
				Object pending;
				// The pending value is swapped for the NOT_SET sentinel under the lock. It is delivered
				// after the lock is released, so setValue runs without holding mDataLock.
				synchronized (((androidx.lifecycle.LiveData) target).mDataLock) {
					pending = ((androidx.lifecycle.LiveData) target).mPendingData;
					((androidx.lifecycle.LiveData) target).mPendingData = androidx.lifecycle.LiveData.NOT_SET;
				}

				((androidx.lifecycle.LiveData) target).setValue(pending);
				break;
			}
			case 11: {
				HostActivity activity = (HostActivity) target;
				// A back press that comes after state is saved, or after the fragment host is
				// gone, is swallowed by matching the exact exception message. Any other
				// `IllegalStateException` or `NullPointerException` is rethrown.
				try { HostActivity.performBackPressed(activity); }
				catch (IllegalStateException e) {
					if (TextUtils.equals("Can not perform this action after onSaveInstanceState", e.getMessage())) {
						break;
					} else {
						throw e;
					}
				} catch (NullPointerException e) {
					if (TextUtils.equals("Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference", e.getMessage())) {
						break;
					} else {
						throw e;
					}
				}
				break;
			}
			case 12:
				((UploadRunner) target).controller.processQueue();
				break;
			case 13: {
				ServiceClient client = ((ServiceLink) target).client;
				Context context = ((AnalyticsHost) client.host).context;
				// The client gets a disconnect callback with a `ComponentName` for the
				// `AppMeasurementService` class, built from the host's context.
				client.onServiceDisconnected(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
				break;
			}
			case 14: {
				ServiceClient client = ((ServiceLink) ((TaskLink) target).target).client;
				WorkerScheduler scheduler = ((AnalyticsHost) client.host).scheduler;
				AnalyticsHost.requireComponent(scheduler);
				// The scheduler is checked by `requireComponent` before a kind 0 `ClientTask` is
				// posted to it.
				scheduler.post(new ClientTask(client, 0));
				break;
			}
			case 15: {
				// Handles the app going to the background on the analytics worker thread. It logs,
				// persists the flag, updates the session, sends app info, and may schedule a batch
				// upload.
				BackgroundEvent event = (BackgroundEvent) target;
				ActivityTracker tracker = (ActivityTracker) event.owner.host;
				tracker.checkOnWorkerThread();
				AnalyticsHost host = (AnalyticsHost) tracker.host;
				AnalyticsLog log = host.log;
				AnalyticsHost.requireComponent(log);
				log.debug.log("Application going to the background");
				AnalyticsPrefs prefs = host.prefs;
				AnalyticsHost.requireInitialized(prefs);
				// The background state is kept in two places: the persisted prefs flag and the
				// tracker's `inBackground` field.
				prefs.backgroundFlag.set(true);
				tracker.checkOnWorkerThread();
				tracker.inBackground = true;
				AnalyticsConfig config = host.config;
				// The session timer is updated with the event's elapsed time, and its timeout task
				// cancelled, only when the config is not remote.
				if (!config.isRemote()) {
					long elapsed = event.elapsedMillis;
					SessionTimer timer = tracker.sessionTimer;
					timer.update(false, false, elapsed);
					timer.timeoutTask.cancel();
				}

				AnalyticsLog timestampLog = host.log;
				AnalyticsHost.requireComponent(timestampLog);
				timestampLog.info.logValue(event.timestampMillis, "Application backgrounded at: timestamp_millis");
				TriggerManager triggers = host.triggerManager;
				AnalyticsHost.requireActive(triggers);
				triggers.checkOnWorkerThread();
				triggers.checkInitialized();
				AnalyticsHost triggerHost = (AnalyticsHost) triggers.host;
				ServiceClient client = triggerHost.getServiceClient();
				client.checkOnWorkerThread();
				client.checkInitialized();
				// App info is sent unless the remote service is too old to accept it.
				sendAppInfo: {
					if (client.usesRemoteService()) {
						AnalyticsUtils utils = ((AnalyticsHost) client.host).utils;
						AnalyticsHost.requireInitialized(utils);
						// Example: a remote service version of 242599 leaves the block and sends
						// no app info, while 242600 or higher, or a client not using the remote
						// service, sends it.
						if (utils.getServiceVersion() < 242600) {
							break sendAppInfo;
						}
					}
					ServiceClient infoClient = triggerHost.getServiceClient();
					infoClient.checkOnWorkerThread();
					infoClient.checkInitialized();
					AppInfo appInfo = infoClient.buildAppInfo(true);
					infoClient.runWhenConnected(new AppInfoTask(infoClient, appInfo, 2));
				}

				if (config.isEnabled(null, Flags.SGTM_BATCH_UPLOAD)) {
					AnalyticsUtils utils = host.utils;
					AnalyticsHost.requireInitialized(utils);
					Context context = host.context;
					long latency;
					// When the package name matches the configured target id, the minimum latency
					// is fixed at 1000 ms. Otherwise it comes from the `UPLOAD_MIN_LATENCY` flag
					// for this package.
					if (utils.matchesTarget(context.getPackageName(), config.targetId)) {
						latency = 1000L;
					} else {
						latency = config.getLong(context.getPackageName(), Flags.UPLOAD_MIN_LATENCY);
					}

					AnalyticsHost.requireComponent(timestampLog);
					timestampLog.verbose.logValue(latency, "[sgtm] Scheduling batch upload with minimum latency in millis");
					AnalyticsHost.requirePresent(host.uploadScheduler);
					host.uploadScheduler.scheduleUpload(latency);
				}
				break;
			}
			case 16: {
				UploadController controller = (UploadController) target;
				controller.getScheduler().checkOnWorkerThread();
				// Upload components are built on the worker thread in a fixed order: gate,
				// database, environment wired into config, state, audit store, queue, worker and
				// runner. The database, state, audit store, queue and worker are each initialized
				// before being stored on the controller.
				controller.gate = new UploadGate(controller);
				AnalyticsDatabase database = new AnalyticsDatabase(controller);
				database.initialize();
				controller.database = database;
				AnalyticsConfig config = controller.getConfig();
				UploadEnvironment environment = controller.environment;
				Preconditions.checkNotNull(environment);
				config.environment = environment;
				UploadState uploadState = new UploadState(controller);
				uploadState.initialize();
				controller.uploadState = uploadState;
				AuditStore auditStore = new AuditStore(controller);
				auditStore.initialize();
				controller.auditStore = auditStore;
				UploadQueue uploadQueue = new UploadQueue(controller, 1);
				uploadQueue.initialize();
				controller.uploadQueue = uploadQueue;
				UploadWorker worker = new UploadWorker(controller);
				worker.initialize();
				controller.worker = worker;
				controller.runner = new UploadRunner(controller);
				// A mismatch in component counts is only logged. Setup continues and the
				// controller is still marked initialized.
				if (controller.componentsStarted != controller.componentsExpected) {
					AnalyticsLog log = controller.getLog();
					Integer started = controller.componentsStarted;
					Integer expected = controller.componentsExpected;
					log.error.logValues(started, expected, "Not all upload components initialized");
				}

				// The controller is marked initialized before cleanup and queue processing, so
				// those steps run with it already flagged ready.
				controller.initialized.set(true);
				controller.getLog().verbose.log("UploadController is now fully initialized");
				controller.getScheduler().checkOnWorkerThread();
				AnalyticsDatabase cleanupDatabase = controller.database;
				UploadController.requireReady(cleanupDatabase);
				cleanupDatabase.cleanUp();
				AnalyticsDatabase triggerDatabase = controller.database;
				UploadController.requireReady(triggerDatabase);
				triggerDatabase.checkOnWorkerThread();
				triggerDatabase.checkInitialized();
				if (triggerDatabase.hasDatabase()) {
					ConfigFlag maxAge = Flags.TRIGGER_URI_MAX_AGE;
					// A max age of 0 turns off deletion of stale trigger URIs.
					if (((Long) maxAge.get(null)).longValue() != 0L) {
						SQLiteDatabase db = triggerDatabase.getWritableDb();
						AnalyticsHost dbHost = (AnalyticsHost) triggerDatabase.host;
						dbHost.clock.getClass();
						// A row is deleted when the absolute gap between now and its
						// `timestamp_millis` exceeds the max age. Example: with a max age of 1000,
						// a row stamped 1500 ms ago is deleted and one stamped 500 ms ago is kept.
						int deleted = db.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)",
								new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.get(null))});
						if (deleted > 0) {
							AnalyticsLog log = dbHost.log;
							AnalyticsHost.requireComponent(log);
							log.verbose.logValue(deleted, "Deleted stale trigger uris. rowsDeleted");
						}
					}
				}

				// A last run time of 0 means none has been stored, so it is seeded with the
				// current time before the queue is first processed.
				if (controller.uploadState.lastRunTime.get() == 0L) {
					StoredLong lastRunTime = controller.uploadState.lastRunTime;
					controller.getClock().getClass();
					lastRunTime.set(System.currentTimeMillis());
				}
				controller.processQueue();
				break;
			}
			case 17: {
				AnalyticsHost host = (AnalyticsHost) ((HostRef) target).host;
				AnalyticsHost.requirePresent(host.uploadScheduler);
				host.uploadScheduler.scheduleUpload((Long) Flags.UPLOAD_DELAY.get(null));
				break;
			}
			case 18: {
				AnalyticsHost host = (AnalyticsHost) target;
				AnalyticsUtils utils = host.utils;
				AnalyticsHost.requireInitialized(utils);
				utils.checkOnWorkerThread();
				// Only an eligibility value of 1 registers triggers. Any pending scheduled task is
				// cancelled first, then a kind 3 `TriggerTask` runs on a new thread instead of the
				// worker thread.
				if (utils.getTriggerEligibility() == 1L) {
					TriggerManager triggers = host.triggerManager;
					AnalyticsHost.requireActive(triggers);
					triggers.checkOnWorkerThread();
					ScheduledTask pendingTask = triggers.pendingTask;
					if (pendingTask != null) {
						pendingTask.cancel();
					}

					AnalyticsHost.requireActive(triggers);
					TriggerTask task = new TriggerTask(triggers, 3);
					new Thread(task).start();
				} else {
					AnalyticsLog log = host.log;
					AnalyticsHost.requireComponent(log);
					log.warning.log("registerTrigger called but app not eligible");
				}
				break;
			}
			case 19:
				((io.flutter.plugins.firebase.messaging.JobIntentService) ((ObjectHolder) ((TaskRunnable) target).target).second).processorFinished();
				break;
			case 20:
				// Drains pending work items, first from the job engine and then from the local queue.
				while (true) {
					io.flutter.plugins.firebase.messaging.JobIntentService service =
							(io.flutter.plugins.firebase.messaging.JobIntentService) ((ObjectHolder) target).second;
					JobEngine engine = service.mJobImpl;
					WorkItem workItem;
					dequeued: {
						// A null engine skips straight to the local compat queue.
						if (engine != null) {
							Object lock = engine.lock;
							fromEngine: {
								noWork: {
									JobWorkItem item;
									synchronized (lock) {
										JobParameters params = engine.params;
										// With no job parameters, or when `dequeueWork` throws
										// `SecurityException`, the engine yields no item and the
										// local queue is tried instead.
										if (params == null) {
											break noWork;
										}
										try {
											item = params.dequeueWork();
										} catch (SecurityException e) {
											Log.e("JobServiceEngineImpl", "Failed to run mParams.dequeueWork()!", e);
											break noWork;
										}
									}
									if (item != null) {
										// The extras class loader is set to the service's, so
										// extras can be unmarshalled with the app's classes.
										item.getIntent().setExtrasClassLoader(engine.service.getClassLoader());
										workItem = new JobWorkItemWrapper(engine, item);
										break fromEngine;
									}
								}
								workItem = null;
							}
							if (workItem != null) {
								break dequeued;
							}
						}
						ArrayList queue = service.mCompatQueue;
						synchronized (queue) {
							// Items are taken from the front of the local queue under its lock, so
							// they are handled in the order they were added.
							if (service.mCompatQueue.size() > 0) {
								workItem = (WorkItem) service.mCompatQueue.remove(0);
							} else {
								workItem = null;
							}
						}
					}
					// When both sources are empty the loop ends. A kind 19 runnable wrapping this
					// one is posted to the `Handler` held in `first`, so the finish notice runs on
					// that handler's thread. This return is the loop's only exit.
					if (workItem == null) {
						((Handler) ((ObjectHolder) target).first).post(new TaskRunnable(this, 19));
						return;
					}

					io.flutter.plugins.firebase.messaging.JobIntentService handlingService =
							(io.flutter.plugins.firebase.messaging.JobIntentService) ((ObjectHolder) target).second;
					Intent intent = workItem.getIntent();
					Context context = (FlutterFirebaseMessagingBackgroundService) handlingService;
					context.getClass();
					FlutterFirebaseMessagingBackgroundService.flutterBackgroundExecutor.getClass();
					handled: {
						// A stored `callback_handle` of 0 means no Dart background handler is
						// registered. The message is then only logged, and the item is completed
						// without delivery.
						if (p0_2.b.getSharedPreferences("io.flutter.firebase.messaging.callback", Context.MODE_PRIVATE)
								.getLong("callback_handle", 0L) != 0L) {
							List queuedIntents = FlutterFirebaseMessagingBackgroundService.messagingQueue;
							synchronized (queuedIntents) {
								// Until the callback dispatcher is ready, intents are queued under
								// the list's lock, and the item completes without waiting.
								if (!FlutterFirebaseMessagingBackgroundService.flutterBackgroundExecutor.isCallbackDispatcherReady.get()) {
									Log.i("FLTFireMsgService", "Service has not yet started, messages will be queued.");
									queuedIntents.add(intent);
									break handled;
								}
							}
							// Otherwise the intent is posted to the main looper as a kind 17
							// `CallbackTask`, and this thread blocks until the count-1 latch
							// reaches zero. An interrupt while waiting is only logged.
							CountDownLatch latch = new CountDownLatch(1);
							Looper mainLooper = context.getMainLooper();
							new Handler(mainLooper).post(new CallbackTask(intent, 17, latch));
							try { latch.await(); }
							catch (InterruptedException e) {
								Log.i("FLTFireMsgService", "Exception waiting to execute Dart callback", e);
							}
						} else {
							Log.w("FLTFireMsgService", "A background message could not be handled in Dart as no onBackgroundMessage handler has been registered.");
						}
					}
					// The work item is completed on every path, including the queued and
					// unregistered cases, before the loop dequeues the next one.
					workItem.complete();
				}
			case 21: {
				ScrollbarFader fader = (ScrollbarFader) target;
				int state = fader.animationState;
				ValueAnimator animator = fader.showHideAnimator;
				// States 1 and 2 both start a hide: state 1 first cancels the running animator,
				// state 2 does not. Any other state leaves the fader unchanged.
				if (state != 1) {
					if (state != 2) {
						break;
					}
				} else {
					animator.cancel();
				}

				// State 3 is set before the animator starts, and the fade runs from the current
				// animated value down to 0 over 500 ms.
				fader.animationState = 3;
				animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0F);
				animator.setDuration(500);
				animator.start();
				break;
			}
			case 22: {
				ItemAnimatorBase itemAnimator = ((RecyclerView) target).mItemAnimator;
				if (itemAnimator != null) {
					PendingItemAnimator animator = (PendingItemAnimator) itemAnimator;
					ArrayList removals = animator.pendingRemovals;
					boolean noRemovals = removals.isEmpty();
					ArrayList moves = animator.pendingMoves;
					boolean noMoves = moves.isEmpty();
					ArrayList changes = animator.pendingChanges;
					boolean noChanges = changes.isEmpty();
					ArrayList additions = animator.pendingAdditions;
					boolean noAdditions = additions.isEmpty();
					// Work is done only when at least one of the four pending lists is non-empty.
					if (!noRemovals || !noMoves || !noAdditions || !noChanges) {
						Iterator removalIterator = removals.iterator();
						if (removalIterator.hasNext()) {
							removalIterator.next().getClass();
							throw new ClassCastException();
						}

						removals.clear();
						if (!noMoves) {
							ArrayList list = new ArrayList<>();
							list.addAll(moves);
							ArrayList movesList = animator.movesList;
							movesList.add(list);
							moves.clear();
							if (!noRemovals) {
								TypeChecks.requireType(list.get(0));
								throw null;
							}

							Iterator moveIterator = list.iterator();
							if (moveIterator.hasNext()) {
								TypeChecks.requireType(moveIterator.next());
								throw null;
							}

							list.clear();
							movesList.remove(list);
						}

						if (!noChanges) {
							ArrayList list = new ArrayList<>();
							list.addAll(changes);
							ArrayList changesList = animator.changesList;
							changesList.add(list);
							changes.clear();
							if (!noRemovals) {
								TypeChecks.requireType(list.get(0));
								throw null;
							}

							if (list.size() > 0) {
								TypeChecks.requireType(list.get(0));
								throw null;
							}

							list.clear();
							changesList.remove(list);
						}

						if (!noAdditions) {
							ArrayList list = new ArrayList<>();
							list.addAll(additions);
							ArrayList additionsList = animator.additionsList;
							additionsList.add(list);
							additions.clear();
							if (!noRemovals || !noMoves || !noChanges) {
								Math.max(!noMoves ? animator.moveDuration : 0L, !noChanges ? animator.changeDuration : 0L);
								list.get(0).getClass();
								throw new ClassCastException();
							}

							Iterator additionIterator = list.iterator();
							if (additionIterator.hasNext()) {
								additionIterator.next().getClass();
								throw new ClassCastException();
							}

							list.clear();
							additionsList.remove(list);
						}
					}
				}
				break;
			}
			case 23:
				((StaggeredGridLayoutManager) target).checkForGaps();
				break;
			case 24: {
				PressableView view = (PressableView) target;
				// `pendingRunnable` is cleared before the drawable state refresh, so the view no
				// longer holds this scheduled update.
				view.pendingRunnable = null;
				view.drawableStateChanged();
				break;
			}
			case 25: {
				ActionMenuView menuView = ((Toolbar) target).mMenuView;
				// Either the menu view or its presenter may be null, in which case no overflow
				// menu is shown.
				if (menuView != null) {
					OverflowPresenter presenter = menuView.mPresenter;
					if (presenter != null) {
						presenter.showOverflowMenu();
					}
				}
				break;
			}
			case 26:
				releaseWakeLockOnTimeout();
				break;
			case 27:
				((TransportTask) target).owner.reconnect();
				break;
			case 28: {
				PendingTransport pendingTransport = (PendingTransport) ((EventWrapper) target).target;
				pendingTransport.dispatch();
				break;
			}
			default: {
				Subchannel subchannel = ((AddressUpdateTask) target).subchannel;
				// The pending transport is read into a local before both subchannel fields are
				// cleared, so the shutdown still reaches it after the subchannel has dropped it.
				ManagedTransport transport = subchannel.pendingTransport;
				subchannel.currentTransport = null;
				subchannel.pendingTransport = null;
				// The transport is shut down with `UNAVAILABLE` and a description naming the
				// address change.
				RpcStatus status = RpcStatus.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change");
				transport.shutdown(status);
			}
		}

	}

	/**
	 * Always kind 12; the boolean argument has no effect.
	 */
	public TaskRunnable(UploadRunner runner, boolean unused) {
		kind = 12;
		target = runner;
	}

	/**
	 * Always kind 13; a null link fails here, at construction, rather than later when run.
	 */
	public TaskRunnable(ServiceLink link) {
		kind = 13;
		Objects.requireNonNull(link);
		target = link;
	}

	/**
	 * Always kind 16; the token only selects this overload and is not stored.
	 */
	public TaskRunnable(UploadController controller, StartupToken token) {
		kind = 16;
		Objects.requireNonNull(controller);
		target = controller;
	}

	/**
	 * Always kind 1; the int argument does not change the kind.
	 */
	public TaskRunnable(PlatformHandler handler, int unusedKind) {
		kind = 1;
		target = handler;
	}

	private void releaseWakeLockOnTimeout() {
		TimedWakeLock wakeLock = (TimedWakeLock) target;
		synchronized(wakeLock.lock) {
			// A lock that is no longer held returns quietly, without the error log.
			if (!wakeLock.isHeld()) return;

			Log.e("WakeLock", wakeLock.tag + " ** IS FORCE-RELEASED ON TIMEOUT **");
			wakeLock.releaseExpired();
			// If the lock is still held after `releaseExpired`, `refCount` is set to 1 and
			// `releaseAll` is called. All of this runs under `wakeLock.lock`, so no other
			// synchronized holder can change the count in between.
			if (!wakeLock.isHeld()) return;
			wakeLock.refCount = 1;
			wakeLock.releaseAll();
		}
	}
}
