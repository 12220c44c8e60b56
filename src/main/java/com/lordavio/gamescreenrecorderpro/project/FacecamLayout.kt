/*
 * Serializable placement of the facecam overlay in normalised coordinates, with a method returning
 * a copy that pulls every value into range.
 */
package com.lordavio.gamescreenrecorderpro.project

import kotlinx.serialization.Serializable

@Serializable
data class FacecamLayout(
    /** Normalised 0..1. */
    val centerX: Float = 0.82f,
    val centerY: Float = 0.14f,
    val diameter: Float = 0.28f,
    val visible: Boolean = true,
) {
    /**
     * Diameter 0.9 clamps to 0.60; visible is kept unchanged.
     */
    fun clamped() = copy(
        centerX = centerX.coerceIn(0f, 1f),
        centerY = centerY.coerceIn(0f, 1f),
        diameter = diameter.coerceIn(MIN_DIAMETER, MAX_DIAMETER),
    )

    companion object {
        const val MIN_DIAMETER = 0.10f
        const val MAX_DIAMETER = 0.60f
    }
}
