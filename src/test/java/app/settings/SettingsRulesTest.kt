/*
 * Drives the settings view model's actions and handlers, then imitates a restart: process-wide
 * stores are reset to their defaults and loaded back from preferences, so only values that were
 * saved survive. It also covers the free plan manager's monthly usage and the facecam drag
 * handlers, which write a normalized position into the recorder's facecam config. Teardown puts
 * every store back to its defaults and clears the loaded flag for the next test.
 */
package app.settings

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.actions.SelectModeAction
import app.billing.FreePlanManager
import app.billing.PremiumEntitlement
import app.home.DragHandler
import language.Language
import app.home.OffsetStateUpdater
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import app.capture.encoder.FacecamConfig
import app.capture.encoder.FacecamSettings
import app.gallery.SettingsChangeHandler
import app.gallery.UsagePeriodLoader
import app.home.remainingMinutes
import com.lordavio.gamescreenrecorderpro.App
import com.lordavio.gamescreenrecorderpro.recording.RecordingMode
import com.lordavio.gamescreenrecorderpro.recording.RecordingSettings as CaptureOptions
import com.lordavio.gamescreenrecorderpro.recording.SettingsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import language.AppLanguage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.YearMonth

/** The settings store, the language change and the free plan's monthly budget: what is kept and what is counted. */
@RunWith(AndroidJUnit4::class)
class SettingsRulesTest {
    private val app: App get() = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        CaptureOptions.settingsFlow.value = SettingsState(RecordingMode.GAME, true, false, false)
        RecordingSettingsStore.settings.value = RecordingSettings()
        RecordingSettingsStore.loaded = false
        FacecamSettings.setConfig(FacecamConfig(0.8f, 0.8f, 0.2f, false))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** What a new process starts from: the stores as first built, then loaded from preferences. */
    private fun restart() {
        // Every store is set to its default first, so a value that comes back after load can only
        // have come from preferences.
        CaptureOptions.settingsFlow.value = SettingsState(RecordingMode.GAME, true, false, false)
        RecordingSettingsStore.settings.value = RecordingSettings()
        FacecamSettings.setConfig(FacecamConfig(0.8f, 0.8f, 0.2f, false))
        RecordingSettingsStore.loaded = false
        RecordingSettingsStore.load(app)
    }

    @Test
    fun modeAndCaptureSourcesAreKeptAcrossARestart() {
        val vm = SettingsViewModel(app)
        SelectModeAction(RecordingMode.COMMENTARY, 7, vm).invoke()
        // Handlers 0, 1 and 2 take the game-audio, microphone and facecam switches, as the
        // assertions below read them back.
        SettingsChangeHandler(vm, 0).invoke(false)
        SettingsChangeHandler(vm, 1).invoke(true)
        SettingsChangeHandler(vm, 2).invoke(true)

        restart()

        val options = CaptureOptions.settings.value
        assertEquals(RecordingMode.COMMENTARY, options.mode)
        assertFalse(options.gameAudio)
        assertTrue(options.mic)
        assertTrue(options.facecam)
        // the recorder's facecam store follows the toggle too
        assertTrue((FacecamSettings.configHolder.value as FacecamConfig).enabled)
    }

    @Test
    fun videoOptionsAndFacecamPresetAreKeptAndReachTheRecordersStores() {
        val vm = SettingsViewModel(app)
        val chosen = RecordingSettings(
            ResolutionPreset.P1080, FrameRate.FPS_60, VideoBitrate.HIGH, RecordingOrientation.LANDSCAPE,
            FacecamSize.LARGE, FacecamPosition.TOP_LEFT,
        )
        RecordingSettingsStore.update(chosen)
        // The write job runs inside runBlocking with that scope, so saving is finished before the
        // restart.
        runBlocking { RecordingSettingsWriteJob(vm, chosen, null).invoke(this) }

        restart()

        assertEquals(chosen, RecordingSettingsStore.settings.value)
        val facecam = FacecamSettings.configHolder.value as FacecamConfig
        assertEquals(FacecamPosition.TOP_LEFT.x, facecam.normalizedX)
        assertEquals(FacecamPosition.TOP_LEFT.y, facecam.normalizedY)
        assertEquals(FacecamSize.LARGE.scale, facecam.sizeFraction)
    }

    @Test
    fun choosingALanguageAppliesItAndAsksForARestartButAnUnknownCodeIsIgnored() {
        val vm = SettingsViewModel(app)
        // Handler 3 takes a language; an unknown code leaves localeChanged false, and no restart
        // is asked for.
        SettingsChangeHandler(vm, 3).invoke(Language("xx", "Nowhere", "Nowhere"))
        assertFalse(vm.localeChanged.value)

        SettingsChangeHandler(vm, 3).invoke(Language("fr", "French", "Français"))
        assertEquals("fr", vm.languageCode.value)
        assertEquals("fr", AppLanguage.getSavedLanguage(app))
        assertTrue(vm.localeChanged.value)
    }

    private fun loadUsage(manager: FreePlanManager) {
        @Suppress("UNCHECKED_CAST")
        val block = UsagePeriodLoader(manager, null) as suspend (CoroutineScope) -> Unit
        runBlocking { block(this) }
    }

    @Test
    fun usageOfAnEarlierMonthCountsAsNothing() {
        val manager = FreePlanManager.holder.get(app)
        // Free minutes times 60,000 gives the monthly limit in milliseconds.
        val limit = FreePlanManager.freeMinutes() * 60000L
        // A full month's budget stamped with last month: after loading, 0 is reported as used
        // because the period is not the current one.
        manager.prefs.edit().putString("usage_period", YearMonth.now().minusMonths(1).toString()).putLong("used_millis", limit).commit()
        loadUsage(manager)
        assertEquals(0L, manager.usage.value.usedMillis)

        // Usage stamped with the current month is kept as it is: 600,000 ms, that is 10 minutes.
        manager.prefs.edit().putString("usage_period", YearMonth.now().toString()).putLong("used_millis", 600_000L).commit()
        loadUsage(manager)
        assertEquals(600_000L, manager.usage.value.usedMillis)
        assertEquals(limit, manager.usage.value.limitMillis)
    }

    @Test
    fun recordingTimeFillsTheMonthsBudgetAndANewMonthStartsAgain() {
        val manager = FreePlanManager.holder.get(app)
        val limit = FreePlanManager.freeMinutes() * 60000L
        manager.prefs.edit().putString("usage_period", YearMonth.now().minusMonths(1).toString()).putLong("used_millis", limit).commit()

        // Adding to a stale period starts the current month from the added 60,000 ms, which leaves
        // free minutes minus 1.
        manager.addUsage(60_000L)
        assertEquals(60_000L, manager.usage.value.usedMillis)
        assertEquals(FreePlanManager.freeMinutes() - 1, remainingMinutes(manager.usage.value.usedMillis, limit))

        // Used time now exceeds the limit by 60,000 ms, and remainingMinutes reports 0, not a
        // negative number.
        manager.addUsage(limit)
        assertEquals(0L, remainingMinutes(manager.usage.value.usedMillis, limit))
        assertTrue(manager.canRecord())

        // a premium user records without the budget
        PremiumEntitlement.getInstance(app).updateEntitlement(true, "active", null, "gamerecorder_yearly_plan")
        assertFalse(manager.canRecord())
        // Entitlement is set back to none, so later tests don't see a premium user.
        PremiumEntitlement.getInstance(app).updateEntitlement(false, "none", null, null)
    }

    @Test
    fun draggingTheFacecamBubbleStaysInsideTheBoxAndKeepsItsPlaceForTheRecorder() {
        // a 1080 x 1920 box and a 300 px bubble, starting at x 390 (half of the free width), y 0
        val x = mutableFloatStateOf(390f)
        val y = mutableFloatStateOf(0f)
        val change = PointerInputChange(PointerId(0), 0L, Offset.Zero, true, 0L, Offset.Zero, false, false)

        // x becomes 390 + 700 = 1090, past the free width of 1080 − 300 = 780; y becomes 0 − 50 =
        // −50, above the top.
        DragHandler(1080f, 300f, 1920f, x, y).invoke(change, Offset(700f, -50f))
        assertEquals(780f, x.floatValue) // clamped to 1080 - 300
        assertEquals(0f, y.floatValue) // clamped at the top
        assertTrue(change.isConsumed)

        // The normalized position is written from the clamped offsets: x 780 over the free width
        // 780 gives 1, and y 0 gives 0.
        OffsetStateUpdater(1080f, 300f, 1920f, x, y).invoke()
        val facecam = FacecamSettings.configHolder.value as FacecamConfig
        assertEquals(1f, facecam.normalizedX)
        assertEquals(0f, facecam.normalizedY)
        assertEquals(0.2f, facecam.sizeFraction) // size and the on/off switch are kept
        assertFalse(facecam.enabled)
    }
}
