/*
 * Renders a title block by checking the blueprint type and passing the typed blueprint and the
 * modifier straight to Title.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.Title
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState

internal class TitleBlockViewBuilder: ComposableBuilder {

    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface, atomScreenState: AtomScreenState) {
        // The safe cast gives null for any other blueprint, which becomes an
        // InvalidParameterException. A wrong mapping therefore fails at composition instead of
        // drawing a blank block.
        val titleBlockViewBlueprint = blueprint as? TitleBlockViewBlueprint ?: throw InvalidParameterException("TitleBlockViewBuilder only supports TitleBlockViewBlueprint.")
        Title(
            modifier               = modifier,
            blueprint               = titleBlockViewBlueprint,
        )
    }
}
