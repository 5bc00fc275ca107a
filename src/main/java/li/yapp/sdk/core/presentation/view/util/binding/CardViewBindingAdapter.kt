@file:JvmName("CardViewBindingAdapterKt")

package li.yapp.sdk.core.presentation.view.util.binding

import androidx.cardview.widget.CardView
import androidx.core.view.doOnLayout
import androidx.databinding.BindingAdapter

/**
 * Rounds the card's corners by percent (0 to 100) of its shorter side, once it is laid out:
 * 50 makes a square card a circle.
 */
@BindingAdapter("cardCornerRadiusPercent")
fun CardView.setCardCornerRadiusPercent(percent: Float) {
    doOnLayout {
        radius = minOf(it.width, it.height) * percent / 100f
    }
}
