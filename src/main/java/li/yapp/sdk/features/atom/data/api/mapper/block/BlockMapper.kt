/*
 * Sends each block JSON, by its type string, to one of eight type-specific mappers, each of which
 * reads only the JSON. The appearance mapper is given per call rather than held, and only the
 * fallback uses it.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.block.UnknownBlock

/**
 * ブロックJSONを種類ごとのマッパーに振り分ける. An unknown type becomes an UnknownBlock.
 */
class BlockMapper(
    private val gridBlockMapper: GridBlockMapper,
    private val horizontalScrollBlockMapper: HorizontalScrollBlockMapper,
    private val carouselBlockMapper: CarouselBlockMapper,
    private val titleBlockMapper: TitleBlockMapper,
    private val titleButtonBlockMapper: TitleButtonBlockMapper,
    private val buttonBlockMapper: ButtonBlockMapper,
    private val pointCardBlockMapper: PointCardBlockMapper,
    private val videoBlockMapper: VideoBlockMapper,
) {
    /**
     * Matching is exact and case-sensitive, so "Grid" or a blank type falls to UnknownBlock, which
     * keeps the raw type string. A new block kind needs both a branch here and a mapper in the
     * constructor.
     */
    fun map(json: AtomLayoutJSON.Block, appearanceMapper: LayoutAppearanceMapper): Block = when (json.type) {
        "grid" -> gridBlockMapper.map(json)
        "horizontal_scroll" -> horizontalScrollBlockMapper.map(json)
        "carousel" -> carouselBlockMapper.map(json)
        "title" -> titleBlockMapper.map(json)
        "title_button" -> titleButtonBlockMapper.map(json)
        "button" -> buttonBlockMapper.map(json)
        "point_card" -> pointCardBlockMapper.map(json)
        "video" -> videoBlockMapper.map(json)
        else -> UnknownBlock(json.id, appearanceMapper.container(json.appearance), json.type)
    }
}
