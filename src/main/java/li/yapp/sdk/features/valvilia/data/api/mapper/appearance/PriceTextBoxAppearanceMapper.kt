/*
 * Maps the Price search row's properties into a Price component.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance

/**
 * The price row: title, the boxes' text and fill.
 */
class PriceTextBoxAppearanceMapper(
    private val containerAppearanceMapper: ContainerAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper,
) {
    /**
     * Title, text look and box fill are all read from this single property list, so a Price
     * component's fontColor, fontSize and backgroundColor sit side by side.
     */
    fun mapToEntity(properties: List<AppearanceInfo.Property>) =
        SearchViewAppearance.SearchParameterComponent.Price(
            title = properties.string("title"),
            textAppearance = textAppearanceMapper.mapToEntity(properties),
            boxBackgroundColor = containerAppearanceMapper.backgroundColor(properties),
        )
}
