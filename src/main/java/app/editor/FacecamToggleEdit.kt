package app.editor

import com.lordavio.gamescreenrecorderpro.project.ProjectEdit

/** Shows or hides the facecam overlay. */
class FacecamToggleEdit(private val enabled: Boolean) : (ProjectEdit) -> ProjectEdit {
    /**
     * Only visible changes, so position and size are kept for when the overlay is shown again.
     */
    override fun invoke(edit: ProjectEdit): ProjectEdit =
        edit.copy(facecam = edit.facecam.copy(visible = enabled))
}
