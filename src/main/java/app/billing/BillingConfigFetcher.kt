/*
 * Turns the billing client's callback-based getBillingConfigAsync into a suspending call. It
 * resumes with the delivered config, or with null when starting the request throws. The listener
 * and the catch block share one AtomicBoolean, so only the first of them resumes the continuation.
 */
package app.billing

import com.android.billingclient.api.BillingConfigResponseListener
import com.android.billingclient.api.GetBillingConfigParams
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class BillingConfigFetcher(private val manager: BillingManager) {
    suspend fun fetchBillingConfig(): Any? = suspendCancellableCoroutine { continuation ->
        // Guards against resuming the continuation more than once
        val executed = AtomicBoolean(false)

        try {
            val billingClient = manager.billingClient
            // The billing result argument is ignored, and the config is passed on as it arrives.
            val listener = BillingConfigResponseListener { _, config ->
                if (executed.compareAndSet(false, true)) continuation.resume(config)
            }

            billingClient.getBillingConfigAsync(GetBillingConfigParams.newBuilder().build(), listener)
        } catch (e: Throwable) {
            android.util.Log.e("BillingManager", "getBillingConfigAsync threw", e)
            if (executed.compareAndSet(false, true)) {
                continuation.resume(null)
            }
        }
    }
}
