package li.yapp.sdk.features.photoframe

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.os.Handler
import android.view.Surface
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

/**
 * The camera device of the photo frame screen (Camera2). Opening and closing are guarded by one
 * lock: the opener takes it with [isLocked] before CameraManager.openCamera(…, [stateCallback], …)
 * and the state callback gives it back once the device answered. [onOpened] is told of the open
 * device (the screen then starts the preview with [startPreview]); [onError] of a device error.
 */
class YLCamera2(
    private val onOpened: (CameraDevice) -> Unit,
    private val onError: (Int) -> Unit,
) {
    private val cameraOpenCloseLock = Semaphore(1)

    var cameraDevice: CameraDevice? = null
        private set

    private var captureSession: CameraCaptureSession? = null

    var stateCallback: CameraDevice.StateCallback? = object : CameraDevice.StateCallback() {
        override fun onOpened(camera: CameraDevice) {
            cameraOpenCloseLock.release()
            cameraDevice = camera
            onOpened.invoke(camera)
        }

        override fun onDisconnected(camera: CameraDevice) {
            cameraOpenCloseLock.release()
            camera.close()
            cameraDevice = null
        }

        override fun onError(camera: CameraDevice, error: Int) {
            cameraOpenCloseLock.release()
            camera.close()
            cameraDevice = null
            onError.invoke(error)
        }
    }

    /**
     * Takes the open/close lock, waiting at most [LOCK_TIMEOUT_MILLIS]; true when it was taken,
     * false when the camera stayed busy.
     */
    @Throws(InterruptedException::class)
    fun isLocked(): Boolean = cameraOpenCloseLock.tryAcquire(LOCK_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)

    /** Shows the open device's picture on [surface]: a repeating preview request with auto focus. */
    fun startPreview(surface: Surface, handler: Handler?) {
        val device = cameraDevice ?: return
        try {
            val builder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            builder.addTarget(surface)
            @Suppress("DEPRECATION")
            device.createCaptureSession(listOf(surface), object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(session: CameraCaptureSession) {
                    if (cameraDevice == null) return
                    captureSession = session
                    builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                    try {
                        session.setRepeatingRequest(builder.build(), null, handler)
                    } catch (e: CameraAccessException) {
                        LogInstrumentation.e(TAG, "[startPreview] ${e.message}", e)
                    }
                }

                override fun onConfigureFailed(session: CameraCaptureSession) {
                    LogInstrumentation.e(TAG, "[startPreview] configure failed")
                }
            }, handler)
        } catch (e: CameraAccessException) {
            LogInstrumentation.e(TAG, "[startPreview] ${e.message}", e)
        }
    }

    /** Closes the preview and the device, waiting for a running open to end. */
    fun close() {
        var acquired = false
        try {
            cameraOpenCloseLock.acquire()
            acquired = true
            captureSession?.close()
            captureSession = null
            cameraDevice?.close()
            cameraDevice = null
        } catch (e: InterruptedException) {
            LogInstrumentation.e(TAG, "[close] interrupted", e)
        } finally {
            if (acquired) cameraOpenCloseLock.release()
        }
    }

    companion object {
        private const val TAG = "YLCamera2"
        private const val LOCK_TIMEOUT_MILLIS = 2500L
    }
}
