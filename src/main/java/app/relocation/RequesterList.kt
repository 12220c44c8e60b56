@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.relocation

import androidx.compose.foundation.relocation.scrollIntoView

import androidx.compose.runtime.collection.MutableVector

internal class RequesterList {
    val requesters = MutableVector<BringIntoViewNode>(arrayOfNulls(16), 0)

    // Iterates over a snapshot of the registered nodes taken before the first suspension
    suspend fun bringAllIntoView(rect: androidx.compose.ui.geometry.Rect) {
        // The !! assumes every slot below the size is filled.
        val size = requesters.size
        val content = requesters.content
        for (i in 0 until size) {
            content[i]!!.scrollIntoView(rect)
        }
    }
}
