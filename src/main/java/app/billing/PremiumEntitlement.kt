/*
 * Stores the premium entitlement in its own preferences file. isPremium answers from the cached
 * is_active flag without contacting the store. updateEntitlement writes all four fields in one
 * apply, so status, expiry and product come from the same update. FreePlanManager.canRecord reads
 * isPremium on every call.
 */
package app.billing

import android.content.Context
import android.content.SharedPreferences

/**
 * The cached premium entitlement, kept in preferences: written when Google Play confirms a purchase (or revokes
 * one), read at start and by the paywall. Only a verified purchase sets it active.
 */
class PremiumEntitlement private constructor(val context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("premium_entitlement", Context.MODE_PRIVATE)

    /**
     * Defaults to false, so a fresh install or cleared preferences counts as not premium.
     */
    val isActiveCached: Boolean get() = prefs.getBoolean("is_active", false)

    fun isPremium(): Boolean = isActiveCached

    /**
     * A null validUntil or productId removes that key, because putString with null removes the
     * entry.
     */
    fun updateEntitlement(isActive: Boolean, status: String, validUntil: String?, productId: String?) {
        prefs.edit()
            .putBoolean("is_active", isActive)
            .putString("status", status)
            .putString("valid_until", validUntil)
            .putString("product_id", productId)
            .apply()
    }

    companion object {
        @Volatile
        private var instance: PremiumEntitlement? = null

        /** One store per application (a new Application, as in each test, gets a new one). */
        @JvmStatic
        fun getInstance(context: Context): PremiumEntitlement {
            val app = context.applicationContext ?: context
            // The instance is reused only when it belongs to the same application object; any
            // other application gets a new one, built under the lock, which replaces it.
            return instance?.takeIf { it.context === app }
                ?: synchronized(this) { PremiumEntitlement(app).also { instance = it } }
        }

        /** Java/compiled-form entry of updateEntitlement (the trailing mask of its default-argument form is unused). */
        @JvmStatic
        fun updateStatus(entitlement: PremiumEntitlement, isActive: Boolean, status: String, validUntil: String?, productId: String?, mask: Int) =
            entitlement.updateEntitlement(isActive, status, validUntil, productId)
    }
}
