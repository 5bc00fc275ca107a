package li.yapp.sdk.features.ar.presentation.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.ui.callbacks.FinishActivityAction
import app.ui.callbacks.FinishActivityLambda
import com.google.ar.core.ArCoreApk
import com.google.ar.core.exceptions.UnavailableException

/**
 * Base of the AR screens: on resume it needs the camera permission and a device that supports
 * ARCore, with the AR service installed (the user is asked to install it); a refused permission,
 * a declined install or an unsupported device closes the screen.
 */
abstract class YLARCoreBaseFragment : Hilt_YLARCoreBaseFragment() {

    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) onArReady() else FinishActivityLambda(this).invoke()
    }

    /** Whether the user was asked to install the AR service: a return without it is a refusal. */
    private var installRequested = false

    override fun onResume() {
        super.onResume()
        checkArAndStart()
    }

    private fun checkArAndStart() {
        val availability = ArCoreApk.getInstance().checkAvailability(requireContext())
        if (availability.isTransient) {
            Handler(Looper.getMainLooper()).postDelayed({ if (isResumed) checkArAndStart() }, 200)
            return
        }
        if (!availability.isSupported) {
            Toast.makeText(requireContext(), "AR is not supported on this device", Toast.LENGTH_LONG).show()
            FinishActivityAction(this, 0).invoke()
            return
        }
        if (availability != ArCoreApk.Availability.SUPPORTED_INSTALLED) {
            try {
                if (ArCoreApk.getInstance().requestInstall(requireActivity(), !installRequested) == ArCoreApk.InstallStatus.INSTALL_REQUESTED) {
                    installRequested = true
                    return
                }
            } catch (e: UnavailableException) {
                FinishActivityAction(this, 0).invoke()
                return
            }
        }
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            onArReady()
        } else {
            cameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    /** The camera may be used and ARCore is supported. */
    protected abstract fun onArReady()
}
