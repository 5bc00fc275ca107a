/*
 * Builds a Page from a layout and its property answer: the page id comes from the layout, title
 * and referenceDateTime come from the property, and isCache is passed through untouched. Each
 * space becomes a MainSpace whose groups are mapped in order by mapGroup, which hands every block
 * to BlockMapper.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.data.api.mapper.block.BlockMapper
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.response.AtomPropertyJSON
import li.yapp.sdk.features.atom.domain.entity.group.Group
import li.yapp.sdk.features.atom.domain.entity.group.VerticalGroup
import li.yapp.sdk.features.atom.domain.entity.group.WrapGroup
import li.yapp.sdk.features.atom.domain.entity.page.Page
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace

/**
 * レイアウトJSONとプロパティをPageに変換する. Spaces other than "main" are not shown and are
 * dropped; a group that is not "wrap" stacks its blocks.
 */
class LayoutMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val blockMapper: BlockMapper,
) {
    /**
     * Filtering and mapping keep the JSON order of spaces and groups, so a layout with no main
     * space yields a Page whose spaces list is empty.
     */
    fun map(layout: AtomLayoutJSON, property: AtomPropertyJSON, isCache: Boolean): Page = Page(
        id = layout.id,
        title = property.title,
        referenceDateTime = property.referenceDateTime,
        spaces = layout.spaces.filter { it.type == "main" }.map { space ->
            MainSpace(
                id = space.id,
                appearance = appearanceMapper.container(space.appearance),
                groups = space.groups.map(::mapGroup),
            )
        },
        isCache = isCache,
    )

    private fun mapGroup(json: AtomLayoutJSON.Group): Group {
        val appearance = appearanceMapper.container(json.appearance)
        // appearanceMapper is passed along so that BlockMapper can build the box of an
        // UnknownBlock, which no type-specific mapper handles.
        val blocks = json.blocks.map { blockMapper.map(it, appearanceMapper) }
        return if (json.type == "wrap") {
            WrapGroup(json.id, appearance, blocks)
        } else {
            VerticalGroup(json.id, appearance, blocks)
        }
    }
}
