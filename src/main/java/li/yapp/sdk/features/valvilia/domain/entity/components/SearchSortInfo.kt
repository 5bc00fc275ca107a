/*
 * Pairs a sort selector's title and options with their appearance, and picks the text color, size
 * and weight for an option by its checked state.
 */
package li.yapp.sdk.features.valvilia.domain.entity.components

import android.content.res.Resources
import android.util.TypedValue

import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance

data class SearchSortInfo(
    val title: String,
    var sorts: List<QueryParamInfo.Sort>,
    val appearance: SearchViewAppearance.SearchParameterComponent.Sort
) {
    fun getSortTextColor(isChecked: Boolean) = if (isChecked)
        appearance.selectedSortTextColor else appearance.unselectedSortTextColor
    fun getSortTextSize(isChecked: Boolean) = if (isChecked)
        appearance.selectedSortTextSize else appearance.unselectedSortTextSize
    fun getSortTextWeight(isChecked: Boolean) = if (isChecked)
        appearance.selectedSortTextWeight else appearance.unselectedSortTextWeight
    /**
     * The title size is read as sp, so it follows both screen density and the user's font scale;
     * the result is in pixels as a Float.
     */
    fun getTitleSize(resources: Resources) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        appearance.titleSize,
        resources.displayMetrics
    )
}
