/*
 * ActivityResultHolder is a plain value. ResultReceiverBridge turns a ResultReceiver callback into
 * a result stored on a ResultCallback.
 */
package app.review

import android.app.PendingIntent
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import app.tasks.ResultCallback

/** What the review confirmation step gets: the dialog's intent, or [skipDialog] when no dialog is to be shown. */
class ActivityResultHolder(@JvmField val skipDialog: Boolean, @JvmField val confirmationIntent: PendingIntent?)

/** Receives the confirmation dialog's result on [handler] and completes [completion] with it. */
class ResultReceiverBridge(handler: Handler, private val completion: ResultCallback) : ResultReceiver(handler) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // Only resultCode is stored and resultData is dropped; this runs on the handler's thread.
        completion.complete(resultCode)
    }
}
