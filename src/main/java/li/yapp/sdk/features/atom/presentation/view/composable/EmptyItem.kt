/*
 * Shows a message as centred black 14 sp text on a white pill, inside a box padded 20 dp
 * horizontally and 40 dp vertically; the preview renders it with placeholder text.
 */
package li.yapp.sdk.features.atom.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun EmptyItem(
    modifier: Modifier,
    message: String,
) {
    Box(
        modifier = modifier.padding(horizontal = 20.dp, vertical = 40.dp),
        contentAlignment = Alignment.Center
    ) {
        // The background is applied before the inner padding, so the white pill extends 32 dp
        // sideways and 8 dp vertically beyond the text.
        Text(
            text = message,
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(40.dp))
                .padding(horizontal = 32.dp, vertical = 8.dp),
            color = Color.Black,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
    }
}

@Preview
@Composable
private fun Preview() {
    EmptyItem(
        modifier = Modifier,
        message = "Preview"
    )
}
