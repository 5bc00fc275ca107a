/*
 * Collects a snapshotFlow of source, rerun when state it reads changes, through a
 * FlowCollectorAdapter.
 */
package app.lambda

import androidx.compose.runtime.snapshotFlow
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

suspend fun collectFlowCoroutine(source: () -> Any?, body: suspend (Any?) -> Unit, scope: CoroutineScope) {
    // Single holder the adapter keeps across emissions.
    val ref = Ref.ObjectRef<Any?>()
    val flow = snapshotFlow(source)
    flow.collect(
        FlowCollectorAdapter(ref, scope, body)
    )
}
