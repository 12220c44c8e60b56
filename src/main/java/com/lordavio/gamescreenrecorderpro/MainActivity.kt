/*
 * Chooses the first screen once, then hosts the Compose UI. Before onboarding is done, the root is
 * decided at once without asking the entitlement gate. Afterwards the gate is refreshed and its
 * first state decides the root. The content receives rootScreen as a flow, so composition can
 * start while the value is still null.
 */
package com.lordavio.gamescreenrecorderpro

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.lifecycleScope
import app.components.AppScreens
import app.components.OnboardingFinishTask
import app.navigation.RootScreen
import app.navigation.initialRootScreen
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import language.AppLanguage
import subscription.SubscriptionGateViewModel

/** The launcher activity: its content is the root screen chosen by [rootScreen]. */
class MainActivity : ComponentActivity() {

    /** The root screen shown; the welcome and paywall callbacks write it. */
    val rootScreen = MutableStateFlow<RootScreen?>(null)

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(AppLanguage.wrapContext(newBase))
    }

    /** The entitlement gate: asked once at start, after onboarding was done. */
    private val gate: SubscriptionGateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For a user who has not finished onboarding, the value is set before setContent, so the
        // flow already holds a screen when the content first composes.
        if (!OnboardingFinishTask.isOnboardingDone(this)) {
            rootScreen.value = initialRootScreen(false, null)
        } else {
            gate.refreshGate()
            lifecycleScope.launch {
                // Only the first decision counts: later gate results don't move the user away from a screen.
                gate.uiState.collect { state ->
                    if (rootScreen.value == null) {
                        rootScreen.value = initialRootScreen(true, state)
                    }
                }
            }
        }
        setContent {
            MaterialTheme {
                AppScreens.RootContent(null, rootScreen, currentComposer, 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The per-app language changed in the system settings: show the app in it.
        if (AppLanguage.syncSystemLocale(this)) {
            // recreate rebuilds the activity, and attachBaseContext then wraps the new context in
            // the changed language.
            recreate()
        }
    }
}
