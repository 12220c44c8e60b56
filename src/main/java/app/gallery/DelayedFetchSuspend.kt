package app.gallery

/**
 * Runs [action] and returns its result.
 */
suspend fun delayedFetchSuspend(action: suspend () -> String?): String? {
    // No delay is applied here; countryCodeResolver limits the call to two seconds.
    return action()
}
