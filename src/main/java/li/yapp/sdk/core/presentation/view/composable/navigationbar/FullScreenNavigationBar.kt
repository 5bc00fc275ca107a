/*
 * Lays out a flat top bar in the theme's navigation-bar colours as a single row. The row holds a
 * 48dp back button or an equal empty space, then the title filling the remaining width, then a
 * 48dp close button. Taps go straight to the two callbacks, and the bar keeps no state of its own.
 */
@file:JvmName("FullScreenNavigationBarKt")

package li.yapp.sdk.core.presentation.view.composable.navigationbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import li.yapp.sdk.core.presentation.view.composable.theme.LocalValvaniaColors
import li.yapp.sdk.core.presentation.view.composable.theme.LocalValvaniaTypography

/**
 * The navigation bar of a full-screen page: back (while showBackButton), the title in the middle
 * and a close button.
 */
@Composable
fun FullScreenNavigationBar(
    title: String,
    showBackButton: Boolean,
    onBackButtonClick: () -> Unit,
    onCloseButtonClick: () -> Unit,
) {
    // Read once, so the bar and both icons share the same palette.
    val colors = LocalValvaniaColors.current
    // Zero elevation and zero content padding let the row below take the bar's full width and
    // height.
    TopAppBar(
        backgroundColor = colors.navigationBarBackgroundColor,
        elevation = 0.dp,
        contentPadding = PaddingValues(0.dp),
    ) {
        Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
            // Without the back button, a spacer of the same 48dp keeps both sides equal, so the
            // title stays centred against the close button.
            if (showBackButton) {
                IconButton(modifier = Modifier.size(48.dp), onClick = onBackButtonClick) {
                    // Both icons are drawn without a content description and tinted with the
                    // navigation-bar icon colour.
                    Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = colors.navigationBarIconColor)
                }
            } else {
                Spacer(modifier = Modifier.size(48.dp))
            }
            // weight(1f) gives the title all the width between the two 48dp slots. A title too
            // long for that width is cut to one line with an ellipsis.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = LocalValvaniaTypography.current.navigationBarTitle,
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // The close button is shown whatever showBackButton is.
            IconButton(modifier = Modifier.size(48.dp), onClick = onCloseButtonClick) {
                Icon(Icons.Filled.Close, contentDescription = null, tint = colors.navigationBarIconColor)
            }
        }
    }
}
