/*
 * Renders a BasicPageViewBlueprint by passing it to BasicPage with a factory for its children.
 * Each child is rendered by the builder registered for that child's class. Every child builder
 * receives the same AtomInterface and AtomScreenState.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.page

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.page.BasicPageViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.page.BasicPage
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState
import javax.inject.Provider

class BasicPageViewBuilder(
    private val builders: Map<Class<out ViewBlueprint>, Provider<ComposableBuilder>>
) : ComposableBuilder {

    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState
    ) {
        if (blueprint !is BasicPageViewBlueprint) {
            throw InvalidParameterException("BasicPageViewBuilder only supports BasicPageViewBlueprint.")
        }
        // The lookup uses child::class.java, so an entry for a parent class does not match a
        // subclass. A child with no entry renders nothing, and Provider.get() runs each time the
        // factory renders a child.
        BasicPage(
            modifier = modifier,
            blueprint = blueprint,
            spaceFactory = { child, childModifier ->
                builders[child::class.java]?.get()?.Content(child, childModifier, atomInterface, atomScreenState)
            }
        )
    }
}
