/*
 * Builds the search screen's SearchItemInfo. For each kind of row, it looks up the first matching
 * component in the appearance's searchParameterComponents and pairs it with data from the query
 * params. Drill-down rows get a title and a starting value, the price row starts with no bounds,
 * and the sort and toggle rows carry their choices from the query params. Resources supplies the
 * fallback titles and the "not selected" text.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper

import android.content.res.Resources
import li.yapp.sdk.R
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ContainerAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.IconImageAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ListBorderAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.PriceTextBoxAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.RadioButtonAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.TextAppearanceMapper
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance.SearchParameterComponent
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchItemInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchPriceInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchSaleInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchSortInfo
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType

/**
 * The search screen's rows from the query params and the rows its appearance lists (a row it
 * doesn't list is null). Drill-down rows start "not selected"; category and brand rows can be
 * opened when the query params have that tree, size and colour rows are shown as the appearance
 * says. A row without a title in the appearance takes the app's label.
 */
class SearchItemMapper(
    private val resources: Resources,
    containerAppearanceMapper: ContainerAppearanceMapper,
    iconImageAppearanceMapper: IconImageAppearanceMapper,
    priceTextBoxAppearanceMapper: PriceTextBoxAppearanceMapper,
    listBorderAppearanceMapper: ListBorderAppearanceMapper,
    radioButtonAppearanceMapper: RadioButtonAppearanceMapper,
    textAppearanceMapper: TextAppearanceMapper,
) {
    fun mapToEntity(queryParams: QueryParamInfo, appearance: SearchViewAppearance): SearchItemInfo {
        val components = appearance.searchParameterComponents
        // Only the first DrillDown component of the given type counts, and later ones of that type
        // are ignored. A missing type gives null, which leaves that row null.
        fun drillDown(type: SearchDrillDownParameterType) =
            components.filterIsInstance<SearchParameterComponent.DrillDown>().firstOrNull { it.type == type }
        // Read once and shared by all four drill-down rows as their starting value.
        val notSelected = resources.getString(R.string.ec_connect_search_not_select_label)

        return SearchItemInfo(
            appearance = appearance,
            category = drillDown(SearchDrillDownParameterType.CATEGORY)?.let {
                // isEnabled is true only when the query params hold at least one category. A null
                // or empty list still builds the row, but with isEnabled false.
                SearchDrillDownInfo(
                    title = it.title.ifEmpty { resources.getString(R.string.ec_connect_search_category_label) },
                    value = notSelected,
                    isEnabled = !queryParams.categories.isNullOrEmpty(),
                )
            },
            brand = drillDown(SearchDrillDownParameterType.BRAND)?.let {
                // Same rule as category, checked against the brands list.
                SearchDrillDownInfo(
                    title = it.title.ifEmpty { resources.getString(R.string.ec_connect_search_brand) },
                    value = notSelected,
                    isEnabled = !queryParams.brands.isNullOrEmpty(),
                )
            },
            size = drillDown(SearchDrillDownParameterType.SIZE)?.let {
                // Unlike category and brand, size keeps the appearance title even when it is
                // empty. isActive comes from the component, not from the query params.
                SearchDrillDownInfo(title = it.title, value = notSelected, isActive = it.isActive)
            },
            color = drillDown(SearchDrillDownParameterType.COLOR)?.let {
                // Colour follows the same rule as size.
                SearchDrillDownInfo(title = it.title, value = notSelected, isActive = it.isActive)
            },
            price = components.filterIsInstance<SearchParameterComponent.Price>().firstOrNull()?.let {
                // Both price bounds start as null, and the Price component goes along as the row's
                // appearance.
                SearchPriceInfo(minPrice = null, maxPrice = null, appearance = it)
            },
            sort = components.filterIsInstance<SearchParameterComponent.Sort>().firstOrNull()?.let {
                // The sort choices come straight from the query params. The row exists only when
                // the appearance has a Sort component.
                SearchSortInfo(it.title, queryParams.sorts, it)
            },
            toggle = components.filterIsInstance<SearchParameterComponent.Toggle>().firstOrNull()?.let {
                // The toggles come from the query params. The row exists only when the appearance
                // has a Toggle component.
                SearchSaleInfo(queryParams.toggles, it)
            },
        )
    }
}
