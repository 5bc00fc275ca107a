package li.yapp.sdk.features.valvilia.domain.entity.components

import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance

/**
 * Everything the search screen shows, built from the query params and the search view's
 * appearance (SearchItemMapper). A row the appearance lacks is null.
 */
data class SearchItemInfo(
    val appearance: SearchViewAppearance,
    val category: SearchDrillDownInfo?,
    val brand: SearchDrillDownInfo?,
    val size: SearchDrillDownInfo?,
    val color: SearchDrillDownInfo?,
    val price: SearchPriceInfo?,
    val sort: SearchSortInfo?,
    val toggle: SearchSaleInfo?,
)
