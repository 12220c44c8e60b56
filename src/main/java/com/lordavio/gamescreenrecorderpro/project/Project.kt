package com.lordavio.gamescreenrecorderpro.project

import kotlinx.serialization.Serializable

@Serializable
data class Project(
    val id: String,
    val name: String,
    val createdAt: Long,
    val durationMs: Long,
    val width: Int,
    val height: Int,
    val layers: ProjectLayers,
    val edit: ProjectEdit = ProjectEdit(),
    val exportedAt: Long? = null,
    /** Last save of the project; the Projects list shows the newest first. */
    val lastModified: Long = createdAt,
) {
    /**
     * These flags check only whether each layer is non-null. Edit settings are ignored, so muted
     * audio still counts.
     */
    val hasFacecam get() = layers.facecamVideo != null
    val hasGameAudio get() = layers.gameAudio != null
    val hasMic get() = layers.micAudio != null
}
