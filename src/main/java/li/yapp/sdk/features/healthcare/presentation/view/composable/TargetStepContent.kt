/*
 * Two text badges that go under the day's step count, one for a reached target and one for an
 * unreached one. Both use 12 sp semibold text with an 18 sp line height and an 8 dp gap above it,
 * and the caller picks which badge to show.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.R

/**
 * Under today's steps once the target is reached: a badge in the achievement colour.
 */
@Composable
fun TargetStepCompleteContent(progressColor: Color, fontColor: Color) {
    // The first padding sits outside the rounded background and the second sits inside it, so
    // swapping their order changes the pill's size. The text colour is the inverse of fontColor: a
    // white fontColor gives black text, and any other colour gives white text.
    Text(
        text = stringResource(id = R.string.healthcare_target_complete),
        modifier = Modifier
            .padding(top = 8.dp)
            .background(color = progressColor, shape = RoundedCornerShape(12.dp))
            .padding(start = 12.dp, top = 2.dp, end = 12.dp, bottom = 2.dp),
        color = if (fontColor == Color.White) Color.Black else Color.White,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 18.sp,
    )
}

/**
 * Under today's steps while the target is not reached yet.
 */
@Composable
fun TargetStepIncompleteContent(progressColor: Color) {
    // Unlike the complete badge, this one has no background, so the text itself takes
    // progressColor.
    Text(
        text = stringResource(id = R.string.healthcare_target_incomplete),
        modifier = Modifier.padding(top = 8.dp),
        color = progressColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 18.sp,
    )
}
