/*
 * Suspends to emit one value into the given flow collector.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitValue(
    flow: FlowCollector<Any?>,
    value: Any?,
) {
    flow.emit(value)
}
