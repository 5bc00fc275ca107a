/*
 * Maps a title-and-button block to a TitleButtonBlock, reading the box, the title style and the
 * button style from one appearance object.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock

/**
 * タイトル+ボタンブロック: the title's text, the gap before the button, the button.
 */
class TitleButtonBlockMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val actionMapper: ActionMapper,
) {
    /**
     * Two action pairs are mapped separately: action and analytics go to the block, and
     * buttonAction and buttonAnalytics go to the button. A missing key leaves a default ActionJSON
     * for ActionMapper, and a missing gap gives Dp(0f).
     */
    fun map(json: AtomLayoutJSON.Block): TitleButtonBlock = TitleButtonBlock(
        id = json.id,
        appearance = appearanceMapper.container(json.appearance),
        title = json.title,
        text = appearanceMapper.text(json.appearance),
        gap = Dp(json.appearance.gap),
        buttonText = json.buttonText,
        iconUri = appearanceMapper.uri(json.iconUri),
        button = appearanceMapper.button(json.appearance),
        action = actionMapper.map(json.action),
        eventAnalytics = actionMapper.map(json.analytics),
        buttonAction = actionMapper.map(json.buttonAction),
        buttonEventAnalytics = actionMapper.map(json.buttonAnalytics),
    )
}
