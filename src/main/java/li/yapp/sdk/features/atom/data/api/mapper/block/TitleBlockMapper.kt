/*
 * Maps a title block to a TitleBlock, with the title string from the JSON and its text style from
 * the same appearance object as the box.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock

/**
 * タイトルブロック.
 */
class TitleBlockMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
) {
    fun map(json: AtomLayoutJSON.Block): TitleBlock = TitleBlock(
        id = json.id,
        appearance = appearanceMapper.container(json.appearance),
        title = json.title,
        text = appearanceMapper.text(json.appearance),
    )
}
