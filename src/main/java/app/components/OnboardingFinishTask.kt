/*
 * Records finished onboarding under one key in the private app_state preferences, then switches
 * the shared root-screen flow to WELCOME. isOnboardingDone reads the same key back and returns
 * false until invoke has run once.
 */
package app.components

import android.content.Context
import app.navigation.RootScreen
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Onboarding's finish: remembers that onboarding is done, then moves the root screen on to the welcome screen.
 */
class OnboardingFinishTask(
    private val context: Context,
    private val appState: StateFlow<*>,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // apply writes to disk in the background, but the in-memory preferences already hold true,
        // so an immediate isOnboardingDone returns true.
        prefs(context).edit().putBoolean(KEY_ONBOARDING_DONE, true).apply()
        // The cast throws if appState is not a MutableStateFlow, so callers must pass the mutable
        // flow.
        @Suppress("UNCHECKED_CAST")
        (appState as MutableStateFlow<RootScreen?>).value = RootScreen.WELCOME
    }

    companion object {
        private const val KEY_ONBOARDING_DONE = "onboarding_completed"

        private fun prefs(context: Context) = context.getSharedPreferences("app_state", Context.MODE_PRIVATE)

        /** Whether onboarding was finished (or skipped) on this install. */
        @JvmStatic
        fun isOnboardingDone(context: Context): Boolean = prefs(context).getBoolean(KEY_ONBOARDING_DONE, false)
    }
}
