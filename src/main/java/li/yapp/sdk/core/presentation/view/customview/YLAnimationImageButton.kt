package li.yapp.sdk.core.presentation.view.customview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton

/**
 * An image button that shrinks and springs back when tapped. The click listener runs as the
 * animation starts; further taps are ignored until it ends.
 */
class YLAnimationImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.imageButtonStyle,
) : AppCompatImageButton(context, attrs, defStyleAttr) {
    /** The listener given to setOnClickListener. */
    var listener: View.OnClickListener? = null

    /** The tap animation: down to 80% and back. */
    val clickAnimation: Animator = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(this@YLAnimationImageButton, View.SCALE_X, 1f, 0.8f, 1f),
            ObjectAnimator.ofFloat(this@YLAnimationImageButton, View.SCALE_Y, 1f, 0.8f, 1f),
        )
        duration = 200
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                isClickable = true
            }
        })
    }

    override fun setOnClickListener(l: OnClickListener?) {
        listener = l
        super.setOnClickListener { v ->
            isClickable = false
            clickAnimation.start()
            listener?.onClick(v)
        }
    }
}
