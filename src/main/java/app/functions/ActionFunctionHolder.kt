package app.functions

/** A callback run with an int argument and a payload (RecordingRunnable kind 6). */
class ActionFunctionHolder(@JvmField val callback: (Int, Any?) -> Any?)
