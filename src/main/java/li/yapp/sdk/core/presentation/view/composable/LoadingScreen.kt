@file:JvmName("LoadingScreenKt")

package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Where a loading screen is shown: over the whole screen, or over the content below a navigation
 * bar.
 */
enum class LoadingScreenType {
    FullScreen,
    ScreenWithNavigationBar,
}

/**
 * A white screen with a spinning indicator that takes all touches while content loads. Below a
 * navigation bar the indicator is raised by half the bar's height, so it stays in the middle of
 * the whole screen.
 */
@Composable
fun LoadingScreen(type: LoadingScreenType) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
    ) {
        val offsetY = when (type) {
            LoadingScreenType.FullScreen -> 0.dp
            LoadingScreenType.ScreenWithNavigationBar -> -(NAVIGATION_BAR_HEIGHT / 2)
        }
        LoadingIndicator(
            modifier = Modifier
                .align(Alignment.Center)
                .offset(y = offsetY),
            color = Color.Gray,
            size = LoadingIndicatorSize.FullScreen,
        )
    }
}

private val NAVIGATION_BAR_HEIGHT = 44.dp

@JvmName("_access\$Preview")
@Composable
internal fun LoadingScreenPreview() {
    LoadingScreen(LoadingScreenType.FullScreen)
}
