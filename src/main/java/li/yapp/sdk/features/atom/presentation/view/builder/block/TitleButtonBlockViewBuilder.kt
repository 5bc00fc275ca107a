/*
 * Renders a title-with-button block by checking the blueprint type. It hands the typed blueprint,
 * the modifier and atomInterface to TitleButton, which, unlike the plain title builder, also
 * receives the interface.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.TitleButton
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState

internal class TitleButtonBlockViewBuilder: ComposableBuilder {

    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface, atomScreenState: AtomScreenState) {
        // Any other blueprint type stops composition with an InvalidParameterException instead of
        // falling back to a default view.
        val titleButtonBlockViewBlueprint = blueprint as? TitleButtonBlockViewBlueprint ?: throw InvalidParameterException("TitleButtonBlockViewBuilder only supports TitleButtonBlockViewBlueprint.")
        TitleButton(
            modifier                     = modifier,
            blueprint = titleButtonBlockViewBlueprint,
            atomInterface                = atomInterface,
        )
    }
}
