/*
 * Keeps this node in the requester's T collection: w0 calls q and then e with this node, x0 calls
 * only q, and both do nothing while requester is null.
 */
package app.compose.bringintoview

class BringIntoViewNode : c0.a_2() {
    @JvmField
    var requester: D2.c_2? = null

    // Re-registers this node with the requester's list of nodes.
    override fun w0() {
        val requester = this.requester
        if (requester != null) {
            (requester.T as m0.f_2).q(this)
        }
        if (requester != null) {
            (requester.T as m0.f_2).e(this)
        }
        this.requester = requester
    }

    override fun x0() {
        val requester = this.requester
        if (requester != null) {
            (requester.T as m0.f_2).q(this)
        }
    }
}
