/*
 * Plain checks of initialRootScreen, whose first argument says whether onboarding is finished and
 * whose second is the gate's state, which may be null. Unfinished onboarding always wins. Once it
 * is finished, a null or loading gate gives null, a paywall state gives the paywall, and every
 * other state, an error included, gives the main screen.
 */
package app.navigation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import subscription.GateState

/** The first root screen: onboarding first, then what the entitlement gate decided. */
class RootRoutingTest {
    @Test
    fun onboardingComesFirstWhateverTheGateSays() {
        assertEquals(RootScreen.ONBOARDING, initialRootScreen(false, null))
        assertEquals(RootScreen.ONBOARDING, initialRootScreen(false, GateState.Active))
    }

    @Test
    fun nothingIsShownWhileTheGateDecides() {
        assertNull(initialRootScreen(true, GateState.Loading))
        assertNull(initialRootScreen(true, null))
    }

    @Test
    fun theGateChoosesBetweenPaywallAndMain() {
        assertEquals(RootScreen.PAYWALL, initialRootScreen(true, GateState.Paywall))
        assertEquals(RootScreen.MAIN, initialRootScreen(true, GateState.Active))
        assertEquals(RootScreen.MAIN, initialRootScreen(true, GateState.Free))
        // Google Play unreachable: no paywall for that.
        assertEquals(RootScreen.MAIN, initialRootScreen(true, GateState.Error("offline")))
    }
}
