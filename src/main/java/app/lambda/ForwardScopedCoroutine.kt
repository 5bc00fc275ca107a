/*
 * Calls the action with the drag scope, the pair's DragAnchors and its second value.
 */
package app.lambda

import app.drag.DragState

suspend fun forwardScopedCoroutine(action: ForwardAction, owner: DragState, element: Pair<*, *>) {
    val scope = element.first as DragAnchors
    val n = owner.dragScope as DragScope
    action(n, scope, element.second)
}
