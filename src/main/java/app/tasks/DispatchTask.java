/*
 * Carries one job as a kind code plus three untyped argument slots, and run() switches on kind and
 * casts the slots to the types that branch expects. Constructors either take the kind or fix it
 * themselves, and several place their arguments in different slots than the parameter order
 * suggests, so the slot layout must match the kind before run() is called. The branches cover
 * logging a configuration event with cached device languages, saving and loading resource files,
 * starting a container load, work and constraint handling, acknowledging a cloud message, relaying
 * a callable's result to a handler, an HTTP fetch whose outcome is posted to a controller, and
 * several measurement service calls. The only state shared between tasks is the device language
 * set cached under the ConfigState class lock and the request id counter of the messaging client.
 */
package app.tasks;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.ConstraintProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.gms.internal.measurement.K_2;
import com.google.android.gms.internal.measurement.N0_2;
import com.google.android.gms.internal.measurement.P_2;
import com.google.android.gms.internal.measurement.W_2;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.c_2;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.v_2;
import com.google.ar.core.InstallActivity;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import app.lambda.Messages;
import app.future.DispatchRunnable;
import app.dispatch2.Handle;
import app.callbacks.Callback;
import app.callbacks.CallbackHost;
import media.subtitle.ContainerResourceLoader;
import dormetec.JsOps;
import dormetec.LogEvent;
import dormetec.ContainerHolder;
import dormetec.ContainerCallback;
import dormetec.ContainerService;

import checks.Preconditions;
import compat.ConfigurationHelper;
import compat.LocaleListWrapper;
import compat.PlatformLocales;
import fetch.FetchCallback;
import futures.SettableResult;
import helpers.JobServiceHelper;
import helpers.PackageManagerHelper;
import install.InstallCallback;
import lang.TagConverter;
import langtags.LanguageTagSupport;
import listeners.CompletionListener;
import messaging.CloudMessage;
import messaging.DirectExecutor;
import messaging.IpcClient;
import messaging.IpcRequest;
import relay.RelayTask;
import requests.ResultCallable;
import requests.ResultConsumer;
import session.SessionState;
import specs.JobSpec;
import storage.FileStore;
import tasks.PendingTask;
import tracking.SpecTracker;
import work.WorkLauncher;
import work.WorkProcessor;
import work.WorkerRunner;
import worklog.WorkLogger;

import shared.TaskUtils;
import shared.RequestParams;

import logging.ConfigState;
import logging.Constants;
import logging.LocaleSorter;
import logging.LocaleUtils;
import logging.LocaleSet;
import logging.ImageType;
import logging.ConfigInfo;

// Runs the work selected by kind; the object fields hold that work's arguments.
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch of run(); any value with no case of its own, including 21, takes the
     * configuration-logging branch.
     */
    public final int kind;
    /**
     * First argument slot; its required type depends on kind and run() casts it without checking,
     * so a mismatched object throws ClassCastException when that branch runs.
     */
    public Object primary;
    /**
     * Second argument slot; the (int, Object, Object, String) constructor always stores its String
     * here, and most branches read a name or id from it.
     */
    public Object secondary;
    /**
     * Third argument slot, typed per kind like the other two.
     */
    public Object tertiary;

    /**
     * Leaves all three slots null, so the caller must fill every slot the chosen kind reads before
     * run() is called, or that branch fails on first use.
     */
    public DispatchTask(int kind) {
        this.kind = kind;
    }

    /**
     * Stores the String in secondary rather than in parameter order; for kind 20, for example,
     * primary must be the FileStore, tertiary the byte array and secondary the resource name.
     */
    public DispatchTask(int kind, Object primary, Object tertiary, String secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Crosses two slots: the first argument ends up in tertiary and the third in primary, while
     * the second stays in secondary.
     */
    public DispatchTask(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = tertiary;
        this.tertiary = primary;
    }

    /**
     * Crosses the last two slots: the second argument goes to tertiary and the third to secondary,
     * while the first stays in primary; the boolean only gives this overload a distinct signature.
     */
    public DispatchTask(Object primary, Object secondary, Object tertiary, int kind, boolean unused) {
        this.kind = kind;
        this.tertiary = secondary;
        this.secondary = tertiary;
        this.primary = primary;
    }

    /**
     * Fixes kind to 21, the configuration-logging branch, with the logger in tertiary, the event
     * in primary and the API name in secondary.
     */
    public DispatchTask(ConfigState logger, LogEvent event, String apiName) {
        this.kind = 21;
        this.tertiary = logger;
        this.primary = event;
        this.secondary = apiName;
    }

    /**
     * Fixes kind to 2, whose branch passes the event and the string to the held service after
     * making sure it is ready.
     */
    public DispatchTask(ServiceHolder h, Event ev, String s) {
        kind = 2;
        this.primary = ev;
        this.secondary = s;
        this.tertiary = h;
    }

    /**
     * Fixes kind to 5, the HTTP fetch; s3 must be non-empty or checkNotEmpty throws, and only the
     * fetcher, URL and callback are kept in the slots.
     */
    public DispatchTask(NetworkFetcher fetcher, String s3, URL url, FetchCallback cb) {
        kind = 5;
        primary = fetcher;
        Preconditions.checkNotEmpty(s3);
        tertiary = url;
        secondary = cb;
    }

    /**
     * Fixes kind to 7, which sends the bundle as default event parameters through the context's
     * service.
     */
    public DispatchTask(MeasurementContext arg1, AppInfo appInfo, Bundle arg2) {
        this.kind = 7;
        this.tertiary = appInfo;
        this.primary = arg2;
        this.secondary = arg1;
    }

    /**
     * Writes the byte array in tertiary to the file the FileStore in primary returns for the name
     * in secondary; every failure is logged and ends the write without throwing to the caller.
     */
    private void saveResourceToDisk() {
        byte[] resource = (byte[]) this.tertiary;
        FileStore fileStore = (FileStore) this.primary;
        String resourceName = (String) this.secondary;
        File file = fileStore.file(resourceName);
        FileOutputStream outputStream;
        try {
            // If the file cannot be opened there is no stream to close, so the method returns
            // before the write block.
            outputStream = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            JsOps.error("Error opening resource file for writing");
            return;
        }
        try {
            outputStream.write(resource);
        } catch (IOException e) {
            JsOps.error("Error writing resource to disk. Removing resource from disk");
            // A failed write deletes the partial file, so a later load by name does not read
            // truncated data.
            file.delete();
        } finally {
            // The close runs after both a completed and a failed write, so the stream is never
            // left open.
            try {
                outputStream.close();
                JsOps.info("Resource " + resourceName + " saved on Disk.");
            } catch (IOException e) {
                JsOps.error("Error closing stream for writing resource to disk");
            }
        }
    }

    /**
     * Packs the fetch outcome into a Batch and posts it to the fetcher's controller, so the result
     * is handled on the controller's side rather than on the thread that did the I/O; the batch
     * keeps this task in secondary so the handler can reach the fetcher and callback.
     */
    public void deliverResult(int status, IOException error, byte[] body, Map headers) {
        Controller controller = ((NetworkFetcher) this.primary).getController();
        Batch batch = new Batch(0);
        batch.secondary = this;
        batch.primary = status;
        batch.tertiary = error;
        batch.data = body;
        controller.post(batch);
    }

    @Override
    public final void run() {
        // Each branch returns right after its work, so no case falls through into another.
        switch (this.kind) {
            // Kind 21 shares the default branch, so an unknown kind also builds and logs a
            // configuration event instead of failing.
            case 21:
            default: {
                ConfigState logger = (ConfigState) this.tertiary;
                LogEvent event = (LogEvent) this.primary;
                ImageType type = ImageType.INPUT_IMAGE_CONSTRUCTION;
                String apiName = (String) this.secondary;
                // The event's state is marked as input image construction before its parameters
                // are built and attached.
                SessionState state = (SessionState) event.state;
                state.eventType = type;
                ConfigInfo info = (ConfigInfo) state.modelInfo;
                String str;
                // The model version is used only when model info exists and its version is
                // non-empty; missing info, a null version and an empty version all become "NA".
                if (info != null) {
                    int level = Constants.level;
                    str = info.version;
                    if (str == null || str.isEmpty()) {
                        str = "NA";
                    }
                } else {
                    str = "NA";
                }
                RequestParams request = new RequestParams();
                request.appId = logger.appId;
                request.appVersion = logger.appVersion;
                LocaleSet languages;
                // Device languages are computed once and cached in a static field shared by every
                // ConfigState; the class lock stops two threads from building it at the same time,
                // and every later run reuses the first result.
                synchronized (ConfigState.class) {
                    languages = ConfigState.languages;
                    if (languages == null) {
                        // Reads the system resources' configuration, so the cached list reflects
                        // the device locales rather than any per-app override.
                        LocaleList localeList = ConfigurationHelper.getLocales(Resources.getSystem().getConfiguration());
                        LocaleListWrapper wrapper = new LocaleListWrapper(new PlatformLocales(localeList));
                        Object[] locales = new Object[4];
                        int index = 0;
                        int length = 0;
                        // Copies each locale's language tag, in list order, into a growable array
                        // that starts with four slots.
                        while (index < wrapper.size()) {
                            Locale locale = wrapper.impl.list.get(index);
                            TagConverter converter = LanguageTagSupport.converter;
                            String tag = locale.toLanguageTag();
                            // Dereferences the tag so a null value fails here rather than being
                            // stored.
                            tag.getClass();
                            int newLength = length + 1;
                            int l = locales.length;
                            // Growth example: with four slots full, adding the fifth tag gives 4 +
                            // 2 + 1 = 7 slots, and adding the eighth later gives 7 + 3 + 1 = 11.
                            if (l < newLength) {
                                // grow by about half, at least to the needed size
                                int mergedLength = l + (l >> 1) + 1;
                                if (mergedLength < newLength) {
                                    int highestOneBit = Integer.highestOneBit(length);
                                    mergedLength = highestOneBit + highestOneBit;
                                }
                                // A negative size means the int sum overflowed, so it is clamped
                                // to Integer.MAX_VALUE.
                                if (mergedLength < 0) {
                                    mergedLength = Integer.MAX_VALUE;
                                }
                                locales = Arrays.copyOf(locales, mergedLength);
                            }
                            locales[length] = tag;
                            index++;
                            length = newLength;
                        }
                        LocaleSorter sorter = LocaleUtils.DEFAULT_SORTER;
                        // No device locales maps to the shared EMPTY set; otherwise the set is
                        // given the count, because the array may have unused trailing slots.
                        languages = length == 0 ? LocaleSet.EMPTY : new LocaleSet(length, locales);
                        ConfigState.languages = languages;
                    }
                }
                request.languages = languages;
                request.enabled = Boolean.TRUE;
                request.modelVersion = str;
                request.apiName = apiName;
                // The override is used when present, and the supplier is only called when there is
                // no override.
                request.buildVersion = logger.buildVersionOverride.isPresent()
                        ? (String) logger.buildVersionOverride.get()
                        : logger.buildVersionSupplier.get();
                request.code = 10;
                request.moduleVersion = logger.moduleVersion;
                // The parameters are attached to the event before it is handed to the sink, so the
                // sink receives the complete request.
                event.params = request;
                logger.sink.log(event);
                return;
            }
            case 20:
                // Kind 20 writes the resource bytes to disk through saveResourceToDisk.
                saveResourceToDisk();
                return;
            // Kind 19 reads the saved resource file and hands its bytes to the loader; a missing
            // file is reported to the loader as a failure instead of being thrown.
            case 19: {
                String resourceName = (String) this.secondary;
                ContainerResourceLoader resourceLoader = (ContainerResourceLoader) this.tertiary;
                FileStore storage = (FileStore) this.primary;
                // Dereferences the store so a null FileStore fails before anything is logged or
                // read.
                storage.getClass();
                JsOps.info("Starting to load a saved resource file from Disk.");
                try {
                    File file = storage.file(resourceName);
                    resourceLoader.handleData(FileStore.readAll(new FileInputStream(file)));
                } catch (FileNotFoundException e) {
                    JsOps.error("Saved resource not found: " + "resource_" + resourceName);
                    resourceLoader.handleFailure(0, 1);
                }
                return;
            }
            // Kind 18 starts loading a container for the holder in primary, with the container id
            // in secondary and the tag in tertiary.
            case 18: {
                String k = (String) this.secondary;
                JsOps.info("Starting to load container " + k + ".");
                ContainerHolder holder = (ContainerHolder) this.primary;
                // Only a holder in state 1 may start a load; any other state is logged and left
                // unchanged, which makes a second run for the same holder do nothing.
                if (holder.state != 1) {
                    JsOps.warn(holder.source, "Unexpected state - container loading already initiated.");
                    return;
                }
                // The state moves to 2 before the service call, so a run that begins while this
                // load is pending is turned away by the check above.
                holder.state = 2;
                String tag = (String) this.tertiary;
                ContainerCallback callback = new ContainerCallback(holder);
                ContainerService service2 = holder.service;
                // When the service is connected the load is requested remotely with a callback
                // wrapping the holder; if that call throws, or the service is not connected, the
                // same callback is told directly that the container did not load, so the holder
                // always receives an outcome.
                if (service2.isConnected()) {
                    try {
                        service2.remote.loadContainer(k, tag, null, callback);
                        return;
                    } catch (RemoteException e) {
                        JsOps.warnWithException("Error calling service to load container", e);
                        try {
                            callback.onContainerLoaded(k, false);
                            return;
                        } catch (RemoteException e2) {
                            JsOps.errorWithException("Error - local callback should not throw RemoteException", e2);
                            return;
                        }
                    }
                }
                try {
                    callback.onContainerLoaded(k, false);
                    return;
                } catch (RemoteException e) {
                    JsOps.errorWithException("Error - local callback should not throw RemoteException", e);
                    return;
                }
            }
            // Kind 17 acts only while the callback is still in the pending list, so a repeated or
            // late run for an already removed callback changes nothing; otherwise it removes the
            // callback and applies its final state to the fragment's root view.
            case 17: {
                ArrayList list = (ArrayList) this.tertiary;
                Callback value = (Callback) this.secondary;
                if (list.contains(value)) {
                    list.remove(value);
                    ((CallbackHost) this.primary).getClass();
                    View v0 = value.fragment.rootView;
                    Messages.applyState(value.finalState, v0);
                }
                return;
            }
            // Kind 16 asks the launcher's processor to start the work for the handle in primary
            // with the id in secondary.
            case 16: {
                WorkProcessor processor = ((WorkLauncher) this.tertiary).processor;
                String consentId = (String) this.secondary;
                Handle handle = (Handle) this.primary;
                processor.startWork(handle, consentId);
                return;
            }
            // Kind 15 fetches the spec for the id in secondary from the work database and tracks
            // it only when a spec comes back and it has constraints.
            case 15: {
                JobSpec spec = ((WorkDatabase) this.tertiary).h().k((String) this.secondary);
                if (spec != null && spec.hasConstraints()) {
                    Object lock = ((SpecTracker) this.primary).lock;
                    // Storing the spec by id, adding it to the tracked collection and notifying
                    // the listener all happen under the tracker's lock, so the listener never sees
                    // the map and collection out of step.
                    synchronized (lock) {
                        ((SpecTracker) this.primary).specsById.put((String) this.secondary, spec);
                        ((SpecTracker) this.primary).trackedSpecs.add(spec);
                        SpecTracker taskTracker = (SpecTracker) this.primary;
                        taskTracker.listener.onChanged(taskTracker.trackedSpecs);
                    }
                }
                return;
            }
            // Kind 14 requests installation through the service held by primary, then posts a
            // follow-up task 3000 ms later that shares the requestInstallFinished flag with the
            // install callback; the flag starts false so the follow-up can tell whether the
            // callback has already run.
            case 14: {
                InstallActivity installActivity = (InstallActivity) this.tertiary;
                try {
                    AtomicBoolean requestInstallFinished = new AtomicBoolean(false);
                    com.google.ar.core.dependencies.i_2 installService = ((com.google.ar.core.z_2) this.primary).c;
                    String packageName = installActivity.getApplicationInfo().packageName;
                    Bundle args = new Bundle();
                    // The bundle names the package whose installation is requested.
                    args.putCharSequence("package.name", "com.google.ar.core");
                    installService.e(packageName, Collections.singletonList(args), new Bundle(),
                            new com.google.ar.core.b_2(this, requestInstallFinished));
                    new Handler().postDelayed(new DispatchRunnable(29, this, requestInstallFinished, false), 3000L);
                } catch (RemoteException e) {
                    LogInstrumentation.w("ARCore-InstallService", "requestInstall threw, launching fullscreen.", e);
                    com.google.ar.core.z_2.e(installActivity, (InstallCallback) this.secondary);
                }
                return;
            }
            // Kind 13 reads four boolean extras, each false when absent, and enables or disables
            // the matching proxy component for each.
            case 13: {
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.primary;
                Context context = (Context) this.secondary;
                Intent intent = (Intent) this.tertiary;
                try {
                    boolean isBatteryNotLowEnabled = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean isBatteryChargingEnabled = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean isStorageNotLowEnabled = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean isNetworkStateEnabled = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    WorkLogger logger = WorkLogger.get();
                    int tag = ConstraintProxyUpdateReceiver.a;
                    logger.debug();
                    PackageManagerHelper.setComponentEnabled(context, ConstraintProxy.BatteryNotLowProxy.class, isBatteryNotLowEnabled);
                    PackageManagerHelper.setComponentEnabled(context, ConstraintProxy.BatteryChargingProxy.class, isBatteryChargingEnabled);
                    PackageManagerHelper.setComponentEnabled(context, ConstraintProxy.StorageNotLowProxy.class, isStorageNotLowEnabled);
                    PackageManagerHelper.setComponentEnabled(context, ConstraintProxy.NetworkStateProxy.class, isNetworkStateEnabled);
                } finally {
                    pendingResult.finish();
                }
                return;
            }
            // Kind 12 waits for the future in tertiary, and only if that wait succeeds does it
            // start the worker; the future returned by startWork is kept in innerFuture and also
            // set on the result in secondary.
            case 12: {
                SettableResult se = (SettableResult) this.secondary;
                WorkerRunner worker = (WorkerRunner) this.primary;
                try {
                    ((SettableResult) this.tertiary).get();
                    WorkLogger logger = WorkLogger.get();
                    int tag = WorkerRunner.TAG;
                    String workerClassName = worker.spec.workerClassName;
                    logger.debug();
                    se.set(worker.innerFuture = worker.worker.startWork());
                } catch (Throwable e) {
                    se.setException(e);
                }
                return;
            }
            // Kind 11 reports whether the execution in primary finished, using the id in
            // secondary; interruption or an execution failure keeps the default of true.
            case 11: {
                boolean result = true;
                try {
                    result = (Boolean) ((SettableResult) this.primary).get();
                } catch (InterruptedException | ExecutionException ignored) {
                    // the default result stands
                }
                ((WorkProcessor) this.tertiary).onExecuted((String) this.secondary, result);
                return;
            }
            // Kind 10 acknowledges a cloud message only when it carries an id, read from
            // google.message_id with message_id as the fallback; without an id an already
            // completed task holding null is used, and in both cases the latch in primary is
            // handed to the completion listener.
            case 10: {
                CloudMessage message = (CloudMessage) this.secondary;
                Intent intent = message.intent;
                String messageId = intent.getStringExtra("google.message_id");
                PendingTask messageIdTask;
                if (TextUtils.isEmpty(messageId == null ? intent.getStringExtra("message_id") : messageId)) {
                    messageIdTask = TaskUtils.forResult(null);
                } else {
                    Bundle bundle = new Bundle();
                    // The id is read again with the same fallback, so the bundle holds exactly the
                    // value that passed the emptiness check.
                    String messageId1 = intent.getStringExtra("google.message_id");
                    bundle.putString("google.message_id",
                            messageId1 == null ? intent.getStringExtra("message_id") : messageId1);
                    Integer productId = null;
                    // The product id is copied only when the extra exists, so the 0 default of
                    // getIntExtra never reaches the bundle.
                    if (intent.hasExtra("google.product_id")) {
                        productId = intent.getIntExtra("google.product_id", 0);
                    }
                    if (productId != null) {
                        bundle.putInt("google.product_id", productId);
                    }
                    bundle.putBoolean("supports_message_handled", true);
                    IpcClient client = IpcClient.getInstance((Context) this.tertiary);
                    int requestId;
                    // Ids come from a counter on the client instance; taking and incrementing it
                    // under the client lock keeps two concurrent sends from getting the same id.
                    synchronized (client) {
                        requestId = client.nextRequestId++;
                    }
                    messageIdTask = client.send(new IpcRequest(requestId, 2, bundle, 0));
                }
                DirectExecutor executor = DirectExecutor.INSTANCE;
                CountDownLatch countDownLatch = (CountDownLatch) this.primary;
                messageIdTask.addOnCompleteListener(executor, new CompletionListener(18, countDownLatch));
                return;
            }
            // Kind 9 runs the callable on the current thread and posts its result to the handler
            // in primary, so the consumer runs on the handler's thread.
            case 9: {
                Object result = null;
                try {
                    // Any Exception from the call leaves the result null, so the consumer receives
                    // null both for a failed call and for a call that returned null.
                    result = ((ResultCallable) this.tertiary).call();
                } catch (Exception e) {
                    // a failed call delivers null
                }
                ResultConsumer callback = (ResultConsumer) this.secondary;
                RelayTask relay = new RelayTask(12, callback, result);
                ((Handler) this.primary).post(relay);
                return;
            }
            // Kind 8 logs that the last upload request was processed and then tells the service
            // that the job in primary has finished.
            case 8: {
                JobServiceHelper jobService = (JobServiceHelper) this.tertiary;
                jobService.getClass();
                ((Logger) this.secondary).verbose.log("AppMeasurementJobService processed last upload request.");
                ((JobFinisher) (Service) jobService.service).onJobFinished((JobParameters) this.primary);
                return;
            }
            // Kind 7 forwards the bundle in primary as default event parameters; a missing service
            // or a RemoteException is logged and nothing is retried.
            case 7: {
                AppInfo appInfo = (AppInfo) this.tertiary;
                MeasurementContext measurementContext = (MeasurementContext) this.secondary;
                MeasurementApi service = measurementContext.service;
                if (service == null) {
                    measurementContext.getLogger().error.log("Failed to send default event parameters to service");
                } else {
                    try {
                        service.setDefaultEventParameters(appInfo, (Bundle) this.primary);
                    } catch (RemoteException e) {
                        measurementContext.getLogger().error.logValue(e, "Failed to send default event parameters to service");
                    }
                }
                return;
            }
            // Kind 6 looks up the app instance id only when analytics storage consent is granted;
            // with consent denied the id is cleared in both the session and the stored
            // preferences.
            case 6: {
                AppInfo appInfo = (AppInfo) this.tertiary;
                W_2 receiver = (W_2) this.secondary;
                MeasurementContext measurementContext = (MeasurementContext) this.primary;
                String ret = null;
                try {
                    if (!measurementContext.getPrefs().getConsent().allows(ConsentType.ANALYTICS_STORAGE)) {
                        measurementContext.getLogger().info.log("Analytics storage consent denied; will not get app instance id");
                        measurementContext.getSession().setAppInstanceId(null);
                        measurementContext.getPrefs().appInstanceId.set(null);
                    } else {
                        MeasurementApi service = measurementContext.service;
                        if (service == null) {
                            measurementContext.getLogger().error.log("Failed to get app instance id");
                        } else {
                            // A non-null id is cached in the session and the preferences before
                            // resumeConnection runs; a null id leaves both caches as they were.
                            ret = service.getAppInstanceId(appInfo);
                            if (ret != null) {
                                measurementContext.getSession().setAppInstanceId(ret);
                                measurementContext.getPrefs().appInstanceId.set(ret);
                            }
                            measurementContext.resumeConnection();
                        }
                    }
                } catch (RemoteException e) {
                    measurementContext.getLogger().error.logValue(e, "Failed to get app instance id");
                } finally {
                    // The receiver always gets an answer, because the send sits in finally: null
                    // when consent is denied, the service is missing, the call throws or no id
                    // comes back, and the id otherwise.
                    measurementContext.getSender().sendString(ret, receiver);
                }
                return;
            }
            // Kind 5 performs the fetch and must run on the controller's worker thread, which is
            // checked before any network I/O.
            case 5: {
                Controller controller = ((AnalyticsHost) ((NetworkFetcher) this.primary).host).controller;
                AnalyticsHost.checkActive(controller);
                controller.checkOnWorkerThread();
                HttpURLConnection connection = null;
                Map<String, List<String>> responseHeaders = null;
                int responseStatusCode = 0;
                byte[] body;
                try {
                    URL url = (URL) this.tertiary;
                    // acquire and release the class lock before connecting
                    synchronized (P_2.class) {
                    }
                    URLConnection urlConnection = URLConnectionInstrumentation.openConnection(url.openConnection());
                    if (!(urlConnection instanceof HttpURLConnection)) {
                        throw new IOException("Failed to obtain HTTP connection");
                    }
                    HttpURLConnection httpConnection = (HttpURLConnection) urlConnection;
                    httpConnection.setDefaultUseCaches(false);
                    // The connect timeout is 60 s and the read timeout 61 s; redirects are not
                    // followed, so a 3xx status is delivered as it stands.
                    httpConnection.setConnectTimeout(60000);
                    httpConnection.setReadTimeout(61000);
                    httpConnection.setInstanceFollowRedirects(false);
                    httpConnection.setDoInput(true);
                    connection = httpConnection;
                    // Status and headers are read before the body, so if reading the body throws,
                    // the delivered result still carries the status; for example a 404 whose body
                    // read fails delivers 404 with the IOException.
                    responseStatusCode = connection.getResponseCode();
                    responseHeaders = connection.getHeaderFields();
                    body = NetworkFetcher.readResponse(connection);
                } catch (IOException e5) {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    deliverResult(responseStatusCode, e5, null, responseHeaders);
                    return;
                } catch (Throwable th5) {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    deliverResult(responseStatusCode, null, null, responseHeaders);
                    throw th5;
                }
                connection.disconnect();
                deliverResult(responseStatusCode, null, body, responseHeaders);
                return;
            }
            // Kind 4 makes sure the service is ready, then clears the user property by name when
            // the packet's value is null and sets it otherwise.
            case 4: {
                ServiceHolder people = (ServiceHolder) this.tertiary;
                people.service.ensureReady();
                Packet packet = (Packet) this.secondary;
                Object value = packet.getValue();
                AppInfo appInfo = (AppInfo) this.primary;
                if (value == null) {
                    people.service.clearUserProperty(packet.name, appInfo);
                } else {
                    people.service.setUserProperty(packet, appInfo);
                }
                return;
            }
            // Kind 3 processes an event for the app in primary, first renaming certain campaign
            // events and then running the event through the EES runner when the package has one.
            case 3: {
                ServiceHolder boolsHolder = (ServiceHolder) this.tertiary;
                boolsHolder.getClass();
                Event event = (Event) this.secondary;
                boolean isCampaign = "_cmp".equals(event.name);
                MeasurementService measurementService = boolsHolder.service;
                // A _cmp event whose non-empty params have _cis set to "referrer broadcast" or
                // "referrer API" is replaced by a _cmpx event that keeps the same params, origin
                // and timestamp.
                if (isCampaign) {
                    EventParams params = event.params;
                    if (params != null) {
                        BaseBundle bundle = params.bundle;
                        if (bundle.size() != 0) {
                            String campaignSource = bundle.getString("_cis");
                            if ("referrer broadcast".equals(campaignSource) || "referrer API".equals(campaignSource)) {
                                Logger logger = measurementService.getLogger();
                                logger.debug.logValue(event.toString(), "Event has been filtered ");
                                event = new Event("_cmpx", event.params, event.origin, event.timestamp);
                            }
                        }
                    }
                }
                String eventName = event.name;
                EventStore eventStore = measurementService.eventStore;
                Metrics metricsInstance = measurementService.metrics;
                MeasurementService.checkRegistered(eventStore);
                AppInfo appInfo = (AppInfo) this.primary;
                String target = appInfo.packageName;
                // The EES path is taken only for a non-empty package name with a stored config
                // whose q() is non-zero; in every other case the event is processed as it stands
                // at the end of this branch.
                if (!TextUtils.isEmpty(target)) {
                    N0_2 eesConfig = (N0_2) eventStore.eesConfigs.get(target);
                    if (eesConfig != null && eesConfig.q() != 0) {
                        measurementService.getLogger().verbose.logValue(appInfo.packageName, "EES config found for");
                        String packageName = appInfo.packageName;
                        EventStore eventStore2 = measurementService.eventStore;
                        MeasurementService.checkRegistered(eventStore2);
                        v_2 eesRunner = null;
                        if (!TextUtils.isEmpty(packageName)) {
                            eesRunner = (v_2) eventStore2.eesCache.lookup(packageName);
                        }
                        // With no runner cached for the package, the event is processed unchanged.
                        if (eesRunner == null) {
                            measurementService.getLogger().verbose.logValue(packageName, "EES not loaded for");
                            boolsHolder.processEvent(event, appInfo);
                            return;
                        }
                        // applied stays false if the b call throws K_2, so an error there falls
                        // back to processing the original event.
                        boolean applied = false;
                        try {
                            MeasurementService.checkRegistered(metricsInstance);
                            HashMap eventData = Metrics.toMap(event.params.copyBundle(), true);
                            // The event name is mapped through the source and target name tables
                            // before it is handed to the runner; a name with no mapping is passed
                            // as is.
                            String translated = EventNames.translate(eventName, EventNames.sourceNames, EventNames.targetNames);
                            String storage = translated == null ? eventName : translated;
                            applied = eesRunner.b(new c_2(storage, event.timestamp, eventData));
                        } catch (K_2 e3) {
                            Logger logger2 = measurementService.getLogger();
                            logger2.error.logValues("EES error. appId, eventName", appInfo.appId, eventName);
                        }
                        if (!applied) {
                            measurementService.getLogger().verbose.logValue(eventName, "EES was not applied to event");
                            boolsHolder.processEvent(event, appInfo);
                            return;
                        }
                        FileStore eesState = eesRunner.c;
                        // The edited event is processed only when the runner's current state
                        // differs from its original; otherwise the original event object is
                        // processed, so the event is processed exactly once either way.
                        boolean unchanged = ((c_2) eesState.current).equals((c_2) eesState.original);
                        FileStore eesState2 = eesRunner.c;
                        if (!unchanged) {
                            measurementService.getLogger().verbose.logValue(eventName, "EES edited event");
                            MeasurementService.checkRegistered(metricsInstance);
                            boolsHolder.processEvent(Metrics.toEvent((c_2) eesState2.current), appInfo);
                        } else {
                            boolsHolder.processEvent(event, appInfo);
                        }
                        // Each created event is processed after the main event, in list order.
                        if (!((ArrayList) eesRunner.c.created).isEmpty()) {
                            for (c_2 createdEvent : (ArrayList<c_2>) eesState2.created) {
                                measurementService.getLogger().verbose.logValue(createdEvent.a, "EES logging created event");
                                MeasurementService.checkRegistered(metricsInstance);
                                boolsHolder.processEvent(Metrics.toEvent(createdEvent), appInfo);
                            }
                        }
                        return;
                    }
                }
                boolsHolder.processEvent(event, appInfo);
                return;
            }
            // Kind 2 makes sure the service is ready before logging the event in primary for the
            // name in secondary.
            case 2: {
                ServiceHolder slots = (ServiceHolder) this.tertiary;
                slots.service.ensureReady();
                slots.service.logEventForApp((Event) this.primary, (String) this.secondary);
                return;
            }
            // Kind 1 clears the conditional property when its user property value is null and sets
            // it otherwise, after making sure the service is ready.
            case 1: {
                ServiceHolder placements2 = (ServiceHolder) this.tertiary;
                placements2.service.ensureReady();
                ConditionalProperty property = (ConditionalProperty) this.secondary;
                Object value = property.userProperty.getValue();
                AppInfo appInfo = (AppInfo) this.primary;
                if (value == null) {
                    placements2.service.clearConditionalProperty(property, appInfo);
                } else {
                    placements2.service.setConditionalProperty(property, appInfo);
                }
                return;
            }
            // Kind 0 stores the bundle in primary as the default event parameters of the app id in
            // secondary, on the worker thread and after the environment is initialized; the app id
            // must be non-empty.
            case 0: {
                ServiceHolder slots2 = (ServiceHolder) this.tertiary;
                ServiceEnv env = slots2.service.database;
                MeasurementService.checkRegistered(env);
                env.checkOnWorkerThread();
                env.checkInitialized();
                String target2 = (String) this.secondary;
                Preconditions.checkNotEmpty(target2);
                Preconditions.checkNotEmpty("dep");
                TextUtils.isEmpty("");
                Bundle def = (Bundle) this.primary;
                AnalyticsHost host = (AnalyticsHost) env.host;
                EventParams staticMethodBundle;
                if (def != null && !def.isEmpty()) {
                    // Works on a copy, so dropping keys through the iterator and storing
                    // normalized values do not change the caller's bundle.
                    Bundle b = new Bundle(def);
                    Iterator<String> it = b.keySet().iterator();
                    while (it.hasNext()) {
                        String key = it.next();
                        // A null key is logged and removed, and a value that normalizes to null is
                        // logged by its formatted name and removed; every other value is replaced
                        // in place by its normalized form.
                        if (key == null) {
                            Logger logger = host.logger;
                            AnalyticsHost.checkActive(logger);
                            logger.error.log("Param name can't be null");
                            it.remove();
                            continue;
                        }
                        ParamValidator paramValidator = host.paramUtils;
                        AnalyticsHost.checkReady(paramValidator);
                        Object c3 = paramValidator.normalizeValue(b.get(key), key);
                        if (c3 == null) {
                            Logger logger = host.logger;
                            AnalyticsHost.checkActive(logger);
                            String paramName = host.nameFormatter.formatParamName(key);
                            logger.warning.logValue(paramName, "Param value can't be null");
                            it.remove();
                            continue;
                        }
                        ParamValidator paramValidator2 = host.paramUtils;
                        AnalyticsHost.checkReady(paramValidator2);
                        paramValidator2.putValue(b, key, c3);
                    }
                    staticMethodBundle = new EventParams(b);
                } else {
                    Bundle b = new Bundle();
                    staticMethodBundle = new EventParams(b);
                }
                Metrics metricsInstance = env.getMetrics();
                // The builder is started and every remaining key is added as one entry carrying
                // its value; each value must be non-null, which the filtering above ensures.
                c1_2 defaultBuilder = d1_2.D();
                defaultBuilder.c();
                d1_2.A(0L, (d1_2) defaultBuilder.T);
                BaseBundle bundle = staticMethodBundle.bundle;
                for (String key : bundle.keySet()) {
                    f1_2 param = g1_2.E();
                    param.f(key);
                    Object keySource = bundle.get(key);
                    Preconditions.checkNotNull(keySource);
                    metricsInstance.setParamValue(param, keySource);
                    defaultBuilder.e(param);
                }
                byte[] array = ((d1_2) defaultBuilder.a()).c();
                Logger logger = env.getLogger();
                String storage2 = host.nameFormatter.formatName(target2);
                // Only the app id and the size of the stored bytes are logged, not the parameter
                // values.
                logger.verbose.logValues("Saving default event parameters, appId, data size", storage2, Integer.valueOf(array.length));
                // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that conflicts
                // with an existing one replaces it instead of failing.
                ContentValues client = new ContentValues();
                client.put("app_id", target2);
                client.put("parameters", array);
                try {
                    SQLiteDatabase sQLiteDatabase = env.getDatabase();
                    long apiClient5 = sQLiteDatabase == null
                            ? sQLiteDatabase.insertWithOnConflict("default_event_params", null, client, 5)
                            : SQLiteInstrumentation.insertWithOnConflict(sQLiteDatabase, "default_event_params", null, client, 5);
                    // An insert result of -1 means the row was not stored; it is logged, not
                    // thrown, and a SQLiteException is handled the same way.
                    if (apiClient5 == -1L) {
                        env.getLogger().error.logValue(Logger.tagOf(target2), "Failed to insert default event parameters (got -1). appId");
                    }
                } catch (SQLiteException e) {
                    Logger errorLogger = env.getLogger();
                    Tag tag = Logger.tagOf(target2);
                    errorLogger.error.logValues("Error storing default event parameters. appId", tag, e);
                }
                return;
            }
        }
    }
}
