/*
 * Runs MainActivity end to end under Robolectric against projects written straight to disk. Each
 * test saves a project's metadata and its layer files, opens it through the Projects tab or Home,
 * and works on it only through the UI. Audio codecs that copy their input and a content provider
 * standing in for MediaStore let an export be read back and checked sample by sample. Saving,
 * exporting and deleting are awaited by polling the compose tree while advancing the compose
 * clock.
 */
package app.editor

import android.app.Application
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import org.junit.Before
import app.testing.Windows
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import com.lordavio.gamescreenrecorderpro.MainActivity
import com.lordavio.gamescreenrecorderpro.project.Project
import com.lordavio.gamescreenrecorderpro.project.ProjectLayers
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowMediaCodec
import standin.mediastore.MediaStoreProvider
import app.testing.Users

/**
 * The Projects tab and the editor through MainActivity: open a project made from layer files in its folder, edit
 * the facecam and the audio, leave (saved), delete it; export it to the gallery and free its space.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [ShadowLayerMuxer::class, ShadowLayerExtractor::class])
class EditorJobsTest {
    /**
     * The test passes the application context to ProjectStore, writes files into the folders it
     * reports and reads back what the app stored there.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * The empty rule launches no activity of its own; start launches MainActivity, and the rule
     * then finds that activity's compose content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * Stays null until start runs, so tearDown closes only an activity that was launched.
     */
    private var scenario: ActivityScenario<MainActivity>? = null

    /** A free-plan user past onboarding; the media host's codecs pass samples through. */
    @Before
    fun setUp() {
        // Stores the user state before launch, so MainActivity opens past onboarding on the free
        // plan.
        Users.pastOnboardingOnTheFreePlan(app)
        // Each codec copies its input buffer to its output, so decoding and re-encoding leave PCM
        // samples unchanged and the export's mixed values can be compared exactly.
        val copy = ShadowMediaCodec.CodecConfig(65536, 65536) { input, output -> output.put(input) }
        ShadowMediaCodec.addDecoder("audio/mp4a-latm", copy)
        ShadowMediaCodec.addEncoder("audio/mp4a-latm", copy)
        // Registering the provider under the media authority routes MediaStore queries and inserts
        // from both the app and the test to it.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
    }

    @After
    fun tearDown() {
        scenario?.close()
        // Running the main looper dry after close executes whatever the activity left posted, so
        // it does not leak into the next test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun start() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.waitForIdle()
    }

    /**
     * screen and exported default to true. The export test clears exported so the project counts
     * as not yet exported. The failure test clears screen, so the layer list still names
     * screen.mp4 while no such file is written.
     */
    private fun project(id: String, facecam: Boolean, screen: Boolean = true, exported: Boolean = true): Project {
        val layers = ProjectLayers("screen.mp4", if (facecam) "facecam.mp4" else null, "game.m4a", "mic.m4a")
        val project = Project(id, "Clip", 86_400_000L, 3_000, 320, 240, layers, exportedAt = if (exported) 1L else null)
        // The metadata is saved before the layer files are written into the folder ProjectStore
        // reports for the id.
        ProjectStore.saveProject(app, project)
        val dir = ProjectStore.getProjectDir(app, id)
        fun layer(name: String, track: LayerMedia.Track) = File(dir, name).outputStream().use { LayerMedia.write(it, listOf(track)) }
        if (screen) layer("screen.mp4", LayerMedia.video(3))
        if (facecam) layer("facecam.mp4", LayerMedia.video(3, 160, 160))
        // Game samples are 1000 and mic samples are 2000; the export test's mixing check is built
        // on these values.
        layer("game.m4a", LayerMedia.audio(3, 1000))
        layer("mic.m4a", LayerMedia.audio(3, 2000))
        return project
    }

    /** Lets the app run (frames, the main looper, the export's IO work) until [condition] holds. */
    private fun waitUntil(what: String, timeout: Long = 10_000, condition: () -> Boolean) {
        // The deadline is measured in wall-clock time. Each pass also moves the compose clock 100
        // ms, so delays and animations on that clock progress, and the 20 ms sleep gives
        // background threads real time to finish.
        val end = System.currentTimeMillis() + timeout
        while (!condition()) {
            // The failure message lists the visible text, so a timeout shows which screen the app
            // was stuck on.
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; shown: ${Windows.shown()}")
            compose.mainClock.advanceTimeBy(100)
            Thread.sleep(20)
        }
    }

    private fun waitFor(text: String, timeout: Long = 10_000) =
        waitUntil("'$text'", timeout) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /** Whether the screen shows a pixel of [color] (a preview frame filled with it). */
    private fun shows(color: Int): Boolean {
        var found = false
        // onActivity runs the block on the main thread and returns only afterwards, so found is
        // set before it is read.
        scenario!!.onActivity { activity ->
            val root = activity.window.decorView
            // The whole window is drawn into a bitmap and every pixel is compared exactly, so the
            // colour must appear unblended somewhere. That needs real drawing, which the NATIVE
            // graphics mode on the first test provides.
            val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
            val pixels = IntArray(shot.width * shot.height).also { shot.getPixels(it, 0, shot.width, 0, 0, shot.width, shot.height) }
            found = pixels.contains(color)
        }
        return found
    }

    /** A frame of the layer [file] of [id] at [timeUs], filled with [color]. */
    private fun frame(id: String, file: String, timeUs: Long, color: Int) = ShadowMediaMetadataRetriever.addScaledFrame(
        DataSource.toDataSource(File(ProjectStore.getProjectDir(app, id), file).absolutePath), timeUs, 1080, 1080,
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(color) })

    /**
     * Every node offering SetProgress is a slider, and the indexes follow screen order. With no
     * facecam layer the facecam size slider is absent, so game gain moves up to index 1.
     */
    private fun sliders() = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))

    private fun openProjects() {
        start()
        waitFor("Projects")
        compose.onNodeWithText("Projects").performClick()
        // 0:03 is the project card's duration label; once it appears, the list has loaded.
        waitFor("0:03")
    }

    private fun openEditor() {
        compose.onNodeWithText("0:03", substring = true).performClick()
        waitFor("Edit project")
        waitFor("Preview")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun editFacecamAndAudioLeaveReopenAndDelete() {
        project("prj_edit", facecam = true)
        // The frames exist only at 2.25 s, which is three quarters of the 3 s clip, so these
        // colours can appear only after scrubbing to that point.
        frame("prj_edit", "screen.mp4", 2_250_000L, 0xFF20C040.toInt())
        frame("prj_edit", "facecam.mp4", 2_250_000L, 0xFF2040C0.toInt())
        openProjects()
        openEditor()

        // scrubbing the preview (slider 0) to 3/4 of the 3 s shows 0:02 and both layers' frames at 2.25 s
        compose.onNodeWithText("0:00").assertExists()
        // Neither colour may be visible before the scrub, so finding both later proves the scrub
        // fetched new frames.
        assertFalse(shows(0xFF20C040.toInt()) || shows(0xFF2040C0.toInt()))
        sliders()[0].performSemanticsAction(SemanticsActions.SetProgress) { it(0.75f) }
        // The time label shows whole seconds, so 2.25 s reads as 0:02.
        waitFor("0:02")
        Windows.idle() // the frame fetch waits 60 ms on the main looper's clock
        // Both colours must be visible at once, so the facecam overlay is drawn without fully
        // covering the screen layer.
        waitUntil("frames at 0:02") { shows(0xFF20C040.toInt()) && shows(0xFF2040C0.toInt()) }

        // facecam size 0.4 (sliders: preview, facecam size, game gain, mic gain), game gain 1.5
        sliders()[1].performSemanticsAction(SemanticsActions.SetProgress) { it(0.4f) }
        sliders()[2].performSemanticsAction(SemanticsActions.SetProgress) { it(1.5f) }
        // The percentages are the slider values scaled by 100: 1.5 shows as 150%, and the facecam
        // size 0.4 shows as 40%.
        waitFor("150%")
        compose.onNodeWithText("40%").assertExists()

        compose.onNodeWithContentDescription("Back").performClick()
        waitFor("0:03")
        // The Back click does not wait for the save, so the test polls until the stored game gain
        // is within 0.01 of 1.5 before reading the other values.
        waitUntil("save") { kotlin.math.abs(ProjectStore.loadProject(app, "prj_edit")!!.edit.gameGain - 1.5f) < 0.01f }
        val saved = ProjectStore.loadProject(app, "prj_edit")!!
        // The facecam size slider's 0.4 is stored as the facecam diameter.
        assertEquals(0.4f, saved.edit.facecam.diameter, 0.001f)
        assertEquals(1.5f, saved.edit.gameGain, 0.001f)

        // Reopening the editor must restore both values from storage and show them again as 40%
        // and 150%.
        openEditor()
        compose.onNodeWithText("40%").assertExists()
        compose.onNodeWithText("150%").assertExists()
        compose.onNodeWithContentDescription("Back").performClick()
        waitFor("0:03")

        // The card's Delete icon opens a confirmation dialog; the project is removed only after
        // the dialog's Delete button is pressed.
        compose.onNodeWithContentDescription("Delete").performClick()
        waitFor("Delete project?")
        compose.onNodeWithText("Delete").performClick()
        // The whole project folder must be gone first, and then the list must drop the card.
        waitUntil("delete") { !File(ProjectStore.getProjectsRoot(app), "prj_edit").exists() }
        waitUntil("empty list") { compose.onAllNodesWithText("0:03", substring = true).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun exportSavesAnMp4WithMixedAudioAndOffersCleanup() {
        // an unexported project is the latest one on Home; its card opens the editor
        project("prj_export", facecam = false, exported = false)
        openProjects()
        compose.onNodeWithText("Home").performClick()
        waitFor("Continue editing")
        compose.onNodeWithText("Open").performClick()
        waitFor("Edit project")
        waitFor("Preview")
        // game at half gain, mic muted: every mixed sample is 1000 * 0.5
        sliders()[1].performSemanticsAction(SemanticsActions.SetProgress) { it(0.5f) }
        compose.onAllNodes(isToggleable())[1].performClick()

        compose.onNodeWithText("Export").performClick()
        // Export gets a 20 s limit because it encodes and writes the gallery entry in the
        // background; once it is done, the app offers to free the project's space.
        waitFor("Saved Clip.mp4 to the gallery", 20_000)
        waitFor("Free up space?")

        // Exactly one row must exist on the external_primary volume. It must be named Clip.mp4
        // after the project, with is_pending 0 so the entry was published rather than left
        // pending.
        val exported = app.contentResolver.query(MediaStore.Video.Media.getContentUri("external_primary"),
            arrayOf("_id", "_display_name", "is_pending"), null, null, null)!!.use { c ->
            assertEquals(1, c.count)
            c.moveToFirst()
            assertEquals("Clip.mp4", c.getString(1))
            assertEquals(0, c.getInt(2))
            // Appending the row's id to the collection uri addresses the exported file so it can
            // be read.
            android.content.ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external_primary"), c.getLong(0))
        }
        val tracks = app.contentResolver.openInputStream(exported)!!.use { LayerMedia.read(it) }
        // The tracks must be in the order video then AAC audio, and the video must keep 30
        // samples.
        assertEquals(listOf("video/avc", "audio/mp4a-latm"), tracks.map { it.format.getString("mime") })
        assertEquals(30, tracks[0].samples.size)
        assertEquals(setOf<Short>(500), LayerMedia.pcm(tracks[1]).toSet())
        assertNotNull(ProjectStore.loadProject(app, "prj_export")!!.exportedAt) // so no longer Home's latest unexported one

        // Choosing Delete project in the cleanup offer must remove the project's folder.
        compose.onNodeWithText("Delete project").performClick()
        waitUntil("cleanup") { !File(ProjectStore.getProjectsRoot(app), "prj_export").exists() }
        // the Projects list, seen before the export, no longer shows the deleted project
        compose.onNodeWithText("Projects").performClick()
        waitFor("No projects yet")
    }

    @Test
    fun exportWithoutTheScreenLayerShowsTheFailure() {
        // The metadata names screen.mp4 but no file is written, so the export cannot read its
        // screen layer.
        project("prj_broken", facecam = false, screen = false)
        openProjects()
        openEditor()
        compose.onNodeWithText("Export").performClick()
        waitFor("Export failed", 20_000)
        // A failed export must leave no row at all in the media provider.
        assertFalse(app.contentResolver.query(MediaStore.Video.Media.getContentUri("external_primary"), null, null, null, null)!!
            .use { it.moveToFirst() })
    }
}
