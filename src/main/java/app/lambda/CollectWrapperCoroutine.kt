package app.lambda

import androidx.compose.foundation.interaction.InteractionSource
import app.state.InteractionList

/**
 * Must be launched in a scope cancelled with the owner, since collection never ends.
 */
suspend fun collectWrapperCoroutine(holder: InteractionSource, collector: InteractionList) {
    val flow = holder.interactions
    // The interaction flow never completes, so this suspends until cancelled
    flow.collect(
        InteractionCollector(collector, 1)
    )
}
