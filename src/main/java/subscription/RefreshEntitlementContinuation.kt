/*
 * Asks the view model's billing manager for the legacy entitlement check and discards the result.
 */
package subscription

/**
 * Re-checks the entitlement with Google Play through the billing manager.
 */
internal suspend fun RefreshEntitlementContinuation(viewModel: SubscriptionGateViewModel) {
    viewModel.billingClient.checkLegacyEntitlement()
}
