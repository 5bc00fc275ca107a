/*
 * Holds the default colours for the navigation bar and lists and exposes them through a
 * composition local, which ValvaniaTheme provides and NavigationItemIcon reads for its tint.
 */
package li.yapp.sdk.core.presentation.view.composable.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The app's colours for the navigation bar and list cells.
 */
@Immutable
data class ValvaniaColors(
    val navigationBarBackgroundColor: Color = Color.White,
    val navigationBarIconColor: Color = Color(0xFF333333),
    val navigationBarBorderColor: Color = Color(0xFFDDDDDD),
    val listDividerColor: Color = Color(0xFFDDDDDD),
    val listCellBackground: Color = Color.White,
    val listCellIcon: Color = Color(0xFF333333),
)

/**
 * Reads made outside any provider fall back to the default colours.
 */
val LocalValvaniaColors = staticCompositionLocalOf { ValvaniaColors() }
