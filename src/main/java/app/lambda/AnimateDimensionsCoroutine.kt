/*
 * Runs a ValueAnimationBlock through runExclusive at default priority, then calls onFinished.
 */
package app.lambda

import androidx.compose.foundation.MutatePriority

suspend fun animateDimensionsCoroutine(viewModel: LoadingViewModel, fromValue: Float, toValue: Float, targetValue: Float, onFinished: (() -> Unit)?) {
    viewModel.runExclusive(
        MutatePriority.Default,
        ValueAnimationBlock(fromValue, toValue, targetValue, null)
    )
    // Skipped when runExclusive throws.
    onFinished?.invoke()
}
