/*
 * Launches the main activity with onboarding marked done, waits for the plan list, then checks the
 * paywall's text, a purchase, a restore and the free-plan exit. Each test gets its own activity.
 * The tall screen in the qualifiers keeps most of the paywall laid out at once, but the lower
 * buttons are still scrolled to before they are clicked.
 */
package app.paywall

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lordavio.gamescreenrecorderpro.App
import com.lordavio.gamescreenrecorderpro.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A fresh install past onboarding, with the app's own remote-config defaults: the gate opens the paywall, with the stand-in store's three plans. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h1400dp")
class PaywallScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val app: App get() = ApplicationProvider.getApplicationContext()

    @Before
    fun openPaywall() {
        // Written with commit, which returns only after the write is done, so the flag is stored
        // before the activity reads it at launch.
        app.getSharedPreferences("app_state", Context.MODE_PRIVATE).edit().putBoolean("onboarding_completed", true).commit()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        // The Monthly plan showing up marks the paywall as loaded with its prices; up to 20
        // seconds are allowed.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Monthly")).fetchSemanticsNodes().isNotEmpty() }
    }

    @After
    fun close() {
        scenario.close()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Matches by substring and waits up to 20 seconds, because these answers appear only after the
     * store replies.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun anUntouchedStartOffersTheFreePlanAndNoUpdatePrompt() {
        compose.onNodeWithText("continue with the free plan", substring = true).assertExists()
        compose.onNodeWithText("Update", substring = true).assertDoesNotExist()
    }

    @Test
    fun showsTheThreePlansWithPricesAndTheTrial() {
        // Prices are compared as literal text, so the dollar sign is escaped in the Kotlin string.
        for (text in listOf("Go Premium", "Monthly", "\$2.99", "Yearly", "7-day free trial", "then \$19.99 / year", "Lifetime", "\$39.99")) {
            compose.onNodeWithText(text).assertExists()
        }
    }

    @Test
    fun aPurchaseStartsAndTheCancelledAnswerIsShown() {
        compose.onNodeWithText("Start 7-day free trial").performClick()
        waitFor("Purchase cancelled")
    }

    @Test
    fun restoreFindsNoPurchaseAndSaysSo() {
        compose.onNodeWithText("Restore purchases").performScrollTo().performClick()
        waitFor("No purchases found to restore")
    }

    @Test
    fun theFreePlanLeavesThePaywallAndIsRemembered() {
        compose.onNodeWithText("continue with the free plan", substring = true).performScrollTo().performClick()
        // The heading disappearing shows the paywall was left; the preference is checked only
        // after that.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Go Premium")).fetchSemanticsNodes().isEmpty() }
        assertTrue(app.freePlanManager.prefs.getBoolean("free_plan_selected", false))
    }
}
