package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import android.animation.Animator

/**
 * An on/off switch drawn with two Lottie animations from the assets: one that turns it on and one
 * that turns it off. At rest it shows the last frame of the animation of its state.
 */
class YLLottieSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LottieAnimationView(context, attrs, defStyleAttr) {
    private var lottieAssetsOn: String? = null
    private var lottieAssetsOff: String? = null
    private var switchOn = false

    /** Sets the asset files of the two animations and shows the current state. */
    fun setLottieAnimationAssets(lottieAssetsOn: String, lottieAssetsOff: String) {
        this.lottieAssetsOn = lottieAssetsOn
        this.lottieAssetsOff = lottieAssetsOff
        show(isAnimation = false)
    }

    fun isSwitchOn(): Boolean = switchOn

    /** Plays the animation from state from to state to; the same state is shown at rest. */
    fun setLikeWithAnimation(from: Boolean, to: Boolean) {
        changeSwitchStatus(to, isAnimation = from != to)
    }

    /** Colours the outlines of the animations. */
    fun setBorderColor(color: Int) {
        addValueCallback(KeyPath("**"), LottieProperty.STROKE_COLOR) { color }
    }

    /** Colours the fills of the animations. */
    fun setTintColor(color: Int) {
        addValueCallback(KeyPath("**"), LottieProperty.COLOR) { color }
    }

    /** The one listener told of the animations' start and end. */
    fun setAnimationListener(listener: Animator.AnimatorListener) {
        removeAllAnimatorListeners()
        addAnimatorListener(listener)
    }

    /**
     * Sets the state; with isAnimation the animation to it plays, else its last frame is shown.
     */
    fun changeSwitchStatus(isSwitchOn: Boolean, isAnimation: Boolean = true) {
        switchOn = isSwitchOn
        show(isAnimation)
    }

    private fun show(isAnimation: Boolean) {
        val asset = (if (switchOn) lottieAssetsOn else lottieAssetsOff) ?: return
        cancelAnimation()
        setAnimation(asset)
        if (isAnimation) {
            progress = 0f
            playAnimation()
        } else {
            progress = 1f
        }
    }
}

/** Binding adapter: sets the switch's state without animation. */
@BindingAdapter("switchOn")
fun YLLottieSwitchView.setSwitchOn(isSwitchOn: Boolean) {
    changeSwitchStatus(isSwitchOn, isAnimation = false)
}
