/*
 * Maps a video block to a VideoBlock. repeatEnabled comes straight from the appearance's
 * videoRepeatEnabled and is false when that key is missing.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.block.VideoBlock

/**
 * 動画プレイヤーブロック.
 */
class VideoBlockMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
) {
    /**
     * videoUri goes through appearanceMapper.uri like the other addresses.
     */
    fun map(json: AtomLayoutJSON.Block): VideoBlock = VideoBlock(
        id = json.id,
        appearance = appearanceMapper.container(json.appearance),
        videoUri = appearanceMapper.uri(json.videoUri),
        repeatEnabled = json.appearance.videoRepeatEnabled,
    )
}
