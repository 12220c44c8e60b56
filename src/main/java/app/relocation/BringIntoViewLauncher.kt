@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.relocation

import androidx.compose.ui.geometry.Rect
import androidx.compose.foundation.relocation.BringIntoViewParent as Requester
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.foundation.relocation.defaultBringIntoViewParent
import androidx.compose.ui.Modifier.Node as RelocationNode
import androidx.compose.ui.node.requireLayoutCoordinates

import androidx.compose.ui.node.findNearestAncestor

private typealias BoundsProvider = () -> Rect?

internal class BringIntoViewLauncher(private val node: RelocationNode, private val request: BoundsProvider) {
    suspend fun run() {
        if (node.isAttached) {
            // Nothing is requested unless both node and node.node have isAttached set. The nearest ancestor with
            // traverseKey handles it, or defaultBringIntoViewParent if none has it.
            val parent = if (!node.node.isAttached) {
                null
            } else {
                (node.findNearestAncestor(BringIntoViewResponderNode.TraverseKey) as Requester?) ?: node.defaultBringIntoViewParent()
            }
            parent?.bringChildIntoView(node.requireLayoutCoordinates(), request)
        }
    }
}
