/*
 * Turns a text component's property list into TextAppearance; the list, search box, free-word,
 * price and selection mappers all go through it.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.domain.entity.appearance.TextAppearance

/**
 * A text's look: fontColor, fontSize (sp, 14), fontStyle, activeFontColor and activeFontStyle
 * (the plain ones if unset), hidden.
 */
class TextAppearanceMapper {
    fun mapToEntity(properties: List<AppearanceInfo.Property>): TextAppearance {
        val fontColor = properties.color("fontColor", BLACK)
        val fontStyle = properties.fontStyle("fontStyle")
        // activeFontStyle falls back to fontStyle only when it is absent. When it is present but
        // unrecognised it becomes NORMAL, so a bold fontStyle with activeFontStyle "heavy" gives
        // NORMAL. An unparsable activeFontColor falls back to fontColor.
        return TextAppearance(
            isVisible = !properties.bool("hidden"),
            fontColor = fontColor,
            fontSize = properties.float("fontSize", 14f),
            fontStyle = fontStyle,
            activeFontColor = properties.color("activeFontColor", fontColor),
            activeFontStyle = properties.firstOrNull { it.name == "activeFontStyle" }
                ?.let { properties.fontStyle("activeFontStyle") } ?: fontStyle,
        )
    }
}
