package app.contracts

import androidx.activity.result.ActivityResult

/** An activity result waiting to be delivered (RecordingRunnable kind 0). */
class ActivityResultHolder(@JvmField val result: ActivityResult)
