/*
 * Draws a horizontal progress bar from two nested boxes. The outer box is the track: full width,
 * fixed height, clipped to the corner radius and filled with trackColor. The inner box fills the
 * track's height and a clamped fraction of its width. The previews render it 200 dp wide with
 * different heights, corners and progress values.
 */
@file:JvmName("BarKt")

package li.yapp.sdk.features.point2.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * ポイントカードの進捗バー: the filled part is [progress] of the width, kept within 0..1.
 */
@Composable
internal fun StatelessBar(
    progress: Float,
    modifier: Modifier = Modifier,
    height: Dp = 8.dp,
    cornerRadius: Dp = 0.dp,
    color: Color = Color(0xFF3F51B5),
    trackColor: Color = Color(0xFFE0E0E0),
) {
    // The clip comes before the background, so both the track colour and the inner fill are cut to
    // the corner radius.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .clip(RoundedCornerShape(cornerRadius))
            .background(trackColor)
    ) {
        // A fresh Modifier keeps the caller's modifier on the track only. The fraction is of the
        // track width, so 0.5 of 200 dp gives 100 dp. Clamping makes -0.2 draw nothing and 1.3
        // fill the track.
        Box(
            modifier = Modifier
                .fillMaxWidth(progress.coerceIn(0f, 1f))
                .fillMaxHeight()
                .background(color)
        )
    }
}

@Preview
@Composable
@JvmName("_access\$PreviewStatelessBar50")
internal fun PreviewStatelessBar50() {
    StatelessBar(progress = 0.5f, modifier = Modifier.width(200.dp))
}

@Preview
@Composable
@JvmName("_access\$PreviewStatelessBarCorner")
internal fun PreviewStatelessBarCorner() {
    StatelessBar(progress = 0.5f, modifier = Modifier.width(200.dp), cornerRadius = 4.dp)
}

@Preview
@Composable
@JvmName("_access\$PreviewStatelessBarMedium50")
internal fun PreviewStatelessBarMedium50() {
    // Doubles the default height to show a thicker track.
    StatelessBar(progress = 0.5f, modifier = Modifier.width(200.dp), height = 16.dp)
}

@Preview
@Composable
@JvmName("_access\$PreviewStatelessBarNearEmpty")
internal fun PreviewStatelessBarNearEmpty() {
    // 0.02 of 200 dp leaves a 4 dp sliver of fill.
    StatelessBar(progress = 0.02f, modifier = Modifier.width(200.dp))
}

@Preview
@Composable
@JvmName("_access\$PreviewStatelessBarNearFull")
internal fun PreviewStatelessBarNearFull() {
    // 0.98 leaves a 4 dp gap of track at the end.
    StatelessBar(progress = 0.98f, modifier = Modifier.width(200.dp))
}
