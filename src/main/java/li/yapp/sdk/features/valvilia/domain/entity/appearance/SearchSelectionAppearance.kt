package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * The selection screens (category and brand trees, size and colour lists): the title bar and the
 * list's cells.
 */
@Parcelize
data class SearchSelectionAppearance(
    val titleColor: Int,
    val titleStyle: Int,
    val titleSize: Float,
    val list: List,
) : Parcelable {
    /**
     * The cells: plain and selected background and text, text size (sp), the accessory icons
     * (arrow for a node with children, check for a leaf) and their tints; the size and colour rows'
     * title, plain and selected.
     */
    @Parcelize
    data class List(
        val cellBackgroundColor: Int,
        val cellTextColor: Int,
        val selectedBackgroundViewBgColor: Int,
        val selectedTextColor: Int,
        val itemTextSize: Float,
        @DrawableRes val accessoryArrowIconSrc: Int,
        @DrawableRes val accessoryCheckIconSrc: Int,
        val accessoryArrowIconColor: Int,
        val accessoryCheckIconColor: Int,
        val selectedBackgroundColor: Int,
        val selectedTitleColor: Int,
        val selectedTitleStyle: Int,
        val selectedTitleSize: Float,
        val titleColor: Int,
        val titleStyle: Int,
        val titleSize: Float,
    ) : Parcelable
}
