/*
 * Runs deferred photo frame work chosen by kind. Kind 0 treats target as the fragment. With camera
 * permission granted, it shows the frame and sets up camera outputs with position and offset. It
 * then configures the transform and opens the fragment's cameraId on its background handler,
 * sending failures to catchExceptionInitCamera. Any other kind treats target as a RecyclerView and
 * scrolls it to position with offset, or, when both are zero, to an aligned middle item of a
 * looping carousel.
 */
package photoframe

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.features.telretor.view.YLBioCarouselAdapter
import li.yapp.sdk.features.photoframe.YLCamera2
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment

/**
 * Deferred work for the photo frame screen. With [kind] 0 the [target] is a [YLPhotoFrameFragment]
 * whose camera is set up and opened; otherwise the [target] is a [RecyclerView] that is scrolled.
 */
class PhotoFrameRunnable(
    private val target: Any,
    private val position: Int,
    private val offset: Int,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // This is an unchecked cast, so a target that is not a fragment with kind 0 throws
                // ClassCastException.
                val fragment = target as YLPhotoFrameFragment
                val camera: YLCamera2 = fragment.camera
                val context = fragment.context
                // Without a context or without the permission, the whole branch does nothing: the
                // frame is not made visible and no camera is opened.
                if (context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    fragment.viewModel.frameVisibility.setValue(View.VISIBLE)
                    // With an empty cameraId, every device id from the camera service is passed
                    // through setUpCameraOutputs.
                    if (fragment.cameraId.length == 0) {
                        LogInstrumentation.d(YLPhotoFrameFragment.TAG, "[setUpCameraOutputs] start")
                        fragment.activity?.let {
                            val manager = it.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                            manager.cameraIdList.forEach { cameraId ->
                                fragment.setUpCameraOutputs(position, offset, cameraId)
                            }
                            // If backCameraId is non-empty, it is set up once more, after all the
                            // others, and front camera support is reported from whether
                            // frontCameraId is non-empty.
                            if (fragment.backCameraId.isNotEmpty()) {
                                fragment.setUpCameraOutputs(position, offset, fragment.backCameraId)
                                fragment.viewModel.updateFrontCameraSupported(fragment.frontCameraId.isNotEmpty())
                            }
                        }
                        LogInstrumentation.d(YLPhotoFrameFragment.TAG, "[setUpCameraOutputs] end")
                    } else {
                        // When a camera id is already set, select runs before that camera's
                        // outputs are set up again.
                        fragment.select()

                        fragment.setUpCameraOutputs(position, offset, fragment.cameraId)
                    }
                    // The transform is configured after the outputs, with the same two values.
                    fragment.configureTransform(position, offset)
                    try {
                        // When isLocked returns false, an error is reported and openCamera is not
                        // called.
                        if (!camera.isLocked()) {
                            fragment.catchExceptionInitCamera(RuntimeException("カメラの準備がタイムアウトしました"))
                        } else {
                            val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                            val stateCallback: CameraDevice.StateCallback? = camera.stateCallback
                            // A null stateCallback skips openCamera without reporting any error.
                            if (stateCallback != null) {
                                manager.openCamera(fragment.cameraId, stateCallback, fragment.mBackgroundHandler)
                            }
                        }
                    } catch (e: CameraAccessException) {
                        // Both CameraAccessException and InterruptedException go to the same
                        // handler, while any other exception propagates out of run.
                        fragment.catchExceptionInitCamera(e)
                    } catch (e: InterruptedException) {
                        fragment.catchExceptionInitCamera(e)
                    }
                }
            }
            else -> {
                val recyclerView = target as RecyclerView
                val layoutManagerT: RecyclerView.LayoutManager? = recyclerView.layoutManager
                // Only a LinearLayoutManager supports scrolling with an offset, so any other
                // layout manager, or none, makes this branch do nothing.
                val layoutManager = layoutManagerT as? LinearLayoutManager
                layoutManager?.let { manager ->
                    if (position > 0 || (position == 0 && offset != 0)) {
                        manager.scrollToPositionWithOffset(position, offset)
                    } else {
                        val ylBioCarouselAdapter = recyclerView.adapter as? YLBioCarouselAdapter
                        if (ylBioCarouselAdapter?.isLoop == true) {
                            // Start from the middle of a looping carousel, aligned to the first real item.
                            val startPosition = (recyclerView.adapter?.itemCount ?: 0) / 2
                            val realItemCount = (recyclerView.adapter as? YLBioCarouselAdapter)?.realItemCount
                            // A null or zero realItemCount skips the scroll, and the zero check
                            // also keeps the modulo below from dividing by zero.
                            if (realItemCount != null && realItemCount > 0) {
                                // The target rounds the middle down to a multiple of
                                // realItemCount. For example, 102 items with 5 real items give
                                // startPosition 51, and 51 - 1 = 50.
                                manager.scrollToPositionWithOffset(startPosition - startPosition % realItemCount, 0)
                            }
                        }
                    }
                }
            }
        }
    }
}
