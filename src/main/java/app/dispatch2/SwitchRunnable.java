/*
 * Runs one of many small deferred actions selected by the kind code, reading its two stored
 * objects as the types each branch expects. The actions cover camera surface and stream-state
 * handling, audio track release, media period preparation, player event reporting, one-time
 * provider wiring, thread setup, future completion and several view updates. Kinds 0 through 27
 * have explicit branches, and any other kind takes the default, which offers a runnable to a
 * queue. Kind 0 is the timeout check that ActionRunnable's kind 0 submits. Kind 1 removes the
 * observer that ActionRunnable's kind 1 attaches.
 */
package app.dispatch2;

import android.app.job.JobParameters;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.StrictMode;
import android.util.LongSparseArray;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.u0_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.J1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;

import li.yapp.sdk.core.presentation.view.customview.YLTrimmingImageView;
import li.yapp.sdk.databinding.FragmentPhotoFrameBinding;
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryParentCell;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment$onViewCreated$1$1;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;

import app.camerautil.CameraExecutors;
import app.camerautil.FutureAdapter;
import app.camerautil.Logger;
import app.runtime.Intrinsics;

public final class SwitchRunnable implements Runnable {
    /**
     * Branch selector for run(): 0 to 27 have their own branches, and any other value uses the
     * default.
     */
    public final int kind;
    /**
     * The object each branch acts on, cast to the type that branch expects; a mismatch throws
     * ClassCastException inside run().
     */
    public final Object target;
    /**
     * Second input. For example, it is the Runnable to run for kind 18 and the Runnable to enqueue
     * for the default kind.
     */
    public final Object argument;

    /**
     * Here kind comes first, whereas ActionRunnable's constructor takes it last.
     */
    public SwitchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Installs the delegate once. The guard compares against the shared emptyProvider outside the
     * lock, so a second call throws IllegalStateException. Inside the provider's monitor, the held
     * handler is taken out and cleared in the same step that sets the delegate. getClass() then
     * throws NullPointerException if no handler was held.
     */
    private final void provideDelegate() {
        app.components.OptionalProvider provider = (app.components.OptionalProvider) this.target;
        app.inject.Provider delegate = (app.inject.Provider) this.argument;
        if (provider.delegate != app.components.OptionalProvider.emptyProvider) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        app.listener.ListenerHolder listenerHolder;
        synchronized (provider) {
            listenerHolder = provider.handler;
            provider.handler = null;
            provider.delegate = delegate;
        }
        listenerHolder.getClass();
    }

    /**
     * Until the set's values exist, providers are queued in pendingProviders. Once the values
     * exist, the provider is resolved right away with get() and its value is added. Both paths run
     * under the set's monitor, so each provider takes exactly one of the two paths.
     */
    private final void addToSet() {
        app.components.LazySet lazySet = (app.components.LazySet) this.target;
        app.inject.Provider provider = (app.inject.Provider) this.argument;
        synchronized (lazySet) {
            if (lazySet.values == null) {
                lazySet.pendingProviders.add(provider);
            } else {
                lazySet.values.add(provider.get());
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Loop counter shared by kinds 15 and 27. A run reaches at most one of them, so the
        // counter always starts at 0.
        int index = 0;
        // Only kind 8 can set this to true.
        boolean durationUnknown = false;
        switch (this.kind) {
            // When the result future has not finished, the completer fails with TimeoutException
            // and the list future is cancelled with interruption. If the future has already
            // finished, the check does nothing.
            case 0:
                app.future.ListFuture listFuture = (app.future.ListFuture) this.target;
                if (!listFuture.resultFuture.isDone()) {
                    Exception exc = new TimeoutException("Cannot complete surfaceList within 5000");
                    ((app.completer.Completer) this.argument).setException(exc);
                    listFuture.cancel(true);
                    return;
                }
                return;
            // Detaches the given observer from the same LiveData that ActionRunnable kind 1
            // observes.
            case 1:
                ((androidx.lifecycle.MutableLiveData) ((J1_2) this.target).T).removeObserver((CameraStateObserver) this.argument);
                return;
            // Applies a camera state snapshot to the stream controller, but only while the
            // observer is still active.
            case 2:
                CameraStateObserver stateObserver = (CameraStateObserver) this.target;
                if (stateObserver.active.get()) {
                    CameraStateSnapshot snapshot = (CameraStateSnapshot) this.argument;
                    snapshot.getClass();
                    app.preview.StreamStateController controller = stateObserver.streamController;
                    controller.getClass();
                    CameraState cameraState = snapshot.state;
                    CameraState closing = CameraState.CLOSING;
                    app.preview.StreamState idle = app.preview.StreamState.IDLE;
                    // Closing, closed, releasing and released states go to the else branch.
                    // Opening, open and pending-open states start the stream, and any other state
                    // changes nothing.
                    if (cameraState != closing && cameraState != CameraState.CLOSED && cameraState != CameraState.RELEASING && cameraState != CameraState.RELEASED) {
                        // The started flag keeps repeated open-like states from building a second
                        // chain.
                        if ((cameraState == CameraState.OPENING || cameraState == CameraState.OPEN || cameraState == CameraState.PENDING_OPEN) && !controller.started) {
                            controller.setStreamState(idle);
                            // This list is shared by the completer task and the final
                            // StreamFutureCallback.
                            ArrayList callbacks = new ArrayList<>();
                            app.camera.CameraInfoImpl cameraInfo = (app.camera.CameraInfoImpl) controller.cameraInfo;
                            // The chain runs the completer task's future, then the first step,
                            // then the second step wrapped in a FunctionAdapter, with each
                            // transform given the direct executor.
                            app.future.FutureChain waitChain = app.future.FutureChain.from(FutureAdapter.getFuture(new CompleterTask(controller, cameraInfo, callbacks)));
                            app.preview.StreamStepFunction firstStep = new app.preview.StreamStepFunction(controller);
                            app.executor.DirectExecutor directExecutor = CameraExecutors.directExecutor();
                            waitChain.getClass();
                            app.future.ChainedFuture chainedFuture = app.future.FutureTransforms.transformAsync(waitChain, firstStep, directExecutor);
                            app.preview.StreamStepFunction secondStep = new app.preview.StreamStepFunction(controller);
                            app.executor.DirectExecutor directExecutor2 = CameraExecutors.directExecutor();
                            app.future.FutureChain resultChain = app.future.FutureTransforms.transformAsync(chainedFuture, new app.functions.FunctionAdapter(9, secondStep), directExecutor2);
                            // The chain is kept so that a later closing state can cancel it.
                            controller.pendingFuture = resultChain;
                            StreamFutureCallback futureCallback = new StreamFutureCallback(controller, callbacks, cameraInfo);
                            app.executor.DirectExecutor directExecutor3 = CameraExecutors.directExecutor();
                            // When the chain completes, a CallbackRunnable hands the outcome to
                            // the StreamFutureCallback.
                            resultChain.addListener(new app.future.CallbackRunnable(0, resultChain, futureCallback), directExecutor3);
                            controller.started = true;
                        }
                    } else {
                        // Closing-type states always reset the stream to idle. If started, any
                        // pending chain is cancelled without interruption and forgotten, and
                        // started is cleared so the next open state builds a fresh chain.
                        controller.setStreamState(idle);
                        if (controller.started) {
                            controller.started = false;
                            Future pendingFuture = (app.future.FutureChain) controller.pendingFuture;
                            if (pendingFuture != null) {
                                pendingFuture.cancel(false);
                                controller.pendingFuture = null;
                            }
                        }
                    }
                    return;
                }
                return;
            case 3:
                // Reports an analytics event with code 1013 at the event time of the currently
                // playing period.
                app.media.SinkListener sinkListener = (app.media.SinkListener) this.target;
                app.player.DecoderCounters decoderCounters = (app.player.DecoderCounters) this.argument;
                sinkListener.getClass();
                synchronized (decoderCounters) {
                }
                app.player.PlayerComponentListener componentListener = sinkListener.componentListener;
                int sdkLevel = app.util.Platform.sdkLevel;
                app.dispatch.AnalyticsCollector collector = componentListener.player.analyticsCollector;
                collector.sendEvent(collector.eventTimeFor((app.source.PeriodId) collector.periodQueue.playingPeriodId), 1013, new app.dispatch.SimpleEvent(24));
                return;
            case 4:
                AudioTrack audioTrack = (AudioTrack) this.target;
                app.audio.ReleaseSignal releaseSignal = (app.audio.ReleaseSignal) this.argument;
                // The finally block runs even if flush or release throws, so the signal is always
                // opened and the count always decremented.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    releaseSignal.open();
                    // pendingReleaseCount is shared by all releases and changed only under
                    // releaseLock. With two tracks queued, the count goes from 2 to 1 to 0. The
                    // release that reaches 0 shuts the executor down and sets it to null.
                    synchronized (app.media.AudioOutput.releaseLock) {
                        int remaining = app.media.AudioOutput.pendingReleaseCount - 1;
                        app.media.AudioOutput.pendingReleaseCount = remaining;
                        if (remaining == 0) {
                            app.media.AudioOutput.releaseExecutor.shutdown();
                            app.media.AudioOutput.releaseExecutor = null;
                        }
                    }
                }
                return;
            case 5:
                ((app.font.TypefaceCallback) this.target).deliverTypeface((Typeface) this.argument);
                return;
            case 6:
                app.loader.UriLoader uriLoader = (app.loader.UriLoader) this.target;
                // The pending flag is cleared before load runs, so it is already false during the
                // load.
                uriLoader.pending = false;
                uriLoader.load((Uri) this.argument);
                return;
            case 7:
                int serviceCode = JobInfoSchedulerService.S;
                ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.argument, false);
                return;
            case 8:
                app.source.ProgressivePeriod period = (app.source.ProgressivePeriod) this.target;
                app.extractor.SeekMap seekMap = (app.extractor.SeekMap) this.argument;
                // When stream headers are present, the stored map is an unseekable map built with
                // the same sentinel constant checked below; otherwise the given map is stored.
                period.seekMap = period.streamHeaders == null ? seekMap : new app.extractor.UnseekableSeekMap(-9223372036854775807L);
                // Duration and, below, seekability come from the given map even when the stored
                // map is the unseekable one.
                period.durationUs = seekMap.getDurationUs();
                // The duration counts as unknown only when the length is not known and the map
                // reports the sentinel. That case marks the period live and selects data type 7
                // instead of 1.
                if (!period.hasKnownLength && seekMap.getDurationUs() == -9223372036854775807L) {
                    durationUnknown = true;
                }
                period.isLive = durationUnknown;
                period.dataType = durationUnknown ? 7 : 1;
                period.listener.onSourceInfoRefreshed(period.durationUs, seekMap.isSeekable(), period.isLive);
                // Preparation is finished only when the period is not yet prepared; an already
                // prepared period just receives the refresh.
                if (period.prepared) {
                    return;
                }
                period.maybeFinishPrepare();
                return;
            case 9:
                ((app.preview.PreviewController) ((app.functions.FunctionAdapter) this.target).target).surfaceProvider.onSurfaceRequested((app.surface.SurfaceRequest) this.argument);
                return;
            case 10:
                app.preview.SurfaceCallback surfaceCallback = ((app.preview.SurfaceViewImplementation) this.target).surfaceCallback;
                app.surface.SurfaceRequest previousRequest = surfaceCallback.surfaceRequest;
                // An earlier request still held is failed with RequestCancelledException before it
                // is overwritten, so its waiters are released.
                if (previousRequest != null) {
                    Objects.toString(previousRequest);
                    Logger.isLoggable(3, "SurfaceViewImpl");
                    app.surface.SurfaceRequest pendingRequest = surfaceCallback.surfaceRequest;
                    pendingRequest.getClass();
                    RequestCancelledException cancelled = new RequestCancelledException("Surface request will not complete.");
                    ((app.completer.Completer) pendingRequest.completer).setException(cancelled);
                }
                app.surface.SurfaceRequest newRequest = (app.surface.SurfaceRequest) this.argument;
                surfaceCallback.surfaceRequest = newRequest;
                Size resolution = (Size) newRequest.resolution;
                surfaceCallback.targetSize = resolution;
                // The new request has no surface yet, so the provided flag is reset before trying
                // to complete.
                surfaceCallback.surfaceProvided = false;
                // When tryToComplete returns false, the holder is fixed to the request's
                // resolution; a 1280 by 720 request gives setFixedSize(1280, 720).
                if (surfaceCallback.tryToComplete()) {
                    return;
                }
                Logger.isLoggable(3, "SurfaceViewImpl");
                surfaceCallback.implementation.surfaceView.getHolder().setFixedSize(resolution.getWidth(), resolution.getHeight());
                return;
            case 11:
                app.preview.TextureViewImplementation textureImplementation = (app.preview.TextureViewImplementation) this.target;
                app.surface.SurfaceRequest currentRequest = textureImplementation.surfaceRequest;
                // Clears the request and its result only when the argument is the same object as
                // the current request, so a late call for an older request leaves a newer one
                // alone.
                if (currentRequest != null && currentRequest == ((app.surface.SurfaceRequest) this.argument)) {
                    textureImplementation.surfaceRequest = null;
                    textureImplementation.surfaceResult = null;
                }
                // Any pending frame task is completed and dropped whether or not the request
                // matched.
                CompleterTask frameTask = textureImplementation.frameTask;
                if (frameTask == null) {
                    return;
                }
                frameTask.complete();
                textureImplementation.frameTask = null;
                return;
            case 12:
                // Stores the new playback settings on the player and sends them to its listeners
                // as event 25.
                app.media.SinkListener settingsListener = (app.media.SinkListener) this.target;
                settingsListener.getClass();
                int sdkLevel2 = app.util.Platform.sdkLevel;
                app.playback.PlaybackSettings playbackSettings = (app.playback.PlaybackSettings) this.argument;
                app.player.PlayerImpl settingsPlayer = settingsListener.componentListener.player;
                settingsPlayer.playbackSettings = playbackSettings;
                settingsPlayer.listeners.sendEvent(25, new app.dispatch.SettingsChangedEvent(playbackSettings));
                return;
            case 13:
                // Records the new video format on the player, then reports event 1017 at the
                // current event time.
                app.media.SinkListener formatListener = (app.media.SinkListener) this.target;
                formatListener.getClass();
                int sdkLevel3 = app.util.Platform.sdkLevel;
                app.playback.TrackFormat trackFormat = (app.playback.TrackFormat) this.argument;
                app.player.PlayerImpl formatPlayer = formatListener.componentListener.player;
                formatPlayer.videoFormat = trackFormat;
                app.dispatch.AnalyticsCollector formatCollector = formatPlayer.analyticsCollector;
                formatCollector.sendEvent(formatCollector.currentEventTime(), 1017, new app.dispatch.SimpleEvent(27));
                return;
            case 14:
                // Reports event 1020 with the decoder counters at the playing period's event time.
                // The video format is cleared only after the event is sent.
                app.media.SinkListener disableListener = (app.media.SinkListener) this.target;
                app.player.DecoderCounters disabledCounters = (app.player.DecoderCounters) this.argument;
                disableListener.getClass();
                synchronized (disabledCounters) {
                }
                int sdkLevel4 = app.util.Platform.sdkLevel;
                app.player.PlayerImpl disablePlayer = disableListener.componentListener.player;
                app.dispatch.AnalyticsCollector disableCollector = disablePlayer.analyticsCollector;
                app.dispatch.EventTime eventTime = disableCollector.eventTimeFor((app.source.PeriodId) disableCollector.periodQueue.playingPeriodId);
                disableCollector.sendEvent(eventTime, 1020, new app.dispatch.attachCompleter(eventTime, disabledCounters, 2));
                disablePlayer.videoFormat = null;
                return;
            case 15:
                // Switches output to a new SurfaceTexture. The new Surface is stored and handed to
                // every listener's player before the old texture and surface are released.
                app.video.SurfaceTextureHolder textureHolder = (app.video.SurfaceTextureHolder) this.target;
                SurfaceTexture surfaceTexture = textureHolder.surfaceTexture;
                Surface surface = textureHolder.surface;
                SurfaceTexture surfaceTexture2 = (SurfaceTexture) this.argument;
                Surface surface2 = new Surface(surfaceTexture2);
                textureHolder.surfaceTexture = surfaceTexture2;
                textureHolder.surface = surface2;
                CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) textureHolder.listeners;
                while (index < copyOnWriteArrayList.size()) {
                    ((app.player.PlayerComponentListener) copyOnWriteArrayList.get(index)).player.setOutputSurface(surface2);
                    index++;
                }
                // Each old object is released only if it was set.
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface == null) {
                    return;
                }
                surface.release();
                return;
            case 16:
                provideDelegate();
                return;
            case 17:
                addToSet();
                return;
            case 18:
                // Applies the thread priority to the current thread, and the StrictMode policy
                // when one is configured, before running the wrapped runnable, so the runnable
                // runs under both. A null policy leaves the thread's existing policy in place.
                app.threads.ThreadSettings threadSettings = (app.threads.ThreadSettings) this.target;
                android.os.Process.setThreadPriority(threadSettings.priority);
                StrictMode.ThreadPolicy threadPolicy = threadSettings.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.argument).run();
                return;
            case 19:
                // Completes the future with the callable's result, or with the Exception it
                // throws; an Error is not caught and propagates.
                Callable callable = (Callable) this.target;
                app.tasks.FutureHolder futureHolder = (app.tasks.FutureHolder) this.argument;
                app.completer.ResolvableFuture resolvableFuture = (app.threads.TaskFuture) futureHolder.future;
                try {
                    resolvableFuture.set(callable.call());
                    return;
                } catch (Exception exception) {
                    resolvableFuture.setException(exception);
                    return;
                }
            case 20:
                // Hides the upwards arrow; 8 is View.GONE.
                YLValviLiaListFragment yLValviLiaListFragment = (YLValviLiaListFragment) this.target;
                u0_2 scrollListener = (YLValviLiaListFragment$onViewCreated$1$1) this.argument;
                Intrinsics.checkNotNullParameter(yLValviLiaListFragment, "this$0");
                Intrinsics.checkNotNullParameter(scrollListener, "this$1");
                View upwardsArrow = yLValviLiaListFragment.getBinding().upwardsArrow;
                Intrinsics.checkNotNullExpressionValue(upwardsArrow, "upwardsArrow");
                upwardsArrow.setVisibility(8);
                scrollListener.a = false;
                return;
            case 21:
                // Uses the fragment's span count when the list has items, and a single span when
                // it is empty. With spanCount 3, a five-item list gives 3 and an empty list gives
                // 1. Intrinsics.checkNotNull rejects a null list first.
                YLValviLiaListFragment yLValviLiaListFragment2 = (YLValviLiaListFragment) this.target;
                List list = (List) this.argument;
                Intrinsics.checkNotNullParameter(yLValviLiaListFragment2, "this$0");
                GridLayoutManager gridLayoutManager = yLValviLiaListFragment2.gridLayoutManager;
                Intrinsics.checkNotNull(list);
                gridLayoutManager.setSpanCount(true ^ list.isEmpty() ? yLValviLiaListFragment2.spanCount : 1);
                return;
            case 22:
                app.selection.SelectionUpdates.apply((app.selection.SelectionController) this.target, (LongSparseArray) this.argument);
                return;
            case 23:
                // Sizes the trimming preview as a square whose sides both equal the picture
                // preview's width, shows the bitmap in it, then calls changeMode(false). Each read
                // of the binding is checked, and a null binding throws.
                YLPhotoFrameFragment yLPhotoFrameFragment = (YLPhotoFrameFragment) this.target;
                Bitmap bitmap = (Bitmap) this.argument;
                YLPhotoFrameFragment.Companion companion = YLPhotoFrameFragment.Companion;
                Intrinsics.checkNotNullParameter(yLPhotoFrameFragment, "this$0");
                Intrinsics.checkNotNullParameter(bitmap, "$squareBmp");
                FragmentPhotoFrameBinding photoFrameBinding = yLPhotoFrameFragment.photoFrameBinding;
                Intrinsics.checkNotNull(photoFrameBinding);
                YLTrimmingImageView yLTrimmingImageView = photoFrameBinding.trimmingPreview;
                FragmentPhotoFrameBinding photoFrameBinding2 = yLPhotoFrameFragment.photoFrameBinding;
                Intrinsics.checkNotNull(photoFrameBinding2);
                int width = photoFrameBinding2.picturePreview.getWidth();
                FragmentPhotoFrameBinding photoFrameBinding3 = yLPhotoFrameFragment.photoFrameBinding;
                Intrinsics.checkNotNull(photoFrameBinding3);
                yLTrimmingImageView.setSize(width, photoFrameBinding3.picturePreview.getWidth());
                FragmentPhotoFrameBinding photoFrameBinding4 = yLPhotoFrameFragment.photoFrameBinding;
                Intrinsics.checkNotNull(photoFrameBinding4);
                photoFrameBinding4.trimmingPreview.setImageBitmap(bitmap);
                yLPhotoFrameFragment.getViewModel().changeMode(false);
                return;
            case 24:
                YLValviLiaCategoryChildViewModel.Companion companion2 = YLValviLiaCategoryChildViewModel.Companion;
                // Selects the parent cell's category with false, whereas kind 25 passes a category
                // parameter directly with true.
                YLValviLiaCategoryChildViewModel yLValviLiaCategoryChildViewModel = (YLValviLiaCategoryChildViewModel) this.target;
                Intrinsics.checkNotNullParameter(yLValviLiaCategoryChildViewModel, "this$0");
                YLValviLiaCategoryParentCell yLValviLiaCategoryParentCell = (YLValviLiaCategoryParentCell) this.argument;
                Intrinsics.checkNotNullParameter(yLValviLiaCategoryParentCell, "$category");
                QueryParamInfo.SingleSelectionParam category = yLValviLiaCategoryParentCell.getCategory();
                yLValviLiaCategoryChildViewModel.callback.selectCategory(category, false);
                return;
            case 25:
                YLValviLiaCategoryChildViewModel.Companion companion3 = YLValviLiaCategoryChildViewModel.Companion;
                YLValviLiaCategoryChildViewModel yLValviLiaCategoryChildViewModel2 = (YLValviLiaCategoryChildViewModel) this.target;
                Intrinsics.checkNotNullParameter(yLValviLiaCategoryChildViewModel2, "this$0");
                QueryParamInfo.SingleSelectionParam singleSelectionParam = (QueryParamInfo.SingleSelectionParam) this.argument;
                Intrinsics.checkNotNullParameter(singleSelectionParam, "$category");
                yLValviLiaCategoryChildViewModel2.callback.selectCategory(singleSelectionParam, true);
                return;
            case 26:
                YLPointCardFragment.Companion companion4 = YLPointCardFragment.Companion;
                // Computes a position from half the item count minus that half's remainder modulo
                // the number of images. With 100 items and 3 images, half is 50 and 50 mod 3 is 2,
                // giving 48, a multiple of 3. The position is passed to c with false.
                YLPointCardFragment.BackgroundImageAdapter backgroundImageAdapter = (YLPointCardFragment.BackgroundImageAdapter) this.target;
                Intrinsics.checkNotNullParameter(backgroundImageAdapter, "$adapter");
                ViewPager2 viewPager2 = (ViewPager2) this.argument;
                Intrinsics.checkNotNullParameter(viewPager2, "$viewPager");
                viewPager2.c((backgroundImageAdapter.getItemCount() / 2) - ((backgroundImageAdapter.getItemCount() / 2) % backgroundImageAdapter.getImages().size()), false);
                return;
            case 27:
                // When p is not -1, each view gets the current System.nanoTime() as its tag under
                // key p. When q is not -1, each view's tag under key q is set to null. Either step
                // is skipped when its key is -1.
                androidx.constraintlayout.motion.widget.B_2 motionHelper = (androidx.constraintlayout.motion.widget.B_2) this.target;
                int tagKey = motionHelper.p;
                View[] viewArr = (View[]) this.argument;
                if (tagKey != -1) {
                    int viewCount = viewArr.length;
                    for (int viewIndex = 0; viewIndex < viewCount; viewIndex++) {
                        viewArr[viewIndex].setTag(motionHelper.p, Long.valueOf(System.nanoTime()));
                    }
                }
                if (motionHelper.q != -1) {
                    int viewCount2 = viewArr.length;
                    while (index < viewCount2) {
                        viewArr[index].setTag(motionHelper.q, null);
                        index++;
                    }
                    return;
                }
                return;
            default:
                // Offers the runnable to d and throws IllegalStateException when the offer is
                // refused. The throw happens before a() is called, so a refused runnable never
                // reaches it.
                androidx.lifecycle.o_2 dispatchQueue = (androidx.lifecycle.o_2) this.target;
                Intrinsics.checkNotNullParameter(dispatchQueue, "this$0");
                Runnable runnable = (Runnable) this.argument;
                Intrinsics.checkNotNullParameter(runnable, "$runnable");
                if (!dispatchQueue.d.offer(runnable)) {
                    throw new IllegalStateException("cannot enqueue any more runnables");
                }
                dispatchQueue.a();
                return;
        }
    }

    /**
     * Shortcut for a kind-13 video-format update that carries the listener and the format.
     */
    public SwitchRunnable(app.media.SinkListener sinkListener, app.playback.TrackFormat trackFormat, app.player.FormatEvaluation formatEvaluation) {
        this.kind = 13;
        this.target = sinkListener;
        this.argument = trackFormat;
    }
}
