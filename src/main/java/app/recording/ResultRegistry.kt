/*
 * Keeps the registry's state in public mutable collections that callers read and change directly.
 * Subclasses supply only dispatch, which takes a request code, a result code and optional data and
 * returns a Boolean.
 */
package app.recording

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * The activity-result bookkeeping RecordingRunnable kinds 0 and 1 deliver into: request codes to keys,
 * registered callbacks, keys launched and results parked for callbacks that register later.
 */
abstract class ResultRegistry {
    class CallbackEntry(@JvmField val callback: ActivityResultCallback<ActivityResult>?)

    @JvmField val keyToRequest = HashMap<Int, String>()
    @JvmField val callbacks = HashMap<String, CallbackEntry>()
    @JvmField val pendingKeys = HashSet<String>()
    /**
     * Values may be null, so containsKey, not a null check on get, shows whether a result is
     * parked.
     */
    @JvmField val pendingResults = HashMap<String, ActivityResult?>()
    @JvmField val launched = HashSet<String>()

    /** Delivers a result for [requestCode] as the registry's dispatch does. */
    abstract fun dispatch(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
