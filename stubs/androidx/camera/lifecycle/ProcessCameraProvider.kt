// Stand-in: CameraX's ProcessCameraProvider (camera-lifecycle), in place of the served class, which opens
// the phone's cameras through Camera2: Robolectric's camera sends no frames and answers no requests. This
// one binds the use cases to the camera stand-in li.yapp.stubs.CameraXDevice.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import li.yapp.stubs.CameraXDevice

class ProcessCameraProvider private constructor() {

    fun unbindAll() = CameraXDevice.unbindAll()

    /** The phone has one camera, at the back. */
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase): Camera {
        require(cameraSelector.lensFacing == CameraSelector.LENS_FACING_BACK) { "No available camera can be found" }
        return CameraXDevice.bind(lifecycleOwner, useCases.toList())
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            Futures.immediateFuture(ProcessCameraProvider())
    }
}
