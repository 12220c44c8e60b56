/*
 * Checks ProjectStore's manifest storage on its own. Projects saved with different creation times
 * come back newest first, and a manifest that is not valid JSON is skipped by the list and loads
 * as null. A saved project loads back equal to the one written, and touchProject changes the
 * order.
 */
package app.editor

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.lordavio.gamescreenrecorderpro.project.Project
import com.lordavio.gamescreenrecorderpro.project.ProjectLayers
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProjectStoreTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun project(id: String, at: Long) =
        Project(id, id, at, 5_000, 1280, 720, ProjectLayers(screenVideo = "screen.mp4"))

    @Test
    fun listsSavedProjectsNewestFirstAndSkipsCorruptOnes() {
        ProjectStore.saveProject(app, project("prj_old", 1_000))
        ProjectStore.saveProject(app, project("prj_new", 2_000))
        File(ProjectStore.getProjectDir(app, "prj_bad"), "project.json").writeText("{not json")

        assertEquals(listOf("prj_new", "prj_old"), ProjectStore.listProjects(app).map { it.id })
        assertEquals(project("prj_old", 1_000), ProjectStore.loadProject(app, "prj_old"))
        assertNull(ProjectStore.loadProject(app, "prj_bad"))
    }

    @Test
    fun touchMovesAProjectToTheTop() {
        ProjectStore.saveProject(app, project("prj_a", 1_000))
        ProjectStore.saveProject(app, project("prj_b", 2_000))
        // prj_a was created earlier (1,000 against 2,000) yet is listed first after the touch.
        ProjectStore.touchProject(app, "prj_a")
        assertEquals("prj_a", ProjectStore.listProjects(app).first().id)
    }
}
