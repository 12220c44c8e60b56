package app.relocation

import H0.p_2

internal class BringIntoViewNode : p_2() {
    var owner: RequesterList? = null

    override fun t0(): Boolean {
        return false
    }

    // Re-registers this node with its owner's list
    override fun w0() {
        // Removing first keeps a repeated w0 from listing this node twice.
        owner?.requesters?.p(this)
        owner?.requesters?.c(this)
        owner = owner
    }

    override fun x0() {
        owner?.requesters?.p(this)
    }
}
