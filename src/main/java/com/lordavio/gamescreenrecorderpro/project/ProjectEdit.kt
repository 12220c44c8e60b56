/*
 * Serializable per-project audio mix and facecam settings; muting overrides a gain without losing
 * it.
 */
package com.lordavio.gamescreenrecorderpro.project

import kotlinx.serialization.Serializable

@Serializable
data class ProjectEdit(
    val gameGain: Float = 1f,
    val micGain: Float = 1f,
    val gameMuted: Boolean = false,
    val micMuted: Boolean = false,
    val facecam: FacecamLayout = FacecamLayout(),
) {
    /**
     * Muted yields 0 but keeps gameGain, so unmuting restores it.
     */
    fun effectiveGameGain() = if (gameMuted) 0f else gameGain
    fun effectiveMicGain() = if (micMuted) 0f else micGain
}
