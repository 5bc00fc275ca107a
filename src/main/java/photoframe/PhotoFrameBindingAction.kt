/*
 * Routes one observed value to the photo frame views. kind picks both the views and the type the
 * value is cast to: 0 sets an Int visibility on the preview and the frame list, 1 passes a
 * nullable image URL, 2 sets a Float left margin, and any other kind sets an Int visibility on the
 * camera switch button.
 */
package photoframe

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import li.yapp.sdk.core.presentation.view.util.binding.urlFitXY
import li.yapp.sdk.databinding.FragmentPhotoFrameBinding

/**
 * Applies one observed value to the photo frame views; [kind] selects which views are updated.
 */
class PhotoFrameBindingAction(
    private val binding: FragmentPhotoFrameBinding,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // An unchecked cast throws ClassCastException if the value type does not match
                // kind, and a null value also fails for the Int and Float kinds.
                val it = value as Int
                binding.framePreview.visibility = it
                binding.frameListContainer.visibility = it
            }
            1 -> {
                val url = value as String?
                binding.framePreview.urlFitXY(url)
            }
            2 -> {
                val it = value as Float
                binding.changeCameraButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // toInt truncates toward zero, so a margin of 12.7 becomes 12 on both buttons.
                    leftMargin = it.toInt()
                }
                binding.rotateButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    leftMargin = it.toInt()
                }
            }
            else -> {
                val visibility = value as Int
                binding.changeCameraButton.visibility = visibility
            }
        }
    }
}
