package com.lordavio.gamescreenrecorderpro.recording

import kotlinx.coroutines.flow.MutableStateFlow

/** The recording state the service publishes and Home reads. */
object RecordingStateStore {
    @JvmField
    val state = MutableStateFlow<RecordingState>(RecordingState.Idle)

    @JvmStatic
    fun update(newState: RecordingState) {
        state.value = newState
    }
}
