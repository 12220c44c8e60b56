package app.testing

import android.content.Context

/** Who uses the app in a test, set up before MainActivity starts. */
object Users {
    /** A user past onboarding on the free plan, with this build current (no update prompt): the app opens on the main screen. */
    fun pastOnboardingOnTheFreePlan(app: Context) {
        app.getSharedPreferences("app_state", Context.MODE_PRIVATE).edit().putBoolean("onboarding_completed", true).commit()
        app.getSharedPreferences("free_plan", Context.MODE_PRIVATE).edit().putBoolean("free_plan_selected", true).commit()
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("free_plan_enabled" to "true", "force_version_number" to 0L, "latest_version_number" to 0L)
        )
        language.VersionGateConfig.refreshConfig()
        language.VersionGateConfig.freePlanEnabledState.value = true
        language.VersionGateConfig.versionGateState.value = language.VersionGate(0L, 0L)
    }
}
