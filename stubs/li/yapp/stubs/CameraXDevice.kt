// Stand-in: the phone's back camera as CameraX sees it (camera, camera control and the frames its image
// analysis gets), which can't be had: Robolectric's camera sends no frames and answers no requests. The
// provider stand-in (androidx.camera.lifecycle.ProcessCameraProvider) binds use cases to it; it hands the
// frames it is shown to the bound ImageAnalysis's analyzer and keeps a torch state.
package li.yapp.stubs

import android.graphics.ImageFormat
import android.media.Image
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.TorchState
import androidx.camera.core.UseCase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.util.concurrent.Executor

object CameraXDevice : Camera by uncalled() {
    /** Whether the camera has a flash unit (the torch). */
    @Volatile
    var hasFlash: Boolean = true

    /** TorchState.ON or OFF, of the camera as bound last (it opens with the torch off). */
    var torch = MutableLiveData(TorchState.OFF)
        private set

    /** The lifecycle the camera is bound to. */
    var owner: LifecycleOwner? = null
        private set
    private var useCases: List<UseCase> = emptyList()

    private val info = object : CameraInfo by uncalled() {
        override fun hasFlashUnit() = hasFlash
        override fun getTorchState() = torch
    }

    private val control = object : CameraControl by uncalled() {
        override fun enableTorch(on: Boolean): ListenableFuture<Void?> {
            torch.value = if (on && hasFlash) TorchState.ON else TorchState.OFF
            return Futures.immediateVoidFuture()
        }
    }

    override fun getCameraInfo(): CameraInfo = info
    override fun getCameraControl(): CameraControl = control

    fun bind(owner: LifecycleOwner, useCases: List<UseCase>): Camera {
        this.owner = owner
        this.useCases = useCases
        torch = MutableLiveData(TorchState.OFF)
        return this
    }

    fun unbindAll() {
        useCases = emptyList()
    }

    /**
     * Shows the camera a grey picture (luma: width x height brightness bytes, row by row): while the bound
     * owner is started, each ImageAnalysis's analyzer gets it as a YUV_420_888 frame on its executor.
     */
    fun show(luma: ByteArray, width: Int, height: Int) {
        if (owner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) != true) return
        for (analysis in useCases.filterIsInstance<ImageAnalysis>()) {
            // What ImageAnalysis.setAnalyzer keeps, where the camera's image reader would hand its images.
            val analyzer = field(analysis, "mSubscribedAnalyzer") as ImageAnalysis.Analyzer? ?: continue
            (field(analysis, "mSubscribedAnalyzerExecutor") as Executor).execute {
                analyzer.analyze(Frame(Picture(luma, width, height)))
            }
        }
    }

    private fun field(analysis: ImageAnalysis, name: String): Any? =
        ImageAnalysis::class.java.getDeclaredField(name).apply { isAccessible = true }.get(analysis)

    private class Picture(luma: ByteArray, private val w: Int, private val h: Int) : Image() {
        private val chroma = ByteArray(w * h / 4) { 128.toByte() }
        private val planes = arrayOf(plane(luma, w), plane(chroma, w / 2), plane(chroma.copyOf(), w / 2))

        private fun plane(bytes: ByteArray, stride: Int) = object : Image.Plane() {
            private val data = ByteBuffer.wrap(bytes)
            override fun getRowStride() = stride
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = data
        }

        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getWidth() = w
        override fun getHeight() = h
        override fun getTimestamp() = 0L
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes() = planes
        override fun close() {}
    }

    /** The frame as CameraX hands it to an analyzer: upright (rotation 0). */
    private class Frame(private val picture: Picture) : ImageProxy by uncalled(), ImageInfo by uncalled() {
        override fun getImage(): Image = picture
        override fun getImageInfo(): ImageInfo = this
        override fun getRotationDegrees() = 0
        override fun getWidth() = picture.getWidth()
        override fun getHeight() = picture.getHeight()
        override fun close() = picture.close()
    }
}

/** A T whose members throw: for what the app never calls on this camera. */
private inline fun <reified T> uncalled(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as T
