/*
 * Drives the main activity with Compose UI tests to reach the more-apps screen, then checks its
 * three sources in one run: a local server, the cache file, and the error with its retry. Each
 * test starts with a user past onboarding on the free plan, no cache file, and a server answering
 * at the apps path. Teardown closes the activity, stops whichever server is current and drains the
 * main looper. The region in the config qualifiers decides which country's apps are listed.
 */
package app.moreapps

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lordavio.gamescreenrecorderpro.MainActivity
import java.io.File
import moreapps.MoreAppsServer
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.testing.Users

/** More apps from Settings: the served apps for the store's country, the cached list without the server, the error and its retry. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "en-rUS-w411dp-h891dp-xxhdpi")
class MoreAppsScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private var scenario: ActivityScenario<MainActivity>? = null
    private var server: MoreAppsServer? = null
    /**
     * The file is looked up afresh on every read; deleting it is how the test takes away the
     * offline copy.
     */
    private val cache get() = File(app.cacheDir, "more_apps.json")

    @Before
    fun setUp() {
        Users.pastOnboardingOnTheFreePlan(app)
        // Deleted before each test so the first open has to come from the server, not from a file
        // an earlier run left behind.
        cache.delete()
        server = MoreAppsServer.start("/moreapps/apps.json")
    }

    @After
    fun tearDown() {
        scenario?.close()
        server?.stop()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Polls for up to 10 seconds until at least one node carries exactly this text, and fails the
     * test on timeout.
     */
    private fun waitFor(text: String) = rule.waitUntil(10_000) {
        rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    /** Settings tab, then "More games" at the end of its list. */
    private fun openMoreApps() {
        // Index 0 because the text can match more than one node, and the first one is taken as the
        // tab.
        rule.onAllNodesWithText("Settings")[0].performClick()
        rule.waitForIdle()
        // The entry sits low in a scrolling list, so it is scrolled into view before the click.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("More games"))
        rule.onNodeWithText("More games").performClick()
        rule.waitForIdle()
    }

    private fun back() {
        // Leaving through the back dispatcher closes the screen, so the next open loads the list
        // again.
        scenario!!.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
    }

    @Test
    fun servedAppsThenTheCachedListThenTheErrorAndItsRetry() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.waitForIdle()

        // The stand-in store reports the device's region (US): the app for everyone and the US one.
        openMoreApps()
        waitFor("Transit Buddy")
        rule.onNodeWithText("Pocket Notes").assertExists()
        rule.onNodeWithText("Fahrplan Helfer").assertDoesNotExist()

        // No server: the cached copy.
        server!!.stop()
        // The server is stopped before leaving, so the reopened screen can only show what the
        // first load left in the cache.
        back()
        openMoreApps()
        waitFor("Transit Buddy")
        rule.onNodeWithText("Pocket Notes").assertExists()

        // Nor a cache: the error, and its retry once the server is back.
        cache.delete()
        back()
        openMoreApps()
        waitFor("Couldn't load the apps. Check your connection and try again.")
        rule.onNodeWithText("Transit Buddy").assertDoesNotExist()
        // The new server is stored in the field so that teardown stops this one and not the first,
        // already stopped one.
        server = MoreAppsServer.start("/moreapps/apps.json")
        rule.onNodeWithText("Retry").performClick()
        waitFor("Transit Buddy")
    }
}
