/*
 * Reacts to the result of a camera permission request. When any requested permission is denied, it
 * shows a confirmation dialog whose positive button runs a CameraPermissionDialogAction built with
 * the held launcher.
 */
package photoframe

import host.ResultLauncher
import li.yapp.sdk.R
import li.yapp.sdk.core.extension.showConfirmMessageDialog
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment

/**
 * Shows a confirmation dialog when the camera permission request was not fully granted.
 */
class CameraPermissionCallback(
    private val fragment: YLPhotoFrameFragment,
    private val launcher: ResultLauncher,
) : (PermissionManager.PermissionRequestResult) -> Unit {
    override fun invoke(requestResult: PermissionManager.PermissionRequestResult) {
        if (!requestResult.allGranted) {
            // The context is null once the fragment is detached, so no dialog is shown then. When
            // every permission is granted, nothing happens here.
            fragment.context?.showConfirmMessageDialog(
                messageResourceId = R.string.photo_frame_message_not_found_camera_permission,
                onPositiveClickListener = CameraPermissionDialogAction(launcher),
            )
        }
    }
}
