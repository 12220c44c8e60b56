/*
 * Gives implementers one read-only property exposing the Handler that work is posted to.
 */
package app.dispatch

import android.os.Handler

/** An object that posts work to a [handler] (what ComposeActionFunction kinds 1 and 3 read from their owner). */
interface HandlerHolder {
    val handler: Handler
}
