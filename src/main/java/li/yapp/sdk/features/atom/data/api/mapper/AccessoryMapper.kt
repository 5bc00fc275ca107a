/*
 * Sorts accessory JSON into three lists by position string and area. Inner positions go to image,
 * outer positions with area "text" go to text, and all other outer positions go to contents. The
 * accepted position strings come from the enum constant names, so a new constant adds a new
 * accepted string. Each accessory that is kept gets its look built through the given
 * LayoutAppearanceMapper.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.features.atom.data.api.response.AccessoryJSON
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory

/**
 * アクセサリJSONを位置ごとのAccessoryに変換する. An accessory with an unknown position or no
 * text is dropped.
 */
class AccessoryMapper {

    class Accessories(
        val image: List<Accessory<AccessoryAppearance.Position.Inner>>,
        val contents: List<Accessory<AccessoryAppearance.Position.Outer>>,
        val text: List<Accessory<AccessoryAppearance.Position.Outer>>,
    )

    fun map(json: List<AccessoryJSON>, appearanceMapper: LayoutAppearanceMapper): Accessories {
        val image = mutableListOf<Accessory<AccessoryAppearance.Position.Inner>>()
        val contents = mutableListOf<Accessory<AccessoryAppearance.Position.Outer>>()
        val text = mutableListOf<Accessory<AccessoryAppearance.Position.Outer>>()
        /**
         * Empty-text entries are removed before the position lookup, and each bucket keeps the
         * input order.
         */
        json.filter { it.text.isNotEmpty() }.forEach { accessory ->
            val inner = INNER[accessory.position]
            val outer = OUTER[accessory.position]
            // Inner is checked first, and area matters only for outer positions.
            when {
                inner != null -> image += Accessory(appearance(accessory, inner, appearanceMapper), accessory.text)
                outer != null && accessory.area == "text" -> text += Accessory(appearance(accessory, outer, appearanceMapper), accessory.text)
                outer != null -> contents += Accessory(appearance(accessory, outer, appearanceMapper), accessory.text)
            }
        }
        return Accessories(image, contents, text)
    }

    private fun <P : AccessoryAppearance.Position> appearance(
        json: AccessoryJSON,
        position: P,
        appearanceMapper: LayoutAppearanceMapper,
    ): AccessoryAppearance<P> {
        val appearance = json.appearance
        // Only the border of container() is used, and vertical alignment is read from its own
        // string.
        return AccessoryAppearance(
            position = position,
            size = appearanceMapper.size(appearance),
            margin = appearanceMapper.rect(appearance.margin),
            padding = appearanceMapper.rect(appearance.padding),
            background = appearanceMapper.background(appearance),
            border = appearanceMapper.container(appearance).border,
            cornerRadius = Dp(appearance.cornerRadius),
            elevation = Dp(appearance.elevation),
            text = appearanceMapper.text(appearance),
            verticalAlignment = appearanceMapper.verticalAlignment(appearance.verticalAlignment),
        )
    }

    private companion object {
        /**
         * A constant named TopLeft becomes the key inner_top_left. A position string that matches
         * neither map finds no branch in map().
         */
        val INNER = AccessoryAppearance.Position.Inner.entries.associateBy { "inner_" + snake(it.name) }
        val OUTER = AccessoryAppearance.Position.Outer.entries.associateBy { "outer_" + snake(it.name) }

        /** TopLeft -> top_left. */
        fun snake(name: String): String =
            name.replace(Regex("([a-z])([A-Z])"), "$1_$2").lowercase()
    }
}
