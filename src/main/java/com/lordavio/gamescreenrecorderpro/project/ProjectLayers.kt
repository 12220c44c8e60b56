package com.lordavio.gamescreenrecorderpro.project

import kotlinx.serialization.Serializable

/**
 * Capas en bruto de un proyecto: vídeo de pantalla, vídeo de cámara,
 * audio del juego y audio del micrófono. Cada pista es opcional.
 */
@Serializable
data class ProjectLayers(
    val screenVideo: String? = null,
    val facecamVideo: String? = null,
    val gameAudio: String? = null,
    val micAudio: String? = null
)
