/*
 * Each test launches MainActivity through ActivityScenario, and the empty Compose rule finds
 * whatever Compose content the activity sets, so nodes are looked up by the English text they
 * show. start() and click() wait for the rule to idle after acting, while waitFor() polls for a
 * text. tearDown closes the scenario, sets no subscription purchases on the billing client and
 * drains the main looper, so a purchase set by one test does not carry into the next.
 */
package com.lordavio.gamescreenrecorderpro

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import language.AppLanguage
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's start through MainActivity: onboarding, welcome, main and its tabs, a restart, and the gate with a purchase. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ShellFlowTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    /**
     * A getter, read at each use, so it always gives the Application of the running test, which
     * TestApp makes anew for each test.
     */
    private val app: App get() = ApplicationProvider.getApplicationContext()
    private var scenario: ActivityScenario<MainActivity>? = null

    @After
    fun tearDown() {
        scenario?.close()
        BillingClient.setPurchasesForTest(BillingClient.ProductType.SUBS)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun start() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.waitForIdle()
    }

    private fun click(text: String) {
        rule.onNodeWithText(text).performClick()
        rule.waitForIdle()
    }

    /**
     * Requiring a selectable node as well as the text picks the navigation tab, not some other
     * node that shows the same word.
     */
    private fun tab(label: String) = rule.onNode(isSelectable() and hasText(label))

    /**
     * Throws ComposeTimeoutException if no node with the text appears within 20 seconds.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(20_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun cleanInstallGoesThroughOnboardingAndWelcomeToTheTabsAndARestartSkipsOnboarding() {
        start()
        rule.onNodeWithText("Choose your language").assertExists()
        click("Confirm")
        click("Next")
        click("Next")
        click("Allow and continue")
        click("Continue for free")
        // Each pair is a tab and a text its page shows; substring matching lets that text be part
        // of a longer one.
        for ((label, content) in listOf("Projects" to "No projects yet", "Gallery" to "Recordings", "Settings" to "App language", "Home" to "Recording mode")) {
            tab(label).performClick()
            rule.waitForIdle()
            tab(label).assertIsSelected()
            rule.onNodeWithText(content, substring = true).assertExists()
        }

        // Closing and launching again keeps the shared preferences, so the second start is already
        // past onboarding.
        scenario!!.close()
        start()
        // past onboarding: no purchase and no free plan chosen, so the gate opens the paywall
        waitFor("Go Premium")
        rule.onNodeWithText("Record your games").assertDoesNotExist()
    }

    @Test
    fun seePlansOnTheWelcomeScreenOpensThePaywall() {
        AppLanguage.setLanguage(app, "en")
        start()
        click("Skip")
        click("See plans")
        waitFor("Monthly")
        rule.onNodeWithText("Go Premium").assertExists()
    }

    @Test
    fun aPurchaseSetByTheTestLetsTheAppStraightThroughToMain() {
        // Only onboarding is marked done and no free plan is chosen, so the purchase alone decides
        // whether the gate lets the app through.
        app.getSharedPreferences("app_state", Context.MODE_PRIVATE).edit().putBoolean("onboarding_completed", true).commit()
        BillingClient.setPurchasesForTest(BillingClient.ProductType.SUBS, Purchase(
            """{"productId":"gamerecorder_yearly_plan","purchaseState":1,"purchaseTime":1700000000000,"purchaseToken":"t","acknowledged":true}""", ""))
        start()
        waitFor("Recording mode")
        tab("Home").assertIsSelected()
        rule.onNodeWithText("Go Premium").assertDoesNotExist()
    }
}
