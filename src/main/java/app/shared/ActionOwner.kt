/*
 * Two callbacks, each with an int argument: onAction takes a PayloadHolder, and onEvent takes an
 * EventPayload whose value may be null.
 */
package app.shared

import app.payloads.PayloadHolder

/** Receives the actions and events RecordingRunnable kinds 4 and 5 post to it. */
interface ActionOwner {
    fun onAction(argument: Int, payload: PayloadHolder)
    fun onEvent(argument: Int, payload: EventPayload)
}

/** The payload of an event (RecordingRunnable kind 5). */
class EventPayload(@JvmField val value: Any?)
