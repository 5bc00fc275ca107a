/*
 * DisposableEffect body for the barcode screen that starts camera setup once scanning is possible
 * and always hands back a disposal handle. When the state is BarcodeReaderReady and a preview use
 * case has been stored, it converts the capture frame into a pixel rectangle. It then gets or
 * creates the shared CameraProvider initialization future, chains it through a context-based
 * function, and schedules ScannerSetupTask on the main executor for when that chain completes. The
 * remaining captured callbacks and state holders are forwarded unchanged to that task.
 */
package app.barcode.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.Size;

import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt$BarcodeReaderScreenStateless$2$invoke$$inlined$onDispose$1;
import li.yapp.sdk.features.barcode.presentation.view.composable.CaptureFrameLayout;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel;

import sharedutils.CallbackFutures;
import sharedutils.CameraExecutors;

import cameracore.CameraX;

import cameraprovider.CameraProvider;

import cameraexecutors.DirectExecutor;

import contentcompat.ContextCompat;

import futureadapters.FunctionAdapter;

import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import providerinit.ContextFunction;
import providerinit.ProviderInitResolver;

import androidx.compose.ui.unit.Density;

import kotlinfunctions.Function1;
import kotlinfunctions.Function2;

import kotlininternal.Intrinsics;
import kotlininternal.Lambda;

public final class ScannerDisposableEffect extends Lambda implements Function1 {
    public final YLBarcodeReaderViewModel.State $state;
    public final Density $density;
    public final Context $context;
    public final MutableState $useCase$delegate;
    public final CaptureFrameLayout $captureLayout;
    public final Function1 $getBarcodeScannerOptions;
    /**
     * Forwarded to ScannerSetupTask, which uses it both to ask for scanner options and to build
     * the result callback.
     */
    public final int $rotation;
    public final Size $targetSize;
    public final LifecycleOwner $lifecycleOwner;
    public final Function2 $getDetectRequiredBarcode;
    public final Function1 $onFinishScreen;
    public final MutableState $cameraControl$delegate;
    public final Function1 $setOnLight;
    public final MutableState $hasFlashUnit$delegate;

    public ScannerDisposableEffect(YLBarcodeReaderViewModel.State state, Density density, Context context, MutableState mutableBoolState, CaptureFrameLayout captureFrameLayout, Function1 function1, int i, Size size, LifecycleOwner lifecycleOwner, Function2 function2, Function1 function12, MutableState mutableBoolState2, Function1 function13, MutableState mutableBoolState3) {
        super(1);
        this.$state = state;
        this.$density = density;
        this.$context = context;
        this.$useCase$delegate = mutableBoolState;
        this.$captureLayout = captureFrameLayout;
        this.$getBarcodeScannerOptions = function1;
        this.$rotation = i;
        this.$targetSize = size;
        this.$lifecycleOwner = lifecycleOwner;
        this.$getDetectRequiredBarcode = function2;
        this.$onFinishScreen = function12;
        this.$cameraControl$delegate = mutableBoolState2;
        this.$setOnLight = function13;
        this.$hasFlashUnit$delegate = mutableBoolState3;
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((DisposableEffectScope) p1, "$this$DisposableEffect");
        // Setup starts only when the view model reports BarcodeReaderReady and the preview use
        // case stored by ScannerStateLambda is non-null, because ScannerSetupTask binds that use
        // case. In any other case the effect only returns its disposal handle.
        if (this.$state == YLBarcodeReaderViewModel.State.BarcodeReaderReady && BarcodeReaderScreenKt._access$BarcodeReaderScreenStateless$lambda$5(this.$useCase$delegate) != null) {
            Density density = this.$density;
            CaptureFrameLayout layout = this.$captureLayout;
            // Scan area in pixels, taken from the capture frame.
            int left = (int) density.toPx(layout.getStartOffset_D9Ej5fM());
            int top = (int) density.toPx(layout.getTopOffset_D9Ej5fM());
            float startPx = density.toPx(layout.getStartOffset_D9Ej5fM());
            // Right and bottom add the content size to the start and top offsets and truncate the
            // sum once. For example, at density 2 with start 16dp, top 100dp, width 300dp and
            // height 200dp, the rectangle is 32, 200, 632, 600.
            int right = (int) (density.toPx(layout.getContentWidth_u2uoSUM(density)) + startPx);
            float topPx = density.toPx(layout.getTopOffset_D9Ej5fM());
            int bottom = (int) (density.toPx(layout.getContentHeight_u2uoSUM(density)) + topPx);
            Rect rect = new Rect(left, top, right, bottom);
            Context context = this.$context;
            CameraProvider provider = CameraProvider.INSTANCE;
            Object lock = provider.lock;
            ListenableFuture initializeFuture;
            // The initialization future is created at most once and stored on the provider.
            // Holding its lock keeps two effects from each building a CameraX, and later effects
            // reuse the stored future.
            synchronized (lock) {
                initializeFuture = provider.initializeFuture;
                if (initializeFuture == null) {
                    CameraX cameraX = new CameraX(context);
                    initializeFuture = CallbackFutures.getFuture(new ProviderInitResolver(4, provider, cameraX));
                    provider.initializeFuture = initializeFuture;
                }
            }
            ContextFunction contextFunction = new ContextFunction(14, context);
            DirectExecutor directExecutor = CameraExecutors.directExecutor();
            // The chained future's result is what ScannerSetupTask unwraps as the CameraProvider.
            // The direct executor runs the mapping on whichever thread completes initialization.
            ListenableFuture providerFuture = Futures.transform(initializeFuture, new FunctionAdapter(9, contextFunction), directExecutor);
            // The listener runs on the main executor because ScannerSetupTask calls
            // Threads.checkMainThread before binding and writes Compose state.
            providerFuture.addListener(new ScannerSetupTask(this.$getBarcodeScannerOptions, this.$rotation, this.$targetSize, providerFuture, this.$lifecycleOwner, rect, this.$getDetectRequiredBarcode, this.$onFinishScreen, this.$useCase$delegate, this.$cameraControl$delegate, this.$setOnLight, this.$hasFlashUnit$delegate), ContextCompat.getMainExecutor(this.$context));
        }
        // Returned in every case, including when no setup started, so the effect always has an
        // onDispose action tied to the camera-control state.
        return new BarcodeReaderScreenKt$BarcodeReaderScreenStateless$2$invoke$$inlined$onDispose$1(this.$cameraControl$delegate);
    }
}
