/*
 * Draws a daily step-goal card: a ring gauge whose fill and step count animate toward the given
 * progress and step values, with the count centred inside the ring and the target shown below it.
 * Every colour is parsed from strings in the appearance's graph and background sections. One exact
 * test, progress equal to 1f, picks both the ring colour and which of the complete or incomplete
 * blocks shows. ConstraintLayout puts the counter column over the ring's centre and the target row
 * under the ring's bottom edge. Two previews call the view with sample data.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.constraintlayout.compose.ConstraintLayout
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.alphaBlending
import li.yapp.sdk.core.presentation.extension.parse
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.presentation.viewmodel.ViewData

/**
 * Completion is detected by exact equality with 1f, so a value such as 0.9999f still counts as not
 * reached. The raw progress drives colour and the complete or incomplete choice, and only the ring
 * fill uses the animated value.
 */
@Composable
fun TargetStepView(
    modifier: Modifier = Modifier,
    currentStep: Int,
    targetStep: Int,
    appearance: HealthData.Appearance,
    progress: Float,
) {
    val color = Color.Companion
    val reachingColor = color.parse(
        appearance.graph.reachingColor,
    )
    // For example, progress 1f gives the achievement colour and 0.8f gives the reaching colour,
    // which is also used for the target badge below.
    val progressColor = when (progress) {
        1f -> color.parse(
            appearance.graph.achievementColor,
        )

        else -> reachingColor
    }

    val fontColor = color.parse(
        appearance.background.fontColor,
    )

    // On first composition the animated value starts at the target, so nothing animates then.
    // Later changes to progress or currentStep tween from the previous value over 3000 ms, with
    // the ring and the counter in step.
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(durationMillis = 3000),
        label = "progress",
    )

    val animatedStep by animateIntAsState(
        targetValue = currentStep,
        animationSpec = tween(durationMillis = 3000),
        label = "step",
    )

    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = color.parse(
                    appearance.background.color,
                ),
                shape = RoundedCornerShape(8.dp),
            )
            .padding(
                top = 24.dp,
                bottom = 24.dp,
            ),
    ) {
        // The ring is the anchor: the column is centred on it and the row is linked to its bottom.
        val (progressIndicator, targetStepRow, stepColumn) = createRefs()
        CircularProgressIndicator(
            progress = animatedProgress,
            modifier = Modifier
                .constrainAs(progressIndicator) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .size(240.dp),
            color = progressColor,
            strokeWidth = 20.dp,
            trackColor = color.parse(
                appearance.graph.backgroundColor,
            ),
            strokeCap = StrokeCap.Round,
        )
        Column(
            modifier = Modifier.constrainAs(stepColumn) {
                centerTo(progressIndicator)
            },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = R.string.healthcare_today),
                color = fontColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 21.sp,
            )
            // "%,d" groups digits with the separator of the default locale, so 12345 shows as
            // "12,345" in an English locale. The text is reformatted on every animation frame.
            Text(
                text = String.format("%,d", animatedStep.toInt()),
                modifier = Modifier.padding(top = 8.dp),
                color = fontColor,
                fontSize = 48.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.48.em,
                lineHeight = 43.sp,
            )
            Text(
                text = stringResource(id = R.string.healthcare_steps),
                modifier = Modifier.padding(top = 8.dp),
                color = fontColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 21.sp,
            )
            // The two blocks use opposite conditions, so only one is visible once a transition
            // ends. Both can be on screen briefly while one fades out and the other fades in. They
            // switch as soon as progress changes, while the ring is still animating.
            AnimatedVisibility(
                visible = progress == 1f,
                content = {
                    TargetStepCompleteContent(
                        progressColor = progressColor,
                        fontColor = fontColor,
                    )
                },
            )
            AnimatedVisibility(
                visible = progress != 1f,
                content = {
                    TargetStepIncompleteContent(
                        progressColor = progressColor,
                    )
                },
            )
        }
        Row(
            modifier = Modifier
                .padding(top = 24.dp)
                .constrainAs(targetStepRow) {
                    top.linkTo(progressIndicator.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The badge is only added when the font colour is not fully transparent. A zero-alpha
            // font colour drops the whole badge, including its tinted background.
            if (fontColor.alpha > 0f) {
                Text(
                    text = stringResource(id = R.string.healthcare_target_steps),
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .background(
                            color = color.parse(appearance.graph.reachingColor).alphaBlending(0.3f),
                            shape = RoundedCornerShape(12.dp),
                        )
                        .padding(
                            start = 12.dp,
                            top = 4.dp,
                            end = 12.dp,
                            bottom = 4.dp,
                        ),
                    color = fontColor,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    lineHeight = 17.sp,
                )
            }
            // The target is inserted into the string resource without the digit grouping used for
            // the live count.
            Text(
                text = stringResource(id = R.string.healthcare_steps_day).format(targetStep),
                modifier = Modifier.padding(start = 4.dp),
                color = fontColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 24.sp,
            )
        }
    }
}

@Composable
private fun PreviewTargetStepView() {
    // The `!!` throws if the preview data carries no appearance.
    val viewData = ViewData.getInstanceForPreview()
    TargetStepView(
        currentStep = viewData.currentStep,
        targetStep = viewData.targetStep,
        appearance = viewData.appearance!!,
        progress = viewData.progress,
    )
}

@Composable
private fun PreviewTargetStepViewCompleted() {
    // Shows the completed state, with the count past the target and progress pinned at 1f.
    TargetStepView(
        currentStep = 99999,
        targetStep = 3500,
        appearance = HealthData.mock().appearance,
        progress = 1f,
    )
}
