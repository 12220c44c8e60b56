/*
 * Five fixed outcomes: four stateless singletons, and Error, which carries its message and
 * compares equal by it.
 */
package subscription

/** What the entitlement gate decided at start (SubscriptionGateViewModel.uiState). */
sealed class GateState {
    object Loading : GateState()
    object Active : GateState()
    object Free : GateState()
    object Paywall : GateState()
    data class Error(val message: String) : GateState()
}
