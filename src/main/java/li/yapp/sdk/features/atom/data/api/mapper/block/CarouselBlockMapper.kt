/*
 * Maps a carousel block to a CarouselBlock whose box and carousel settings both come from the
 * block's appearance.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock

/**
 * カルーセルブロック.
 */
class CarouselBlockMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val itemMapper: ItemMapper,
) {
    /**
     * items is a Flow from ItemMapper, so when dataUrl is set the slides arrive only once that
     * flow is collected.
     */
    fun map(json: AtomLayoutJSON.Block): CarouselBlock = CarouselBlock(
        id = json.id,
        appearance = appearanceMapper.container(json.appearance),
        carousel = appearanceMapper.carousel(json.appearance),
        items = itemMapper.map(json.items, json.dataUrl),
    )
}
