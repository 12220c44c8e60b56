/*
 * Writes the given settings to preferences on Dispatchers.IO, using the application context from
 * the view model. It does not publish them to the settings flow.
 */
package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Saves changed video/facecam settings off the main thread (launched on the view model's scope). */
class RecordingSettingsWriteJob(
    private val viewModel: SettingsViewModel,
    private val updated: RecordingSettings,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { RecordingSettingsStore.save(viewModel.currentContext(), updated) }
    }
}
