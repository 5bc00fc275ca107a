/*
 * Suspends the caller on a cancellable continuation queued with the scroll node in node.h0, unless
 * the bounds are null or F0 returns true for them. Inside the suspension, the request and the
 * continuation become one entry. That entry is placed in scrollNode.j0's list by comparing its
 * rect with the pending entries, newest first. Entries that fail the comparison are cancelled, and
 * G0 runs when p0 is false.
 */
package app.compose.bringintoview

import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class BringIntoViewSuspend(
    @JvmField val node: c0.k_2,
    @JvmField val coordinates: Q0.r_2,
    @JvmField val boundsProvider: () -> Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val scrollNode = node.h0
        val request = c0.g_2(node, coordinates, boundsProvider)
        val rect = request.invoke() as C0.d_2?
        if (rect != null && !scrollNode.F0(rect, scrollNode.o0)) {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val cancellable = Mb.g_2(1, continuation.intercepted())
                cancellable.q()
                val entry = U.m_2(request, cancellable)
                val queue = scrollNode.j0
                // If this second read is null, the continuation resumes with Unit at once and
                // nothing is queued.
                val requestedRect = request.invoke() as C0.d_2?
                if (requestedRect == null) {
                    cancellable.resumeWith(Result.success(Unit))
                } else {
                    cancellable.s(D0.k_2(16, queue, entry))
                    val requests = queue.S as m0.f_2
                    run {
                        // Walk the pending requests from newest to oldest.
                        var index = requests.U - 1
                        // An empty list gives index -1, so the walk is skipped and the entry is
                        // inserted at position 0.
                        if (index >= 0) {
                            while (true) {
                                val current = (requests.S[index] as U.m_2).a.invoke() as C0.d_2?
                                if (current != null) {
                                    val intersection = requestedRect.d(current)
                                    if (intersection == requestedRect) {
                                        // Queue behind a pending request that already covers this one.
                                        requests.c(index + 1, entry)
                                        return@run
                                    }
                                    // Otherwise, if d differs from the pending rect, every entry
                                    // from the newest down to index, inclusive, gets b.m with this
                                    // cause, and the walk goes on to older entries.
                                    if (intersection != current) {
                                        val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                        var cancelIndex = requests.U - 1
                                        while (cancelIndex >= index) {
                                            (requests.S[cancelIndex] as U.m_2).b.m(cause)
                                            cancelIndex--
                                        }
                                    }
                                }
                                if (index == 0) {
                                    break
                                }
                                index--
                            }
                        }
                        // Reached only when no pending entry matched the test above.
                        requests.c(0, entry)
                    }
                    if (!scrollNode.p0) {
                        scrollNode.G0()
                    }
                }
                // The value of p is what this lambda returns, which decides whether invoke
                // suspends or continues at once.
                cancellable.p()
            }
        }
    }
}
