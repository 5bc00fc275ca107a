package app.flow

import app.callbacks.FragmentManager2
import app.valvania.dispatch.DispatchFunction
import app.dispatch4.BackStackChangeListener
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun collectSource(
    scope: ProducerScope<*>,
    source: FragmentManager2,
) {
    val listener = BackStackChangeListener(1, scope, source)
    // The listener is registered before suspending in awaitClose.
    source.addListener(listener)
    // Receives the same source and listener that were registered above.
    val dispatch = DispatchFunction(7, source, listener)
    // Suspends until the producer is closed, then runs the dispatch callback.
    scope.awaitClose(dispatch)
}
