package li.yapp.sdk.core.presentation.view.composable.theme

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier

/**
 * Provides the app's colours and text styles to content. With the default modifier the content is
 * emitted directly into the caller's layout (so BoxScope alignment of the caller still applies);
 * any other modifier lays the content out in a Box with that modifier.
 */
@Composable
fun ValvaniaTheme(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalValvaniaColors provides ValvaniaColors(),
        LocalValvaniaTypography provides ValvaniaTypography(),
    ) {
        if (modifier == Modifier) {
            content()
        } else {
            Box(modifier = modifier, propagateMinConstraints = true) {
                content()
            }
        }
    }
}
