/*
 * Maps a grid block to a GridBlock, taking column count and divider size from the appearance and
 * the items from ItemMapper.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.block.GridBlock

/**
 * グリッドブロック. A column count below 1 is 1.
 */
class GridBlockMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val itemMapper: ItemMapper,
) {
    /**
     * A missing columnCount defaults to 0 and becomes 1, as -3 would, while 4 stays 4. dividerSize
     * is wrapped in Dp unchanged.
     */
    fun map(json: AtomLayoutJSON.Block): GridBlock = GridBlock(
        id = json.id,
        appearance = appearanceMapper.container(json.appearance),
        columnCount = json.appearance.columnCount.coerceAtLeast(1),
        dividerSize = Dp(json.appearance.dividerSize),
        items = itemMapper.map(json.items, json.dataUrl),
    )
}
