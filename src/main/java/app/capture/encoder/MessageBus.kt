/*
 * Queues snackbar messages without suspending the sender; once 16 messages wait, each new one
 * evicts the oldest.
 */
package app.capture.encoder

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/**
 * The app's one channel of short messages for the snackbar host: a String, or a string resource
 * id (Int) that the collector resolves. Sends never block; the oldest message goes when 16 wait.
 */
object MessageBus {
    @JvmField
    val messages: Channel<Any> = Channel(16, BufferOverflow.DROP_OLDEST)

    @JvmStatic
    fun showText(text: String) {
        // trySend never suspends, so this can be called from code outside a coroutine; its result
        // is ignored.
        messages.trySend(text)
    }

    @JvmStatic
    fun showResource(resId: Int) {
        messages.trySend(resId)
    }
}
