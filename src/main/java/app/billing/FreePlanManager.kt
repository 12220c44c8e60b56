/*
 * Records whether the free plan was chosen, and this month's recording usage, in the free_plan
 * preferences, and publishes usage through a StateFlow. addUsage reads the stored month, restarts
 * from zero when it differs from the current YearMonth, writes the new total and pushes a fresh
 * UsageQuota. Whether the limit applies comes from PremiumEntitlement, and whether the plan is
 * offered comes from a remote flag flow; both are read at every call. Instances come from
 * holder.get.
 */
package app.billing

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import language.VersionGateConfig
import java.time.YearMonth

/**
 * The free plan and its monthly recording budget. Usage is kept per calendar month in preferences
 * (`usage_period` = YearMonth text, `used_millis`); a stored period other than the current month counts as 0.
 * The budget applies to every user without a premium entitlement.
 */
class FreePlanManager private constructor(val context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("free_plan", Context.MODE_PRIVATE)

    /** This month's usage, as last loaded (UsageLoadCoroutine, UsagePeriodLoader, UsageRefreshCoroutine). */
    @JvmField
    val usage = MutableStateFlow(UsageQuota(0L, freeMinutes() * 60000L))

    /** The free plan was chosen on the paywall and the remote flag still offers it. */
    val isActive: Boolean get() = prefs.getBoolean("free_plan_selected", false) && isEnabled

    /** True when the monthly budget applies to recording (no premium entitlement). */
    fun canRecord(): Boolean = !PremiumEntitlement.getInstance(context).isPremium()

    /**
     * Same answer as canRecord: both are true exactly when no premium entitlement is cached.
     */
    fun isLimited(): Boolean = canRecord()

    fun budgetMinutes(): Long = freeMinutes()

    fun trialDays(): Int = TRIAL_DAYS

    /** Adds recorded time to this month's usage; a new month starts again from 0. */
    fun addUsage(millis: Long) {
        // The month key is YearMonth text in the device's default time zone, so crossing into a
        // new month resets usage.
        val month = YearMonth.now().toString()
        // Example: the stored period is this month with 600000 ms used; adding 120000 stores
        // 720000. If the stored period is last month, the total restarts at 120000.
        val used = if (prefs.getString("usage_period", null) == month) prefs.getLong("used_millis", 0L) else 0L
        prefs.edit().putString("usage_period", month).putLong("used_millis", used + millis).apply()
        // The flow gets the same total that was just written, with a limit of 30 × 60000 = 1800000
        // ms.
        usage.value = UsageQuota(used + millis, freeMinutes() * 60000L)
    }

    class Holder {
        @Volatile
        private var instance: FreePlanManager? = null

        /** One manager per application (a new Application, as in each test, gets a new one). */
        fun get(context: Context): FreePlanManager {
            // Falls back to the given context when applicationContext is null.
            val app = context.applicationContext ?: context
            // A cached manager is reused only for the same application object; otherwise a new one
            // is built under the lock and replaces it.
            return instance?.takeIf { it.context === app }
                ?: synchronized(this) { FreePlanManager(app).also { instance = it } }
        }
    }

    companion object {
        private const val FREE_MINUTES = 30L
        private const val TRIAL_DAYS = 3

        @JvmField
        val holder = Holder()

        /** Free recording minutes per calendar month. */
        @JvmStatic
        fun freeMinutes(): Long = FREE_MINUTES

        /** Remote flag `free_plan_enabled`. */
        @JvmStatic
        val isEnabled: Boolean get() = VersionGateConfig.freePlanEnabledFlow.value as Boolean

        /**
         * Same value as isEnabled, for callers that need a function.
         */
        @JvmStatic
        fun freePlanOffered(): Boolean = isEnabled
    }
}
