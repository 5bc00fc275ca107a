/*
 * Renders an image item by narrowing the ViewBlueprint to ImageItemAViewBlueprint and delegating
 * to ImageItemA. The caller's modifier and AtomInterface are passed through unchanged.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.ImageItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.ImageItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState

class ImageItemAComposeViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState
    ) {
        // A mismatched blueprint type throws InvalidParameterException instead of rendering
        // nothing, so a wrongly paired builder shows up as a crash rather than a blank slot.
        val imageItemABlueprint = blueprint as? ImageItemAViewBlueprint
            ?: throw InvalidParameterException("ImageItemAComposeViewBuilder only supports ImageItemAViewBlueprint.")

        ImageItemA(modifier, imageItemABlueprint, atomInterface)
    }
}
