/*
 * Maps the free-word search screen component into FreeWordSearchViewAppearance. The screen's fill
 * comes from its own properties, the search box from its SearchTextBox child via
 * EditTextAppearanceMapper, and the history list from the History child's properties.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance

/**
 * The free-word search screen ("FreeWordSearchView"): backgroundColor, the children
 * "SearchTextBox" and "History" (text look and borderColor).
 */
class FreeWordSearchViewAppearanceMapper(
    private val containerAppearanceMapper: ContainerAppearanceMapper,
    private val iconImageAppearanceMapper: IconImageAppearanceMapper,
    private val listBorderAppearanceMapper: ListBorderAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper,
    private val editTextAppearanceMapper: EditTextAppearanceMapper,
) {
    fun mapToEntity(info: AppearanceInfo): FreeWordSearchViewAppearance {
        // One History property list feeds both the history text look and the divider colour, so
        // fontColor, fontSize and borderColor all sit on that one child.
        val history = info.childProperties("History")
        val historyText = textAppearanceMapper.mapToEntity(history)
        // A missing SearchTextBox is mapped from a component with no properties, so every box
        // field takes its default.
        return FreeWordSearchViewAppearance(
            backgroundColor = containerAppearanceMapper.backgroundColor(info.resource.properties),
            searchTextBox = editTextAppearanceMapper.mapToEntity(
                info.child("SearchTextBox") ?: AppearanceInfo(AppearanceInfo.Resource("SearchTextBox", emptyList()))
            ),
            history = FreeWordSearchViewAppearance.History(
                textColor = historyText.fontColor,
                textSize = historyText.fontSize,
                borderColor = listBorderAppearanceMapper.borderColor(history),
            ),
        )
    }
}
