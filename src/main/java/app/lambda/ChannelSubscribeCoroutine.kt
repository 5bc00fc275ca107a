/*
 * Passes collectRestarting a ProgressValueLambda over the drag state and a block forwarding each
 * received DragAnchors to scopedInvokeCoroutine.
 */
package app.lambda

import app.action.DragAction
import app.drag.DragState

suspend fun channelSubscribeCoroutine(owner: DragState, action: DragAction) {
    val q = ProgressValueLambda(
        owner,
        0
    )
    val r: suspend (DragAnchors) -> Any? = { scope -> scopedInvokeCoroutine(owner, action, scope) }
    StateTransitions.collectRestarting(q, r)
}
