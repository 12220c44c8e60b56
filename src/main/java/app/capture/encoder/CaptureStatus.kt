/*
 * Holds the record button's current transition as one of three marker objects in a StateFlow that
 * starts at IdleCapture.
 */
package app.capture.encoder

import kotlinx.coroutines.flow.MutableStateFlow

// The record button's transient start/stop status (RecordToggleAction: a tap while starting or stopping forces Idle).
object IdleCapture
object StartingCapture
object StoppingCapture

object CaptureStatusHolder {
    /**
     * Typed Any, so the markers are compared by identity.
     */
    @JvmField val statusFlow = MutableStateFlow<Any>(IdleCapture)
}
