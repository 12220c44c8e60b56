/*
 * Exercises GalleryViewModel and VideoPlayerViewModel without the UI on API 35, with MP4
 * extraction and muxing shadowed. Each test starts from two published videos in the MediaStore
 * provider: clip_b (3 s, added at 100, owned by this app) and clip_a (5 s, added at 200, owned by
 * another package). View models are driven by calling their methods or invoking action objects,
 * then polled with waitUntil, which advances the main looper in 10 ms steps. The trim output is
 * copied to a temporary file and read back with MediaExtractorCompat to check where it starts.
 */
package app.gallery

import android.app.Activity
import android.app.Application
import android.content.ContentValues
import android.media.MediaExtractor
import android.os.Looper
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.MediaExtractorCompat
import androidx.test.core.app.ApplicationProvider
import app.recordings.GalleryUiState
import app.recordings.GalleryViewModel
import app.recordings.Recording
import app.recordings.TrimSuccess
import app.recordings.VideoPlayerUiState
import app.recordings.VideoPlayerViewModel
import com.lordavio.gamescreenrecorderpro.compose.Co
import java.io.File
import java.io.FileInputStream
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.mediastore.MediaStoreProvider

/** Gallery rules the UI test (GalleryScreenTest) does not reach: delete consent, the 500 ms minimum, the key-frame start of a trim. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class, shadows = [ShadowMp4Extractor::class, ShadowMp4Muxer::class])
class GalleryJobsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // The provider is registered before any rows are inserted.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        addVideo("clip_b.mp4", seconds = 3, dateAdded = 100, owner = app.packageName)
        addVideo("clip_a.mp4", seconds = 5, dateAdded = 200, owner = "other.app")
    }

    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Inserts the row as pending, writes a TestMp4 video of the given length, then clears
     * is_pending. owner_package_name decides whether deleting the row needs the user's consent.
     */
    private fun addVideo(name: String, seconds: Int, dateAdded: Long, owner: String) {
        val values = ContentValues().apply {
            put("_display_name", name)
            put("relative_path", "Movies/GameScreenRecorderPro/")
            put("date_added", dateAdded)
            put("owner_package_name", owner)
            put("is_pending", 1)
        }
        val uri = app.contentResolver.insert(MediaStore.Video.Media.getContentUri("external_primary"), values)!!
        app.contentResolver.openOutputStream(uri)!!.use { TestMp4.write(it, TestMp4.video(seconds), seconds * 1_000_000L) }
        app.contentResolver.update(uri, ContentValues().apply { put("is_pending", 0) }, null, null)
    }

    /**
     * Runs up to 600 rounds, each advancing the main looper by 10 ms and sleeping 5 ms of wall
     * time, and throws AssertionError if the condition never holds.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (condition()) return
            Thread.sleep(5)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * uiState values are cast to their concrete types, so a different type fails the test with a
     * ClassCastException.
     */
    private fun GalleryViewModel.state() = uiState.value as GalleryUiState
    private fun GalleryViewModel.recordings() = state().recordings.map { it as Recording }
    private fun VideoPlayerViewModel.state() = uiState.value as VideoPlayerUiState

    private fun loadedGallery() = GalleryViewModel(app).also { vm -> waitUntil("recordings") { !vm.state().isLoading } }

    /**
     * Starts the screen's load for this recording's id in the view model's scope and waits until
     * videoUri is set.
     */
    private fun loadedPlayer(recording: Recording) = VideoPlayerViewModel(app).also { vm ->
        Co.launch(vm.viewModelScope, null, ScreenViewCoroutine(vm, recording.id, null), 3)
        waitUntil("video") { vm.state().videoUri != null }
    }

    /**
     * Sets the range in milliseconds, invokes the apply action and waits until isTrimming is false
     * again.
     */
    private fun trim(vm: VideoPlayerViewModel, startMs: Long, endMs: Long) {
        vm.updateTrimRange(startMs, endMs)
        VideoStateAction(vm, 2).invoke()
        waitUntil("trim") { !vm.state().isTrimming }
    }

    /**
     * Records each consent request instead of launching a system dialog, so the test can see that
     * one was made.
     */
    private class RecordingLauncher : ActivityResultLauncher<IntentSenderRequest>() {
        val launched = mutableListOf<IntentSenderRequest>()
        override fun launch(input: IntentSenderRequest, options: ActivityOptionsCompat?) {
            launched += input
        }
        override fun unregister() {}
        override val contract: ActivityResultContract<IntentSenderRequest, *> = ActivityResultContracts.StartIntentSenderForResult()
    }

    @Test
    fun deletingAnotherAppsRecordingAsksForConsent() {
        val gallery = loadedGallery()
        // Index 0 is clip_a, the newest recording and the one owned by another package.
        gallery.requestDelete(gallery.recordings()[0])
        val launcher = RecordingLauncher()
        gallery.confirmDelete(launcher)
        waitUntil("consent request") { launcher.launched.isNotEmpty() }
        // Nothing is deleted while consent is pending.
        assertEquals(2, gallery.recordings().size)
        // The provider approves the pending request before the result is reported.
        MediaStoreProvider.approveDeleteRequest()
        gallery.onDeleteConsentResult(Activity.RESULT_OK)
        waitUntil("list without clip_a") { gallery.recordings().map { it.displayName } == listOf("clip_b.mp4") }
    }

    @Test
    fun trimShorterThan500MsIsRefused() {
        val playerVm = loadedPlayer(loadedGallery().recordings()[1])
        // 1,000 to 1,400 ms spans 400 ms, which is below the 500 ms minimum.
        playerVm.updateTrimRange(1000L, 1400L)
        VideoStateAction(playerVm, 2).invoke()
        // The trim is refused without starting: right after the call the state is not trimming and
        // no result is set.
        assertFalse(playerVm.state().isTrimming)
        assertEquals(null, playerVm.state().trimResult)
    }

    @Test
    fun trimStartMovesBackToTheKeyFrame() {
        // clip_a is 5 s long with key frames at whole seconds.
        val playerVm = loadedPlayer(loadedGallery().recordings()[0])
        trim(playerVm, 1700L, 3000L)
        val result = playerVm.state().trimResult as TrimSuccess
        val copy = File.createTempFile("trimmed", ".mp4")
        // The result is copied to a plain file so that MediaExtractorCompat can open it by path.
        app.contentResolver.openFileDescriptor(result.uri, "r")!!.use { copy.writeBytes(FileInputStream(it.fileDescriptor).readBytes()) }
        val out = MediaExtractorCompat(app).apply { setDataSource(copy.path) }
        out.selectTrack(0)
        // key frames are at whole seconds: a start of 1.7 s becomes 1.0 s, so the output opens on a key frame, 2.1 s long
        assertEquals(0L, out.sampleTime)
        assertEquals(MediaExtractor.SAMPLE_FLAG_SYNC, out.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC)
        // 2,100 ms is 21 frames at 10 per second, from 1.0 s to 3.0 s inclusive.
        assertEquals(2100L, loadedGallery().recordings().single { it.displayName == "clip_a_trimmed.mp4" }.durationMs)
    }
}
