/*
 * Supplies ResultCallback values that are completed up front, for callers that need a result
 * without waiting.
 */
package app.util

import app.tasks.ResultCallback

object UiUtils {
    /** A result that is already complete with [value] (no dialog to wait for). */
    @JvmStatic
    fun resultOf(value: Any?): ResultCallback = ResultCallback().also { it.complete(value) }
}
