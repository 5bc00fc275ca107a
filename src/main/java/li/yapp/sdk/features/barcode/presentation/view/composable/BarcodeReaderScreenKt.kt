/*
 * Builds the Compose barcode-scanning screen: a full-screen CameraX preview, a dimmed overlay
 * around a square capture frame, a light button, a history footer and a close button.
 * BarcodeReaderScreen collects the view model's state and torch flows and passes plain values and
 * callbacks to BarcodeReaderScreenStateless, which swaps its content by state. When the state is
 * BarcodeReaderReady and a PreviewView exists, a DisposableEffect binds the preview and ML Kit
 * analysis to the lifecycle. A barcode whose centre falls inside the same square the overlay draws
 * ends the screen with its raw value, and torch changes flow back from the camera to the view
 * model.
 */
@file:JvmName("BarcodeReaderScreenKt")

package li.yapp.sdk.features.barcode.presentation.view.composable

import android.graphics.RectF
import android.util.DisplayMetrics
import android.util.Size
import android.view.ViewGroup
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview as ComposePreview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.extension.zabuton
import li.yapp.sdk.features.barcode.domain.entity.LightButtonInfo
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel

/**
 * バーコードリーダ画面
 */
@Composable
fun BarcodeReaderScreen(requestCode: Int, showSettingLayout: Boolean, onClickBarcodeHistory: () -> Unit, onFinish: (String?) -> Unit, viewModel: YLBarcodeReaderViewModel) {
    // Both flows are collected here so the stateless screen receives plain values, and any new
    // emission recomposes this function.
    val state = viewModel.state.collectAsState()
    val isOnLight = viewModel.isOnLightButton.collectAsState()
    // Button colours are recomputed from the current torch flag on every recomposition, so the
    // button follows the torch state reported by the camera observer.
    val lightButtonInfo = viewModel.getLightButtonInfo(isOnLight.value)

    // onClickLightButton is fed torch states observed from the camera, not raw taps. Taps go
    // straight to the camera control inside the stateless screen.
    BarcodeReaderScreenStateless(
        requestCode = requestCode,
        showSettingLayout = showSettingLayout,
        onClickBarcodeHistory = onClickBarcodeHistory,
        onFinish = onFinish,
        state = state.value,
        isOnFakeLight = isOnLight.value,
        lightButtonInfo = lightButtonInfo,
        onClickLightButton = viewModel::onLightButtonClick,
        onFoundBarcode = viewModel::onBarcodeFound,
        onClickSettingLayout = viewModel::onSettingClick
    )
}

/**
 * フレームコントロール
 */
@Composable
fun CaptureFrame(modifier: Modifier, layout: CaptureFrameLayout) {
    val density = LocalDensity.current
    Canvas(modifier = modifier) {
        // The frame is rebuilt on each draw from dp values converted with the current density,
        // which keeps it aligned with the analysis rectangle computed from the same layout.
        val path = createCaptureFramePath(
            with(density) { layout.frameTop.toPx() },
            with(density) { layout.frameStartMargin.toPx() },
            with(density) { layout.frameEndMargin.toPx() }
        )
        // 枠の外側を暗くする
        clipPath(path, clipOp = ClipOp.Difference) {
            // ClipOp.Difference limits drawing to everything outside the square, so the frame
            // stays clear over the preview while the rest is dimmed with 50% black.
            drawRect(Color.Black.copy(alpha = 0.5f))
        }
    }
}

/**
 * 左右の余白から正方形の読み取り枠を作る
 */
@JvmName("access\$createCaptureFramePath")
internal fun DrawScope.createCaptureFramePath(top: Float, start: Float, end: Float): Path {
    val path = Path()
    // Side length is the canvas width minus both margins, and the height reuses it to keep the
    // frame square. For example, a 1080 px canvas with 105 px margins gives an 870 px square from
    // x 105 to 975.
    val frameSize = size.width - start - end
    val rect = Rect(Offset(start, top), androidx.compose.ui.geometry.Size(frameSize, frameSize))
    // A RoundRect built from bounds alone has zero corner radii, so the path is a plain rectangle.
    path.addRoundRect(RoundRect(rect.left, rect.top, rect.right, rect.bottom))
    return path
}

/**
 * 閉じるボタン
 */
@Composable
fun CloseButton(modifier: Modifier, onClick: () -> Unit) {
    // The whole box is the tap target, not just the icon.
    Box(modifier = modifier.zabuton(opacity = 0f).clickable { onClick() }) {
        Icon(
            painterResource(id = R.drawable.ic_close),
            contentDescription = "close",
            modifier = Modifier.align(Alignment.Center),
            tint = Color.White
        )
    }
}

/**
 * バーコード履歴
 */
@Composable
fun HistoryFooter(modifier: Modifier, onClick: () -> Unit) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .clickable(onClick = onClick)
            .background(
                colorResource(R.color.barcode_reader_footer_background),
                RoundedCornerShape(2.dp)
            )
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Icon(
                painter = painterResource(R.drawable.icon_history),
                contentDescription = "history",
                modifier = Modifier.width(20.dp).height(20.dp),
                tint = Color.White
            )
            Text(
                stringResource(R.string.barcode_reader_footer_text),
                modifier = Modifier.padding(start = 8.dp),
                color = colorResource(R.color.barcode_reader_footer_text_color),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * ライトボタン
 */
@Composable
fun LightButton(info: LightButtonInfo, onClick: () -> Unit) {
    // The info colours are packed ARGB ints converted to Compose colours, and the background alpha
    // is passed separately as opacity.
    val iconColor = Color(info.buttonIconColor)
    Box(
        modifier = Modifier
            .zabuton(
                opacity = info.buttonIconBackColorAlpha,
                size = 56.dp,
                color = Color(info.buttonIconBackColor)
            )
            .clickable { onClick() }
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_light),
            contentDescription = "light",
            modifier = Modifier.align(Alignment.Center),
            tint = iconColor
        )
    }
}

/**
 * 説明文、ライトボタン、バーコード履歴
 */
@Composable
@JvmName("_access\$SettingLayout")
internal fun SettingLayout(
    onClickLightButton: () -> Unit,
    lightButtonInfo: LightButtonInfo,
    showLightButton: Boolean,
    showBarcodeHistory: Boolean,
    onClickBarcodeHistory: () -> Unit
) {
    // The text and the Column are emitted straight into the caller's Box and so overlap. The text
    // sits at the top, while the Column fills the screen and stacks its items at the bottom.
    Text(
        stringResource(R.string.barcode_reader_explanation),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 30.dp, top = 40.dp, end = 30.dp),
        color = Color.White
    )
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The caller passes whether the bound camera has a flash unit, so the button stays hidden
        // until binding finishes and on devices without a flash.
        if (showLightButton) {
            LightButton(lightButtonInfo, onClickLightButton)
            Spacer(modifier = Modifier.fillMaxWidth().height(32.dp))
        }
        // In the stateless screen this flag is showSettingLayout, so that parameter only controls
        // the history footer.
        if (showBarcodeHistory) {
            HistoryFooter(
                Modifier.padding(start = 24.dp, end = 24.dp, bottom = 20.dp),
                onClickBarcodeHistory
            )
        }
    }
}

/**
 * カメラプレビュー
 */
@Composable
@JvmName("_access\$CameraPreview")
internal fun CameraPreview(modifier: Modifier, size: Size, onCreatePreviewView: (PreviewView) -> Unit) {
    AndroidView(
        factory = { context ->
            PreviewView(context).apply {
                // The view is sized to the full display in pixels, the same size the camera effect
                // uses for the frame and scale maths.
                layoutParams = ViewGroup.LayoutParams(size.width, size.height)
                // Handing the view out on creation sets previewView, which is a key of the binding
                // effect. The factory runs once per AndroidView instance, so re-entering the ready
                // state yields a fresh view and a fresh binding.
                onCreatePreviewView(this)
            }
        },
        modifier = modifier
    )
}

/**
 * モジュールのダウンロード中の表示
 */
@Composable
@JvmName("_access\$ModuleDownloadProgressBar")
internal fun ModuleDownloadProgressBar(modifier: Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This is shown only while the state is Setting.
        CircularProgressIndicator()
        Text(
            stringResource(R.string.barcode_reader_progress_message),
            modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp),
            color = colorResource(R.color.barcode_reader_progress_message_text_color),
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The opt-in is needed because the analyzer reads imageProxy.image to build the ML Kit input.
 */
@androidx.annotation.OptIn(ExperimentalGetImage::class)
@Composable
fun BarcodeReaderScreenStateless(
    requestCode: Int,
    showSettingLayout: Boolean,
    onClickBarcodeHistory: () -> Unit,
    onFinish: (String?) -> Unit,
    state: YLBarcodeReaderViewModel.State,
    isOnFakeLight: Boolean,
    lightButtonInfo: LightButtonInfo,
    onClickLightButton: (Boolean) -> Unit,
    onFoundBarcode: (String, Int) -> Unit,
    onClickSettingLayout: (Exception) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // カメラのコントロール
    var camera by remember { mutableStateOf<Camera?>(null) }

    // Holds the latest PreviewView so the effect can attach the preview surface. It stays null
    // until the AndroidView factory runs.
    var previewView by remember { mutableStateOf<PreviewView?>(null) }

    // ライトをつけることが可能かどうか
    var canFlash by remember { mutableStateOf(false) }

    val context = LocalContext.current
    val density = LocalDensity.current
    val metrics: DisplayMetrics = context.resources.displayMetrics
    // The display's pixel size sizes the PreviewView and also serves as the screen width for the
    // frame and scale calculations.
    val size = Size(metrics.widthPixels, metrics.heightPixels)

    // The status bar inset is added to the frame top and used as the close button's top padding,
    // so neither sits under the bar.
    val statusBarHeight = with(LocalDensity.current) { WindowInsets.statusBars.getTop(this).toDp() }

    // Every exit goes through this wrapper, which turns the torch off before reporting the result.
    // It is re-created only when onFinish changes and reads camera at call time.
    val finish = remember(onFinish) {
        { result: String? ->
            camera?.cameraControl?.enableTorch(false)
            onFinish(result)
        }
    }

    // フレームコントロールレイアウトのサイズ情報
    val margin = 40.dp
    // The frame starts 80 dp below the status bar with 40 dp side margins. The overlay and the
    // analysis rectangle both derive from this one layout.
    val layout =
        CaptureFrameLayout(80.dp + statusBarHeight, margin, margin, size)

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Only BarcodeReaderReady shows the camera, and Setting shows a progress view. Init and
        // SettingCompleted show nothing but the close button drawn on top.
        Crossfade(targetState = state, label = "") { currentState ->
            when (currentState) {
                YLBarcodeReaderViewModel.State.BarcodeReaderReady -> {
                    Box(modifier = Modifier.fillMaxSize()) {
                        // カメラプレビュー
                        CameraPreview(Modifier.fillMaxSize(), size) { previewView = it }
                        CaptureFrame(Modifier.fillMaxSize(), layout)
                        // Tapping the light asks the camera for the opposite of the current torch
                        // flag. The resulting torch state comes back through the observer and
                        // updates isOnFakeLight.
                        SettingLayout(
                            { camera?.cameraControl?.enableTorch(!isOnFakeLight) },
                            lightButtonInfo,
                            canFlash,
                            showSettingLayout,
                            onClickBarcodeHistory
                        )
                    }
                }
                YLBarcodeReaderViewModel.State.Setting -> {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        ModuleDownloadProgressBar(Modifier)
                    }
                }
                YLBarcodeReaderViewModel.State.Init -> {}
                YLBarcodeReaderViewModel.State.SettingCompleted -> {}
            }
        }
        // Drawn after the Crossfade so it stays on top in every state. Closing returns null as the
        // result.
        CloseButton(
            Modifier
                .align(Alignment.TopEnd)
                .padding(top = statusBarHeight)
        ) { finish(null) }
    }

    // Keyed on state and previewView, the effect tears down and rebinds whenever either changes,
    // and it binds only when the screen is ready and a view exists.
    DisposableEffect(state, previewView) {
        val view = previewView
        // Provider and scanner used by this run of the effect, released in onDispose.
        var disposed = false
        var boundProvider: ProcessCameraProvider? = null
        var boundScanner: BarcodeScanner? = null
        if (state == YLBarcodeReaderViewModel.State.BarcodeReaderReady && view != null) {
            val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
            cameraProviderFuture.addListener({
                try {
                    val cameraProvider = cameraProviderFuture.get()
                    // The future may complete after this run was disposed. Checking here stops a
                    // stale run from binding the camera to a view that is gone.
                    if (disposed) return@addListener
                    val preview = Preview.Builder().build()
                    preview.setSurfaceProvider(view.surfaceProvider)

                    // requestCode is passed through as the ML Kit format bitmask, so the scanner
                    // reports only the formats it selects.
                    val scanner = BarcodeScanning.getClient(
                        BarcodeScannerOptions.Builder().setBarcodeFormats(requestCode).build()
                    )
                    boundScanner = scanner

                    // 読み取り枠の範囲（px）
                    val frameLeft = with(density) { layout.frameStartMargin.toPx() }
                    val frameTop = with(density) { layout.frameTop.toPx() }
                    val frameRight = size.width - with(density) { layout.frameEndMargin.toPx() }
                    // The bottom is the top plus the frame width, matching the square drawn by
                    // createCaptureFramePath. With 105 px margins on a 1080 px screen it spans x
                    // 105 to 975 and runs 870 px down from the frame top.
                    val frameRect = RectF(frameLeft, frameTop, frameRight, frameTop + frameRight - frameLeft)

                    // KEEP_ONLY_LATEST drops frames that arrive while one is being scanned, so
                    // analysis never queues up behind ML Kit.
                    val imageAnalysis = ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build()
                    imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(context)) { imageProxy ->
                        val mediaImage = imageProxy.image
                        // A frame without an image is closed at once, because CameraX delivers no
                        // further frames until each proxy is closed.
                        if (mediaImage == null) {
                            imageProxy.close()
                            return@setAnalyzer
                        }
                        val rotation = imageProxy.imageInfo.rotationDegrees
                        val image = InputImage.fromMediaImage(mediaImage, rotation)
                        // 画像座標から画面座標への倍率
                        val imageWidth = if (rotation % 180 == 0) imageProxy.width else imageProxy.height
                        // Image coordinates are scaled by the screen width over the upright image
                        // width. For example, rotation 90 with a 1280x720 image gives a width of
                        // 720, so on a 1080 px screen the scale is 1.5 and a barcode centred at
                        // (300, 400) maps to (450, 600).
                        val scale = size.width.toFloat() / imageWidth
                        // The proxy is closed in the complete listener, so it is released whether
                        // the scan succeeds or fails.
                        scanner.process(image)
                            .addOnSuccessListener { barcodes ->
                                val barcode = barcodes.firstOrNull { barcode ->
                                    val box = barcode.boundingBox ?: return@firstOrNull false
                                    // Barcodes without a bounding box are skipped, and the first
                                    // one whose centre lands inside the frame is chosen even if
                                    // others were detected.
                                    frameRect.contains(box.exactCenterX() * scale, box.exactCenterY() * scale)
                                }
                                if (barcode != null) {
                                    val value = barcode.rawValue
                                    // A match with no raw value is ignored, and scanning continues
                                    // with later frames.
                                    if (value != null) {
                                        // The value is reported to the view model first. Then
                                        // finish turns off the torch and closes the screen with
                                        // the same value.
                                        onFoundBarcode(value, barcode.format)
                                        finish(value)
                                    }
                                }
                            }
                            .addOnCompleteListener { imageProxy.close() }
                    }

                    // Use cases left from an earlier run are removed first, so this run's preview
                    // and analysis are the only ones bound.
                    cameraProvider.unbindAll()
                    // The provider is stored before binding so onDispose can unbind it even if
                    // binding throws.
                    boundProvider = cameraProvider
                    val boundCamera = cameraProvider.bindToLifecycle(
                        lifecycleOwner,
                        CameraSelector.DEFAULT_BACK_CAMERA,
                        preview,
                        imageAnalysis
                    )
                    // Torch changes, including those made by finish, are pushed to the view model,
                    // which drives isOnFakeLight and the button colours.
                    boundCamera.cameraInfo.torchState.observe(lifecycleOwner) { torchState ->
                        onClickLightButton(torchState == TorchState.ON)
                    }
                    camera = boundCamera
                    // Setting canFlash recomposes the settings layout, so the light button appears
                    // only after binding.
                    canFlash = boundCamera.cameraInfo.hasFlashUnit()
                } catch (e: Exception) {
                    // Any failure while getting the provider or binding is passed to
                    // onClickSettingLayout with its exception.
                    onClickSettingLayout(e)
                }
            }, ContextCompat.getMainExecutor(context))
        }
        // This runs when state or previewView changes or the screen leaves composition. It unbinds
        // this run's use cases, closes its scanner and clears camera so finish and the light
        // button stop using it.
        onDispose {
            disposed = true
            boundProvider?.unbindAll()
            boundScanner?.close()
            camera = null
        }
    }
}


@Composable
fun PreviewCaptureFrame() {
    // Draws the frame with an 80 dp top and 40 dp margins. The square's width comes from the
    // canvas, not from the Size passed in.
    val height = 40.dp
    CaptureFrame(
        Modifier.fillMaxSize(), CaptureFrameLayout(
            80.dp,
            height,
            height,
            Size(1080, 2060)
        )
    )
}

@ComposePreview
@Composable
fun PreviewBarcodeReaderScreen() {
    val context = LocalContext.current
    // SettingCompleted keeps the Crossfade empty and the effect unbound, so this preview shows
    // only the close button, with no camera.
    BarcodeReaderScreenStateless(
        1 shl 8,
        true,
        {},
        {},
        YLBarcodeReaderViewModel.State.SettingCompleted,
        true,
        LightButtonInfo(
            context.getColor(R.color.barcode_reader_light_off_icon_color),
            context.getColor(R.color.barcode_reader_light_off_icon_back_color),
            1f
        ),
        {},
        { _, _ -> },
        {}
    )
}

@ComposePreview
@Composable
fun PreviewBarcodeHistoryButton() {
    // Shows the history footer on its own with a no-op click.
    HistoryFooter(
        Modifier,
        {}
    )
}
