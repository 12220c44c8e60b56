/*
 * Volatile makes a result set on one thread visible on other threads; each call to complete
 * overwrites the last value.
 */
package app.tasks

/** A result that is completed once (the review confirmation's result code). */
class ResultCallback {
    @Volatile
    var result: Any? = null
        private set

    fun complete(value: Any?) {
        result = value
    }
}
