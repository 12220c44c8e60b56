/*
 * Covers editor and project-list rules against ProjectStore on the Robolectric file system: gain
 * and facecam clamping, list pruning and deletion, saving on leaving the editor, a missing
 * project, and preview frames. Tests save manifests and layer files through ProjectStore and
 * create an EditorViewModel or ProjectsViewModel. They start work either by invoking action
 * objects or by launching coroutine blocks in viewModelScope, then poll the state flows with
 * waitFor. Preview frames come from ShadowMediaMetadataRetriever entries keyed by the screen
 * layer's absolute path.
 */
package app.editor

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import app.ui.bridge.ActionDispatcher
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import app.gallery.ProjectActionCallback
import com.lordavio.gamescreenrecorderpro.project.FacecamLayout
import com.lordavio.gamescreenrecorderpro.project.Project
import com.lordavio.gamescreenrecorderpro.project.ProjectEdit
import com.lordavio.gamescreenrecorderpro.project.ProjectLayers
import java.io.File
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProjectRulesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Saves a 5 s, 1280x720 project whose title is its id and whose lastModified equals at. Its
     * screen layer has the given byte count, so folder sizes differ.
     */
    private fun project(id: String, at: Long, bytes: Int): Project {
        val p = Project(id, id, at, 5_000, 1280, 720, ProjectLayers(screenVideo = "screen.mp4"), lastModified = at)
        ProjectStore.saveProject(app, p)
        File(ProjectStore.getProjectDir(app, id), "screen.mp4").writeBytes(ByteArray(bytes))
        return p
    }

    /**
     * Polls for up to 5 s of wall time. Each round, idleFor advances the main looper's clock by 10
     * ms, so delayed tasks run as well as posted ones.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    @Test
    fun editsClampAndMutedGainsAreZero() {
        val edit = ProjectEdit(gameGain = 0.8f, micGain = 1.5f, gameMuted = true)
        // Muting wins over the stored gain, so 0.8 becomes 0, while an unmuted mic keeps 1.5.
        assertEquals(0f, edit.effectiveGameGain())
        assertEquals(1.5f, edit.effectiveMicGain())
        // The requested diameter of 0.9 is limited to 0.6.
        assertEquals(0.6f, FacecamSizeEdit(0.9f).invoke(edit).facecam.diameter)
        assertFalse(FacecamToggleEdit(false).invoke(edit).facecam.visible)
        // Offsets add and clamp to 0..1: 0.9 + 0.5 = 1.4 becomes 1, and 0.2 − 0.5 = −0.3 becomes
        // 0.
        val moved = FacecamOffsetEdit(0.5f, -0.5f).invoke(ProjectEdit(facecam = FacecamLayout(centerX = 0.9f, centerY = 0.2f)))
        assertEquals(1f, moved.facecam.centerX)
        assertEquals(0f, moved.facecam.centerY)
    }

    @Test
    fun listPrunesIncompleteFoldersAndDeleteAndCleanupFreeSpace() {
        project("prj_old", 1_000, 100)
        val newest = project("prj_new", 2_000, 300)
        // A folder with a layer but no project.json, which loading the list is expected to delete.
        File(ProjectStore.getProjectDir(app, "prj_partial"), "screen.mp4").writeBytes(ByteArray(10))
        // The folder named by lastId must survive pruning although it has no manifest.
        ProjectStore.lastId = "prj_recording"
        ProjectStore.getProjectDir(app, "prj_recording")

        val vm = ProjectsViewModel(app)
        waitFor("list") { !vm.uiState.value.isLoading }
        val state = vm.uiState.value
        // Newest first: prj_new (2,000) comes before prj_old (1,000), and neither the partial
        // folder nor the lastId folder is listed.
        assertEquals(listOf("prj_new", "prj_old"), state.items.map { it.project.id })
        assertEquals(state.items.sumOf { it.sizeBytes }, state.totalBytes)
        assertFalse(File(ProjectStore.getProjectsRoot(app), "prj_partial").exists())
        assertTrue(File(ProjectStore.getProjectsRoot(app), "prj_recording").exists())

        // an export leaves its temporary mix behind; cleanup keeps only the manifest and layers
        File(ProjectStore.getProjectDir(app, "prj_new"), "export_audio.m4a").writeBytes(ByteArray(50))
        ProjectStore.cleanupProject(app, "prj_new")
        // Only the manifest and the screen layer remain; the 50-byte mix is removed.
        assertEquals(listOf("project.json", "screen.mp4"), ProjectStore.getProjectDir(app, "prj_new").list()!!.sorted())

        // Launches the delete block for prj_new directly in the view model's scope, then checks
        // that both the list entry and the folder are gone.
        vm.viewModelScope.launch(block = DeletePendingCoroutine(vm, newest, null))
        waitFor("delete") { vm.uiState.value.items.map { it.project.id } == listOf("prj_old") }
        assertFalse(File(ProjectStore.getProjectsRoot(app), "prj_new").exists())
    }

    @Test
    fun leavingTheEditorSavesItsEdits() {
        val saved = project("prj_edit", 1_000, 10)
        val vm = EditorViewModel(app)
        // State is set directly so that onEdit has a loaded project to change.
        vm.state.value = vm.state.value.copy(project = saved, isLoading = false)
        // Sets the facecam diameter to 0.4, leaving the state dirty until a save succeeds.
        vm.onEdit(FacecamSizeEdit(0.4f))
        // a manifest that can't be written (a folder in its place) leaves the edits unsaved
        val manifest = File(ProjectStore.getProjectDir(app, "prj_edit"), "project.json")
        manifest.delete()
        // With a directory at the manifest path, writing the manifest fails.
        manifest.mkdir()
        ProjectActionCallback(vm, {}, 0).invoke()
        // Waits until the scope has no child jobs, which means the save attempt has finished.
        waitFor("failed save") { vm.viewModelScope.coroutineContext.job.children.none() }
        assertTrue(vm.state.value.isDirty)
        // The directory is empty and can be deleted, so the next save can write the file.
        manifest.delete()
        var left = false
        ProjectActionCallback(vm, { left = true }, 0).invoke()
        // The leave callback has already run when invoke returns, before the save completes.
        assertTrue(left)
        // The successful save clears isDirty, and the new diameter is found on disk.
        waitFor("save") { !vm.state.value.isDirty }
        assertEquals(0.4f, ProjectStore.loadProject(app, "prj_edit")!!.edit.facecam.diameter)
    }

    @Test
    fun anUnknownProjectIsNotFoundAndScrubbingShowsTheFramesAtThatPoint() {
        val vm = EditorViewModel(app)
        vm.viewModelScope.launch(block = LoadEditorCoroutine(vm, "prj_gone", null))
        // An id with no folder ends in notFound.
        waitFor("not found") { vm.state.value.notFound }

        val saved = project("prj_scrub", 1_000, 10)
        val dir = ProjectStore.getProjectDir(app, "prj_scrub")
        val early = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        val late = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        // Width and height give the retriever a 640x360 video. The two frames are told apart by
        // their bitmap widths, 4 and 8.
        ShadowMediaMetadataRetriever.addMetadata(File(dir, "screen.mp4").absolutePath, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640")
        ShadowMediaMetadataRetriever.addMetadata(File(dir, "screen.mp4").absolutePath, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360")
        ShadowMediaMetadataRetriever.addFrame(File(dir, "screen.mp4").absolutePath, 2_500_000L, early)
        ShadowMediaMetadataRetriever.addFrame(File(dir, "screen.mp4").absolutePath, 5_000_000L, late)
        val editor = EditorViewModel(app)
        editor.viewModelScope.launch(block = LoadEditorCoroutine(editor, saved.id, null))
        waitFor("load") { editor.state.value.project != null }
        // the opening frame is the middle of the 5 s project; the position stays within the project; the end shows the last frame
        assertEquals(early.width, editor.state.value.screenFrame!!.width)
        // A fraction of 1.4 is clamped to 1.
        ActionDispatcher(1, editor, EditorViewModel::class.java, "setPreviewPosition", "setPreviewPosition(F)V", 0, 0, 6).invoke(1.4f)
        assertEquals(1f, editor.state.value.previewFraction)
        ActionDispatcher(1, editor, EditorViewModel::class.java, "setPreviewPosition", "setPreviewPosition(F)V", 0, 0, 6).invoke(1f)
        // Fraction 1 of the 5,000 ms project maps to 5,000,000 µs, the time of the late frame.
        waitFor("frame") { editor.state.value.screenFrame!!.width == late.width }
    }
}
