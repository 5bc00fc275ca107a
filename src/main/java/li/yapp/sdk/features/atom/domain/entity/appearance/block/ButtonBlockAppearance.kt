package li.yapp.sdk.features.atom.domain.entity.appearance.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment

/**
 * A button block's box and where the button sits in it.
 */
data class ButtonBlockAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val buttonAlignment: HorizontalAlignment,
)
