package app.relocation

import androidx.compose.ui.Modifier

internal class BringIntoViewNode : Modifier.Node() {
    var owner: RequesterList? = null

    override val shouldAutoInvalidate: Boolean get() {
        return false
    }

    // Re-registers this node with its owner's list
    override fun onAttach() {
        // Removing first keeps a repeated onAttach from listing this node twice.
        owner?.requesters?.remove(this)
        owner?.requesters?.add(this)
    }

    override fun onDetach() {
        owner?.requesters?.remove(this)
    }
}
