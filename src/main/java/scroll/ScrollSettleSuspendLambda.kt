package scroll

import kotlinx.coroutines.CoroutineScope

/**
 * Builds the coroutine block that settles [target].
 */
fun scrollSettle(target: Settleable): suspend CoroutineScope.() -> Unit = {
    target.settle()
}
