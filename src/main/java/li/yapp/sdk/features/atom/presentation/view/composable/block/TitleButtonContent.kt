package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButton
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * The title, the gap, then the button, in one row. The button sends its own action, apart from
 * the block's; a button without an action is not tappable.
 */
@Composable
internal fun TitleButtonContent(blueprint: TitleButtonBlockViewBlueprint, atomInterface: AtomInterface) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        AtomText(
            modifier = Modifier.weight(1f),
            appearance = blueprint.text,
            text = blueprint.title,
        )
        Spacer(modifier = Modifier.width(blueprint.gap.composeDp))
        AtomButton(
            // The button takes its own width; the title has the rest.
            modifier = Modifier.wrapContentWidth(),
            appearance = blueprint.button,
            label = blueprint.buttonText,
            iconImageUri = blueprint.iconUri,
            onClick = if (blueprint.buttonAction.hasAction) {
                { atomInterface.event(AtomInterface.Event.LinkAction(blueprint.buttonAction, blueprint.buttonAnalytics)) }
            } else {
                null
            },
        )
    }
}

/**
 * The tap on the block itself: its action with its analytics.
 */
internal fun onTitleButtonClick(atomInterface: AtomInterface, blueprint: TitleButtonBlockViewBlueprint): () -> Unit = {
    atomInterface.event(AtomInterface.Event.LinkAction(blueprint.action, blueprint.analytics))
}
