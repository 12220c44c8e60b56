/*
 * Packs many unrelated background jobs into one Runnable. The kind set at construction picks a
 * branch in run, and the two untyped payload fields, first and second, supply that branch's
 * arguments, cast to whatever it expects. The branches cover trigger URI registration and queuing
 * for measurement, billing callbacks, measurement service calls, session-id lookups, failure
 * forwarding between tasks, and starting queued RecyclerView item move animations. Callers must
 * pair each kind with payloads of the right types, or the casts in run fail. toString gives a
 * custom description only for kind 0.
 */
package app.tasks;

import androidx.recyclerview.widget.RecyclerView;
import app.animation.ItemMoveAnimator;
import app.animation.MoveEndListener;
import app.animation.PendingMove;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingClientImpl;
import preconditions.Checks;
import app.connection.ConnectionCallback;
import app.futures.FailureForwarder;
import app.futures.PendingTask;
import app.futures.TaskSource;
import app.media.MediaUtils;
import app.measurement.AnalyticsHost;
import app.measurement.AnalyticsManager;
import app.measurement.CallbackHolder;
import app.measurement.ConnectionHandler;
import app.measurement.ConsentType;
import app.measurement.Flags;
import app.measurement.Logger;
import app.measurement.MeasurementService;
import app.measurement.Preferences;
import app.measurement.ResultHelper;
import app.measurement.ScreenInfo;
import app.measurement.ServiceClient;
import app.measurement.ServiceParams;
import app.measurement.TriggerUri;
import com.android.billingclient.api.PurchasesUpdatedListener;
import androidx.core.util.Consumer;
import app.runnables.ServiceTask;
import app.session.SessionManager;
import app.text.ToStringBuilder;

import android.content.ComponentName;
import android.os.Build;
import android.os.RemoteException;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.gms.internal.measurement.BundleCallback;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

// Runnable whose work is selected by kind.
public final class TaskRunner implements Runnable {

    /**
     * Selects the branch of run and toString; values 0 to 13 have their own cases, and any other
     * value runs the move-animation branch.
     */
    public final int kind;
    /**
     * Payload whose type depends on kind, for example the Future for kind 0 or the Consumer for
     * kind 1.
     */
    public Object first;
    /**
     * Second payload, also typed by kind; for kind 1 it is the value handed to the consumer.
     */
    public Object second;

    /**
     * Fixes kind to 5, the trigger-queuing branch, with both payloads null, so first and second
     * must be assigned before run is called.
     */
    public TaskRunner() {
        this.kind = 5;
    }

    /**
     * Takes second before first, the reverse of the other constructor, so argument order at call
     * sites matters.
     */
    public TaskRunner(
            int kind,
            Object second,
            Object first,
            boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public TaskRunner(
            Object first,
            int kind,
            Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                final CallbackHolder task = (CallbackHolder) second;
                final AnalyticsManager server = (AnalyticsManager) task.target;
                final TriggerUri trigger = (TriggerUri) task.value;
                final java.util.concurrent.Future callback = (java.util.concurrent.Future) first;
                java.util.concurrent.Future future = callback;
                try {
                    // Blocks until the registration future finishes; a wrapped failure is
                    // unwrapped to its cause before reaching onFailure, and either failure ends
                    // the branch without touching any trigger state.
                    MediaUtils.getUnchecked(future);
                } catch (java.util.concurrent.ExecutionException ee) {
                    task.onFailure(ee.getCause());
                    return;
                } catch (Throwable th) {
                    task.onFailure(th);
                    return;
                }
                String triggerUri = trigger.uri;
                server.checkOnWorker();
                // With trigger registration enabled, the source's latest timestamp is recorded and
                // the state is set to 1 before the triggers are processed again; otherwise only
                // the pending flag is cleared before processing.
                if (((AnalyticsHost) server.host).config.isEnabled(null, Flags.REGISTER_TRIGGERS)) {
                    // Read-modify-write of the stored per-source timestamps: a trigger with source
                    // 2 and timestamp 500 leaves entry 2 set to 500, replacing any earlier value
                    // for that source.
                    SparseArray array = (server.storage()).getTriggerTimestamps();
                    array.put(trigger.source, trigger.timestamp);
                    (server.storage()).setTriggerTimestamps(array);
                    server.triggerPending = false;
                    server.triggerState = 1;
                    (server.log()).verbose.logValue("Successfully registered trigger URI", triggerUri);
                    server.processTriggers();
                    return;
                }
                server.triggerPending = false;
                server.processTriggers();
                (server.log()).verbose.logValue("registerTriggerAsync ran. uri", triggerUri);
                return;
            case 1:
                // Hands second to the consumer on whichever thread runs this task.
                Consumer listener = (Consumer) first;
                Object value = second;
                listener.accept(value);
                return;
            case 2:
                final BillingClientImpl result = (BillingClientImpl) first;
                final BillingResult res = (BillingResult) second;
                // Delivers the billing result with a null purchase list; without a registered
                // listener the result is only logged and dropped.
                if (result.broadcastManager.listener != null) {
                    ((PurchasesUpdatedListener) result.broadcastManager.listener).onPurchasesUpdated(res, null);
                } else {
                    com.google.android.gms.internal.play_billing.s_2.h("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            case 3:
                final ConnectionCallback response = (ConnectionCallback) first;
                final BillingResult res2 = (BillingResult) second;
                // Exceptions from the setup-finished callback are caught and logged, so they do
                // not escape run.
                try {
                    ((BillingClientImpl) response.client).stateListener.onBillingSetupFinished(res2);
                } catch (Throwable th) {
                    com.google.android.gms.internal.play_billing.s_2.i("BillingClient", "Exception calling onBillingSetupFinished.", th);
                }
                return;
            case 4:
                final AppMeasurementDynamiteService service = (AppMeasurementDynamiteService) second;
                final BundleCallback arg = (BundleCallback) first;
                final ServiceClient serviceClient = service.b.serviceClient();
                final BundleCallback receiver = arg;
                // Both checks run before the params are built, and the request is handed to
                // runWhenConnected as a task rather than sent directly.
                serviceClient.verifyOnWorker();
                serviceClient.verifyReady();
                final ServiceParams params = serviceClient.buildParams(false);
                serviceClient.runWhenConnected(new ServiceTask(serviceClient, params, receiver, 10));
                return;
            case 5:
                final AnalyticsManager server2 = (AnalyticsManager) first;
                final List triggers = (List) second;
                server2.checkOnWorker();
                // Queuing happens only on API level 30 and above; on older versions the triggers
                // are ignored and processTriggers is not called.
                if (Build.VERSION.SDK_INT >= 30) {
                    final SparseArray fired = (server2.storage()).getTriggerTimestamps();
                    for (final Object next : triggers) {
                        final TriggerUri trigger2 = (TriggerUri) next;
                        // A trigger is queued if its source has no recorded timestamp or the
                        // recorded one is older; a recorded 100 queues a trigger stamped 150 but
                        // skips one stamped 100 or less.
                        if (fired.contains(trigger2.source)) {
                            if (((Long) fired.get(trigger2.source)).longValue() < trigger2.timestamp) {
                                (server2.triggerQueue()).add(trigger2);
                            }
                            else {
                                continue;
                            }
                        }
                        else {
                            (server2.triggerQueue()).add(trigger2);
                        }
                    }
                    server2.processTriggers();
                    return;
                }
                return;
            case 6:
                final AtomicReference request = (AtomicReference) first;
                // The notify in the finally block wakes a thread waiting on this reference even if
                // reading the config value throws, so a waiter is not left blocked.
                synchronized (request) {
                    try {
                        ((AtomicReference) first).set(((AnalyticsHost) ((AnalyticsManager) second).host).config.getValue(((AnalyticsHost) ((AnalyticsManager) second).host).appInfo().getAppId(), Flags.APP_VALUE));
                        return;
                    }
                    finally {
                        ((AtomicReference) first).notify();
                    }
                }
            case 7:
                final BundleCallback cb = (BundleCallback) first;
                final AnalyticsManager server3 = (AnalyticsManager) second;
                final SessionManager sessions = server3.sessionManager();
                AnalyticsHost host = (AnalyticsHost) server3.host;
                Long sessionId;
                // A session id is returned only when analytics storage consent is granted, the
                // session has not expired at the current time, and the stored id is nonzero; in
                // every other case null is reported.
                if (!(sessions.prefs()).getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    sessions.logs().debug.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                }
                else {
                    Preferences prefs = (sessions.prefs());
                    if (prefs.isSessionExpired(System.currentTimeMillis()) || ((sessions.prefs()).sessionId.get() == 0L)) {
                        sessionId = null;
                    }
                    else {
                        sessionId = (sessions.prefs()).sessionId.get();
                    }
                }
                // A found id goes through the result helper, which must pass requireReady first; a
                // null result goes straight to the callback.
                if (sessionId != null) {
                    ResultHelper resultHelper = (host.utils);
                    AnalyticsHost.requireReady(resultHelper);
                    resultHelper.sendResult(cb, sessionId);
                    return;
                }
                try {
                    cb.onResult(null);
                    return;
                }
                catch (RemoteException ex) {
                    Logger logger = (host.logger);
                    AnalyticsHost.requireAvailable(logger);
                    (logger.error).logValue("getSessionId failed with exception", ex);
                    return;
                }
            case 8:
                final Boolean arg2 = (Boolean) first;
                final AnalyticsManager server4 = (AnalyticsManager) second;
                server4.setEnabledState(arg2, true);
                return;
            case 9:
                final AppMeasurementDynamiteService service2 = (AppMeasurementDynamiteService) second;
                final CallbackHolder interceptor = (CallbackHolder) first;
                final AnalyticsManager manager = (service2.b.analyticsManager);
                AnalyticsHost.requireStarted(manager);
                final CallbackHolder interceptor2 = interceptor;
                manager.checkOnWorker();
                manager.checkReady();
                final CallbackHolder current = manager.eventInterceptor;
                // Re-setting the same interceptor skips the check; for a different one, the
                // check's condition holds only when no interceptor is set yet.
                if (interceptor2 != current) {
                    Checks.checkState("EventInterceptor already set.", current == null);
                }
                manager.eventInterceptor = interceptor2;
                return;
            case 10:
                final ServiceClient eventInterceptor = (ServiceClient) second;
                final MeasurementService service3 = eventInterceptor.service;
                // Without a connected service, the screen update is logged as failed and dropped,
                // not retried.
                if (service3 == null) {
                    eventInterceptor.logger().error.log("Failed to send current screen to service");
                    return;
                }
                try {
                    final ScreenInfo screen = (ScreenInfo) first;
                    // A null screen is sent as id 0 with a null name and class, still carrying the
                    // app's package name.
                    if (screen == null) {
                        service3.setCurrentScreen(0L, null, null, ((AnalyticsHost) eventInterceptor.owner).context.getPackageName());
                    }
                    else {
                        service3.setCurrentScreen(screen.screenId, screen.screenName, screen.screenClass, ((AnalyticsHost) eventInterceptor.owner).context.getPackageName());
                    }
                    // The idle timer is reset only after a successful call; a RemoteException
                    // skips it.
                    eventInterceptor.resetIdleTimer();
                    return;
                }
                catch (RemoteException ex) {
                    eventInterceptor.logger().error.logValue("Failed to send current screen to the service", ex);
                    return;
                }
            case 11:
                final ServiceParams settings = (ServiceParams) first;
                final ServiceClient eventInterceptor2 = (ServiceClient) second;
                final MeasurementService service4 = eventInterceptor2.service;
                if (service4 == null) {
                    eventInterceptor2.logger().error.log("Failed to send consent settings to service");
                    // break leaves the switch, and with nothing after it run returns, just as a
                    // return would.
                    break;
                }
                try {
                    service4.setConsent(settings);
                    eventInterceptor2.resetIdleTimer();
                    return;
                }
                catch (RemoteException ex2) {
                    eventInterceptor2.logger().error.logValue("Failed to send consent settings to the service", ex2);
                    break;
                }
            case 12:
                final ComponentName arg3 = (ComponentName) first;
                final ConnectionHandler connection = (ConnectionHandler) second;
                ServiceClient client = connection.client;
                final ComponentName componentName = arg3;
                client.verifyOnWorker();
                // Acts only if a service was held: it clears the reference, logs the component and
                // reconnects; a disconnect while the reference is already null does nothing.
                if (client.service != null) {
                    client.service = null;
                    (client.logger()).info.logValue("Disconnected from device MeasurementService", componentName);
                    client.verifyOnWorker();
                    client.connect();
                    return;
                }
                return;
            case 13:
                final FailureForwarder forwarder = (FailureForwarder) second;
                // Copies the pending task's error to the task source while holding the forwarder's
                // lock, and checkNotNull is applied to the error before it is set.
                synchronized (forwarder.lock) {
                    final TaskSource source = (TaskSource) forwarder.target;
                    Exception error = ((PendingTask) first).getError();
                    Checks.checkNotNull(error);
                    source.setError(error);
                    return;
                }
            default:
                // Starts every move in one queued batch list, then empties that list and removes
                // it from the animator's list of batches.
                final ItemMoveAnimator itemAnimator = (ItemMoveAnimator) second;
                final java.util.ArrayList list = (java.util.ArrayList) first;
                for (final Object next2 : list) {
                    final PendingMove obj = (PendingMove) next2;
                    final RecyclerView.ViewHolder holder = obj.holder;
                    final int _left = obj.fromX;
                    final int fromY = obj.fromY;
                    final int mLayoutDirection = obj.toX;
                    final int toY = obj.toY;
                    final View view = holder.itemView;
                    // Deltas are target minus start: fromX 10 and toX 40 give deltaX 30, so
                    // translationX animates back to 0; an axis with a zero delta gets no
                    // translation call.
                    final int deltaX = mLayoutDirection - _left;
                    final int _top = toY - fromY;
                    if (deltaX != 0) {
                        view.animate().translationX(0.0f);
                    }
                    if (_top != 0) {
                        view.animate().translationY(0.0f);
                    }
                    // Each holder is added to moveAnimations before its animation starts, and the
                    // end listener receives both deltas, the view, the animator and the holder.
                    final ViewPropertyAnimator _animation = view.animate();
                    itemAnimator.moveAnimations.add(holder);
                    _animation.setDuration(itemAnimator.moveDuration).setListener(new MoveEndListener(itemAnimator, holder, deltaX, view, _top, _animation)).start();
                }
                list.clear();
                itemAnimator.movesList.remove(list);
                return;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                // Kind 0 describes itself by appending a value holder containing second to the
                // builder; every other kind uses Object's default string.
                final ToStringBuilder obj = new ToStringBuilder(TaskRunner.class.getSimpleName(), 24);
                // Append a new value holder to the builder's chain.
                final CallbackHolder holder = new CallbackHolder(19, false);
                ((CallbackHolder) obj.tail).target = holder;
                obj.tail = holder;
                holder.value = second;
                return obj.toString();
            default:
                return super.toString();
        }
    }
}
