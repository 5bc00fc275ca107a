package app.lambda

/**
 * Suspends until the drag state has finished animating to Closed.
 */
suspend fun closedStateCoroutine(stateHolder: ListAction) {
    val closedState = ScreenState.Closed
    val holder = stateHolder.dragState
    // Settle in the closed state, carrying over the last recorded velocity
    StateTransitions.animateTo(
        holder,
        closedState,
        holder.lastVelocity.floatValue
    )
}
