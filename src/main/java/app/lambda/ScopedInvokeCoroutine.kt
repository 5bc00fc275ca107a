/*
 * Runs the action with the owner's dragScope, cast to DragScope, and the anchors.
 */
package app.lambda

import app.action.DragAction
import app.drag.DragState

suspend fun scopedInvokeCoroutine(owner: DragState, action: DragAction, scope: DragAnchors) {
    val n = owner.dragScope as DragScope
    action.invoke(n, scope)
}
