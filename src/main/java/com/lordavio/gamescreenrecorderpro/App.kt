/*
 * Starts the process-wide pieces that the rest of the code reads from static holders and lazy
 * properties. These are a base context wrapped for the app language, the analytics and
 * crash-reporting handles, and the remote config defaults, which are set before the first refresh
 * is asked for. The billing objects are created only when first read.
 */
package com.lordavio.gamescreenrecorderpro

import android.app.Application
import android.content.Context
import app.analytics.AnalyticsHolder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import language.AppLanguage
import language.VersionGateConfig

/** The application: sets up what the code reads from static holders (locale, analytics, remote config). */
open class App : Application() {

    // Billing, the cached premium entitlement and the free plan: one of each per application (the entitlement gate reads them).
    val billingManager by lazy { app.billing.BillingManager.getInstance(this) }
    val premiumEntitlement by lazy { app.billing.PremiumEntitlement.getInstance(this) }
    val freePlanManager by lazy { app.billing.FreePlanManager.holder.get(this) }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(AppLanguage.wrapContext(base))
    }

    override fun onCreate() {
        super.onCreate()
        AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        AnalyticsHolder.crashlytics = FirebaseCrashlytics.getInstance()
        // These defaults are set before refreshConfig is called: free_plan_enabled is true and
        // both version numbers are 0L.
        VersionGateConfig.getConfig().setDefaultsAsync(
            mapOf("free_plan_enabled" to true, "force_version_number" to 0L, "latest_version_number" to 0L)
        )
        VersionGateConfig.refreshConfig()
    }
}
