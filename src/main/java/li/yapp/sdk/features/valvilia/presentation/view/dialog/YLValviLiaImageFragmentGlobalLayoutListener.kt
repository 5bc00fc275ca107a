/*
 * Triggers the entry animation of a pager image once its first layout pass has finished. It is
 * registered on the fragment's itemImage tree observer. On its first callback it unregisters
 * itself and runs a 200 ms move with zero offsets. When that animation ends or is cancelled, it
 * turns swiping back on in the owning dialog fragment.
 */
package li.yapp.sdk.features.valvilia.presentation.view.dialog

import android.animation.Animator
import android.view.ViewTreeObserver
import li.yapp.sdk.core.util.animation.YLAnimationUtil

/**
 * 画像の最初の表示を整えるリスナー.
 */
class YLValviLiaImageFragmentGlobalLayoutListener(
    private val fragment: YLValviLiaImagePagerDialog.YLValviLiaImageFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * レイアウト完了時にリスナーを解除し、画像を移動アニメーションさせる
     */
    override fun onGlobalLayout() {
        // Removing the listener first makes the animation run once, even though global layout
        // callbacks fire on every later layout pass.
        fragment.binding.itemImage.viewTreeObserver.removeOnGlobalLayoutListener(this)
        YLAnimationUtil.move(
            view = fragment.binding.itemImage,
            moveX = 0F,
            moveY = 0F,
            listener = object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) = Unit
                // Swiping is re-enabled on both end and cancel, so an interrupted animation cannot
                // leave the pager unable to swipe.
                override fun onAnimationEnd(animator: Animator) {
                    fragment.dialogFragment.changeSwipeEnable(isSwipeEnable = true)
                }

                override fun onAnimationCancel(animator: Animator) {
                    fragment.dialogFragment.changeSwipeEnable(isSwipeEnable = true)
                }

                override fun onAnimationStart(animator: Animator) = Unit
            },
            duration = 200
        )
    }
}
