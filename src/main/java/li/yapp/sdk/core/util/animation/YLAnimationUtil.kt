package li.yapp.sdk.core.util.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Small view animations.
 */
object YLAnimationUtil {
    /** Told when a fade-in has ended, so the caller can finish (e.g. remove a view it covered). */
    interface AnimationCallback {
        fun removeAnimationView()
    }

    /**
     * Makes view visible and fades it in from transparent over duration ms; callback is told at
     * the end. A null view does nothing.
     */
    @JvmStatic
    fun fadeIn(view: View?, callback: AnimationCallback?, duration: Long) {
        view ?: return
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate()
            .alpha(1f)
            .setDuration(duration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.animate().setListener(null)
                    callback?.removeAnimationView()
                }
            })
            .start()
    }

    /** Moves view to the translation moveX, moveY over duration ms, telling listener. */
    @JvmStatic
    fun move(view: View, moveX: Float, moveY: Float, listener: Animator.AnimatorListener?, duration: Long) {
        view.animate()
            .translationX(moveX)
            .translationY(moveY)
            .setDuration(duration)
            .setListener(listener)
            .start()
    }
}
