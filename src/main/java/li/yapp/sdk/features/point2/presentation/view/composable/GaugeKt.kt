/*
 * Draws a ring on a Canvas: a full-circle arc in trackColor, then an arc in color over it whose
 * sweep is value's clamped share of max. The previews cover a normal value and values above and
 * below the range.
 */
@file:JvmName("GaugeKt")

package li.yapp.sdk.features.point2.presentation.view.composable

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * ポイントカードのゲージ: a ring filled clockwise from the top for [value] of [max]; a value
 * above max fills it, one below zero leaves it empty.
 */
@Composable
internal fun StatelessGauge(
    value: Int,
    max: Int,
    modifier: Modifier = Modifier,
    strokeWidth: Dp = 8.dp,
    color: Color = Color(0xFF3F51B5),
    trackColor: Color = Color(0xFFE0E0E0),
) {
    // A max of zero or less gives an empty ring rather than a division by zero. A value of 3 of 10
    // gives 0.3, a sweep of 108 degrees.
    val ratio = if (max <= 0) 0f else (value.toFloat() / max).coerceIn(0f, 1f)
    Canvas(modifier = modifier) {
        val stroke = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round)
        // Compose angles start at three o'clock and grow clockwise, so -90 starts at the top.
        drawArc(trackColor, startAngle = -90f, sweepAngle = 360f, useCenter = false, style = stroke)
        drawArc(color, startAngle = -90f, sweepAngle = 360f * ratio, useCenter = false, style = stroke)
    }
}

@Preview
@Composable
@JvmName("_access\$PreviewStatelessGauge")
internal fun PreviewStatelessGauge() {
    StatelessGauge(value = 3, max = 10, modifier = Modifier.size(120.dp))
}

@Preview
@Composable
@JvmName("_access\$PreviewStatelessGaugeAbove")
internal fun PreviewStatelessGaugeAbove() {
    // 12 of 10 clamps to 1, a full ring.
    StatelessGauge(value = 12, max = 10, modifier = Modifier.size(120.dp))
}

@Preview
@Composable
@JvmName("_access\$PreviewStatelessGaugeBelow")
internal fun PreviewStatelessGaugeBelow() {
    // -1 of 10 clamps to 0, so only the track shows.
    StatelessGauge(value = -1, max = 10, modifier = Modifier.size(120.dp))
}
