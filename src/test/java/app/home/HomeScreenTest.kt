/*
 * Launches the real main activity after marking onboarding done on the free plan, and checks Home
 * through Compose test nodes and the activity's views. Restarts happen inside one process: the
 * activity is closed, the in-memory settings stores go back to their first-built values while
 * preferences survive, and the activity is launched again, so anything still shown must have come
 * from storage. The toggleable nodes are addressed by position (game audio, microphone, facecam),
 * so their order on Home matters here. The free-plan tests seed the plan's preferences before
 * launch and read the minutes label.
 */
package app.home

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import androidx.camera.view.PreviewView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.core.view.allViews
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.FreePlanManager
import app.capture.encoder.FacecamConfig
import app.capture.encoder.FacecamSettings
import app.settings.RecordingSettingsStore
import com.lordavio.gamescreenrecorderpro.MainActivity
import com.lordavio.gamescreenrecorderpro.recording.RecordingMode
import com.lordavio.gamescreenrecorderpro.recording.RecordingSettings
import com.lordavio.gamescreenrecorderpro.recording.SettingsState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.YearMonth
import app.testing.Users

/** Home, as a user meets it from the app's start: recording mode, capture sources and the free plan's monthly budget. */
@RunWith(AndroidJUnit4::class)
// a phone-sized screen (the default 320x470dp one puts Home's toggles under the record panel)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HomeScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * Set by start and closed in tearDown or before a restart; null until the first launch.
     */
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before
    fun onboardingDone() {
        Users.pastOnboardingOnTheFreePlan(app)
    }

    @After
    fun tearDown() {
        scenario?.close()
        // Stores are reset after the activity closes, so one test's choices cannot reach the next.
        resetStores()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** What a new process starts from: the in-memory stores as first built (preferences stay). */
    private fun resetStores() {
        RecordingSettings.settingsFlow.value = SettingsState(RecordingMode.GAME, true, false, false)
        FacecamSettings.setConfig(FacecamConfig(0.8f, 0.8f, 0.2f, false))
        // Clearing the loaded flag makes the settings store read its preferences again on the next
        // launch, as a fresh process would.
        RecordingSettingsStore.loaded = false
    }

    private fun start() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.waitForIdle()
    }

    private fun restart() {
        scenario?.close()
        resetStores()
        start()
    }

    @Test
    fun modeAndSourcesChosenOnHomeAreKeptAfterARestart() {
        start()
        rule.onNodeWithText("Commentary").performClick()
        rule.onAllNodes(isToggleable())[1].performClick() // microphone on
        rule.onAllNodes(isToggleable())[0].performClick() // game audio off
        // Robolectric reports no camera feature unless a test declares one, so the facecam switch
        // stays disabled here.
        rule.onAllNodes(isToggleable())[2].assertIsNotEnabled() // no camera on this device: no facecam

        restart()

        rule.onAllNodes(isToggleable())[0].assertIsOff()
        rule.onAllNodes(isToggleable())[1].assertIsOn()
        assertEquals(RecordingMode.COMMENTARY, RecordingSettings.settings.value.mode)
    }

    /** The facecam bubble's centre, in the screen's root coordinates. */
    private fun bubble(): Offset {
        var centre = Offset.Unspecified
        scenario?.onActivity { activity ->
            val views = activity.window.decorView.allViews
            // Both positions are window coordinates; subtracting the compose root's offset puts
            // the centre in the space that touch input uses.
            val at = IntArray(2).also(views.first { it is PreviewView }::getLocationInWindow)
            val root = IntArray(2).also(views.first { it is ViewRootForTest }::getLocationInWindow)
            // Half the preview's width is added on both axes, so the bubble is taken as square: a
            // 200 px preview at window (600, 1200) under a root at (0, 63) gives a centre of (700,
            // 1237).
            val size = views.first { it is PreviewView }.width / 2f
            centre = Offset(at[0] - root[0] + size, at[1] - root[1] + size)
        }
        return centre
    }

    @Test
    fun theFacecamBubbleDraggedOnHomeIsKeptForTheRecorderAndAfterARestart() {
        // Declaring a camera is what enables the facecam toggle and lets the PreviewView appear.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        start()
        rule.onAllNodes(isToggleable())[2].performClick() // facecam on: the bubble shows
        rule.waitForIdle()
        val from = bubble()
        // a finger drags it up and to the left
        rule.onRoot().performTouchInput { down(from); repeat(10) { moveBy(Offset(-40f, -40f)) }; up() }
        rule.waitForIdle()
        val placed = bubble()
        assertTrue(placed.x < from.x && placed.y < from.y)
        // a second drag, back down and to the right, moves it too while the finger is still down
        rule.onRoot().performTouchInput { down(placed); repeat(5) { moveBy(Offset(40f, 40f)) } }
        rule.waitForIdle()
        // Read mid-gesture: the bubble follows the finger before any up event.
        assertTrue(bubble().x > placed.x && bubble().y > placed.y)
        rule.onRoot().performTouchInput { up() }
        rule.waitForIdle()
        val dropped = bubble()

        // the one facecam store, which the recorder's compositor reads, holds the new place
        val config = FacecamSettings.configHolder.value as FacecamConfig
        assertTrue(config.enabled && config.normalizedX < 0.95f && config.normalizedY < 0.95f)

        scenario?.close() // the activity again, in the same process: Home places the bubble from the store
        start()
        // Equal offsets show that the bubble is placed from the stored position rather than from
        // the default.
        assertEquals(dropped, bubble())
    }

    @Test
    fun aMonthWhoseBudgetIsUsedShowsTheLimitDialogInsteadOfStarting() {
        // The budget in milliseconds, the unit used_millis is kept in; 10 free minutes would make
        // it 600000.
        val limit = FreePlanManager.freeMinutes() * 60000L
        // With this month's period and the whole budget used, written before launch, Home has 0
        // minutes left to show.
        FreePlanManager.holder.get(app).prefs.edit()
            .putString("usage_period", YearMonth.now().toString()).putLong("used_millis", limit).commit()
        start()

        rule.onNodeWithText("0 min left this month").assertIsDisplayed()
        rule.onNodeWithContentDescription("Start recording").performClick()

        rule.onNodeWithText("Monthly limit reached").assertIsDisplayed()
        // No service was started, so the tap never reached the recorder.
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun lastMonthsUsageDoesNotCountThisMonth() {
        // Usage recorded under the previous month's period does not count against this month, so
        // the full allowance shows although all of it was used then.
        FreePlanManager.holder.get(app).prefs.edit()
            .putString("usage_period", YearMonth.now().minusMonths(1).toString())
            .putLong("used_millis", FreePlanManager.freeMinutes() * 60000L).commit()
        start()

        rule.onNodeWithText("${FreePlanManager.freeMinutes()} min left this month").assertIsDisplayed()
    }
}
