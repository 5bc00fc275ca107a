package li.yapp.sdk.core.presentation.view.composable.navigationbar

import androidx.compose.ui.unit.Dp

/**
 * The extra space before (start) and after (end) the middle of the navigation bar.
 */
data class SpaceWidth(
    val start: Dp,
    val end: Dp,
)
