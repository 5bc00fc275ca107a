/*
 * Defines the default text styles for the navigation bar title and list cell titles, exposed to
 * composables through a composition local that ValvaniaTheme provides alongside the colours.
 */
package li.yapp.sdk.core.presentation.view.composable.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The app's text styles for the navigation bar title and list cell titles.
 */
@Immutable
data class ValvaniaTypography(
    val navigationBarTitle: TextStyle = TextStyle(
        color = Color(0xFF333333),
        fontSize = 17.sp,
        fontWeight = FontWeight.Bold,
    ),
    val listCellTitle: TextStyle = TextStyle(
        color = Color(0xFF333333),
        fontSize = 15.sp,
    ),
)

/**
 * Reads made without a provider above get the default styles.
 */
val LocalValvaniaTypography = staticCompositionLocalOf { ValvaniaTypography() }
