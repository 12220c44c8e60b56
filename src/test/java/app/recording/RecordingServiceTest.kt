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
import androidx.test.core.app.ApplicationProvider
import app.capture.encoder.MessageBus
import app.editor.ProjectStore
import app.settings.RecordingSettingsStore
import com.lordavio.gamescreenrecorderpro.R
import com.lordavio.gamescreenrecorderpro.recording.RecordingMode
import com.lordavio.gamescreenrecorderpro.recording.RecordingSettings
import com.lordavio.gamescreenrecorderpro.recording.RecordingState
import com.lordavio.gamescreenrecorderpro.recording.RecordingStateStore
import com.lordavio.gamescreenrecorderpro.recording.SettingsState
import com.lordavio.gamescreenrecorderpro.service.RecordingService
import java.io.File
import java.time.YearMonth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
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

/** The recording service under a stand-in screen capture: start, pause, resume, stop, and the start refusals. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], shadows = [ShadowMediaProjection::class, ShadowPlaybackCapture::class])
class RecordingServiceTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private var controller: ServiceController<RecordingService>? = null

    @Before
    fun setUp() {
        RecordingSettingsStore.load(app)
        // 400 MB free (blocks of 4096 bytes) unless a test says otherwise.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 100_000, 100_000)
        RecordingStateStore.update(RecordingState.Idle)
        while (MessageBus.messages.tryReceive().isSuccess) Unit
    }

    @After
    fun tearDown() {
        controller?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        // The stores are process-wide: leave them as a fresh app has them for the next test.
        RecordingSettings.settingsFlow.value = SettingsState(RecordingMode.GAME, true, false, false)
        RecordingStateStore.update(RecordingState.Idle)
        while (MessageBus.messages.tryReceive().isSuccess) Unit
    }

    private fun start(gameAudio: Boolean, mic: Boolean): RecordingService {
        RecordingSettings.settingsFlow.value = SettingsState(RecordingMode.GAME, gameAudio, mic, false)
        val consent = Intent().putExtras(Bundle().apply { putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", Binder()) })
        val intent = Intent(app, RecordingService::class.java).setAction(RecordingService.ACTION_START)
            .putExtra("result_code", Activity.RESULT_OK).putExtra("result_data", consent)
        controller = Robolectric.buildService(RecordingService::class.java, intent).create().startCommand(0, 1)
        return controller!!.get()
    }

    private fun send(service: RecordingService, action: String) {
        service.onStartCommand(Intent(app, RecordingService::class.java).setAction(action), 0, 2)
    }

    private fun awaitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what (state ${RecordingStateStore.state.value})" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun nextMessage(): Any? = MessageBus.messages.tryReceive().getOrNull()

    @Test
    fun recordPauseResumeStop_leavesAListedProjectWithItsLayers() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val service = start(gameAudio = true, mic = true)
        awaitUntil("recording") { RecordingStateStore.state.value is RecordingState.Recording }
        Thread.sleep(300)
        send(service, RecordingService.ACTION_PAUSE)
        awaitUntil("paused") { RecordingStateStore.state.value is RecordingState.Paused }
        send(service, RecordingService.ACTION_RESUME)
        awaitUntil("resumed") { RecordingStateStore.state.value is RecordingState.Recording }
        Thread.sleep(300)
        send(service, RecordingService.ACTION_STOP)
        awaitUntil("stopped") { RecordingStateStore.state.value is RecordingState.Stopped }

        val id = (RecordingStateStore.state.value as RecordingState.Stopped).projectId!!
        val dir = ProjectStore.getProjectDir(app, id)
        assertTrue(File(dir, "screen.mp4").length() > 0)
        assertTrue(File(dir, "mic.m4a").length() > 0)
        assertTrue(File(dir, "game.m4a").length() > 0)
        assertTrue(File(dir, "project.json").exists())
        val project = ProjectStore.listProjects(app).single { it.id == id }
        assertEquals("mic.m4a", project.layers.micAudio)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun lowStorage_refusesToStart() {
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000, 1_000, 1_000)
        val service = start(gameAudio = false, mic = false)
        awaitUntil("refusal") { shadowOf(service).isStoppedBySelf }
        assertEquals(app.getString(R.string.error_storage_low), nextMessage())
        assertEquals(RecordingState.Idle, RecordingStateStore.state.value)
        assertTrue(ProjectStore.listProjects(app).isEmpty())
    }

    @Test
    fun revokedAudioPermission_refusesToStart() {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        val service = start(gameAudio = true, mic = false)
        awaitUntil("refusal") { shadowOf(service).isStoppedBySelf }
        assertEquals(app.getString(R.string.toast_audio_permission_revoked), nextMessage())
        assertTrue(ProjectStore.listProjects(app).isEmpty())
    }

    @Test
    fun usedUpFreeBudget_refusesToStart() {
        app.getSharedPreferences("free_plan", Context.MODE_PRIVATE).edit()
            .putString("usage_period", YearMonth.now().toString()).putLong("used_millis", 30 * 60_000L).commit()
        val service = start(gameAudio = false, mic = false)
        awaitUntil("refusal") { shadowOf(service).isStoppedBySelf }
        assertEquals(app.getString(R.string.toast_budget_exhausted, 30L), nextMessage())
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
        awaitUntil("silence warning") { notifications.getNotification(1003) != null }
        send(service, RecordingService.ACTION_STOP)
        awaitUntil("stopped") { RecordingStateStore.state.value is RecordingState.Stopped }
    }
}
