package app.compose.bringintoview

class RequesterSuspend(
    @JvmField val node: c0.k_2,
    @JvmField val bounds: () -> androidx.compose.ui.geometry.Rect?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val node = this.node
        // Uses the parent from the modifier local, else the node's default one.
        val parent = node.c(c0.c_2.a) as c0.d_2? ?: node.f0
        // Without coordinates the parent is never asked and the call simply returns.
        val coordinates = node.D0() ?: return
        parent.R(coordinates, bounds)
    }
}
