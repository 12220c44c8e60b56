/*
 * Writes two flags into their preference files with commit(), which stores each one before it
 * returns, so both are on disk before the activity under test launches.
 */
package app.testing

import android.content.Context

/** Who uses the app in a test, set up before MainActivity starts. */
object Users {
    /** A user past onboarding on the free plan: the app opens on the main screen. */
    fun pastOnboardingOnTheFreePlan(app: Context) {
        app.getSharedPreferences("app_state", Context.MODE_PRIVATE).edit().putBoolean("onboarding_completed", true).commit()
        app.getSharedPreferences("free_plan", Context.MODE_PRIVATE).edit().putBoolean("free_plan_selected", true).commit()
    }
}
