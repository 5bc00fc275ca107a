/*
 * Draws the error screen in a column that fills the given space and centres its children
 * vertically and horizontally. The message above the retry button comes from the blueprint, and a
 * tap sends ReloadContent back through AtomInterface.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import li.yapp.sdk.R
import li.yapp.sdk.features.atom.presentation.entity.ErrorViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState

/**
 * Draws the page's error state: its message and a retry that reloads the page.
 */
class ErrorViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface, atomScreenState: AtomScreenState) {
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The blueprint is cast with as?, so a blueprint of another class gives null here, and
            // orEmpty turns that into an empty text.
            Text(text = (blueprint as? ErrorViewBlueprint)?.message.orEmpty())
            // The builder does not reload anything itself; the event goes to whatever implements
            // AtomInterface.
            TextButton(onClick = { atomInterface.event(AtomInterface.Event.ReloadContent) }) {
                Text(text = stringResource(R.string.atom_retry))
            }
        }
    }
}
