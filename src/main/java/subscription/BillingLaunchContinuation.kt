/*
 * Starts a fresh gate check, then turns each state the view model publishes into a call to the
 * success or failure callback.
 */
package subscription

/**
 * Re-runs the gate check and forwards the resulting gate states to the callbacks.
 *
 * @param viewModel Gate whose state is observed.
 * @param onSuccess Invoked when the gate grants access.
 * @param onFailure Invoked when the gate shows the paywall.
 */
internal suspend fun BillingLaunchContinuation(viewModel: SubscriptionGateViewModel, onSuccess: () -> Unit, onFailure: () -> Unit) {
    // refreshGate sets Loading at once and launches the check, so collection begins at Loading and
    // then sees the decided state.
    viewModel.refreshGate()
    // Observes the gate for as long as the caller's scope is active.
    viewModel.uiState.collect { state ->
        when (state) {
            // Loading and Error fall to the else branch, and the callbacks may fire again whenever
            // the state changes later.
            GateState.Active, GateState.Free -> onSuccess()
            GateState.Paywall -> onFailure()
            else -> Unit
        }
    }
}
