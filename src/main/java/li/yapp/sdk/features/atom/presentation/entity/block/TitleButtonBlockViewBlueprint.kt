package li.yapp.sdk.features.atom.presentation.entity.block

import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

/**
 * A title with a button. action/analytics are the tap on the block, buttonAction/buttonAnalytics
 * the tap on the button.
 */
data class TitleButtonBlockViewBlueprint(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val gap: Dp,
    val text: Text,
    val button: Button,
    val title: String,
    val buttonText: String,
    val iconUri: Uri,
    val action: Action,
    val analytics: EventAnalytics,
    val buttonAction: Action,
    val buttonAnalytics: EventAnalytics,
    override val id: String = "",
) : BlockViewBlueprint
