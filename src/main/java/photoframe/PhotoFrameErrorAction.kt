package photoframe

import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment

/**
 * Error view action of the photo frame screen: [kind] 0 hides the error view and reloads,
 * any other kind navigates back.
 */
class PhotoFrameErrorAction(
    private val fragment: YLPhotoFrameFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Any kind other than 0 navigates back. Nothing happens when the fragment has no activity.
        when (kind) {
            0 -> {
                fragment.hideErrorView(container = fragment.binding.root)
                fragment.reloadData()
            }
            else -> fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
