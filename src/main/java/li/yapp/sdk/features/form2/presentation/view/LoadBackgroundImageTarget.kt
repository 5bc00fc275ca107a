/*
 * Glide target that fits a loaded bitmap to the window as a center crop: it picks the scale at
 * which the bitmap covers the window, crops the centered region with the window's aspect ratio,
 * and shows it on the background image with that scale as a matrix. When the window isn't laid out
 * yet or has a pending layout, the same work waits for its next layout change.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.target.CustomTarget
import kotlin.math.max

internal class LoadBackgroundImageTarget(private val fragment: Form2Fragment) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val windowView = fragment.requireActivity().window.decorView
        when {
            windowView.isLaidOut.not() || windowView.isLayoutRequested -> {
                // The listener removes itself on its first call, so the crop runs once with the
                // settled window size.
                windowView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        // Example: a 1080x1920 window and a 2000x2000 bitmap give scale max(0.54,
                        // 0.96) = 0.96, a 1125x2000 crop, and a left offset of (2000 - 1125) / 2 =
                        // 437.
                        val scale = max(v.width.toFloat() / resource.width, v.height.toFloat() / resource.height)
                        val cropWidth = (v.width / scale).toInt()
                        val cropHeight = (v.height / scale).toInt()
                        val cropped = Bitmap.createBitmap(resource, (resource.width - cropWidth) / 2, (resource.height - cropHeight) / 2, cropWidth, cropHeight)
                        fragment.binding?.backgroundImage?.setImageBitmap(cropped)
                        // Scaling the crop by the same factor brings it back to the window's size.
                        fragment.binding?.backgroundImage?.imageMatrix = Matrix().apply {
                            postScale(scale, scale)
                        }
                    }
                })
            }
            else -> {
                // Same computation as the deferred branch, using the window's current size.
                val scale = max(windowView.width.toFloat() / resource.width, windowView.height.toFloat() / resource.height)
                val cropWidth = (windowView.width / scale).toInt()
                val cropHeight = (windowView.height / scale).toInt()
                val cropped = Bitmap.createBitmap(resource, (resource.width - cropWidth) / 2, (resource.height - cropHeight) / 2, cropWidth, cropHeight)
                fragment.binding?.backgroundImage?.setImageBitmap(cropped)
                fragment.binding?.backgroundImage?.imageMatrix = Matrix().apply {
                    postScale(scale, scale)
                }
            }
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // When Glide clears this load, the image view's bitmap is cleared too; nothing happens if
        // the binding is gone.
        fragment.binding?.backgroundImage?.setImageBitmap(null)
    }

    /**
     * A failed load leaves whatever background is already shown.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        // do nothing
    }
}
