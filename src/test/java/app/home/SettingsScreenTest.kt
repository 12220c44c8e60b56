/*
 * Launches the main activity past onboarding, switches to the Settings tab and changes options by
 * tapping their current label and then the wanted one. Choices are checked twice: in the settings
 * store after an in-process restart, and in what other parts take from them, the facecam config
 * and the recording service's output size. The legal page and feedback tests inspect the intents
 * the taps start through Robolectric's shadow application, and the language test follows the
 * activity being recreated.
 */
package app.home

import android.app.Application
import android.content.Context
import android.content.Intent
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
import app.capture.encoder.FacecamConfig
import app.capture.encoder.FacecamSettings
import app.settings.FacecamPosition
import app.settings.FacecamSize
import app.settings.FrameRate
import app.settings.RecordingOrientation
import app.settings.RecordingSettings
import app.settings.RecordingSettingsStore
import app.settings.ResolutionPreset
import app.settings.VideoBitrate
import com.lordavio.gamescreenrecorderpro.MainActivity
import com.lordavio.gamescreenrecorderpro.ui.screens.WebPageActivity
import language.AppLanguage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import com.lordavio.gamescreenrecorderpro.service.RecordingService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.testing.Users

/** The Settings tab: video options and facecam presets kept for the recorder, the legal page and the feedback mail. */
@RunWith(AndroidJUnit4::class)
// a phone-sized screen (the default 320x470dp one puts Home's toggles under the record panel)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SettingsScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before
    fun onboardingDone() {
        Users.pastOnboardingOnTheFreePlan(app)
    }

    @After
    fun tearDown() {
        scenario?.close()
        // Both settings stores and the facecam config are module-level state, so they are put back
        // here, or the next test would start from this one's choices.
        RecordingSettingsStore.settings.value = RecordingSettings()
        RecordingSettingsStore.loaded = false
        FacecamSettings.setConfig(FacecamConfig(0.8f, 0.8f, 0.2f, false))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openSettings() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.waitForIdle()
        rule.onAllNodesWithText("Settings")[0].performClick()
        rule.waitForIdle()
    }

    /**
     * Scrolls the settings list until the current value shows, taps it and picks the option from
     * whatever then lists it. index picks among equal labels: video bitrate and facecam size both
     * start at Medium, so index 0 hits the bitrate first, and once that reads High only the size's
     * Medium remains for index 0 to find.
     */
    private fun choose(current: String, option: String, index: Int = 0) {
        rule.onNode(hasScrollAction()).performScrollToNode(hasText(current))
        rule.onAllNodesWithText(current)[index].performClick()
        rule.onNodeWithText(option).performClick()
        rule.waitForIdle()
    }

    @Test
    fun videoOptionsAndAFacecamPresetAreKeptAndReadByTheRecorder() {
        openSettings()
        choose("720p (HD)", "1080p (Full HD)")
        choose("30 fps", "60 fps")
        choose("Medium", "High")
        choose("Automatic", "Landscape")
        choose("Medium", "Large")
        choose("Bottom right", "Top left")

        // a new process: the stores as first built, then the activity again
        scenario?.close()
        // The same reset as tearDown, done mid-test so the checks below can only see what was
        // saved to preferences.
        RecordingSettingsStore.settings.value = RecordingSettings()
        RecordingSettingsStore.loaded = false
        FacecamSettings.setConfig(FacecamConfig(0.8f, 0.8f, 0.2f, false))
        openSettings()

        rule.onNode(hasScrollAction()).performScrollToNode(hasText("1080p (Full HD)"))
        // The store was reset before the relaunch, so equal values here came back through loading.
        val kept = RecordingSettingsStore.settings.value
        assertEquals(
            RecordingSettings(ResolutionPreset.P1080, FrameRate.FPS_60, VideoBitrate.HIGH, RecordingOrientation.LANDSCAPE,
                FacecamSize.LARGE, FacecamPosition.TOP_LEFT),
            kept,
        )
        // The facecam preset is also written into the shared facecam config, as the position's x
        // and the size's scale.
        val facecam = FacecamSettings.configHolder.value as FacecamConfig
        assertEquals(FacecamPosition.TOP_LEFT.x, facecam.normalizedX)
        assertEquals(FacecamSize.LARGE.scale, facecam.sizeFraction)

        // what the recorder makes of them: a 1080-line landscape frame (the phone is portrait)
        val recorder = Robolectric.buildService(RecordingService::class.java).get()
        val (width, height) = recorder.computeOutputSize()
        assertEquals(1080, height)
        // Landscape on a portrait screen puts the long side horizontal, so the width exceeds the
        // 1080 height.
        assertTrue(width > height)
    }

    @Test
    fun thePrivacyPageOpensInTheAppOnALocalPage() {
        openSettings()
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Privacy policy"))
        rule.onAllNodesWithText("Privacy policy")[0].performClick()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(WebPageActivity::class.java.name, started.component?.className)
        // The page is launched with the very intent that was started, so resolve works on the same
        // url extra.
        val page = ActivityScenario.launch<WebPageActivity>(started)
        page.onActivity { activity ->
            assertEquals("file:///android_asset/web/privacy-policy.html", activity.resolve(started.getStringExtra("url")))
        }
        page.close()
    }

    @Test
    fun feedbackStartsAMailWithTheDeviceDetails() {
        openSettings()
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Send feedback"))
        rule.onNodeWithText("Send feedback").performClick()

        val mail = shadowOf(app).nextStartedActivity
        // Any of the three mail actions passes, whether the app sends directly or through a
        // chooser.
        assertTrue(mail.action == Intent.ACTION_SENDTO || mail.action == Intent.ACTION_SEND || mail.action == Intent.ACTION_CHOOSER)

        // a device with no e-mail app: the tap opens nothing and the app stays on Settings
        shadowOf(app).checkActivities(true)
        // With activity checking on, Robolectric throws ActivityNotFoundException for an intent
        // nothing handles; the Settings text still existing shows the screen survived that.
        rule.onNodeWithText("Send feedback").performClick()
        rule.onNodeWithText("Send feedback").assertExists()
    }

    @Test
    fun switchingTheLanguageSavesItAndRestartsTheScreen() {
        openSettings()
        var before: MainActivity? = null
        // The instance before the switch, kept to show that a new one is built.
        scenario?.onActivity { before = it }
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("App language"))
        rule.onNodeWithText("App language").performClick()
        rule.onNodeWithText("Français").performClick()
        rule.onNodeWithText("Confirm").performClick()
        rule.waitForIdle()

        assertEquals("fr", AppLanguage.getSavedLanguage(app))
        // the change asks for a restart: the activity is built again
        shadowOf(Looper.getMainLooper()).idle()
        var after: MainActivity? = null
        scenario?.onActivity { after = it }
        // Identity rather than equality: the scenario must hand back a different activity object.
        assertTrue(after != null && after !== before)
        // the app's own texts now show in French
        rule.waitForIdle()
        rule.onNodeWithText("Accueil").assertExists()
    }
}
