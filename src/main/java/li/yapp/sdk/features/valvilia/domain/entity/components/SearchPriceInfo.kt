package li.yapp.sdk.features.valvilia.domain.entity.components

import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance

/**
 * The price row of the search screen: the lower and upper bound as typed, null when not set.
 */
data class SearchPriceInfo(
    val minPrice: String?,
    val maxPrice: String?,
    val appearance: SearchViewAppearance.SearchParameterComponent.Price,
)
