/*
 * Stores value as the drag target before collectRestarting, whose pairs the block forwards to
 * forwardScopedCoroutine with the action.
 */
package app.lambda

import app.drag.DragState

suspend fun emitValueCoroutine(owner: DragState, value: Any?, action: ForwardAction) {
    owner.updateDragTarget(value)
    val q = ProgressValueLambda(
        owner,
        1
    )
    val u: suspend (Pair<*, *>) -> Unit = { element -> forwardScopedCoroutine(action, owner, element) }
    StateTransitions.collectRestarting(q, u)
}
