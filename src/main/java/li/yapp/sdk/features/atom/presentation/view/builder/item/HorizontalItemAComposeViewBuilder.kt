/*
 * Renders a horizontal item by checking that the incoming ViewBlueprint is a
 * HorizontalItemAViewBlueprint and then delegating to HorizontalItemA with the caller's modifier
 * and AtomInterface. The builder keeps no state between compositions.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.HorizontalItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState

class HorizontalItemAComposeViewBuilder : ComposableBuilder {
    @Composable
    @SuppressLint("ComposableNaming")
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState
    ) {
        // Content is composable, so the InvalidParameterException raised for a mismatched
        // blueprint is thrown from inside composition.
        val horizontalItemABlueprint = blueprint as? HorizontalItemAViewBlueprint
            ?: throw InvalidParameterException("HorizontalItemAComposeViewBuilder only supports HorizontalItemAViewBlueprint.")

        // At this point the local is non-null, so HorizontalItemA receives a
        // HorizontalItemAViewBlueprint and never a nullable one.
        HorizontalItemA(modifier, horizontalItemABlueprint, atomInterface)
    }
}
