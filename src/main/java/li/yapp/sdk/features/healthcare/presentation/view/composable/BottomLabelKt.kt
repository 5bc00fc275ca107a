/*
 * Draws a small, light grey caption, adding 4dp of space above it on top of whatever modifier the
 * caller passes.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun BottomLabel(modifier: Modifier, text: String) {
    Text(
        modifier = modifier.padding(top = 4.dp),
        text = text,
        color = Color(0xFF666666),
        fontSize = 11.sp,
        fontWeight = FontWeight.Light,
        lineHeight = 16.5.sp
    )
}
