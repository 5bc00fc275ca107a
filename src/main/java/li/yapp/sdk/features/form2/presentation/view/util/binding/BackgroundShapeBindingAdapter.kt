/*
 * Replaces the view's background with a new rectangle drawable built from the appearance.
 */
package li.yapp.sdk.features.form2.presentation.view.util.binding

import android.graphics.drawable.GradientDrawable
import android.view.View
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundAppearance

/**
 * Sets a rounded-rectangle background with the appearance's fill and border.
 */
fun View.setBackgroundShape(background: BackgroundAppearance) {
    this.background = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(background.color)
        cornerRadius = background.cornerRadius
        // A border width of zero draws no stroke, and the width is cut to whole pixels.
        if (background.borderWidth > 0f) {
            setStroke(background.borderWidth.toInt(), background.borderColor)
        }
    }
}
