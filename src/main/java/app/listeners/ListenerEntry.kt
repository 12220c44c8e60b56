/*
 * Plain holders for listener delivery: ListenerEntry pairs a listener with its sink and two flags,
 * and ListenerNotifier delivers to one listener.
 */
package app.listeners

/** One registered listener with the sink that receives pushed values (RecordingRunnable kind 3). */
class ListenerEntry(@JvmField val listener: Any?, @JvmField val sink: ValueSink) {
    /**
     * Volatile, so a write on one thread is seen by readers on another without locking.
     */
    @JvmField @Volatile var removed = false
    @JvmField @Volatile var notified = false

    fun interface ValueSink {
        fun onChanged(value: Int)
    }
}

/** Hands a listener its delivery (RecordingRunnable kind 3). */
fun interface ListenerNotifier {
    fun deliver(listener: Any?)
}
