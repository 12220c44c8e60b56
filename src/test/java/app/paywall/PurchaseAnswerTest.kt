/*
 * Calls BillingManager.onPurchasesUpdated with made-up results and records what its purchase
 * callback receives. Every answer is delivered twice in a row, but only the first reaches the
 * callback, because the manager clears the callback once it has been used.
 */
package app.paywall

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.BillingError
import app.billing.BillingManager
import app.billing.PurchaseCancelled
import app.billing.PurchasePending
import app.billing.PurchaseResult
import app.billing.PurchaseSuccess
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** What the store's answer to a purchase flow becomes (BillingManager.onPurchasesUpdated), and that it is told once. */
@RunWith(AndroidJUnit4::class)
class PurchaseAnswerTest {
    private val manager = BillingManager.getInstance(ApplicationProvider.getApplicationContext())

    /**
     * Returns every result the callback got; a list of exactly one proves the second delivery was
     * dropped.
     */
    private fun answer(code: Int, purchases: List<Purchase>?): List<PurchaseResult> {
        val told = mutableListOf<PurchaseResult>()
        manager.purchaseCallback = { told += it }
        manager.onPurchasesUpdated(BillingResult(code, "debug"), purchases?.toMutableList())
        manager.onPurchasesUpdated(BillingResult(code, "debug"), purchases?.toMutableList())
        assertNull(manager.purchaseCallback)
        return told
    }

    private fun purchase(state: Int) =
        Purchase("""{"productId":"gamerecorder_monthly_plan","purchaseState":$state,"purchaseToken":"t","acknowledged":true}""", "")

    @Test
    fun eachAnswerIsToldOnceAsWhatItIs() {
        assertEquals(listOf(PurchaseCancelled), answer(BillingResponseCode.USER_CANCELED, null))
        assertEquals(listOf(PurchasePending), answer(BillingResponseCode.OK, listOf(purchase(Purchase.PurchaseState.PENDING))))
        assertEquals(listOf(BillingError("debug", BillingResponseCode.ITEM_ALREADY_OWNED)), answer(BillingResponseCode.ITEM_ALREADY_OWNED, null))
        // An OK code with an empty list still counts as an error, reported with code -1 and a
        // fixed message, while a refusal code keeps the store's own debug message.
        assertEquals(listOf(BillingError("No purchase returned", -1)), answer(BillingResponseCode.OK, emptyList()))
        val bought = answer(BillingResponseCode.OK, listOf(purchase(Purchase.PurchaseState.PURCHASED)))
        // Only the type of the success is checked, not what it carries.
        assertTrue(bought.single() is PurchaseSuccess)
    }
}
