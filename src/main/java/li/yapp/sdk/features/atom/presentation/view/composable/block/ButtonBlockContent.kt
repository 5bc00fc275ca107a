/*
 * Turns a button block into one AtomButton whose look, label and icon come from the block
 * blueprint. A tap goes back through AtomInterface as a LinkAction event carrying the block's
 * action and analytics.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.runtime.Composable
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.ButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButton
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * The button block's button; a tap sends the block's action. viewBlueprint is the block as the
 * builder got it.
 */
@Composable
internal fun ButtonBlockContent(
    buttonBlockViewBlueprint: ButtonBlockViewBlueprint,
    viewBlueprint: ViewBlueprint,
    atomInterface: AtomInterface,
) {
    AtomButton(
        appearance = buttonBlockViewBlueprint.button,
        label = buttonBlockViewBlueprint.text,
        iconImageUri = buttonBlockViewBlueprint.iconUri,
        onClick = if (buttonBlockViewBlueprint.action.hasAction) {
            { atomInterface.event(AtomInterface.Event.LinkAction(buttonBlockViewBlueprint.action, buttonBlockViewBlueprint.analytics)) }
        } else {
            // With no action, onClick is null rather than a handler, so a tap on this block sends
            // no LinkAction event.
            null
        },
    )
}
