/*
 * Runs one of eleven unrelated deferred actions, chosen by the kind code given at construction, so
 * that a single Runnable type can carry a target, an argument and an extra value to an executor.
 * run() switches on kind, casts the three stored objects to the types that branch expects, and
 * calls into them. Kinds 0 through 9 have their own branches, and every other value falls to the
 * default branch, which refills a playback period queue. Kind 0 hands a kind-0 SwitchRunnable to a
 * serial executor. All fields are final, so each instance performs one fixed action.
 */
package app.dispatch2;

import android.content.Intent;
import android.util.ArrayMap;

import com.google.android.gms.internal.measurement.J1_2;
import com.newrelic.agent.android.activity.NamedActivity;
import com.newrelic.agent.android.measurement.MeasurementEngine;
import com.newrelic.agent.android.measurement.MeasurementPool;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import app.fontprovider.FontRequests;
import app.fontprovider.LoadCallback;

public final class ActionRunnable implements Runnable {
    /**
     * Branch selector for run(); any value other than 0 through 9 runs the default branch.
     */
    public final int kind;
    /**
     * The main object each branch acts on. Its expected type depends on kind, and a mismatch fails
     * with ClassCastException when run() casts it.
     */
    public final Object target;
    public final Object argument;
    public final Object extra;

    /**
     * Unlike SwitchRunnable, this constructor takes the kind code last.
     */
    public ActionRunnable(Object target, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Schedules the timeout check: the SerialExecutor receives a kind-0 SwitchRunnable
            // carrying the future and its completer.
            case 0:
                ((app.executor.SerialExecutor) this.target).execute(new SwitchRunnable(0, (app.future.ListFuture) this.argument, (app.completer.Completer) this.extra));
                return;
            case 1:
                // Swaps which observer listens to the LiveData held in the target's T field.
                androidx.lifecycle.LiveData mutableValue = (androidx.lifecycle.MutableLiveData) ((J1_2) this.target).T;
                CameraStateObserver observer = (CameraStateObserver) this.argument;
                // A null previous observer is skipped. Otherwise it is detached first, so the old
                // and new observers are never registered together.
                if (observer != null) {
                    mutableValue.removeObserver(observer);
                }
                mutableValue.observeForever((CameraStateObserver) this.extra);
                return;
            case 2:
                // Forwards the event's window index and period id to the listener, with the extra
                // as the load data.
                app.drm.EventInfo eventInfo = (app.drm.EventInfo) this.target;
                ((app.source.SourceEventListener) this.argument).onEvent(eventInfo.windowIndex, eventInfo.periodId, (app.source.LoadData) this.extra);
                return;
            case 3:
                MeasurementEngine.a((MeasurementEngine) this.target, (NamedActivity) this.argument, (MeasurementPool) this.extra);
                return;
            case 4:
                app.emoji.EmojiCompatStarter emojiCompatStarter = (app.emoji.EmojiCompatStarter) this.target;
                LoadCallback loadCallback = (LoadCallback) this.argument;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.extra;
                // getClass() serves as an explicit null check on the starter.
                emojiCompatStarter.getClass();
                try {
                    androidx.recyclerview.widget.a0_2 fontRequest = FontRequests.create(emojiCompatStarter.context);
                    // A missing font request is turned into an exception, so it reaches the same
                    // failure path as any load error.
                    if (fontRequest == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    // The executor is written while holding the loader's lock object, before
                    // load() starts.
                    synchronized (((app.emojicompat.FontLoader) ((app.emojicompat.MetadataLoader) fontRequest.b)).lock) {
                        ((app.emojicompat.FontLoader) ((app.emojicompat.MetadataLoader) fontRequest.b)).executor = threadPoolExecutor;
                    }
                    ((app.emojicompat.MetadataLoader) fontRequest.b).load(new app.emojicompat.LoaderCallback(loadCallback, threadPoolExecutor));
                    return;
                } catch (Throwable throwable) {
                    loadCallback.onFailed(throwable);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 5:
                Intent intent = (Intent) this.argument;
                app.taskresult.ResultSource resultSource = (app.taskresult.ResultSource) this.extra;
                app.tasks2.IntentHandlingService intentService = (app.tasks2.IntentHandlingService) this.target;
                intentService.getClass();
                // The finally block sets the result to null whether handleIntent returns or
                // throws, so anything waiting on the source is released in both cases; an
                // exception still propagates.
                try {
                    intentService.handleIntent(intent);
                    return;
                } finally {
                    resultSource.setResult(null);
                }
            case 6:
                app.http.HttpCall httpCall = (app.http.HttpCall) ((app.calls.CallHolder) this.target).call;
                // A cancelled call always reports onFailure with IOException("Canceled"), even
                // when a response is present.
                if (httpCall.delegate.isCanceled()) {
                    ((app.http.CallbackDispatcher) this.argument).onFailure(httpCall, new IOException("Canceled"));
                    return;
                } else {
                    ((app.http.CallbackDispatcher) this.argument).onResponse(httpCall, (app.http.HttpResponse) this.extra);
                    return;
                }
            case 7:
                ((app.http.CallbackDispatcher) this.argument).onFailure((app.http.HttpCall) ((app.calls.CallHolder) this.target).call, (Throwable) this.extra);
                return;
            case 8:
                // Builds a javascript: URL that calls the named function. For name f, the URL is
                // javascript:f( followed by the list elements joined with commas, then ).
                StringBuilder sb = new StringBuilder("javascript:");
                sb.append((String) this.argument);
                sb.append("(");
                ArrayList arrayList = (ArrayList) this.extra;
                String joinedArguments = app.collections.ListUtils.joinToString(arrayList, ",", null, null, null, 62);
                sb.append(joinedArguments);
                sb.append(")");
                ((app.web.BridgeWebView) this.target).loadUrl(sb.toString());
                return;
            // Registers a callback with its executor. The HashSet ignores a duplicate callback,
            // while the ArrayMap put replaces the executor stored for it.
            case 9:
                app.preview.CallbackRegistry callbackRegistry = ((app.camera.CameraImpl) this.target).callbackRegistry;
                HashSet hashSet = (HashSet) callbackRegistry.callbacks;
                SessionCallback sessionCallback = (SessionCallback) this.extra;
                hashSet.add(sessionCallback);
                ((ArrayMap) callbackRegistry.executors).put(sessionCallback, (Executor) this.argument);
                return;
            // Kind 10 and every other unlisted value refill the analytics period queue from the
            // built list.
            default:
                app.player.QueueUpdater queueUpdater = (app.player.QueueUpdater) this.target;
                queueUpdater.getClass();
                app.immutable.RegularList periods = ((app.immutable.ListBuilder) this.argument).build();
                app.dispatch.AnalyticsCollector analyticsCollector = queueUpdater.analyticsCollector;
                app.playback.Player player = analyticsCollector.player;
                player.getClass();
                app.mediaperiod.PeriodQueue periodQueue = analyticsCollector.periodQueue;
                periodQueue.getClass();
                // The queue is always replaced, even by an empty list.
                periodQueue.queue = app.immutable.ImmutableSequence.copyOf(periods);
                // An empty list leaves the playing and reading ids as they were. Otherwise the
                // first period becomes the playing one, and the extra, which must be non-null,
                // becomes the reading one.
                if (!periods.isEmpty()) {
                    periodQueue.playingPeriodId = (app.source.PeriodId) periods.get(0);
                    app.source.PeriodId readingPeriodId = (app.source.PeriodId) this.extra;
                    readingPeriodId.getClass();
                    periodQueue.readingPeriodId = readingPeriodId;
                }
                // The current id is resolved from the player, queue, playing id and period only
                // while it is still unset.
                if (((app.source.PeriodId) periodQueue.currentPeriodId) == null) {
                    periodQueue.currentPeriodId = app.mediaperiod.PeriodQueue.resolveCurrentPeriodId(player, (app.immutable.ImmutableSequence) periodQueue.queue, (app.source.PeriodId) periodQueue.playingPeriodId, (app.playback.Period) periodQueue.period);
                }
                // The player must be a PlayerImpl here, or the cast throws.
                app.player.PlayerImpl playerImpl = (app.player.PlayerImpl) player;
                periodQueue.updateTimeline(playerImpl.getCurrentTimeline());
                return;
        }
    }
}
