package com.lordavio.gamescreenrecorderpro.recording

/** What the recorder is doing, as Home shows it. */
sealed class RecordingState {
    object Idle : RecordingState()
    data class Recording(@JvmField val startTime: Long) : RecordingState()
    data class Paused(@JvmField val startTime: Long) : RecordingState()
    data class Stopped(@JvmField val projectId: String?) : RecordingState()
    data class Error(@JvmField val message: String) : RecordingState()
}
