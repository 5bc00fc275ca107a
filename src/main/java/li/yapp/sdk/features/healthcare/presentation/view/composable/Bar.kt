/*
 * Draws one vertical bar: an outer box takes the weight fraction of the available width and the
 * full height, and a bottom-aligned inner box fills the value fraction of that height.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun Bar(
    modifier: Modifier,
    selected: Boolean,
    weight: Float,
    value: Float,
    color: Color,
    backgroundColor: Color
) {
    Box(
        modifier = modifier
            .fillMaxWidth(weight)
            .fillMaxHeight(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // With value 0.5 the fill covers the lower half; it uses color only while selected,
        // otherwise backgroundColor.
        Box(
            modifier = Modifier
                .fillMaxHeight(value)
                .fillMaxWidth()
                .background(
                    if (selected) color else backgroundColor
                )
        )
    }
}
