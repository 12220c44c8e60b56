package app.billing

import h5.L0_2
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class BillingConfigFetcher(private val manager: BillingManager) {
    suspend fun fetchBillingConfig(): Any? = suspendCancellableCoroutine { continuation ->
        // Guards against resuming the continuation more than once
        val executed = AtomicBoolean(false)

        try {
            val billingClient = manager.billingClient
            // The listener shares executed, so at most one of it and the catch block resumes the
            // continuation.
            val listener = L0_2(14, executed, continuation, false)

            val queryTask = a4.t_2(billingClient, listener)
            val result = a4.b_2.h(queryTask, 30000L, C5.k_2(billingClient, 2, listener), billingClient.i(), billingClient.g())
            // With a null result, codes 25 and 13 are reported with l()'s result, which then goes
            // to the listener so the caller is answered.
            if (result == null) {
                val unknownResult = billingClient.l()
                billingClient.u(25, 13, unknownResult)
                listener.n(unknownResult, null)
            }
        } catch (e: Throwable) {
            android.util.Log.e("BillingManager", "getBillingConfigAsync threw", e)
            // A throw resumes with null only if nothing has resumed yet.
            if (executed.compareAndSet(false, true)) {
                continuation.resume(null)
            }
        }
    }
}
