/*
 * Renders a button block: it checks that the blueprint is a ButtonBlockViewBlueprint, then wraps
 * ButtonBlockContent in an AtomContainer styled by the blueprint's appearance. Background, border,
 * margin, padding, corner radius and elevation all come from that appearance. The background image
 * is always aligned to the top, whatever the appearance says.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.ButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.block.ButtonBlockContent
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeAlignment
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState

/**
 * Holds no fields, so each call depends only on its arguments and one instance can serve any
 * number of button blocks.
 */
internal class ButtonBlockViewBuilder : ComposableBuilder {

    /**
     * The button's position inside the container comes from appearance.buttonAlignment, turned
     * into a Compose alignment by composeAlignment. It is read again on every composition.
     */
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface, atomScreenState: AtomScreenState) {
        // The safe cast gives null for any other blueprint type, and that becomes an
        // InvalidParameterException. Callers must therefore route only ButtonBlockViewBlueprint
        // here, as the class-keyed builder maps used by the carousel and horizontal scroll
        // builders do.
        val buttonBlockViewBlueprint = blueprint as? ButtonBlockViewBlueprint ?: throw InvalidParameterException("ButtonBlockViewBuilder only supports ButtonBlockViewBlueprint.")
        // ButtonBlockContent receives both the cast blueprint and the base one.
        AtomContainer(
            modifier           = modifier,
            contentAlignment   = buttonBlockViewBlueprint.appearance.buttonAlignment.composeAlignment,
            background         = buttonBlockViewBlueprint.appearance.background,
            backgroundImageAlignment = VerticalAlignment.Top,
            border             = buttonBlockViewBlueprint.appearance.border,
            margin             = buttonBlockViewBlueprint.appearance.margin,
            padding            = buttonBlockViewBlueprint.appearance.padding,
            cornerRadius       = buttonBlockViewBlueprint.appearance.cornerRadius,
            elevation          = buttonBlockViewBlueprint.appearance.elevation,
            content            = {
                ButtonBlockContent(
                    buttonBlockViewBlueprint = buttonBlockViewBlueprint,
                    viewBlueprint            = blueprint,
                    atomInterface            = atomInterface,
                )
            },
        )
    }
}
