package app.editor

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import com.lordavio.gamescreenrecorderpro.project.Project
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * Filesystem layout under [context.filesDir]/projects:
 *
 *   projects/<projectId>/
 *     project.json       — manifest (Project data class)
 */
object ProjectStore {

    private const val PROJECTS_DIR = "projects"
    private const val PROJECT_ID_PREFIX = "prj_"

    @JvmField
    val json = Json { ignoreUnknownKeys = true }

    /** Id of the project being recorded now; its folder has no project.json yet and is not pruned. */
    @JvmField
    var lastId: String? = null

    /**
     * Creates the projects root on first access, so callers never receive a directory that does
     * not exist yet.
     */
    @JvmStatic
    fun getProjectsRoot(context: Context): File {
        val dir = File(context.filesDir, PROJECTS_DIR)
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    /**
     * Creates the directory if it is absent, so even a lookup of an unknown id leaves an empty
     * folder under projects.
     */
    @JvmStatic
    fun getProjectDir(context: Context, id: String): File =
        File(getProjectsRoot(context), id).apply {
            if (!exists()) mkdirs()
        }

    /**
     * Second resolution: two ids created within the same second are equal. Locale.US keeps the
     * digits ASCII whatever the device locale is.
     */
    @JvmStatic
    fun newProjectId(): String {
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        return PROJECT_ID_PREFIX + stamp
    }

    /**
     * Returns null when the manifest is missing, unreadable or does not parse. Failures are
     * logged, never thrown.
     */
    @JvmStatic
    fun loadProject(context: Context, id: String): Project? {
        val file = File(getProjectDir(context, id), "project.json")
        if (!file.exists()) return null
        return try {
            json.decodeFromString<Project>(file.readText())
        } catch (e: SerializationException) {
            android.util.Log.e("ProjectStore", "corrupt manifest for $id", e)
            null
        } catch (e: Exception) {
            android.util.Log.e("ProjectStore", "failed to read manifest for $id", e)
            null
        }
    }

    /**
     * Returns false when the manifest could not be written; the failure is logged.
     */
    @JvmStatic
    fun saveProject(context: ContextWrapper, project: Project): Boolean {
        val file = File(getProjectDir(context, project.id), "project.json")
        return try {
            file.writeText(json.encodeToString(project))
            true
        } catch (e: Exception) {
            android.util.Log.e("ProjectStore", "failed to write manifest for ${project.id}", e)
            false
        }
    }

    @JvmStatic
    fun listProjects(context: Context): List<Project> {
        val root = getProjectsRoot(context)
        // Folders without a loadable manifest are dropped, and the newest lastModified comes
        // first. A null listFiles gives an empty list.
        return root.listFiles { f -> f.isDirectory }?.mapNotNull { loadProject(context, it.name) }
            ?.sortedByDescending { it.lastModified }
            ?: emptyList()
    }

    /**
     * Returns false when nothing exists for id; otherwise it returns the result of
     * deleteRecursively.
     */
    @JvmStatic
    fun deleteProject(context: ContextWrapper, id: String): Boolean {
        val dir = File(getProjectsRoot(context), id)
        return if (dir.exists()) dir.deleteRecursively() else false
    }

    /** Update a project's [lastModified] to now. */
    @JvmStatic
    fun touchProject(context: Application, id: String) {
        // Does nothing when the manifest cannot be loaded.
        val project = loadProject(context, id) ?: return
        saveProject(context, project.copy(lastModified = System.currentTimeMillis()))
    }

    /**
     * After an export: deletes what the project folder holds besides project.json and its layers
     * (export leftovers), so the size offered for freeing is that of the project itself.
     */
    @JvmStatic
    fun cleanupProject(context: Context, id: String) {
        val project = loadProject(context, id) ?: return
        val keep = listOfNotNull("project.json", project.layers.screenVideo, project.layers.facecamVideo,
            project.layers.gameAudio, project.layers.micAudio)
        File(getProjectsRoot(context), id).listFiles()?.filter { it.name !in keep }?.forEach { it.deleteRecursively() }
    }

    /** Calculate the size of the project directory. */
    @JvmStatic
    fun getProjectSize(context: Context, id: String): Long {
        // Does not create the directory, so a missing project counts as 0 bytes.
        val dir = File(getProjectsRoot(context), id)
        return dir.walk().filter { it.isFile }.sumOf { it.length() }
    }
}
