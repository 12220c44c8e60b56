package app.store

import A2.k0_2
import j0.e0_2

internal class ReadyStateWaiter(
    private val viewModel: l0.A_2,
    private val editor: k0_2,
    private val updater: e0_2,
) {
    suspend fun run(scope: Y0.C_2) {
        val state = g.a_2.c(scope)

        // The early path needs B, a set bit in the 0x21 mask, and no element whose m() is true.
        if (g.a_2.B(state) && (state.c and 0x21) != 0 && (state.a as List<*>).none { (it as Y0.r_2).m() }) {
            g.a_2.f(scope, viewModel, editor, state)
            return
        }

        // When B holds but the other checks fail, neither path runs.
        if (!g.a_2.B(state)) {
            g.a_2.g(scope, updater, state)
        }
    }
}
