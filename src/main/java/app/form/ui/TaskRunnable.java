/*
 * Packs one of several small jobs into a plain Runnable: the int type picks the job, and target
 * and payload carry its two inputs, which run casts back to the types that branch expects. Each
 * branch works on state owned by the objects it receives, such as an operation queue, a worker's
 * future, a dispatcher's state or a logger's pending aggregates. The caller must pair each type
 * with matching objects, or run fails with a ClassCastException. Types 0 to 12 have their own
 * branches; any other value runs the payload while a holder records the running thread.
 */
package app.form.ui;

import app.tasks.ForegroundUpdateTask;
import app.tasks.LogEventTask;
import app.tasks.SafeListHolder;
import app.tasks.ServiceConnectionCallback;

import threading.ThreadChecks;

import work.ForegroundInfo;
import work.Logger;
import work.RetryResult;

import checks.Assert;

import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import workutils.ExecutorLifecycle;
import workutils.ForegroundSetter;
import workutils.ForegroundUpdater;

import detection.DetectorContext;

import app.callbacks.OperationQueue;
import app.callbacks.PendingOperation;
import app.callbacks.ProviderFactory;

import textfield.DelegateListener;
import textfield.DropdownDelegate;
import textfield.IconHolder;
import textfield.WatchingDelegate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import li.yapp.sdk.features.form2.presentation.view.customview.Form2IndicatorView;

import dormetec.EventDispatcher;
import dormetec.JsOps;
import dormetec.PreviewLoader;
import dormetec.RemoteService;
import dormetec.ServiceBridge;
import dormetec.ServiceClient;
import dormetec.ServiceDispatcher;
import dormetec.ServiceHost;
import dormetec.TagEvent;

import logging.AggregationKey;
import logging.DetectionSummary;
import logging.DurationStats;
import logging.EventLogger;
import logging.EventName;
import logging.GroupedValues;
import logging.KeyView;
import logging.ModelType;
import logging.RandomAccessGroupList;

import options.DetectorOptions;

import builders.ValueBuilder;
import records.RecordBuilder;
import events.EventEnvelope;
import executors.BackgroundExecutor;
import groups.GroupList;
import completion.TaskCompletion;
import errors.TaskException;
import futures.ResultFuture;
import results.PendingResult;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 to 12 each have a case, and every other value falls to the
     * default branch.
     */
    public final int type;
    /**
     * Target and payload mean different things per type; each case notes its own pair.
     */
    public final Object target;
    public final Object payload;

    public TaskRunnable(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    // Same as the three-argument form, but takes the payload before the target.
    public TaskRunnable(int type, Object payload, Object target, boolean reversed) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    public TaskRunnable(EventLogger eventLogger, DetectorContext detectorContext) {
        // Type 11 is the aggregation branch, so the logger becomes its target and the detector
        // context its payload.
        this.type = 11;
        EventName defaultEvent = EventName.UNKNOWN_EVENT;
        this.target = eventLogger;
        this.payload = detectorContext;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                // Centre the indicator over the selected item and restore its scale.
                Form2IndicatorView indicatorView = (Form2IndicatorView) this.payload;
                // Left edge of the indicator: it is centred inside the selected item, then shifted
                // by one item plus spacing per index. With itemWidth 40, indicator width 20,
                // spacing 10 and index 2, this gives (40 - 20) / 2 + 2 * (10 + 40) = 10 + 100 =
                // 110; the float cast keeps an odd difference such as 21 as 10.5.
                float offset = (float) (indicatorView.itemWidth - indicatorView.getIndicatorWidth()) / 2 + indicatorView.getSelectIndex() * (indicatorView.itemSpacing + indicatorView.itemWidth);
                View view = (View) this.target;
                view.setTranslationX(offset);
                view.animate().setDuration(100L).scaleX(1.0f).scaleY(1.0f);
                return;
            }
            case 1: {
                ExecutorLifecycle executorLifecycle = (ExecutorLifecycle) this.target;
                // The finally block calls scheduleNext even when the payload throws, so the
                // lifecycle moves on while the exception still propagates to the caller.
                try {
                    ((Runnable) this.payload).run();
                    return;
                } finally {
                    executorLifecycle.scheduleNext();
                }
            }
            case 2: {
                ForegroundUpdater foregroundUpdater = (ForegroundUpdater) this.payload;
                try {
                    // The target future holds the worker's ForegroundInfo; any Throwable from
                    // reading it, including the one thrown below for null, lands in the catch and
                    // fails the updater's future.
                    ForegroundInfo foregroundInfo = (ForegroundInfo) ((ResultFuture) this.target).get();
                    if (foregroundInfo != null) {
                        Logger logger = Logger.get();
                        int tagId = ForegroundUpdater.TAG_ID;
                        String workerClassName = foregroundUpdater.workSpec.workerClassName;
                        logger.debug();
                        ListenableWorker listenableWorker = foregroundUpdater.worker;
                        // The worker is marked as running in the foreground before the update task
                        // is queued.
                        listenableWorker.setRunInForeground(true);
                        ResultFuture future = foregroundUpdater.future;
                        ForegroundSetter foregroundSetter = foregroundUpdater.foregroundSetter;
                        Context context = foregroundUpdater.context;
                        UUID id = listenableWorker.getId();
                        ResultFuture setterFuture = new ResultFuture();
                        // The foreground update runs on the setter's executor with its own future,
                        // and the updater's future is then tied to that one, so the updater's
                        // outcome follows the update task's outcome.
                        foregroundSetter.taskExecutor.execute(new ForegroundUpdateTask(foregroundSetter, setterFuture, id, foregroundInfo, context, 2));
                        future.setFuture(setterFuture);
                        return;
                    }
                    // Thrown on purpose, so the catch below reports a missing ForegroundInfo
                    // through the same setException path as every other failure.
                    throw new IllegalStateException("Worker was marked important (" + foregroundUpdater.workSpec.workerClassName + ") but did not provide ForegroundInfo");
                } catch (Throwable throwable) {
                    foregroundUpdater.future.setException(throwable);
                    return;
                }
            }
            case 3: {
                ProviderFactory providerFactory = (ProviderFactory) this.target;
                // The payload is only read when FragmentManager logging is enabled at VERBOSE,
                // which is level 2.
                providerFactory.finish();
                if (Log.isLoggable("FragmentManager", 2)) {
                    Objects.toString((PendingOperation) this.payload);
                    return;
                }
                return;
            }
            case 4: {
                OperationQueue operationQueue = (OperationQueue) this.payload;
                PendingOperation operation = (PendingOperation) this.target;
                // The operation is taken out of both the queued and the active collections, so
                // neither keeps a reference to it after this task runs.
                operationQueue.operations.remove(operation);
                operationQueue.activeOperations.remove(operation);
                return;
            }
            case 5: {
                // Both the check of Z and the completion of a0 happen while holding the worker's Y
                // monitor, so no other block synchronized on Y can interleave between them. When Z
                // is set, a0 gets a fresh RetryResult; otherwise a0 is tied to the target result.
                synchronized (((ConstraintTrackingWorker) this.payload).Y) {
                    if (((ConstraintTrackingWorker) this.payload).Z) {
                        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.payload;
                        RetryResult retryResult = new RetryResult();
                        constraintTrackingWorker.a0.set(retryResult);
                        return;
                    }
                    ((ConstraintTrackingWorker) this.payload).a0.setFuture((PendingResult) this.target);
                    return;
                }
            }
            case 6: {
                // Copies the popup's visibility into both the checked state and the popupShowing
                // flag of the dropdown delegate, so the two values match.
                boolean popupShowing = ((AutoCompleteTextView) this.target).isPopupShowing();
                DelegateListener delegateListener = (DelegateListener) this.payload;
                ((DropdownDelegate) delegateListener.owner).setChecked(popupShowing);
                ((DropdownDelegate) delegateListener.owner).popupShowing = popupShowing;
                return;
            }
            case 7: {
                // The watcher is read from the icon holder's delegate and detached from the target
                // field, so later edits no longer reach it.
                DelegateListener textWatcher = ((WatchingDelegate) ((IconHolder) this.payload).delegate).textWatcher;
                ((EditText) this.target).removeTextChangedListener(textWatcher);
                return;
            }
            case 8: {
                ServiceConnectionCallback connectionCallback = (ServiceConnectionCallback) this.target;
                // A client that is already connected keeps its current service and drops this late
                // one without logging.
                if (((ServiceClient) connectionCallback.service).isConnected()) return;
                ((ServiceClient) connectionCallback.service).log(3, "Connected to service after a timeout", null, null, null);
                ThreadChecks.check();
                RemoteService remoteService = (RemoteService) this.payload;
                ServiceClient serviceClient = (ServiceClient) connectionCallback.service;
                // The remote service is stored before onConnected runs and before the dispatcher
                // is told, so both see the new service already in place.
                serviceClient.remoteService = remoteService;
                serviceClient.onConnected();
                ServiceHost serviceHost = serviceClient.getHost();
                ThreadChecks.check();
                ((ServiceDispatcher) serviceHost.dispatcher).onServiceConnected();
                return;
            }
            case 9: {
                // The dispatcher state decides the event's fate: 2 evaluates it now, 1 queues it
                // in pendingEvents, and 3 means the container failed to load. Any other state
                // drops the event without a message.
                if (((EventDispatcher) this.payload).state == 2) {
                    JsOps.verbose("Evaluating tags for event " + ((TagEvent) this.target).name);
                    ((EventDispatcher) this.payload).evaluator.evaluate((TagEvent) this.target);
                    return;
                }
                if (((EventDispatcher) this.payload).state == 1) {
                    ((EventDispatcher) this.payload).pendingEvents.add((TagEvent) this.target);
                    JsOps.verbose("Added event " + ((TagEvent) this.target).name + " to pending queue.");
                    return;
                }
                if (((EventDispatcher) this.payload).state == 3) {
                    JsOps.verbose("Failed to evaluate tags for event " + ((TagEvent) this.target).name + " (container failed to load)");
                    TagEvent tagEvent = (TagEvent) this.target;
                    // With the container failed, only passthrough events still reach the
                    // measurement proxy, logged with their timestamp in milliseconds and origin
                    // "app". Every other event is discarded.
                    if (tagEvent.passthrough) try {
                        ((EventDispatcher) this.payload).measurementProxy.logEvent(tagEvent.timestamp.getTime(), tagEvent.params, "app", tagEvent.name);
                        JsOps.verbose("Logged passthrough event " + ((TagEvent) this.target).name + " to Firebase.");
                        return;
                    } catch (RemoteException remoteException) {
                        JsOps.reportError("Error logging event with measurement proxy:", remoteException, ((EventDispatcher) this.payload).context);
                        return;
                    }
                    JsOps.verbose("Discarded non-passthrough event " + tagEvent.name);
                    return;
                }
                return;
            }
            case 10: {
                JsOps.verbose("Preview requested to uri " + this.target);
                // Every check and the state change below happen under the loader's lock, so other
                // code synchronized on that lock cannot change the state partway through.
                synchronized (((PreviewLoader) this.payload).lock) {
                    // While state is 2, this same runnable, with its uri, is appended to
                    // deferredTasks instead of loading, and nothing else is checked.
                    if (((PreviewLoader) this.payload).state == 2) {
                        JsOps.verbose("Still initializing. Defer preview container loading.");
                        ((PreviewLoader) this.payload).deferredTasks.add(this);
                        return;
                    }
                    String containerId = (String) ((PreviewLoader) this.payload).getContainerInfo().first;
                    // Each failed check below ends the request after logging: no container id, a
                    // uri the checker rejects, or an uninitialized loader.
                    if (containerId == null) {
                        JsOps.warn("Preview failed (no container found)");
                        return;
                    }
                    if (!((PreviewLoader) this.payload).previewChecker.canPreview((Uri) this.target, containerId)) {
                        JsOps.warn("Cannot preview the app with the uri: " + (Uri) this.target + ". Launching current version instead.");
                        return;
                    }
                    if (!((PreviewLoader) this.payload).initialized) {
                        JsOps.verbose("Deferring container loading for preview uri: " + (Uri) this.target + "(Tag Manager has not been initialized).");
                        return;
                    }
                    JsOps.info("Starting to load preview container: " + (Uri) this.target);
                    ServiceBridge serviceBridge = ((PreviewLoader) this.payload).serviceBridge;
                    if (!serviceBridge.connect()) {
                        JsOps.warn("Failed to reset TagManager service for preview");
                        return;
                    }
                    // Only after a successful reset are initialized cleared and state set to 1,
                    // still under the lock; loadContainer then runs after the lock is released.
                    try {
                        serviceBridge.service.reset();
                    } catch (RemoteException remoteException) {
                        JsOps.error("Error in resetting service", remoteException);
                        JsOps.warn("Failed to reset TagManager service for preview");
                        return;
                    }
                    ((PreviewLoader) this.payload).initialized = false;
                    ((PreviewLoader) this.payload).state = 1;
                }
                ((PreviewLoader) this.payload).loadContainer();
                return;
            }
            case 11: {
                // Turns the collected durations of each key into one aggregated event.
                EventLogger eventLogger = (EventLogger) this.target;
                // Pending aggregates are keyed by event name; this branch only handles the barcode
                // detection entry and does nothing when it is absent.
                HashMap hashMap = eventLogger.pendingAggregates;
                EventName eventName = EventName.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
                GroupedValues groupedValues = (GroupedValues) hashMap.get(eventName);
                if (groupedValues != null) {
                    for (Object key : (KeyView) groupedValues.keys()) {
                        Collection collection = (Collection) groupedValues.map.get(key);
                        // A key with no stored collection is treated as an empty list of capacity
                        // 3.
                        if (collection == null) {
                            collection = new ArrayList(3);
                        }
                        List values = (List) collection;
                        // The group view (the RandomAccess variant when the stored list supports
                        // it) is copied into a new ArrayList, so the sort below reorders only the
                        // copy.
                        ArrayList arrayList = new ArrayList(values instanceof RandomAccess
                                ? new RandomAccessGroupList(groupedValues, key, values, null)
                                : new GroupList(groupedValues, key, values, null));
                        // Sorted ascending before the percentile calls at 100, 75, 50, 25 and 0,
                        // which fill max, secondary, median, lowerQuartile and min.
                        Collections.sort(arrayList);
                        ValueBuilder statsBuilder = new ValueBuilder();
                        long total = 0L;
                        for (Long value : (ArrayList<Long>) arrayList) {
                            total += value;
                        }
                        // Mean by integer division: durations 10, 20 and 45 give 75 / 3 = 25.
                        // Masking with Long.MAX_VALUE clears the sign bit, leaving non-negative
                        // values unchanged; for example -1 would become Long.MAX_VALUE.
                        statsBuilder.primary = total / (long) arrayList.size() & Long.MAX_VALUE;
                        statsBuilder.max = Long.MAX_VALUE & EventLogger.percentile(arrayList, 100.0d);
                        statsBuilder.secondary = Long.MAX_VALUE & EventLogger.percentile(arrayList, 75.0d);
                        statsBuilder.median = Long.MAX_VALUE & EventLogger.percentile(arrayList, 50.0d);
                        statsBuilder.lowerQuartile = Long.MAX_VALUE & EventLogger.percentile(arrayList, 25.0d);
                        statsBuilder.min = Long.MAX_VALUE & EventLogger.percentile(arrayList, 0.0d);
                        DurationStats durationStats = new DurationStats(statsBuilder);
                        int size = arrayList.size();
                        DetectorContext detectorContext = (DetectorContext) this.payload;
                        AggregationKey aggregationKey = (AggregationKey) key;
                        ValueBuilder eventBuilder = new ValueBuilder();
                        // The model type comes from the detector options: thick gives TYPE_THICK,
                        // otherwise TYPE_THIN.
                        eventBuilder.primary = ((DetectorOptions) detectorContext.options).thick ? ModelType.TYPE_THICK : ModelType.TYPE_THIN;
                        RecordBuilder recordBuilder = new RecordBuilder(2);
                        // The masked count equals the list size, since a size is never negative.
                        recordBuilder.count = Integer.MAX_VALUE & size;
                        recordBuilder.key = aggregationKey;
                        recordBuilder.stats = durationStats;
                        eventBuilder.secondary = new DetectionSummary(recordBuilder);
                        EventEnvelope eventEnvelope = new EventEnvelope(eventBuilder, 0);
                        String identifier = eventLogger.getIdentifier();
                        // One event per key is logged on the shared background executor, using the
                        // logger identifier read at this moment.
                        BackgroundExecutor.INSTANCE.execute(new LogEventTask(eventLogger, eventEnvelope, eventName, identifier));
                    }
                    // The entry is removed only after every key has been logged, so the next run
                    // starts from newly collected durations.
                    hashMap.remove(eventName);
                }
                return;
            }
            case 12: {
                Callable callable = (Callable) this.target;
                TaskCompletion taskCompletion = (TaskCompletion) this.payload;
                Object result;
                try {
                    // The completion gets a result only when the call returns normally.
                    result = callable.call();
                } catch (TaskException taskException) {
                    // A TaskException is passed on unchanged; any other Exception is wrapped in a
                    // TaskException with a fixed message. Errors are not caught and propagate out
                    // of run.
                    taskCompletion.setException(taskException);
                    return;
                } catch (Exception exception) {
                    taskCompletion.setException(new TaskException("Internal error has occurred when executing ML Kit tasks", exception));
                    return;
                }
                taskCompletion.setResult(result);
                return;
            }
            default: {
                // Runs the task on this thread; the running thread is cleared afterwards even on failure.
                Runnable runnable = (Runnable) this.payload;
                SafeListHolder safeListHolder = (SafeListHolder) this.target;
                // getAndSet records this thread and checks that no other run was in progress; a
                // holder that is already running fails the assertion before the task starts.
                Assert.checkState(((AtomicReference) safeListHolder.runningThread).getAndSet(Thread.currentThread()) == null);
                try {
                    runnable.run();
                } catch (Throwable error) {
                    // On failure the same cleanup runs: the thread is cleared before release. A
                    // cleanup error is attached as suppressed so the task's own error is the one
                    // rethrown.
                    try {
                        ((AtomicReference) safeListHolder.runningThread).set(null);
                        safeListHolder.release();
                    } catch (Throwable cleanupError) {
                        error.addSuppressed(cleanupError);
                    }
                    throw error;
                }
                ((AtomicReference) safeListHolder.runningThread).set(null);
                safeListHolder.release();
                return;
            }
        }
    }
}
