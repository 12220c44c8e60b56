package app.payloads

/** The payload of an action handed to an ActionOwner (RecordingRunnable kind 4). */
class PayloadHolder(@JvmField val value: Any?)
