package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Parcelable
import android.util.TypedValue
import kotlinx.parcelize.Parcelize

/**
 * The free-word box: placeholder and typed text (colour, Typeface style, size in sp), the search
 * icon's tint and the box's fill and corner radius (dp).
 */
@Parcelize
data class SearchTextBoxAppearance(
    val placeholderText: String,
    val placeholderTextStyle: Int,
    val placeholderTextSize: Int,
    val placeholderTextColor: Int,
    val searchTextStyle: Int,
    val searchTextSize: Float,
    val searchTextColor: Int,
    val searchIconColor: Int,
    val boxBackgroundColor: Int,
    val boxCornerRadius: Float,
) : Parcelable {
    fun getSearchTextSize(resources: Resources): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, searchTextSize, resources.displayMetrics
    )

    fun getBoxBackground(resources: Resources): Drawable = GradientDrawable().apply {
        setColor(boxBackgroundColor)
        cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, boxCornerRadius, resources.displayMetrics
        )
    }
}
