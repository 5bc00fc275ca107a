/*
 * Data-binding adapter that tints a whole Lottie animation with one colour.
 */
@file:JvmName("LottieAnimationViewBindingAdapterKt")

package li.yapp.sdk.core.presentation.view.util.binding

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

/** Draws every layer of the animation in color. */
@BindingAdapter("tintColor")
fun setTintColor(view: LottieAnimationView, color: Int) {
    // The "**" key path matches every layer at any depth, and SRC_ATOP keeps each layer's alpha
    // while replacing its colour, so shapes keep their outlines.
    view.addValueCallback(
        KeyPath("**"),
        LottieProperty.COLOR_FILTER,
        LottieValueCallback(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)),
    )
}
