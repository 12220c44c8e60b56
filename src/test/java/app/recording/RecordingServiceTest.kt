/*
 * Runs the recording service under Robolectric with shadows for media projection and playback
 * capture, either started from Home's UI or built directly with a consent result. The settings
 * store, the recording state, the message bus and the capture settings are process-wide, so setup
 * and teardown put them back to a fresh app's values. Robolectric only records service starts, so
 * each command is handed to the running service by calling onStartCommand directly. The refusal
 * tests check three things: the service stopped itself, it posted its message to the bus, and no
 * project was saved.
 */
package app.recording

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.capture.encoder.MessageBus
import app.editor.ProjectStore
import app.settings.RecordingSettingsStore
import com.lordavio.gamescreenrecorderpro.MainActivity
import com.lordavio.gamescreenrecorderpro.R
import com.lordavio.gamescreenrecorderpro.recording.RecordingMode
import com.lordavio.gamescreenrecorderpro.recording.RecordingSettings
import com.lordavio.gamescreenrecorderpro.recording.RecordingState
import com.lordavio.gamescreenrecorderpro.recording.RecordingStateStore
import com.lordavio.gamescreenrecorderpro.recording.SettingsState
import com.lordavio.gamescreenrecorderpro.service.RecordingService
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.time.YearMonth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import stubs.robolectric.ShadowMediaProjection
import stubs.robolectric.ShadowPlaybackCapture
import app.testing.Users

/** The recording service under a stand-in screen capture: started from Home's record button, paused, resumed, stopped; the start refusals. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp-xxhdpi", shadows = [ShadowMediaProjection::class, ShadowPlaybackCapture::class])
class RecordingServiceTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app: Application = ApplicationProvider.getApplicationContext()
    private var controller: ServiceController<RecordingService>? = null
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before
    fun setUp() {
        RecordingSettingsStore.load(app)
        // 400 MB free (blocks of 4096 bytes) unless a test says otherwise.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 100_000, 100_000)
        RecordingStateStore.update(RecordingState.Idle)
        // Drains any leftover messages, so that nextMessage returns only one sent during this
        // test.
        while (MessageBus.messages.tryReceive().isSuccess) Unit
    }

    @After
    fun tearDown() {
        scenario?.close()
        // The service is destroyed before the looper is idled, so whatever its teardown posts runs
        // now rather than in the next test.
        controller?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        // The stores are process-wide: leave them as a fresh app has them for the next test.
        RecordingSettings.settingsFlow.value = SettingsState(RecordingMode.GAME, true, false, false)
        RecordingStateStore.update(RecordingState.Idle)
        while (MessageBus.messages.tryReceive().isSuccess) Unit
    }

    private fun start(gameAudio: Boolean, mic: Boolean): RecordingService {
        // The capture settings are set before the service is built, so its first start command
        // runs with them.
        RecordingSettings.settingsFlow.value = SettingsState(RecordingMode.GAME, gameAudio, mic, false)
        // The consent result is a bundle holding a bare binder under the platform's media
        // projection extra key.
        val consent = Intent().putExtras(Bundle().apply { putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", Binder()) })
        val intent = Intent(app, RecordingService::class.java).setAction(RecordingService.ACTION_START)
            .putExtra("result_code", Activity.RESULT_OK).putExtra("result_data", consent)
        // Created, then started with flags 0 and start id 1; later commands use id 2.
        controller = Robolectric.buildService(RecordingService::class.java, intent).create().startCommand(0, 1)
        return controller!!.get()
    }

    private fun send(service: RecordingService, action: String) {
        service.onStartCommand(Intent(app, RecordingService::class.java).setAction(action), 0, 2)
    }

    /**
     * Checks every 20 ms, idling the main looper in between; after 20 seconds it throws an
     * IllegalStateException naming the wait and the current recording state.
     */
    private fun awaitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what (state ${RecordingStateStore.state.value})" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun nextMessage(): Any? = MessageBus.messages.tryReceive().getOrNull()

    /**
     * The click makes the app start the service with an intent that Robolectric only records; that
     * intent is taken and handed to the running service, and the test then waits for the status
     * text.
     */
    private fun tapAndDeliver(service: RecordingService, label: String, status: String) {
        rule.onNodeWithContentDescription(label).performClick()
        service.onStartCommand(shadowOf(app).nextStartedService, 0, 2)
        awaitUntil(status) { rule.onAllNodesWithText(status).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun recordFromHome_pauseResumeStop_leavesAListedProjectWithItsLayers() {
        Users.pastOnboardingOnTheFreePlan(app)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.onAllNodes(isToggleable())[1].performClick() // microphone on (game audio is on)
        rule.onNodeWithContentDescription("Start recording").performClick()
        // The user accepts the screen-capture consent the app asked for.
        val consent = Intent().putExtras(Bundle().apply { putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", Binder()) })
        // The app asked for consent by starting an activity for a result; receiveResult answers
        // that exact request with RESULT_OK and the consent data.
        scenario!!.onActivity { shadowOf(it).receiveResult(shadowOf(it).nextStartedActivityForResult.intent, Activity.RESULT_OK, consent) }
        // After consent, the app's start of the service is only recorded, so its intent is used
        // here to build and start the service.
        controller = Robolectric.buildService(RecordingService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        val service = controller!!.get()
        awaitUntil("Recording…") { rule.onAllNodesWithText("Recording…").fetchSemanticsNodes().isNotEmpty() }
        tapAndDeliver(service, "Pause recording", "Paused")
        tapAndDeliver(service, "Resume recording", "Recording…")
        tapAndDeliver(service, "Stop recording", "Recording saved")

        val project = ProjectStore.listProjects(app).single()
        val dir = ProjectStore.getProjectDir(app, project.id)
        // Each layer file must exist and hold data, since a missing file also has length 0; the
        // layer name is the failure message.
        for (layer in listOf("screen.mp4", "game.m4a", "mic.m4a")) assertTrue(layer, File(dir, layer).length() > 0)
        assertTrue(File(dir, "project.json").exists())
        assertEquals("mic.m4a", project.layers.micAudio)
        assertTrue(shadowOf(service).isStoppedBySelf)
        rule.onNodeWithText("Projects").performClick()
        // Projects shows the creation time in this pattern and the default locale, so this exact
        // string proves the project is listed.
        val listed = SimpleDateFormat("d MMM yyyy, HH:mm", Locale.getDefault()).format(Date(project.createdAt))
        awaitUntil("listed") { rule.onAllNodesWithText(listed).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun lowStorage_refusesToStart() {
        // 1,000 blocks of 4096 bytes is about 4 MB, against the 400 MB registered for the other
        // tests.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000, 1_000, 1_000)
        val service = start(gameAudio = false, mic = false)
        awaitUntil("refusal") { shadowOf(service).isStoppedBySelf }
        assertEquals(app.getString(R.string.error_storage_low), nextMessage())
        assertEquals(RecordingState.Idle, RecordingStateStore.state.value)
        assertTrue(ProjectStore.listProjects(app).isEmpty())
    }

    @Test
    fun revokedAudioPermission_refusesToStart() {
        // Game audio is requested while the audio permission is denied, so the refusal comes from
        // the permission and not the budget.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        val service = start(gameAudio = true, mic = false)
        awaitUntil("refusal") { shadowOf(service).isStoppedBySelf }
        assertEquals(app.getString(R.string.toast_audio_permission_revoked), nextMessage())
        assertTrue(ProjectStore.listProjects(app).isEmpty())
    }

    @Test
    fun usedUpFreeBudget_refusesToStart() {
        // 30 × 60,000 = 1,800,000 ms, that is 30 minutes, already used in the current month; the
        // expected message is formatted with 30.
        app.getSharedPreferences("free_plan", Context.MODE_PRIVATE).edit()
            .putString("usage_period", YearMonth.now().toString()).putLong("used_millis", 30 * 60_000L).commit()
        val service = start(gameAudio = false, mic = false)
        awaitUntil("refusal") { shadowOf(service).isStoppedBySelf }
        assertEquals(app.getString(R.string.toast_budget_exhausted, 30L), nextMessage())
        // Besides the bus message, the refusal posts a notification under the service's budget id.
        assertNotNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(RecordingService.BUDGET_NOTIFICATION_ID))
        assertTrue(ProjectStore.listProjects(app).isEmpty())
    }

    @Test
    fun silentGameAudio_postsTheSilenceWarning() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val service = start(gameAudio = true, mic = false)
        awaitUntil("recording") { RecordingStateStore.state.value is RecordingState.Recording }
        // The stand-in playback capture hands over only zeros, as a game that blocks capture does.
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Waits for notification 1003 to be posted while recording goes on.
        awaitUntil("silence warning") { notifications.getNotification(1003) != null }
        // Stopped with a direct command and waited on, so capture has ended before teardown resets
        // the stores.
        send(service, RecordingService.ACTION_STOP)
        awaitUntil("stopped") { RecordingStateStore.state.value is RecordingState.Stopped }
    }
}
