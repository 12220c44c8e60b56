/*
 * Runs the legacy entitlement check and ignores its result; the gate check launches it after
 * granting the free plan.
 */
package subscription

/**
 * Re-checks entitlement with Google Play in the background without blocking the UI.
 */
internal suspend fun ReverifyEntitlementContinuation(viewModel: SubscriptionGateViewModel) {
    viewModel.billingClient.checkLegacyEntitlement()
}
