package app.store

import A2.k0_2
import j0.e0_2

internal class LoadProjectJob(
    private val repository: l0.A_2,
    private val updater: e0_2,
) {
    suspend fun run(scope: Y0.E_2) {
        val job = e1.g_2.n(scope).p0
        // One editor is built from job and shared with the waiter.
        val editor = k0_2(job)
        val waiter = ReadyStateWaiter(repository, editor, updater)

        // waiter.run gets the block's receiver, not the outer scope.
        android.support.v4.media.session.b_2.n(scope) { waiter.run(this) }
    }
}
