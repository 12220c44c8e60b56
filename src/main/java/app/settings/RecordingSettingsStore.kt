/*
 * load reads every saved key, falling back to defaults or to current values. It then publishes in
 * order: settings, the capture options flow, then the facecam config. It sets loaded last. save
 * and saveCapture only write preferences, and update only changes the in-memory flow, so
 * persisting and publishing are separate calls.
 */
package app.settings

import android.content.Context
import android.content.SharedPreferences
import app.capture.encoder.FacecamConfig
import app.capture.encoder.FacecamSettings
import com.lordavio.gamescreenrecorderpro.recording.RecordingSettings as CaptureOptions
import com.lordavio.gamescreenrecorderpro.recording.SettingsState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The one settings store: the Settings screen's video/facecam options ([settings]) and Home's capture options
 * (com.lordavio.gamescreenrecorderpro.recording.RecordingSettings), kept in preferences `recording_settings`.
 * [load] publishes what was saved, also to the facecam store (FacecamSettings) that the recorder reads.
 */
object RecordingSettingsStore {
    @JvmField
    val settings = MutableStateFlow(RecordingSettings())

    /**
     * This is set only after every value from load is published. Volatile makes a write on one
     * thread visible to the check in SettingsViewModel.
     */
    @JvmField
    @Volatile
    var loaded = false

    @JvmStatic
    fun update(updated: RecordingSettings) {
        settings.value = updated
    }

    /**
     * The application context gives the same preferences file from any Context, without holding on
     * to a screen.
     */
    private fun prefs(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences("recording_settings", Context.MODE_PRIVATE)

    /**
     * A missing key, or a stored name that matches no constant, gives the default; for resolution,
     * a stored P2160 reads back as P720.
     */
    private inline fun <reified E : Enum<E>> SharedPreferences.enum(key: String, default: E): E =
        getString(key, null)?.let { name -> enumValues<E>().firstOrNull { it.name == name } } ?: default

    @JvmStatic
    fun load(context: Context) {
        val p = prefs(context)
        val d = RecordingSettings()
        val loadedSettings = RecordingSettings(
            p.enum("resolution", d.resolution), p.enum("frame_rate", d.frameRate), p.enum("video_bitrate", d.videoBitrate),
            p.enum("orientation", d.orientation), p.enum("facecam_size", d.facecamSize), p.enum("facecam_position", d.facecamPosition),
        )
        settings.value = loadedSettings
        val capture = CaptureOptions.settingsFlow.value
        // Capture keys fall back to what the flow already holds, not to fixed defaults.
        val facecam = p.getBoolean("facecam", capture.facecam)
        CaptureOptions.settingsFlow.value = SettingsState(
            p.enum("mode", capture.mode), p.getBoolean("game_audio", capture.gameAudio), p.getBoolean("mic", capture.mic), facecam,
        )
        // Combines the Settings screen's bubble with the capture facecam switch: BOTTOM_RIGHT and
        // MEDIUM give x 0.95, y 0.95 and scale 0.2.
        FacecamSettings.setConfig(
            FacecamConfig(loadedSettings.facecamPosition.x, loadedSettings.facecamPosition.y, loadedSettings.facecamSize.scale, facecam)
        )
        loaded = true
    }

    @JvmStatic
    fun save(context: Context, saved: RecordingSettings) {
        // apply updates the in-memory preferences at once and writes to disk in the background;
        // the settings flow is not changed here.
        prefs(context).edit()
            .putString("resolution", saved.resolution.name).putString("frame_rate", saved.frameRate.name)
            .putString("video_bitrate", saved.videoBitrate.name).putString("orientation", saved.orientation.name)
            .putString("facecam_size", saved.facecamSize.name).putString("facecam_position", saved.facecamPosition.name)
            .apply()
    }

    @JvmStatic
    fun saveCapture(context: Context, state: SettingsState) {
        prefs(context).edit()
            .putString("mode", state.mode.name).putBoolean("game_audio", state.gameAudio)
            .putBoolean("mic", state.mic).putBoolean("facecam", state.facecam)
            .apply()
    }
}
