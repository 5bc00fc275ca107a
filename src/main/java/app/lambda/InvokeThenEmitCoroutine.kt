package app.lambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

suspend fun invokeThenEmitCoroutine(body: suspend (Any?) -> Unit, value: Any?, emitter: CoroutineScope) {
    // If body throws, the cancel below is skipped and the exception propagates.
    body(value)
    // Once the block has finished, cancel the enclosing scope to signal completion
    emitter.cancel(ProviderFactory())
}
