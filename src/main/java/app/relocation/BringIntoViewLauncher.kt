package app.relocation

import D7.l_2
import app.media.MediaUtils

internal class BringIntoViewLauncher(private val node: RelocationNode, private val request: l_2) {
    suspend fun run() {
        if (node.i0) {
            // Nothing is requested unless both node and W_3 have i0 set. The nearest ancestor with
            // traverseKey handles it, or DefaultRequester if none has it.
            val parent = if (!node.W_3.i0) {
                null
            } else {
                (MediaUtils.findAncestorByTag(node, RelocationNode.traverseKey) as Requester?) ?: DefaultRequester(node)
            }
            parent?.bringIntoView(e1.g_2.m(node), request)
        }
    }
}
