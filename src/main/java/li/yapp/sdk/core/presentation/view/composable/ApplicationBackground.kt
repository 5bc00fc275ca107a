/*
 * Paints the theme's list-cell background colour over all the space the parent allows.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.core.presentation.view.composable.theme.LocalValvaniaColors

/** The app's page background, filling the space it is given. */
@Composable
fun ApplicationBackground() {
    // The colour is read from LocalValvaniaColors, so it follows whatever palette an enclosing
    // theme provides.
    Box(modifier = Modifier.fillMaxSize().background(LocalValvaniaColors.current.listCellBackground))
}
