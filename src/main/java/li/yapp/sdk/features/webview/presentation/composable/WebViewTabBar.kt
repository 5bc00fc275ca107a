/*
 * Draws the web screen's bottom bar as a stateless composable. The caller passes each button's
 * handler and the flags that control it, and the caller must recompose with new flags when the
 * page history or the loading state changes. PreviewTabbar shows the bar with sample values.
 */
@file:JvmName("WebViewTabBarKt")

package li.yapp.sdk.features.webview.presentation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The web screen's bottom bar: back, forward, reload and close. Back and forward are enabled
 * only when the page history allows; reload is disabled while a page loads; close shows only
 * when the screen can be closed.
 */
@Composable
fun WebViewTabBar(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    canGoBack: Boolean,
    onForward: () -> Unit,
    canGoForward: Boolean,
    onReload: () -> Unit,
    isLoading: Boolean,
    onClose: () -> Unit,
    isClosable: Boolean,
) {
    // A 48 dp row across the full width, with the buttons spread evenly. When close is hidden, the
    // other three spread over the same space.
    Row(
        modifier = modifier.fillMaxWidth().height(48.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A disabled IconButton ignores taps, so onBack and onForward are called only while their
        // flags are true.
        IconButton(onClick = onBack, enabled = canGoBack) {
            // The content descriptions are fixed English strings read by accessibility services.
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "back")
        }
        IconButton(onClick = onForward, enabled = canGoForward) {
            Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = "forward")
        }
        // The flag is inverted here: isLoading true disables the button.
        IconButton(onClick = onReload, enabled = !isLoading) {
            Icon(Icons.Filled.Refresh, contentDescription = "reload")
        }
        // When not closable, the close button is left out of the row entirely rather than
        // disabled.
        if (isClosable) {
            IconButton(onClick = onClose) {
                Icon(Icons.Filled.Close, contentDescription = "close")
            }
        }
    }
}

@Composable
@JvmName("_access\$PreviewTabbar")
internal fun PreviewTabbar() {
    // Sample values: back enabled, forward disabled, reload enabled and close shown, so the
    // preview shows all four buttons with one of them disabled.
    WebViewTabBar(
        onBack = {},
        canGoBack = true,
        onForward = {},
        canGoForward = false,
        onReload = {},
        isLoading = false,
        onClose = {},
        isClosable = true,
    )
}
