/*
 * Default colors for PeriodSegmentedButtons, parsed from hex strings. Any of them can be
 * overridden by name when the params are constructed.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.ui.graphics.Color
import li.yapp.sdk.core.presentation.extension.parse

data class SegmentedButtonsParams(
    val backgroundColor: Color = Color.parse("#EEEEEE"),
    val selectedColor: Color = Color.parse("#4D00A9E0"),
    val borderColor: Color = Color.parse("#00A9E0"),
    val textColor: Color = Color.parse("#181818"),
)
