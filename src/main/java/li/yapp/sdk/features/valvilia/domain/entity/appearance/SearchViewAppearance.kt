package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType

/**
 * The search (filter) screen's appearance: its rows in the order shown, and the look of the
 * selection screens it opens.
 */
@Parcelize
data class SearchViewAppearance(
    val backgroundColor: Int,
    val searchParameterComponents: List<SearchParameterComponent>,
    val selectionAppearance: SearchSelectionAppearance,
) : Parcelable {

    sealed class SearchParameterComponent : Parcelable {
        /**
         * A category, brand, size or colour row; isActive: shown (size and colour rows may be
         * switched off).
         */
        @Parcelize
        data class DrillDown(
            val type: SearchDrillDownParameterType,
            val title: String,
            val isActive: Boolean,
        ) : SearchParameterComponent()

        /**
         * The price range row: its title, the boxes' text and fill.
         */
        @Parcelize
        data class Price(
            val title: String,
            val textAppearance: TextAppearance,
            val boxBackgroundColor: Int,
        ) : SearchParameterComponent()

        /**
         * The toggle chips (sale …): fill, border, text (colour, sp size, Typeface style) for the
         * on and off states; corner radius and border width in dp.
         */
        @Parcelize
        data class Toggle(
            val title: String,
            val selectedBackgroundColor: Int,
            val unselectedBackgroundColor: Int,
            val selectedBorderColor: Int,
            val unselectedBorderColor: Int,
            val cornerRadius: Float,
            val borderWidth: Float,
            val selectedTextSize: Float,
            val unselectedTextSize: Float,
            val selectedTextColor: Int,
            val unselectedTextColor: Int,
            val selectedTextWeight: Int,
            val unselectedTextWeight: Int,
        ) : SearchParameterComponent()

        /**
         * The sort radio buttons: text and button colour for the chosen and the other orders;
         * the title's size in sp.
         */
        @Parcelize
        data class Sort(
            val title: String,
            val titleSize: Float,
            val selectedSortTextColor: Int,
            val unselectedSortTextColor: Int,
            val selectedSortTextSize: Float,
            val unselectedSortTextSize: Float,
            val selectedSortTextWeight: Int,
            val unselectedSortTextWeight: Int,
            val selectedButtonColor: Int,
            val unselectedButtonColor: Int,
        ) : SearchParameterComponent()
    }
}
