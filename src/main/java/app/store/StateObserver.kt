package app.store

internal class StateObserver(
    private val render: (Boolean) -> Unit,
) {
    suspend fun run(scope: Y0.C_2) {
        // The loop never exits on its own; only cancellation or an exception ends it.
        while (true) {
            val state = scope.a(Y0.i.Initial)
            // render receives the negation of B for each state read.
            render(!g.a_2.B(state))
        }
    }
}
