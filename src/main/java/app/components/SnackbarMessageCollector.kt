/*
 * Shows bus messages as snackbars. Each message from MessageBus.messages becomes text, an Int
 * through context.getString and anything else through toString, and is passed to the host state.
 */
package app.components

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.capture.encoder.MessageBus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The main scaffold's message collector: shows each message of [MessageBus] in the snackbar host, one after
 * another; a string resource id is resolved with the current [context].
 */
class SnackbarMessageCollector(
    private val hostState: SnackbarHostState,
    private val context: Context,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (message in MessageBus.messages) {
            val text = if (message is Int) context.getString(message) else message.toString()
            // showSnackbar suspends until the snackbar is dismissed, so the next message waits for
            // it.
            hostState.showSnackbar(text)
        }
    }
}
