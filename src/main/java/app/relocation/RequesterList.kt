package app.relocation

import x0.d_2

internal class RequesterList {
    val requesters = d_2<BringIntoViewNode>(arrayOfNulls(16))

    // Iterates over a snapshot of the registered nodes taken before the first suspension
    suspend fun bringAllIntoView(rect: N0.d_2) {
        // The !! assumes every slot below the size is filled.
        val size = requesters.Y
        val content = requesters.W
        for (i in 0 until size) {
            a.a_2.J(content[i]!!, rect)
        }
    }
}
