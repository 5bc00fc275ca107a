/*
 * Maps a horizontal-scroll block to a HorizontalScrollBlock, with spacing and item width taken
 * from the appearance and the items as a Flow from ItemMapper.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.block.HorizontalScrollBlock

/**
 * 横スクロールブロック. Each item takes itemWidthFraction of the block's width.
 */
class HorizontalScrollBlockMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val itemMapper: ItemMapper,
) {
    /**
     * The JSON's dividerSize becomes dividerWidth here. itemWidthFraction goes through
     * appearanceMapper.fraction, which receives 0f when the key is missing.
     */
    fun map(json: AtomLayoutJSON.Block): HorizontalScrollBlock = HorizontalScrollBlock(
        id = json.id,
        appearance = appearanceMapper.container(json.appearance),
        dividerWidth = Dp(json.appearance.dividerSize),
        itemWidthFraction = appearanceMapper.fraction(json.appearance.itemWidthFraction),
        items = itemMapper.map(json.items, json.dataUrl),
    )
}
