/*
 * Reruns a suspending call after each listed pause while its result still asks for a retry.
 */
package app.util

import kotlinx.coroutines.delay

/**
 * Runs [block]; while [shouldRetry] holds for its result and a delay is left, waits that delay, calls [onRetry]
 * and runs [block] again. Returns the last result and the number of attempts made.
 */
suspend fun <T> retryWithDelays(
    delaysMs: List<Long>,
    shouldRetry: (T) -> Boolean,
    onRetry: () -> Unit,
    block: suspend () -> T,
): Pair<T, Int> {
    var result = block()
    var attempts = 1
    // Each pause is used at most once. With delays [100, 500] and a result that keeps failing,
    // block runs three times and attempts is 3; an empty list gives one run.
    for (wait in delaysMs) {
        if (!shouldRetry(result)) break
        delay(wait)
        onRetry()
        result = block()
        attempts++
    }
    return Pair(result, attempts)
}
