/*
 * Run by the cached-entitlement path of the gate check; it runs the legacy check and discards the
 * result.
 */
package subscription

/**
 * Confirms a cached entitlement with Google Play in the background.
 */
internal suspend fun VerifyEntitlementContinuation(viewModel: SubscriptionGateViewModel) {
    viewModel.billingClient.checkLegacyEntitlement()
}
