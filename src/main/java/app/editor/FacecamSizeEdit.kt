package app.editor

import com.lordavio.gamescreenrecorderpro.project.ProjectEdit

/** Sets the facecam bubble size, then clamps the layout. */
class FacecamSizeEdit(private val size: Float) : (ProjectEdit) -> ProjectEdit {
    /**
     * The size is applied before clamped(), so the layout is fitted to the new size.
     */
    override fun invoke(edit: ProjectEdit): ProjectEdit =
        edit.copy(facecam = edit.facecam.copy(diameter = size).clamped())
}
