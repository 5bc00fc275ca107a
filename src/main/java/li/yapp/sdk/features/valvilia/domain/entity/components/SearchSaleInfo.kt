/*
 * Holds the sale-filter toggles with their toggle appearance and builds the background for a
 * toggle button. The background is a new rounded rectangle whose fill and border colors follow the
 * checked state, with corner radius and border width converted from dp to pixels for the screen.
 */
package li.yapp.sdk.features.valvilia.domain.entity.components

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue

import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance

data class SearchSaleInfo(
    val toggles: List<QueryParamInfo.Toggle>,
    val appearance: SearchViewAppearance.SearchParameterComponent.Toggle
) {
    fun getBackgroundDrawable(resources: Resources, isChecked: Boolean): Drawable {
        return GradientDrawable().apply {
            mutate()
            setColor(if (isChecked) appearance.selectedBackgroundColor
            else appearance.unselectedBackgroundColor)
            cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                appearance.cornerRadius,
                resources.displayMetrics
            )
            // applyDimension scales by screen density: a 1.5 dp border at density 2.0 gives 3.0
            // px. toInt() then truncates, so 2.6 px becomes a 2 px stroke.
            setStroke(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    appearance.borderWidth,
                    resources.displayMetrics
                ).toInt(),
                if (isChecked) appearance.selectedBorderColor else appearance.unselectedBorderColor
            )
        }
    }
}
