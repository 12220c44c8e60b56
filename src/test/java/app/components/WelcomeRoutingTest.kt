/*
 * Drives the welcome screen and the update dialog inside a real activity under Robolectric,
 * finding and clicking buttons by their visible text. Routing is checked through a
 * MutableStateFlow of RootScreen that the PaywallActionCallback kinds write. The dialog tests
 * instead count calls to the lambdas they pass in.
 */
package app.components

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import app.dialogs.UpdateDialog
import app.navigation.RootScreen
import app.testing.Windows.click
import app.testing.Windows.idle
import app.testing.Windows.shown
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import subscription.WelcomeScreen

/** The welcome screen's two ways on (main or plans) and the update prompt's forced and optional forms. */
@RunWith(RobolectricTestRunner::class)
class WelcomeRoutingTest {

    @After
    fun drainMainLooper() {
        // Running the main looper dry after each test executes any work still posted, so it cannot
        // spill into the next test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun welcome(root: MutableStateFlow<RootScreen?>) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // Kind 0 fills onContinue and kind 1 fills onSeePlans, by parameter position; the null
            // modifier goes through the screen's fallback to the plain Modifier.
            MaterialTheme { WelcomeScreen(PaywallActionCallback(root, 0)::invoke, PaywallActionCallback(root, 1)::invoke, null) }
        }
        // Letting composition and layout settle first is what allows click to find the button
        // texts.
        idle()
    }

    @Test
    fun seeingThePlansGoesToThePaywallAndItsCallbacksToMain() {
        val root = MutableStateFlow<RootScreen?>(RootScreen.WELCOME)
        welcome(root)
        // The outlined button runs kind 1, which must move the root to PAYWALL.
        click("See plans")
        assertEquals(RootScreen.PAYWALL, root.value)
        // The root paywall's two callbacks (verified purchase or free plan, and dismiss) both lead to the app.
        PaywallActionCallback(root, 2).invoke()
        assertEquals(RootScreen.MAIN, root.value)
        // Resetting to PAYWALL shows that kind 3 reaches MAIN by itself rather than the value
        // being left there by kind 2.
        root.value = RootScreen.PAYWALL
        PaywallActionCallback(root, 3).invoke()
        assertEquals(RootScreen.MAIN, root.value)
    }

    @Test
    fun theForcedUpdatePromptOffersNoLater() {
        var updates = 0
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // true requests the forced form; the second lambda is the update action, counted here,
            // and the third is dismiss.
            MaterialTheme { UpdateDialog(true, { updates++ }, {}) }
        }
        idle()
        assertTrue(shown().contains("Update required"))
        // The forced form must have no Later button, so the only way out is Update.
        assertFalse(shown().contains("Later"))
        click("Update")
        assertEquals(1, updates)
    }

    @Test
    fun theOptionalUpdatePromptCanBeDismissed() {
        var dismissed = false
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            MaterialTheme { UpdateDialog(false, {}, { dismissed = true }) }
        }
        idle()
        assertTrue(shown().contains("Update available"))
        // Later must call the third lambda, the dismiss callback.
        click("Later")
        assertTrue(dismissed)
    }
}
