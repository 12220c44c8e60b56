/*
 * Exposes the store's settings flow directly and derives isRecording from RecordingStateStore.
 * isRecording starts false and, with SharingStarted.Eagerly, follows that store while
 * viewModelScope lives. Capture-mode changes go through the shared flow and then to preferences.
 * The first instance triggers the store's load, and later instances reuse what is already
 * published.
 */
package app.settings

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.lordavio.gamescreenrecorderpro.recording.RecordingMode
import com.lordavio.gamescreenrecorderpro.recording.RecordingSettings as CaptureOptions
import com.lordavio.gamescreenrecorderpro.recording.RecordingState
import com.lordavio.gamescreenrecorderpro.recording.RecordingStateStore
import com.lordavio.gamescreenrecorderpro.recording.SettingsState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import language.AppLanguage

/** Home's capture options and the Settings screen: the one settings store, the app language and the restart it asks for. */
class SettingsViewModel(application: Application) : AndroidViewModel(application) {
    init {
        if (!RecordingSettingsStore.loaded) RecordingSettingsStore.load(application)
    }

    /** The video and facecam options. */
    @JvmField
    val preferences: StateFlow<RecordingSettings> = RecordingSettingsStore.settings

    /** True while a recording runs (or is paused): the settings rows are locked then. */
    @JvmField
    val isRecording: StateFlow<Boolean> = RecordingStateStore.state
        .map { it is RecordingState.Recording || it is RecordingState.Paused }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Read once at construction; it is not re-read from storage.
     */
    @JvmField
    val languageCode = MutableStateFlow<String>(AppLanguage.getSavedLanguage(application))

    /** Set when the language changed; the screen then recreates the activity and clears it. */
    @JvmField
    val localeChanged = MutableStateFlow(false)

    /**
     * Returns the Application, which outlives any screen, for work such as
     * RecordingSettingsWriteJob.
     */
    fun currentContext(): Context = getApplication()

    fun updateCaptureSettings(state: SettingsState) {
        // This only persists the state. A caller that wants the change shown also publishes it to
        // the capture flow, as setMode does.
        RecordingSettingsStore.saveCapture(getApplication(), state)
    }

    fun setMode(mode: RecordingMode) {
        // Publish first, then persist the value just published, so what is saved matches what
        // screens show.
        CaptureOptions.settingsFlow.value = CaptureOptions.settingsFlow.value.withMode(mode)
        updateCaptureSettings(CaptureOptions.settingsFlow.value)
    }
}
