package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance

/**
 * The sort row's radio buttons: the chosen ("selected…") and other ("unselected…") text colour,
 * size (sp) and style, the buttons' colours, the title and its size.
 */
class RadioButtonAppearanceMapper {
    fun mapToEntity(properties: List<AppearanceInfo.Property>) =
        SearchViewAppearance.SearchParameterComponent.Sort(
            title = properties.string("title"),
            titleSize = properties.float("titleSize", 14f),
            selectedSortTextColor = properties.color("selectedTextColor", BLACK),
            unselectedSortTextColor = properties.color("unselectedTextColor", BLACK),
            selectedSortTextSize = properties.float("selectedTextSize", 14f),
            unselectedSortTextSize = properties.float("unselectedTextSize", 14f),
            selectedSortTextWeight = properties.fontStyle("selectedTextStyle"),
            unselectedSortTextWeight = properties.fontStyle("unselectedTextStyle"),
            selectedButtonColor = properties.color("selectedButtonColor", BLACK),
            unselectedButtonColor = properties.color("unselectedButtonColor", BLACK),
        )
}
