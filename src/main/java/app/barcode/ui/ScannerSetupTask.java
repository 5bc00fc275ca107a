/*
 * Runnable that finishes camera setup on the main thread once the provider future has completed.
 * It asks $getBarcodeScannerOptions for scanner options and builds an image analysis use case
 * whose analyzer is a CodeAnalyzer wired to a ResultCallback. It then removes the use cases from
 * every camera the provider holds and binds the back camera with the stored preview use case plus
 * the new analysis. Results go into shared Compose state: the camera control into
 * $cameraControl$delegate, torch changes through $setOnLight, and flash availability into
 * $hasFlashUnit$delegate.
 */
package app.barcode.ui;

import cameraconfig.ConfigOption;
import cameraconfig.ImageAnalysisConfig;
import cameraconfig.ImageOutputConfig;
import cameraconfig.MutableConfig;
import cameraconfig.ReadOnlyConfig;

import torchcallbacks.TorchStateCallback;

import preconditions.Assert;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.util.Size;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.compose.runtime.MutableState;

import li.yapp.sdk.features.barcode.presentation.view.CodeAnalyzer;
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;

import sharedutils.Logger;
import sharedutils.Threads;

import camera2.CameraControlImpl;
import camera2.CameraInfoHolder;
import camera2.TorchStateData;

import camera2compat.CameraCharacteristicsCompat;

import camera2quirks.DeviceQuirks;
import camera2quirks.FlashAvailabilityQuirk;

import cameracore.AnalysisExecutor;
import cameracore.AnalysisUseCase;
import cameracore.CameraSelector;

import cameraprovider.CameraKey;
import cameraprovider.CameraProvider;
import cameraprovider.LifecycleCamera;

import camerarepository.CameraRepository;

import usecaseadapter.CameraUseCaseAdapter;

import imageanalysis.AnalysisBuilder;

import barcodeoptions.BarcodeScannerOptions;

import barcodescanning.BarcodeScanner;
import barcodescanning.BarcodeScannerFactory;

import mlkitcommon.MlKitContext;


import analyzerwrappers.AnalyzerAdapter;

import livedataobservers.CallbackObserver;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import kotlinfunctions.Function1;
import kotlinfunctions.Function2;

import kotlininternal.Intrinsics;

public final class ScannerSetupTask implements Runnable {
    public final Function2 $getDetectRequiredBarcode;
    public final Function1 $getBarcodeScannerOptions;
    public final MutableState $hasFlashUnit$delegate;
    public final MutableState $cameraControl$delegate;
    public final int $rotation;
    public final Function1 $onFinishScreen;
    public final MutableState $useCase$delegate;
    public final Rect $scanRect;
    public final Size $targetSize;
    public final Function1 $setOnLight;
    public final LifecycleOwner $lifecycleOwner;
    /**
     * Completed before run starts, since run is registered as its listener. Futures.getUnchecked
     * then returns the provider, or throws an unchecked exception if initialization failed.
     */
    public final ListenableFuture $cameraProvider;

    public ScannerSetupTask(Function1 function1, int i, Size size, ListenableFuture chainedFuture, LifecycleOwner lifecycleOwner, Rect rect, Function2 function2, Function1 function12, MutableState mutableBoolState, MutableState mutableBoolState2, Function1 function13, MutableState mutableBoolState3) {
        this.$getBarcodeScannerOptions = function1;
        this.$rotation = i;
        this.$targetSize = size;
        this.$cameraProvider = chainedFuture;
        this.$lifecycleOwner = lifecycleOwner;
        this.$scanRect = rect;
        this.$getDetectRequiredBarcode = function2;
        this.$onFinishScreen = function12;
        this.$useCase$delegate = mutableBoolState;
        this.$cameraControl$delegate = mutableBoolState2;
        this.$setOnLight = function13;
        this.$hasFlashUnit$delegate = mutableBoolState3;
    }

    @Override
    public final void run() {
        boolean booleanValue;
        Function1 function1 = this.$getBarcodeScannerOptions;
        int i = this.$rotation;
        Size size = this.$targetSize;
        ListenableFuture chainedFuture = this.$cameraProvider;
        LifecycleOwner lifecycleOwner = this.$lifecycleOwner;
        Rect rect = this.$scanRect;
        Function2 function2 = this.$getDetectRequiredBarcode;
        Function1 function12 = this.$onFinishScreen;
        MutableState useCaseState = this.$useCase$delegate;
        MutableState mutableBoolState = this.$cameraControl$delegate;
        Function1 function13 = this.$setOnLight;
        MutableState mutableBoolState3 = this.$hasFlashUnit$delegate;
        // A null among these captured values fails here with the captured name, before any camera
        // work starts.
        Intrinsics.checkNotNullParameter(function1, "$getBarcodeScannerOptions");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "$lifecycleOwner");
        Intrinsics.checkNotNullParameter(function2, "$getDetectRequiredBarcode");
        Intrinsics.checkNotNullParameter(function12, "$onFinishScreen");
        Intrinsics.checkNotNullParameter(mutableBoolState, "$cameraControl$delegate");
        Intrinsics.checkNotNullParameter(function13, "$setOnLight");
        Intrinsics.checkNotNullParameter(mutableBoolState3, "$hasFlashUnit$delegate");
        // Scanner options depend on the captured rotation, boxed to Integer for the Function1
        // call. A null result is only caught at Assert.checkNotNull, after the analysis use case
        // has been built.
        BarcodeScannerOptions options = (BarcodeScannerOptions) function1.invoke(Integer.valueOf(i));

        // Build the image analysis use case.
        AnalysisBuilder builder = new AnalysisBuilder();
        // The analysis use case gets $targetSize as its target resolution plus a backpressure
        // strategy value; these are the only options this code inserts.
        ConfigOption resolutionOption = ImageOutputConfig.TARGET_RESOLUTION;
        ((MutableConfig) builder.config).insertOption(resolutionOption, size);
        ConfigOption strategyOption = ImageAnalysisConfig.BACKPRESSURE_STRATEGY;
        Integer strategy = 0;
        ((MutableConfig) builder.config).insertOption(strategyOption, strategy);
        ConfigOption aspectRatioOption = ImageOutputConfig.TARGET_ASPECT_RATIO;
        ReadOnlyConfig config = (MutableConfig) builder.config;
        config.getClass();
        Object resolution = null;
        Object aspectRatio = null;
        // Resolution and aspect ratio exclude each other. A lookup that throws
        // IllegalArgumentException is treated as absent, so the build throws only when both are
        // present. Adding a target aspect ratio to this builder would therefore fail.
        try {
            aspectRatio = config.retrieveOption(aspectRatioOption);
        } catch (IllegalArgumentException ignored) {}
        if (aspectRatio != null) {
            ConfigOption resolutionOption2 = ImageOutputConfig.TARGET_RESOLUTION;
            try {
                resolution = config.retrieveOption(resolutionOption2);
            } catch (IllegalArgumentException ignored) {}
            if (resolution != null) {
                throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
            }
        }
        Object defaultConfig = AnalysisUseCase.DEFAULT_CONFIG;
        ReadOnlyConfig bundle = ReadOnlyConfig.from((MutableConfig) builder.config);
        ImageAnalysisConfig analysisConfig = new ImageAnalysisConfig(bundle);
        AnalysisUseCase analysis = new AnalysisUseCase(analysisConfig);
        // Each run creates its own single-thread executor and installs it as the analyzer's
        // executor below, so analyzer calls dispatched through it run one at a time off the main
        // thread.
        ExecutorService service = Executors.newSingleThreadExecutor();
        Assert.checkNotNull(options, "You must provide a valid BarcodeScannerOptions.");
        // The scanner comes from the BarcodeScannerFactory registered in the MlKitContext
        // singleton, created from the options checked just above.
        BarcodeScanner scanner = ((BarcodeScannerFactory) MlKitContext.getInstance().get(BarcodeScannerFactory.class)).create(options);
        // ResultCallback receives the detect function, the rotation, the analysis use case and
        // $onFinishScreen. CodeAnalyzer receives the scanner, $targetSize and the pixel scan
        // rectangle from ScannerDisposableEffect.
        ResultCallback callback = new ResultCallback(function2, i, analysis, function12);
        CodeAnalyzer codeAnalyzer = new CodeAnalyzer(scanner, null, size, rect, callback, 2, null);
        // The analyzer and executor are swapped in under the use case's lock and then the runner's
        // lock. The state is set to 1 and notifyState is called only when no analyzer was
        // subscribed before, so replacing an analyzer causes no notification.
        synchronized (analysis.analysisLock) {
            AnalysisExecutor runner = analysis.analyzerRunner;
            AnalyzerAdapter adapter = new AnalyzerAdapter(21, codeAnalyzer);
            synchronized (runner.analyzerLock) {
                runner.analyzer = adapter;
                runner.executor = service;
            }
            if (analysis.subscribedAnalyzer == null) {
                analysis.state = 1;
                analysis.notifyState();
            }
            analysis.subscribedAnalyzer = codeAnalyzer;
        }

        // Unbind all use cases from previously bound cameras.
        CameraProvider provider = (CameraProvider) Futures.getUnchecked(chainedFuture);
        provider.getClass();
        // Main-thread check before touching the repository and binding; ScannerDisposableEffect
        // schedules this task on the main executor to satisfy it.
        Threads.checkMainThread();
        CameraRepository repository = provider.repository;
        synchronized (repository.lock) {
            for (CameraKey key : (Set<CameraKey>) ((HashMap) repository.cameraMap).keySet()) {
                LifecycleCamera camera = (LifecycleCamera) ((HashMap) repository.cameraMap).get(key);
                synchronized (camera.lock) {
                    CameraUseCaseAdapter useCaseAdapter = camera.useCaseAdapter;
                    useCaseAdapter.removeUseCases((ArrayList) useCaseAdapter.getUseCases());
                }
                LifecycleOwner owner;
                synchronized (camera.lock) {
                    owner = camera.lifecycleOwner;
                }
                // Each previous owner is marked inactive inside the repository lock, so other
                // cameras are deactivated before the new binding below.
                repository.setInactive(owner);
            }
        }
        // Binds the back camera to $lifecycleOwner with the preview use case read from the shared
        // state at this moment, not when the effect ran, plus the new analysis.
        LifecycleCamera boundCamera = provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, BarcodeReaderScreenKt._access$BarcodeReaderScreenStateless$lambda$5(useCaseState), analysis);
        // Publishes the bound camera's control, which FlashToggleAction and TextInputHandler read
        // to switch the torch.
        BarcodeReaderScreenKt._access$BarcodeReaderScreenStateless$lambda$3(mutableBoolState, boundCamera.useCaseAdapter.camera.cameraControl);

        // Observe the torch state of the bound camera.
        CameraInfoHolder cameraInfoHolder = boundCamera.useCaseAdapter.camera.cameraInfo;
        Object lock = cameraInfoHolder.lock;
        LiveData torchState;
        // Torch LiveData choice: without a camera control, a TorchStateData starting at 0 is
        // created once and reused. With a control, an existing TorchStateData wins, and otherwise
        // the control's own torch state is used.
        synchronized (lock) {
            CameraControlImpl cameraControl = cameraInfoHolder.cameraControl;
            if (cameraControl == null) {
                if (cameraInfoHolder.torchStateData == null) {
                    Integer initialState = 0;
                    cameraInfoHolder.torchStateData = new TorchStateData(initialState);
                }
                torchState = cameraInfoHolder.torchStateData;
            } else {
                torchState = cameraInfoHolder.torchStateData;
                if (torchState == null) {
                    torchState = cameraControl.torchControl.torchState;
                }
            }
        }
        TorchStateCallback torchStateCallback = new TorchStateCallback(6, function13);
        // Observed with $lifecycleOwner, so updates stop when that lifecycle ends; each change
        // goes to a callback built around $setOnLight.
        torchState.observe(lifecycleOwner, new CallbackObserver(torchStateCallback, 6));

        // Check whether the camera has a flash unit.
        CameraCharacteristicsCompat characteristics = boundCamera.useCaseAdapter.camera.cameraInfo.characteristics;
        // Both branches read FLASH_INFO_AVAILABLE and treat a missing value as no flash. Only when
        // the FlashAvailabilityQuirk is present is a BufferUnderflowException from that read also
        // caught and turned into false.
        if (DeviceQuirks.QUIRKS.get(FlashAvailabilityQuirk.class) != null) {
            Logger.isLogEnabled(3, "FlashAvailability");
            try {
                Boolean bool = (Boolean) characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (bool == null) {
                    Logger.isLogEnabled(5, "FlashAvailability");
                }
                booleanValue = bool != null ? bool.booleanValue() : false;
            } catch (BufferUnderflowException e) {
                booleanValue = false;
            }
        } else {
            Boolean bool2 = (Boolean) characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            if (bool2 == null) {
                Logger.isLogEnabled(5, "FlashAvailability");
            }
            booleanValue = bool2 != null ? bool2.booleanValue() : false;
        }
        // Stores the result in $hasFlashUnit$delegate, which ScreenContentLambda reads when
        // passing flash availability to the setting layout.
        BarcodeReaderScreenKt._access$BarcodeReaderScreenStateless$lambda$9(mutableBoolState3, booleanValue);
    }
}
