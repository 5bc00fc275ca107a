/*
 * Runs one of many unrelated pieces of work, chosen by the integer kind, on the two untyped
 * operands primary and secondary. Each constructor records kind and the operands. run switches on
 * kind, casts the operands to the types that branch expects and does a short task: completing
 * futures and task continuations, sending measurement data to a bound service, timing out IPC and
 * billing requests, replaying lifecycle events, or delivering an image load result through
 * deliverCallback. The casts happen only inside run, so a kind paired with operands of other types
 * fails with ClassCastException when the runnable executes, not when it is built. Kinds 0 through
 * 28 have their own branches, and any other value falls to the default branch, which treats
 * primary as a run-once flag.
 */
package app.future;

import app.dispatch2.IpcException;

import selection.OperationMonitor;
import selection.SelectionGestureHelper;
import selection.SelectionTouchHandler;

import measurement.AppMetadata;
import measurement.ConditionalProperty;
import measurement.ConsentPrecedence;
import measurement.ConsentType;
import measurement.DeferredCall;
import measurement.DmaConsentSettings;
import measurement.EventParcel;
import measurement.InstallReferrerRequest;
import measurement.MeasurementFrontend;
import measurement.MeasurementLogger;
import measurement.MeasurementPreferences;
import measurement.MeasurementProcessor;
import measurement.MeasurementRuntime;
import measurement.MeasurementService;
import measurement.MeasurementServiceStub;
import measurement.MeasurementUtils;
import measurement.ScreenInfo;
import measurement.ServiceClient;
import measurement.ServiceConnectionHandler;
import measurement.ServiceTask;
import measurement.TriggerUri;
import measurement.UserPropertyValue;
import measurement.WorkScheduler;

import tasks.BasicTask;
import tasks.CancelListener;
import tasks.ChainedTaskListener;
import tasks.FailureListener;
import tasks.ResultContinuation;
import tasks.TaskExecutionException;
import tasks.TaskListenerEntry;
import tasks.TaskRunners;

import coroutines.SuspendedContinuation;
import coroutines.TaskDispatcher;

import viewcompat.InsetsAnimation;
import viewcompat.InsetsAnimationDispatcher;

import billing.BillingClientCore;
import billing.BillingLogs;
import billing.BillingResult;
import billing.BillingResults;

import common.AccountAccessor;
import common.AccountAccessorBinder;
import common.AccountAccessorProxy;
import common.Assert;
import common.ResolveAccountResponse;

import engine.CallbackEntry;
import engine.CallbackException;
import engine.CallbackList;
import engine.LoadJob;

import requests.ImageRequest;

import executors.DirectExecutors;

import components.FrontendComponent;

import host.ComponentHolder;

import fonts.FontCallback;

import listeners.CallbackHolder;

import ipc.IpcConnection;
import ipc.IpcRequest;

import apiclient.ClientCallbacks;

import api.ApiConnection;
import api.ApiKey;
import api.ApiManager;
import api.LifecycleCallback;
import api.LifecycleState;
import api.SignInCoordinator;

import status.ConnectionStatus;

import remote.ApiClient;

import signin.SignInResponse;

import backend.BackendRegistry;

import sync.SyncScheduler;

import records.EventRecord;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import purchases.PurchasesListener;

import arinstall.InstallCallback;

import runner.ImmediateExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import com.google.android.gms.internal.measurement.E_2;
import com.google.android.gms.internal.measurement.G_2;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.internal.measurement.J_2;
import com.google.android.gms.internal.measurement.L_2;
import com.google.android.gms.internal.measurement.W_2;
import com.google.android.gms.internal.play_billing.p_2;
import com.google.ar.core.InstallActivity;
import com.google.ar.core.z_2;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import checks.StateChecks;

import results.ResultKt;

public final class DispatchRunnable implements Runnable {
    /**
     * Branch selector read by run and toString. It is final, so an instance always runs the same
     * branch, although both operands are public and can be reassigned before run.
     */
    public final int kind;
    /**
     * First operand, whose type depends on kind: a listenable future for kinds 0, 12 and 26, a
     * measurement frontend for kind 4, a View for kind 18 and an AtomicBoolean for the default
     * branch.
     */
    public Object primary;
    /**
     * Second operand, often the party that receives the outcome: a FutureCallback for kind 0, a
     * ChainedFuture for kind 12, or a fallback Runnable for kind 21 that may be null.
     */
    public Object secondary;

    /**
     * Fixes kind at 4 and leaves both operands null; branch 4 dereferences primary and iterates
     * secondary, so both must be assigned before run.
     */
    public DispatchRunnable() {
        this.kind = 4;
    }

    /**
     * General form: the caller chooses the branch and supplies both operands in primary, secondary
     * order.
     */
    public DispatchRunnable(int kindCode, Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
        this.kind = kindCode;
    }

    /**
     * Same as the three-argument form except for argument order, which is secondary first; the
     * boolean only selects this overload and its value is not stored.
     */
    public DispatchRunnable(int kindCode, Object secondary, Object primary, boolean reversed) {
        this.kind = kindCode;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Builds kind 2; the request becomes secondary and the service handle becomes primary, and the
     * third argument is not stored.
     */
    public DispatchRunnable(InstallReferrerRequest request, J_2 service, InstallReferrerRequest unused) {
        this.primary = service;
        this.secondary = request;
        this.kind = 2;
    }

    /**
     * Builds kind 18 from the view and the animator only; the animation and bounds arguments are
     * not kept, so run cannot reach them.
     */
    public DispatchRunnable(View view, InsetsAnimation animation, J1_2 bounds, ValueAnimator animator) {
        this.kind = 18;
        this.primary = view;
        this.secondary = animator;
    }

    /**
     * Handles kind 28: it hands a finished load job's resource to one image request, but only if
     * that request is still registered on the job, and then counts the callback as done.
     */
    private void deliverCallback() {
        ImageRequest imageRequest = (ImageRequest) primary;
        // Fails fast if the request has already been recycled, before any lock is taken.
        imageRequest.stateVerifier.throwIfRecycled();
        // Locks the request before the job; any other code that holds both locks has to take them
        // in this same order to avoid deadlock.
        synchronized (imageRequest.lock) {
            synchronized ((LoadJob) secondary) {
                LoadJob job = (LoadJob) secondary;
                CallbackList listenerSet = job.callbacks;
                ImageRequest callbackRequest = (ImageRequest) primary;
                listenerSet.getClass();
                // Rebuilds the key the request was registered under, using the direct executor, so
                // the contains check below finds it by equality rather than by identity.
                CallbackEntry listenerKey = new CallbackEntry(callbackRequest, DirectExecutors.DIRECT);
                // A request removed from the job after this runnable was queued is skipped and
                // receives no resource, but the pending count is still decremented below.
                if (listenerSet.entries.contains(listenerKey)) {

                    // Acquires the resource before handing it over, so it stays counted as in use
                    // while onResourceReady runs and cannot be released underneath the callback.
                    job.engineResource.acquire();
                    ImageRequest readyRequest = (ImageRequest) primary;
                    LoadJob readyJob = (LoadJob) secondary;
                    readyJob.getClass();
                    try {
                        readyRequest.onResourceReady(readyJob.engineResource, readyJob.dataSource, readyJob.loadedFromAlternateKey);
                    } catch (Throwable throwable) {
                        // Any throwable from the request, Error included, is wrapped in
                        // CallbackException. That skips the removeCallback and decrement steps
                        // that follow.
                        throw new CallbackException(throwable);
                    }

                    ((LoadJob) secondary).removeCallback((ImageRequest) primary);
                }
                ((LoadJob) secondary).decrementPendingCallbacks();
            }
        }
    }

    @Override
    public final void run() {
        // Success flag for kind 24: it starts at 1 and becomes 0 when the sign-in status code is
        // non-zero.
        int i = 1;
        // Stays false in kind 1, which makes that branch's check require zero running operations;
        // kind 23 sets it true when the connection status code is 0.
        boolean allowMultiple = false;
        // Filled by kind 24 from the returned binder and left null if the response has no binder.
        AccountAccessor accountAccessor = null;
        // Always null; kind 25 passes it to onCreate when the lifecycle has no saved state bundle.
        Bundle missingState = null;
        switch (this.kind) {
            case 0: {
                FutureCallback callback = (FutureCallback) secondary;
                Object value;
                try {
                    // The future is expected to be complete already, so this reads its value
                    // without waiting. Failures are reported through the same callback rather than
                    // thrown.
                    value = FutureUtils.getDone((ListenableFuture) primary);
                } catch (ExecutionException executionException) {
                    Throwable cause = executionException.getCause();
                    // An ExecutionException normally carries the task's own failure as its cause,
                    // and that cause is what reaches onFailure; only a causeless wrapper is passed
                    // through unchanged.
                    if (cause == null) {
                        callback.onFailure(executionException);
                        return;
                    }
                    callback.onFailure(cause);
                    return;
                } catch (RuntimeException | Error error) {
                    // Unchecked exceptions and Errors from reading the future are passed straight
                    // to onFailure and are not rethrown.
                    callback.onFailure(error);
                    return;
                }
                callback.onSuccess(value);
                return;
            }
            case 1:
                // Starting a range selection only makes sense when the predicate allows more than
                // one item to be selected; otherwise this branch does nothing.
                if (((SelectionTouchHandler) secondary).selectionPredicate.canSelectMultiple()) {
                    SelectionGestureHelper helper = (SelectionGestureHelper) primary;
                    // The helper must not already be started; a second start throws from
                    // checkState.
                    StateChecks.checkState(null, !helper.started);
                    // A value of -1 means no position was recorded, so there is no anchor to
                    // extend a range from and the start is skipped.
                    if (helper.lastStartedPosition != -1) {
                        StateChecks.checkState(null, helper.tracker.range != null);
                        OperationMonitor monitor = helper.operationMonitor;
                        // allowMultiple is still false here, so this reduces to requiring that the
                        // monitor has no operation running.
                        StateChecks.checkState(null, monitor.operationCount == 0 ? true : allowMultiple);
                        helper.started = true;
                        monitor.start();
                    }
                }
                return;
            case 2: {
                InstallReferrerRequest referrerRequest = (InstallReferrerRequest) secondary;
                ComponentHolder holder = referrerRequest.holder;
                MeasurementRuntime runtime = (MeasurementRuntime) holder.instance;
                WorkScheduler scheduler = runtime.scheduler;
                // The scheduler must be initialized and the call must be on its worker thread
                // before the service is queried.
                MeasurementRuntime.requireInitialized(scheduler);
                scheduler.checkOnWorkerThread();
                J_2 service = (J_2) primary;
                MeasurementLogger logger = runtime.logger;
                Bundle requestBundle = new Bundle();
                // The only request field sent is the package name of the app the referrer is
                // wanted for.
                requestBundle.putString("package_name", referrerRequest.packageName);
                try {
                    E_2 proxy = (L_2) service;
                    Parcel data = proxy.P();
                    G_2.c(data, requestBundle);
                    Parcel reply = proxy.W(1, data);
                    Bundle response = (Bundle) G_2.a(reply, Bundle.CREATOR);
                    reply.recycle();
                    // A null reply bundle is logged as an error and does not throw.
                    if (response == null) {
                        MeasurementRuntime.requireInitialized(logger);
                        logger.errorLog.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception exception) {
                    // Any exception from the binder transaction is logged together with its
                    // message, and execution continues below.
                    MeasurementRuntime.requireInitialized(logger);
                    String message = exception.getMessage();
                    logger.errorLog.logWith(message, "Exception occurred while retrieving the Install Referrer");
                }
                // Both outcomes end here with a worker thread check followed by
                // IllegalStateException, so this branch always finishes by throwing.
                WorkScheduler completionScheduler = ((MeasurementRuntime) holder.instance).scheduler;
                MeasurementRuntime.requireInitialized(completionScheduler);
                completionScheduler.checkOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 3: {
                MeasurementServiceStub stub = (MeasurementServiceStub) secondary;
                // Makes sure the processor has started before it is asked for app metadata.
                stub.processor.ensureStarted();
                ConditionalProperty property = (ConditionalProperty) primary;
                Object value = property.userProperty.getValue();
                MeasurementProcessor processor = stub.processor;
                // A property without a value is removed, otherwise it is stored.
                if (value == null) {
                    String appId = property.appId;
                    Assert.checkNotNull(appId);
                    AppMetadata metadata = processor.getAppMetadata(appId);
                    // When the app has no stored metadata the property is neither removed nor
                    // stored, and no error is logged.
                    if (metadata != null) {
                        processor.removeConditionalProperty(property, metadata);
                    }
                } else {
                    String appId = property.appId;
                    Assert.checkNotNull(appId);
                    AppMetadata metadata = processor.getAppMetadata(appId);
                    if (metadata != null) {
                        processor.setConditionalProperty(property, metadata);
                    }
                }
                return;
            }
            case 4: {
                MeasurementFrontend frontend = (MeasurementFrontend) primary;
                frontend.checkOnWorkerThread();
                // Trigger URIs are handled only on API level 30 and above; on older devices the
                // list in secondary is ignored.
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray timestamps = frontend.preferences().triggerUriTimestamps();
                    for (TriggerUri triggerUri : (List<TriggerUri>) secondary) {
                        // Skip trigger URIs already handled at or after their timestamp.
                        if (timestamps.contains(triggerUri.source) && (Long) timestamps.get(triggerUri.source) >= triggerUri.timestamp) {
                            continue;
                        }
                        // For example, with a stored timestamp of 500 for a source, a trigger
                        // stamped 400 or 500 is skipped, and one stamped 600 is queued here.
                        frontend.pendingTriggerUris().add(triggerUri);
                    }
                    // Processing runs once after the whole list is scanned, even when every entry
                    // was skipped.
                    frontend.processPendingTriggerUris();
                }
                return;
            }
            case 5: {
                MeasurementFrontend frontend = (MeasurementFrontend) secondary;
                frontend.checkOnWorkerThread();
                frontend.checkInitialized();
                Bundle params = (Bundle) primary;
                String name = params.getString("name");
                String origin = params.getString("origin");
                // A missing or empty name or origin, or a missing value, throws from these checks
                // before any state is touched.
                Assert.checkNotEmpty(name);
                Assert.checkNotEmpty(origin);
                Assert.checkNotNull(params.get("value"));
                MeasurementRuntime runtime = (MeasurementRuntime) frontend.runtime;
                // With measurement disabled only a verbose line is logged and the property is
                // dropped.
                if (!runtime.isEnabled()) {
                    frontend.log().verboseLog.log("Conditional property not set since app measurement is disabled");
                } else {
                    // The value is stamped with the triggered timestamp from the bundle, not with
                    // the current time.
                    UserPropertyValue propertyValue = new UserPropertyValue(params.getLong("triggered_timestamp"), params.get("value"), name,
                            origin);
                    EventParcel triggeredEvent;
                    EventParcel timedOutEvent;
                    EventParcel expiredEvent;
                    // All three event parcels are built before the property; if any one is
                    // rejected with IllegalArgumentException, the whole property is dropped
                    // without a log line.
                    try {
                        MeasurementUtils triggeredUtils = frontend.utils();
                        params.getString("app_id");
                        triggeredEvent = triggeredUtils.createEventParcel(params.getString("triggered_event_name"),
                                params.getBundle("triggered_event_params"), origin, 0L, true);
                        MeasurementUtils timedOutUtils = frontend.utils();
                        params.getString("app_id");
                        timedOutEvent = timedOutUtils.createEventParcel(params.getString("timed_out_event_name"),
                                params.getBundle("timed_out_event_params"), origin, 0L, true);
                        MeasurementUtils expiredUtils = frontend.utils();
                        params.getString("app_id");
                        expiredEvent = expiredUtils.createEventParcel(params.getString("expired_event_name"),
                                params.getBundle("expired_event_params"), origin, 0L, true);
                    } catch (IllegalArgumentException exception) {
                        return;
                    }
                    // Builds the property with the active flag set to false, along with the
                    // trigger name, the timeout and time-to-live values, and the three events
                    // built above, then hands it to the service client.
                    ConditionalProperty property = new ConditionalProperty(params.getString("app_id"), origin, propertyValue,
                            params.getLong("creation_timestamp"), false, params.getString("trigger_event_name"),
                            timedOutEvent, params.getLong("trigger_timeout"), triggeredEvent, params.getLong("time_to_live"), expiredEvent);
                    runtime.serviceClient().sendConditionalProperty(property);
                }
                return;
            }
            case 6: {
                MeasurementFrontend frontend = (MeasurementFrontend) secondary;
                FrontendComponent component = frontend.coreComponent();
                Long sessionId;
                // Without analytics storage consent the caller is answered with null instead of a
                // session id.
                if (!component.preferences().consentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    component.log().debugLog.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    MeasurementPreferences preferences = component.preferences();
                    // A session id counts only if the session has not expired at the current time
                    // and the stored id is non-zero; 0 means none is stored.
                    if (!preferences.isSessionExpired(System.currentTimeMillis()) && component.preferences().sessionId.get() != 0L) {
                        sessionId = component.preferences().sessionId.get();
                    } else {
                        sessionId = null;
                    }
                }
                MeasurementRuntime runtime = (MeasurementRuntime) frontend.runtime;
                W_2 receiver = (W_2) primary;
                // A found id goes back through the utilities helper; every other case reports null
                // directly to the receiver.
                if (sessionId != null) {
                    MeasurementUtils utils = runtime.utils;
                    MeasurementRuntime.requirePresent(utils);
                    utils.returnLong(receiver, sessionId);
                } else {
                    try {
                        // A RemoteException while answering null is logged rather than thrown,
                        // because no caller is waiting on this runnable.
                        receiver.o(null);
                    } catch (RemoteException remoteException) {
                        MeasurementLogger logger = runtime.logger;
                        MeasurementRuntime.requireInitialized(logger);
                        logger.errorLog.logWith(remoteException, "getSessionId failed with exception");
                    }
                }
                return;
            }
            case 7: {
                FrontendComponent component = (MeasurementFrontend) secondary;
                MeasurementPreferences preferences = component.preferences();
                preferences.checkOnWorkerThread();
                preferences.checkOnWorkerThread();
                // When nothing is stored yet, the stored settings are parsed from a null string.
                DmaConsentSettings stored = DmaConsentSettings.parse(preferences.sharedPreferences().getString("dma_consent_settings", null));
                DmaConsentSettings proposed = (DmaConsentSettings) primary;
                int storedSource = stored.source;
                int proposedSource = proposed.source;
                // The proposed settings replace the stored ones only if their source may override
                // the stored source; otherwise they are dropped with a warning.
                if (ConsentPrecedence.canOverride(proposedSource, storedSource)) {
                    SharedPreferences.Editor editor = preferences.sharedPreferences().edit();
                    editor.putString("dma_consent_settings", proposed.serialized);
                    editor.apply();
                    component.log().verboseLog.logWith(proposed, "Setting DMA consent(FE)");
                    MeasurementRuntime runtime = (MeasurementRuntime) component.runtime;
                    ServiceClient client = runtime.serviceClient();
                    client.checkOnWorkerThread();
                    client.checkInitialized();
                    // The change goes straight to the service when no remote service is in use or
                    // its version is at least 241200; an older remote service gets a restart
                    // request instead.
                    if (!client.hasRemoteService() || client.utils().getServiceVersion() >= 241200) {
                        ServiceClient consentClient = runtime.serviceClient();
                        consentClient.checkOnWorkerThread();
                        consentClient.checkInitialized();
                        ServiceTask task = new ServiceTask(0);
                        task.target = consentClient;
                        consentClient.runOnService(task);
                    } else {
                        runtime.serviceClient().requestRestart(false);
                    }
                } else {
                    MeasurementLogger logger = component.log();
                    // The rejected source code is boxed so it can be passed to the logger as an
                    // object.
                    Integer source = proposedSource;
                    logger.warningLog.logWith(source, "Lower precedence consent source ignored, proposed source");
                }
                return;
            }
            case 8: {
                ServiceClient client = (ServiceClient) secondary;
                MeasurementService service = client.service;
                // With no bound service the screen update is logged as failed and not queued for
                // later.
                if (service == null) {
                    client.log().errorLog.log("Failed to send current screen to service");
                } else {
                    try {
                        ScreenInfo screen = (ScreenInfo) primary;
                        if (screen == null) {
                            // A null screen is sent as instance id 0 with no name or class; the
                            // package name is sent either way.
                            service.setCurrentScreen(0L, null, null, ((MeasurementRuntime) client.runtime).context.getPackageName());
                        } else {
                            service.setCurrentScreen(screen.screenInstanceId, screen.screenName, screen.screenClass,
                                    ((MeasurementRuntime) client.runtime).context.getPackageName());
                        }
                        // The idle timer is restarted only after a successful send, so each call
                        // that reaches the service keeps the connection alive longer.
                        client.restartIdleTimer();
                    } catch (RemoteException remoteException) {
                        client.log().errorLog.logWith(remoteException, "Failed to send current screen to the service");
                    }
                }
                return;
            }
            case 9: {
                AppMetadata metadata = (AppMetadata) primary;
                ServiceClient client = (ServiceClient) secondary;
                MeasurementService service = client.service;
                if (service == null) {
                    client.log().errorLog.log("Failed to send measurementEnabled to service");
                } else {
                    try {
                        service.setMeasurementEnabled(metadata);
                        client.restartIdleTimer();
                    } catch (RemoteException remoteException) {
                        client.log().errorLog.logWith(remoteException, "Failed to send measurementEnabled to the service");
                    }
                }
                return;
            }
            case 10:
                // Runs under the handler's monitor so the connecting flag and the service hand-off
                // change together.
                synchronized ((ServiceConnectionHandler) secondary) {
                    ((ServiceConnectionHandler) secondary).connecting = false;
                    if (!((ServiceClient) ((ServiceConnectionHandler) secondary).client).isConnected()) {
                        ((ServiceClient) ((ServiceConnectionHandler) secondary).client).log().verboseLog.log("Connected to service");
                        // The new service is kept only if the client is not already connected; a
                        // duplicate connection leaves the existing service in place.
                        ServiceClient client = (ServiceClient) ((ServiceConnectionHandler) secondary).client;
                        MeasurementService service = (MeasurementService) primary;
                        client.checkOnWorkerThread();
                        client.service = service;
                        client.restartIdleTimer();
                        // Requests that were queued while disconnected are sent only after the
                        // service field is set, so they go to the new connection.
                        client.processQueue();
                    }
                }
                return;
            case 11: {
                ServiceClient client = (ServiceClient) ((ServiceConnectionHandler) secondary).client;
                client.checkOnWorkerThread();
                // A disconnect that arrives when no service is set is ignored, so repeated
                // disconnect reports reconnect only once.
                if (client.service != null) {
                    client.service = null;
                    client.log().verboseLog.logWith((ComponentName) primary, "Disconnected from device MeasurementService");
                    client.checkOnWorkerThread();
                    // Clears the service and immediately starts reconnecting if needed.
                    client.connectIfNeeded();
                }
                return;
            }
            case 12:
                // Waits for the source future without being interrupted and copies its value,
                // cancellation or failure cause to the chained future. The finally block always
                // clears delegateFuture, so the chain drops its reference to the source.
                try {
                    ChainedFuture chain = (ChainedFuture) secondary;
                    Object value = FutureUtils.getUninterruptibly((ListenableFuture) primary);
                    Completer completer = chain.listener;
                    // The completer may be absent; the result is then discarded without error.
                    if (completer != null) {
                        completer.set(value);
                    }
                } catch (CancellationException cancellationException) {
                    ((ChainedFuture) secondary).cancel(false);
                } catch (ExecutionException executionException) {
                    ChainedFuture chain = (ChainedFuture) secondary;
                    Throwable cause = executionException.getCause();
                    Completer completer = chain.listener;
                    if (completer != null) {
                        completer.setException(cause);
                    }
                } finally {
                    ((ChainedFuture) secondary).delegateFuture = null;
                }
                return;
            case 13: {
                ChainedTaskListener listener = (ChainedTaskListener) secondary;
                BasicTask task;
                try {
                    // The continuation turns the finished task into a new task whose outcome
                    // decides this listener's result task.
                    task = (BasicTask) listener.continuation.then((BasicTask) primary);
                } catch (TaskExecutionException executionException) {
                    // Failures wrapped as TaskExecutionException are unwrapped when the cause is
                    // an Exception; a cause that is only a Throwable keeps the wrapper.
                    if (executionException.getCause() instanceof Exception) {
                        listener.resultTask.setException((Exception) executionException.getCause());
                        return;
                    }
                    listener.resultTask.setException(executionException);
                    return;
                } catch (Exception exception) {
                    listener.resultTask.setException(exception);
                    return;
                }
                // A continuation that returns null fails the chain with NullPointerException
                // instead of hanging.
                if (task == null) {
                    listener.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    // Success, failure and cancel listeners are all run on the immediate executor,
                    // so the outcome is forwarded on whatever thread completes the task.
                    ImmediateExecutor executor = TaskRunners.IMMEDIATE;
                    task.addOnSuccessListener(executor, listener);
                    task.addOnFailureListener(executor, listener);
                    TaskListenerEntry entry = new TaskListenerEntry(executor, (CancelListener) listener);
                    task.listenerQueue.add(entry);
                    // Flushes the listeners right away if the returned task has already finished,
                    // so a completed task still notifies the chain.
                    task.flushIfComplete();
                }
                return;
            }
            case 14:
                // Holds the entry's lock while reading the listener so that a listener cleared
                // under the same lock is not called.
                synchronized (((TaskListenerEntry) secondary).delegate) {
                    FailureListener listener = (FailureListener) ((TaskListenerEntry) secondary).listener;
                    // A cleared listener means nobody wants the failure any more, so nothing is
                    // delivered.
                    if (listener != null) {
                        Exception exception = ((BasicTask) primary).getException();
                        // This branch is scheduled only for failed tasks, so the exception must be
                        // present.
                        Assert.checkNotNull(exception);
                        listener.onFailure(exception);
                    }
                }
                return;
            case 15: {
                TaskListenerEntry entry = (TaskListenerEntry) secondary;
                BasicTask task;
                try {
                    // Unlike kind 13, the continuation receives the task's result, and reading
                    // that result can itself throw.
                    task = ((ResultContinuation) entry.delegate).then(((BasicTask) primary).getResult());
                } catch (TaskExecutionException executionException) {
                    if (executionException.getCause() instanceof Exception) {
                        entry.onFailure((Exception) executionException.getCause());
                        return;
                    }
                    entry.onFailure(executionException);
                    return;
                } catch (CancellationException cancellationException) {
                    // A canceled source task is passed on as a cancellation, not as a failure.
                    entry.onCanceled();
                    return;
                } catch (Exception exception) {
                    entry.onFailure(exception);
                    return;
                }
                if (task == null) {
                    entry.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                ImmediateExecutor executor = TaskRunners.IMMEDIATE;
                task.addOnSuccessListener(executor, entry);
                task.addOnFailureListener(executor, entry);
                TaskListenerEntry cancelEntry = new TaskListenerEntry(executor, (CancelListener) entry);
                task.listenerQueue.add(cancelEntry);
                task.flushIfComplete();
                return;
            }
            case 16: {
                // The holder's callback may have been cleared, in which case the loaded typeface
                // is not delivered.
                FontCallback callback = (FontCallback) ((CallbackHolder) primary).callback;
                if (callback != null) {
                    callback.onFontLoaded((Typeface) secondary);
                }
                return;
            }
            // Resumes the suspended continuation on the given dispatcher.
            case 17:
                ((SuspendedContinuation) secondary).resumeOn((TaskDispatcher) primary);
                return;
            case 18:
                // The inset animation start is dispatched before the animator begins, so listeners
                // see the start before the first frame.
                InsetsAnimationDispatcher.dispatchStart((View) primary);
                ((ValueAnimator) secondary).start();
                return;
            case 19: {
                BillingClientCore client = (BillingClientCore) primary;
                // Reports a timeout: it logs the timed-out result and then completes the caller's
                // callback with that result and an empty default list.
                BillingResult result = BillingResults.TIMED_OUT;
                client.logEvent(BillingLogs.create(24, 9, result));
                com.google.android.gms.internal.play_billing.c_2 initialList = com.google.android.gms.internal.play_billing.e_2.T;
                com.google.android.gms.internal.play_billing.h_2 defaultItems = com.google.android.gms.internal.play_billing.h_2.W;
                ((CallbackHolder) secondary).onResult(result, defaultItems);
                return;
            }
            case 20: {
                BillingClientCore client = (BillingClientCore) primary;
                BillingResult result = (BillingResult) secondary;
                // Without a registered purchases listener the update is logged and dropped.
                if ((PurchasesListener) client.broadcastManager.listener != null) {
                    ((PurchasesListener) client.broadcastManager.listener).onPurchasesUpdated(result, null);
                } else {
                    p_2.e("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            }
            case 21: {
                Future future = (Future) primary;
                // Cancels a task that has overrun and runs the optional timeout fallback.
                if (!future.isDone() && !future.isCancelled()) {
                    // A task that is already done or canceled is left alone; otherwise it is
                    // canceled with interruption and the fallback below runs once.
                    future.cancel(true);
                    p_2.e("BillingClient", "Async task is taking too long, cancel it!");
                    Runnable runnable = (Runnable) secondary;
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                return;
            }
            case 22: {
                IpcConnection connection = (IpcConnection) primary;
                // Only the request id is read from the queued request, and the live entry is
                // looked up again under the connection lock.
                int requestId = ((IpcRequest) secondary).requestId;
                synchronized (connection) {
                    IpcRequest request = (IpcRequest) connection.pendingRequests.get(requestId);
                    // A request that got its response before the timeout fired is no longer in the
                    // map, so the timeout does nothing.
                    if (request != null) {
                        LogInstrumentation.w("MessengerIpcClient", "Timing out request: " + requestId);
                        connection.pendingRequests.remove(requestId);
                        request.fail(new IpcException("Timed out waiting for response", null));
                        // Removing the last pending request may let the connection release itself.
                        connection.releaseIfIdle();
                    }
                }
                return;
            }
            case 23: {
                ClientCallbacks callbacks = (ClientCallbacks) secondary;
                // Results for an API that is no longer in the manager's map are ignored.
                ApiConnection connection = (ApiConnection) ((ApiManager) callbacks.manager).apiMap.get((ApiKey) callbacks.apiKey);
                if (connection != null) {
                    ConnectionStatus connectionResult = (ConnectionStatus) primary;
                    // Status code 0 marks a successful connection; any other code fails the
                    // connection with that same status.
                    if (connectionResult.code == 0) allowMultiple = true;
                    if (allowMultiple) {
                        callbacks.connected = true;
                        ApiClient client = (ApiClient) callbacks.client;
                        // Clients that do not need sign-in fetch the service at once with their
                        // default scopes and no account accessor.
                        if (!client.requiresSignIn()) {
                            try {
                                client.getRemoteService(null, client.getDefaultScopes());
                            } catch (SecurityException securityException) {
                                // A SecurityException from the broker disconnects the client and
                                // reports failure with a new status of code 10.
                                LogInstrumentation.e("GoogleApiManager", "Failed to get service from broker. ", securityException);
                                client.disconnect("Failed to get service from broker.");
                                connection.onConnectionFailed(new ConnectionStatus(10), null);
                            }
                        } else {
                            // Signed-in clients connect only when an account accessor is already
                            // stored; otherwise they wait for kind 24 to supply one.
                            if (callbacks.connected) {
                                AccountAccessor storedAccessor = (AccountAccessor) callbacks.accountAccessor;
                                if (storedAccessor != null) {
                                    client.getRemoteService(storedAccessor, (Set) callbacks.scopes);
                                }
                            }
                        }
                    } else {
                        connection.onConnectionFailed(connectionResult, null);
                    }
                }
                break;
            }
            case 24: {
                SignInResponse response = (SignInResponse) primary;
                ConnectionStatus status = response.status;
                // Any non-zero sign-in status clears the success flag, and the branch then reports
                // that status and disconnects.
                if (status.code != 0) {
                    i = 0;
                }

                SignInCoordinator coordinator = (SignInCoordinator) secondary;
                if (i != 0) {
                    ResolveAccountResponse resolveResponse = response.resolveResponse;
                    Assert.checkNotNull(resolveResponse);
                    ConnectionStatus resolveStatus = resolveResponse.status;
                    // A successful sign-in whose account resolution failed is logged with Log.wtf
                    // and reported using the resolve status.
                    if (resolveStatus.code != 0) {
                        String valueOf = String.valueOf(resolveStatus);
                        Exception exception = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), exception);
                        coordinator.callbacks.onConnectionFailed(resolveStatus);
                        coordinator.signInClient.disconnect();
                        break;
                    } else {
                        ClientCallbacks callbacks = coordinator.callbacks;
                        IBinder binder = resolveResponse.accountBinder;
                        // The binder may be missing, which leaves accountAccessor null and leads
                        // to the null-response failure below.
                        if (binder != null) {
                            int transactionBase = AccountAccessorBinder.transactionBase;
                            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            // A binder in the same process returns its local interface directly; a
                            // remote one is wrapped in a proxy under the same descriptor.
                            accountAccessor = queryLocalInterface instanceof AccountAccessor ? (AccountAccessor) queryLocalInterface : new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
                        }

                        callbacks.getClass();
                        Set scopes;
                        // A missing accessor or missing scopes fails the connection with a new
                        // status of code 4.
                        if (accountAccessor == null || (scopes = coordinator.scopes) == null) {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            callbacks.onConnectionFailed(new ConnectionStatus(4));
                        } else {
                            // The accessor and scopes are stored even when the client is not yet
                            // connected, so kind 23 can use them once it connects.
                            callbacks.accountAccessor = accountAccessor;
                            callbacks.scopes = scopes;
                            if (callbacks.connected) {
                                ((ApiClient) callbacks.client).getRemoteService(accountAccessor, scopes);
                            }
                        }
                        // The sign-in client is disconnected in every outcome once its response
                        // has been used.
                        coordinator.signInClient.disconnect();
                        break;
                    }
                } else {
                    coordinator.callbacks.onConnectionFailed(status);
                    coordinator.signInClient.disconnect();
                    break;
                }
            }
            case 25: {
                LifecycleState lifecycle = (LifecycleState) secondary;
                // For example, stage 3 calls onCreate, onStart and onResume in that order, and
                // stage 0 calls nothing.
                int stage = lifecycle.stage;
                LifecycleCallback callback = (LifecycleCallback) primary;
                // Replays every lifecycle step the host has already passed.
                if (stage > 0) {
                    Bundle savedState = lifecycle.savedState;
                    // onCreate receives this helper's own nested bundle from the saved state, or
                    // null when there is no saved state.
                    callback.onCreate(savedState != null ? savedState.getBundle("ConnectionlessLifecycleHelper") : missingState);
                }

                if (lifecycle.stage >= 2) {
                    callback.onStart();
                }
                if (lifecycle.stage >= 3) {
                    callback.onResume();
                }
                if (lifecycle.stage >= 4) {
                    callback.onStop();
                }
                if (lifecycle.stage >= 5) {
                    callback.onDestroy();
                }
                break;
            }
            case 26: {
                SuspendedContinuation continuation = (SuspendedContinuation) secondary;
                try {
                    // get may block until the future completes, so this branch waits on the
                    // calling thread.
                    continuation.resumeWith(((ListenableFuture) primary).get());
                } catch (Throwable throwable) {
                    // The cause is taken so an ExecutionException passes on the underlying
                    // failure; a throwable without a cause is used as is.
                    Throwable cause = throwable.getCause();
                    if (cause == null) {
                        cause = throwable;
                    }
                    // Cancellation of the future cancels the continuation; every other failure
                    // resumes it with a failure result.
                    if (throwable instanceof CancellationException) {
                        continuation.cancel(cause);
                    } else {
                        continuation.resumeWith(ResultKt.createFailure(cause));
                    }
                }
                break;
            }
            case 27: {
                // The registry must be ready before the record is written to the scheduler's
                // store.
                BackendRegistry registry = BackendRegistry.getInstance();
                int defaultPriority = SyncScheduler.defaultPriority;
                EventRecord record = (EventRecord) primary;
                // The store's insert takes an array, so the single record is wrapped in a
                // one-element array.
                EventRecord[] records = {record};
                registry.assertReady();
                ((SyncScheduler) this.secondary).store.insert(records);
                break;
            }
            case 28:
                // Kind 28 delivers a completed image load; the locking and checks are in
                // deliverCallback.
                this.deliverCallback();
                break;
            default:
                // getAndSet lets only the first runner through; the timeout launches the
                // fullscreen install once, even if the flag was also set elsewhere or this runs
                // twice.
                if (!((AtomicBoolean) this.primary).getAndSet(true)) {
                    LogInstrumentation.w("ARCore-InstallService", "requestInstall timed out, launching fullscreen.");
                    DeferredCall pendingInstall = (DeferredCall) secondary;
                    z_2.e((InstallActivity) pendingInstall.owner, (InstallCallback) pendingInstall.listener);
                }
                break;
        }
    }

    @Override
    public String toString() {
        // Only kind 0 names its callback in the description; every other kind uses the default
        // object form.
        switch (this.kind) {
            case 0:
                return DispatchRunnable.class.getSimpleName() + "," + (FutureCallback) secondary;
            default:
                return super.toString();
        }
    }
}
