package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo

/**
 * The colour of a list's dividers (borderColor, light grey if unset).
 */
class ListBorderAppearanceMapper {
    fun borderColor(properties: List<AppearanceInfo.Property>): Int =
        properties.color("borderColor", 0xFFDDDDDD.toInt())
}
