/*
 * Drives an export from the Projects list end to end under Robolectric. Each test writes a project
 * manifest and its layer files in the LayerMedia form, builds a ProjectsViewModel and waits for
 * its list to load. It then triggers the export for one item and polls uiState until exportResult
 * is set and exportingId is cleared. The saved video is read back from the MediaStore provider
 * with the same LayerMedia reader the muxer wrote with, so track formats, sample counts and PCM
 * values can be checked exactly. The codecs and the provider must be registered before any view
 * model exists.
 */
package app.editor

import android.app.Application
import android.os.Looper
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import app.gallery.StateUpdateAction
import app.recording.ActionFunction
import com.lordavio.gamescreenrecorderpro.project.Project
import com.lordavio.gamescreenrecorderpro.project.ProjectEdit
import com.lordavio.gamescreenrecorderpro.project.ProjectLayers
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaCodec
import standin.mediastore.MediaStoreProvider

/** Export from the Projects list: the audio mix rules, the MediaStore entry, exportedAt, the cleanup offer, and failure. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowLayerMuxer::class, ShadowLayerExtractor::class])
class ExportRulesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Rows are inserted and queried on the "external_primary" volume, and every query below goes
     * through this URI.
     */
    private val videos = MediaStore.Video.Media.getContentUri("external_primary")

    @Before
    fun setUp() {
        // Both the decoder and the encoder copy each input buffer straight to the output. AAC
        // decoding and encoding therefore leave the 16-bit samples unchanged, and the mixed values
        // can be asserted exactly.
        val copy = ShadowMediaCodec.CodecConfig(65536, 65536) { input, output -> output.put(input) }
        ShadowMediaCodec.addDecoder("audio/mp4a-latm", copy)
        ShadowMediaCodec.addEncoder("audio/mp4a-latm", copy)
        // The provider is registered under the "media" authority so that the export's MediaStore
        // insert and these queries both reach it.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
    }

    /**
     * Drains any tasks left on the main looper after each test.
     */
    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Saves a project that starts at 1 s, runs 3 s and is 320x240, then writes its layers: 3 s of
     * video at 10 frames per second and two 3 s mono tracks whose every sample is game or mic.
     * With screen = false the screen layer is missing.
     */
    private fun project(id: String, edit: ProjectEdit, game: Short, mic: Short, screen: Boolean = true): Project {
        val project = Project(id, "Clip", 1_000, 3_000, 320, 240, ProjectLayers("screen.mp4", null, "game.m4a", "mic.m4a"), edit)
        ProjectStore.saveProject(app, project)
        val dir = ProjectStore.getProjectDir(app, id)
        if (screen) File(dir, "screen.mp4").outputStream().use { LayerMedia.write(it, listOf(LayerMedia.video(3))) }
        File(dir, "game.m4a").outputStream().use { LayerMedia.write(it, listOf(LayerMedia.audio(3, game))) }
        File(dir, "mic.m4a").outputStream().use { LayerMedia.write(it, listOf(LayerMedia.audio(3, mic))) }
        return project
    }

    /**
     * Polls for up to 20 s of wall time and idles the main looper between checks, so results
     * posted from background work are delivered. The check throws once the deadline passes.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Both waits matter. The item must be in the loaded list before the action is invoked, and a
     * non-null result alone is not enough: exportingId must also be cleared before the state is
     * read.
     */
    private fun exportFromList(vm: ProjectsViewModel, id: String): ExportResult {
        waitFor("list") { !vm.uiState.value.isLoading }
        // Invokes the list action for the item with this id; single throws if the id is missing or
        // listed twice.
        StateUpdateAction(vm, vm.uiState.value.items.single { it.project.id == id }, 0).invoke()
        waitFor("export") { vm.uiState.value.exportResult != null && vm.uiState.value.exportingId == null }
        return vm.uiState.value.exportResult!!
    }

    @Test
    fun mixesGainsIntoTheSavedVideoAndOffersToFreeTheProject() {
        // game at 0.5 and mic at 2.0 (loud enough to clip), then the same with the mic muted
        project("prj_mix", ProjectEdit(gameGain = 0.5f, micGain = 2f), game = 1000, mic = 20000)
        val vm = ProjectsViewModel(app)
        // The saved display name is the project title plus ".mp4".
        assertEquals("Clip.mp4", (exportFromList(vm, "prj_mix") as ExportSaved).displayName)

        // Takes the first video row and builds its _id-based URI, through which the file is read.
        val (uri, pending) = app.contentResolver.query(videos, arrayOf("_id", "is_pending"), null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            android.content.ContentUris.withAppendedId(videos, it.getLong(0)) to it.getInt(1)
        }
        // An is_pending value of 0 means the entry was published once the file was complete.
        assertEquals(0, pending)
        val tracks = app.contentResolver.openInputStream(uri)!!.use { LayerMedia.read(it) }
        assertEquals(listOf("video/avc", "audio/mp4a-latm"), tracks.map { it.format.getString("mime") })
        // 30 video samples are the full 3 s at 10 frames per second, so the screen layer is copied
        // whole.
        assertEquals(30, tracks[0].samples.size)
        val pcm = LayerMedia.pcm(tracks[1])
        // 3 s at 8 kHz mono gives 24,000 samples, the same length as each source layer.
        assertEquals(3 * 8000, pcm.size)
        // Worked mix: 1000 × 0.5 + 20000 × 2.0 = 500 + 40000 = 40500. That is above 32767, so
        // every sample is clipped to Short.MAX_VALUE.
        assertEquals(setOf(Short.MAX_VALUE), pcm.toSet())
        assertNotNull(ProjectStore.loadProject(app, "prj_mix")!!.exportedAt)
        // the temporary mix is gone; the offer names the project and its size
        assertFalse(File(ProjectStore.getProjectDir(app, "prj_mix"), "export_audio.m4a").exists())
        val candidate = vm.uiState.value.cleanupCandidate!!
        // The offer's size is compared with the folder size measured after the export, once the
        // temporary mix has been removed.
        assertEquals(ProjectStore.getProjectSize(app, "prj_mix"), candidate.sizeBytes)

        // Accepting the offer runs confirmCleanup on the view model.
        ActionFunction(0, vm, ProjectsViewModel::class.java, "confirmCleanup", "confirmCleanup()V", 0, 0, 7).invoke()
        // Cleanup removes the whole project folder and clears the offer.
        waitFor("cleanup") { !File(ProjectStore.getProjectsRoot(app), "prj_mix").exists() && vm.uiState.value.cleanupCandidate == null }

        // A new view model loads the list again, which now holds only prj_muted.
        project("prj_muted", ProjectEdit(gameGain = 0.5f, micMuted = true), game = 1000, mic = 20000)
        exportFromList(ProjectsViewModel(app), "prj_muted")
        // The second export is taken as the last row of the query.
        val muted = app.contentResolver.query(videos, arrayOf("_id"), null, null, null)!!.use {
            it.moveToLast(); android.content.ContentUris.withAppendedId(videos, it.getLong(0))
        }
        // With the mic muted only the game layer counts, so every sample is 1000 × 0.5 = 500.
        assertEquals(setOf<Short>(500), LayerMedia.pcm(app.contentResolver.openInputStream(muted)!!.use { LayerMedia.read(it) }[1]).toSet())
    }

    @Test
    fun aProjectWithoutItsScreenLayerFailsAndLeavesNoVideo() {
        project("prj_broken", ProjectEdit(), game = 1000, mic = 2000, screen = false)
        val vm = ProjectsViewModel(app)
        // Without screen.mp4 the export ends in ExportFailed.
        assertTrue(exportFromList(vm, "prj_broken") is ExportFailed)
        // A failed export offers no cleanup, leaves exportedAt unset and leaves no row in the
        // provider, pending or not.
        assertNull(vm.uiState.value.cleanupCandidate)
        assertNull(ProjectStore.loadProject(app, "prj_broken")!!.exportedAt)
        app.contentResolver.query(videos, null, null, null, null)!!.use { assertEquals(0, it.count) }
    }
}
