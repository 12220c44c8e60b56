/*
 * Each check builds a fresh gate view model, asks it to refresh and polls its state until it
 * leaves Loading. Purchases are set through the billing client's test hook, and flags are written
 * straight into the entitlement and free-plan preferences. Teardown empties both purchase lists,
 * subscriptions and one-time products, so a later test starts with none.
 */
package app.paywall

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.PremiumEntitlement
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.lordavio.gamescreenrecorderpro.App
import language.VersionGateConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import subscription.GateState
import subscription.SubscriptionGateViewModel

/** The entitlement gate at start: what it decides from the store, the cached entitlement and the free plan. */
@RunWith(AndroidJUnit4::class)
class EntitlementGateTest {
    private val app: App get() = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        BillingClient.setPurchasesForTest(BillingClient.ProductType.SUBS)
        BillingClient.setPurchasesForTest(BillingClient.ProductType.INAPP)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Polls every 10 ms, idling the main looper each time so posted work runs; after 10 seconds it
     * returns whatever state is current, Loading included, and the assertion fails on it.
     */
    private fun decide(): GateState {
        val vm = SubscriptionGateViewModel(app)
        vm.refreshGate()
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.uiState.value == GateState.Loading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return vm.uiState.value
    }

    /**
     * Builds a purchase from its JSON form with an empty signature; the token is made from the
     * product id, so each product has its own token.
     */
    private fun purchase(productId: String, state: Int) =
        Purchase("""{"productId":"$productId","purchaseState":$state,"purchaseTime":1700000000000,"purchaseToken":"t-$productId","acknowledged":true}""", "")

    @Test
    fun freshInstallGetsThePaywall() {
        assertEquals(GateState.Paywall, decide())
    }

    @Test
    fun aPurchaseSetByTheTestLetsTheAppThrough() {
        BillingClient.setPurchasesForTest(BillingClient.ProductType.SUBS, purchase("gamerecorder_yearly_plan", Purchase.PurchaseState.PURCHASED))
        assertEquals(GateState.Active, decide())
        assertEquals(true, PremiumEntitlement.getInstance(app).isActiveCached)
    }

    @Test
    fun aPendingPurchaseGrantsNothing() {
        BillingClient.setPurchasesForTest(BillingClient.ProductType.INAPP, purchase("gamerecorder_lifetime_plan", Purchase.PurchaseState.PENDING))
        // A lifetime product in the pending state leaves the gate at the paywall, exactly as no
        // purchase would.
        assertEquals(GateState.Paywall, decide())
    }

    @Test
    fun theChosenFreePlanIsFreeWhileTheFlagIsOnAndRevokedWhenOff() {
        app.freePlanManager.prefs.edit().putBoolean("free_plan_selected", true).apply()
        assertEquals(GateState.Free, decide())

        // Turning the flag off makes the next decision the paywall, and it also erases the stored
        // choice, as the last assertion shows.
        VersionGateConfig.freePlanEnabledState.value = false
        assertEquals(GateState.Paywall, decide())
        assertFalse(app.freePlanManager.prefs.getBoolean("free_plan_selected", false))
    }

    @Test
    fun aStaleCachedEntitlementLetsThroughOnceThenPlayClearsIt() {
        PremiumEntitlement.getInstance(app).prefs.edit().putBoolean("legacy_play_entitled", true).apply()
        assertEquals(GateState.Active, decide())
        // the background check with Play found no purchase: the cached flag is gone, the next start shows the paywall
        val deadline = System.currentTimeMillis() + 10_000
        // Waits up to 10 seconds for the check started by the first decision to clear the flag;
        // only after that is the second decision taken.
        while (PremiumEntitlement.getInstance(app).prefs.getBoolean("legacy_play_entitled", false) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(GateState.Paywall, decide())
    }
}
