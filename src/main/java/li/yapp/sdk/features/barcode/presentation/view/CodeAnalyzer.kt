package li.yapp.sdk.features.barcode.presentation.view

import android.graphics.Rect
import android.util.Size
import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import kotlin.jvm.internal.DefaultConstructorMarker
import java.util.concurrent.Executor

/**
 * 画像解析: hands each camera frame to the barcode scanner and passes on the barcodes whose
 * centre, scaled from image to screen pixels by the screen width, lies inside the detection area.
 * The frame is closed once the scanner is done with it.
 */
class CodeAnalyzer(
    private val scanner: BarcodeScanner,
    private val executor: Executor?,
    private val targetSize: Size,
    private val detectionArea: Rect,
    @JvmField val onDetected: (List<Barcode>) -> Unit,
) : ImageAnalysis.Analyzer {

    /**
     * The compiled shape of a call that leaves the executor to its default (mask bit 1): the
     * scanner task's own (main-thread) executor.
     */
    constructor(
        scanner: BarcodeScanner,
        executor: Executor?,
        targetSize: Size,
        detectionArea: Rect,
        onDetected: (List<Barcode>) -> Unit,
        mask: Int,
        marker: DefaultConstructorMarker?,
    ) : this(scanner, if (mask and 2 != 0) null else executor, targetSize, detectionArea, onDetected)

    @OptIn(ExperimentalGetImage::class)
    override fun analyze(image: ImageProxy) {
        val mediaImage = image.image
        if (mediaImage == null) {
            image.close()
            return
        }
        val inputImage = InputImage.fromMediaImage(mediaImage, image.imageInfo.rotationDegrees)
        val task = scanner.process(inputImage)
        if (executor != null) {
            task.addOnSuccessListener(executor) { onDetected(filterDetectionArea(it, image)) }
            task.addOnCompleteListener(executor) { image.close() }
        } else {
            task.addOnSuccessListener { onDetected(filterDetectionArea(it, image)) }
            task.addOnCompleteListener { image.close() }
        }
    }

    private fun filterDetectionArea(barcodes: List<Barcode>, image: ImageProxy): List<Barcode> {
        val rotation = image.imageInfo.rotationDegrees
        val imageWidth = if (rotation % 180 == 0) image.width else image.height
        val scale = targetSize.width.toFloat() / imageWidth
        return barcodes.filter { barcode ->
            val box = barcode.boundingBox ?: return@filter false
            detectionArea.contains((box.exactCenterX() * scale).toInt(), (box.exactCenterY() * scale).toInt())
        }
    }
}
