/*
 * Shifts the facecam centre by a fixed dx, dy, keeping each coordinate within 0..1.
 */
package app.editor

import com.lordavio.gamescreenrecorderpro.project.ProjectEdit

/** Nudges the facecam bubble centre, clamped to the frame. */
class FacecamOffsetEdit(private val dx: Float, private val dy: Float) :
    (ProjectEdit) -> ProjectEdit {
    override fun invoke(edit: ProjectEdit): ProjectEdit {
        val f = edit.facecam
        // For example, centerX 0.9 plus dx 0.2 gives 1.1, which is clamped to 1.
        return edit.copy(
            facecam = f.copy(
                centerX = (f.centerX + dx).coerceIn(0f, 1f),
                centerY = (f.centerY + dy).coerceIn(0f, 1f),
            ),
        )
    }
}
