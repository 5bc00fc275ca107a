/*
 * Maps a button block's JSON to a ButtonBlock, reading both the outer box and the button's own
 * look from the same appearance object.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.block.ButtonBlock

/**
 * ボタンブロック.
 */
class ButtonBlockMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val actionMapper: ActionMapper,
) {
    /**
     * The label comes from buttonText, not from title, and ActionMapper converts the action and
     * the analytics separately.
     */
    fun map(json: AtomLayoutJSON.Block): ButtonBlock = ButtonBlock(
        id = json.id,
        appearance = appearanceMapper.container(json.appearance),
        text = json.buttonText,
        iconUri = appearanceMapper.uri(json.iconUri),
        button = appearanceMapper.button(json.appearance),
        action = actionMapper.map(json.action),
        eventAnalytics = actionMapper.map(json.analytics),
    )
}
