/*
 * Maps a search box component into SearchTextBoxAppearance. Its own properties are read directly,
 * and the look of its Placeholder and SearchText children goes through TextAppearanceMapper.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchTextBoxAppearance

/**
 * A search box: its own properties (placeholderText, searchIconColor, backgroundColor,
 * cornerRadius) and two text children, "Placeholder" and "SearchText".
 */
class EditTextAppearanceMapper(private val textAppearanceMapper: TextAppearanceMapper) {
    fun mapToEntity(info: AppearanceInfo): SearchTextBoxAppearance {
        val properties = info.resource.properties
        // A missing child yields no properties, so its text takes TextAppearanceMapper's defaults:
        // black, size 14, normal style.
        val placeholder = textAppearanceMapper.mapToEntity(info.childProperties("Placeholder"))
        val searchText = textAppearanceMapper.mapToEntity(info.childProperties("SearchText"))
        // The placeholder size is truncated to Int while the search text size stays a Float, so a
        // fontSize of 14.5 gives 14 and 14.5 respectively.
        return SearchTextBoxAppearance(
            placeholderText = properties.string("placeholderText"),
            placeholderTextStyle = placeholder.fontStyle,
            placeholderTextSize = placeholder.fontSize.toInt(),
            placeholderTextColor = placeholder.fontColor,
            searchTextStyle = searchText.fontStyle,
            searchTextSize = searchText.fontSize,
            searchTextColor = searchText.fontColor,
            searchIconColor = properties.color("searchIconColor", BLACK),
            boxBackgroundColor = properties.color("backgroundColor", WHITE),
            boxCornerRadius = properties.float("cornerRadius", 0f),
        )
    }
}
