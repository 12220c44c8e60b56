/*
 * Chooses the first root screen from onboarding progress and the entitlement gate.
 */
@file:JvmName("RootRouting")

package app.navigation

import subscription.GateState

/**
 * The first root screen: onboarding until it was finished once; then what the entitlement gate says
 * (null while it decides: nothing is shown). Google Play unreachable (Error) is no reason for the paywall.
 */
fun initialRootScreen(onboardingDone: Boolean, gate: GateState?): RootScreen? = when {
    // Checked first, so until onboarding is done even a Paywall gate shows ONBOARDING.
    !onboardingDone -> RootScreen.ONBOARDING
    gate == null || gate is GateState.Loading -> null
    gate is GateState.Paywall -> RootScreen.PAYWALL
    // Active, Free, and Error
    else -> RootScreen.MAIN
}
