/*
 * Wraps a single Play Billing client for the app: it connects, waits for readiness, queries
 * product details and owned purchases, and reports purchase-flow outcomes to a one-shot callback.
 * Connection state lives in a StateFlow that the setup and disconnect callbacks update;
 * startBillingConnection and awaitClientReady read it to decide whether to start a connection and
 * when the client can be used. Entitlement checks query both in-app and subscription purchases,
 * write a positive result into PremiumEntitlement, and only ever produce Active, None or
 * Inconclusive. A successful setup starts a background verification, so the entitlement is
 * rechecked on each new connection.
 */
package app.billing

import android.content.Context
import android.util.Log
import app.analytics.AnalyticsHolder
import app.util.retryWithDelays
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.GetBillingConfigParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.android.billingclient.api.QueryPurchasesParams
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

/**
 * Registered as the client's purchase listener and passed to startConnection as the state
 * listener, so both purchase-flow results and setup results arrive in this object's overrides.
 */
class BillingManager(internal val context: Context) : PurchasesUpdatedListener, BillingClientStateListener {
    /**
     * Cleared right after each invocation in onPurchasesUpdated, so a caller sets it before
     * launching a purchase flow and gets at most one result for it; an OK response with a null
     * list neither invokes nor clears it.
     */
    var purchaseCallback: ((PurchaseResult) -> Any?)? = null
    /**
     * Remembers which setup failure codes were already sent to the crash reporter; add returns
     * true only the first time, so each distinct code is reported once per manager.
     */
    private val reportedErrorCodes = Collections.synchronizedSet(LinkedHashSet<Int>())

    // Connection state exposed to observers
    private val _connectionState = MutableStateFlow(ConnectionState.DISCONNECTED)
    /**
     * Read-only view of the state; only this class moves it between DISCONNECTED, CONNECTING,
     * CONNECTED and ERROR.
     */
    val connectionState: StateFlow<ConnectionState> = _connectionState

    // Whether the billing client is currently connected
    private var connected = false

    // Product details, empty until loaded
    private val _productDetails = MutableStateFlow<List<ProductDetails>>(emptyList())
    /**
     * Built with this manager as the purchase listener, with pending purchases allowed for
     * one-time products, and with automatic service reconnection enabled.
     */
    internal val billingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases(
            PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
        )
        .enableAutoServiceReconnection()
        .build()

    companion object {
        private const val TAG = "BillingManager"

        // Volatile so a manager published by one thread is seen by the lock-free read in
        // getInstance.
        @Volatile
        private var instance: BillingManager? = null
        val retryDelaysMs = listOf(1000L, 2000L, 4000L)
        val shortRetryDelaysMs = listOf(1000L, 2000L)

        /** One manager per application (a new Application, as in each test, gets a new one). */
        @JvmStatic
        fun getInstance(context: Context): BillingManager {
            // Keying on the application context keeps an Activity from being held by the
            // singleton; the raw context is used only when no application context exists.
            val app = context.applicationContext ?: context
            // The cached manager is reused only if it was built for this exact context object;
            // otherwise a new one is built under the lock and replaces it.
            return instance?.takeIf { it.context === app }
                ?: synchronized(this) { BillingManager(app).also { instance = it } }
        }
    }

    // The subscription plans of the last successful SubsProductQuery
    internal val subscriptionProducts = MutableStateFlow<List<ProductState>>(emptyList())

    /**
     * Turns each product the query could not fetch into an "id:STATUS" string for logging, for
     * example status 3 on "sku_a" gives "sku_a:PRODUCT_NOT_FOUND", and an unlisted status such as
     * 7 gives "STATUS_7". Fetched products are not included.
     */
    internal fun describeProductStatuses(result: QueryProductDetailsResult): ArrayList<String> {
        return ArrayList(result.unfetchedProductList.map { product ->
            val status = when (product.statusCode) {
                4 -> "NO_ELIGIBLE_OFFER"
                2 -> "INVALID_PRODUCT_ID_FORMAT"
                3 -> "PRODUCT_NOT_FOUND"
                0 -> "UNKNOWN"
                else -> "STATUS_${product.statusCode}"
            }
            "${product.productId}:$status"
        })
    }

    /**
     * Queries product details, retrying after the short delays. Returns the last billing
     * result, the last details result and the number of attempts made.
     */
    internal suspend fun retryWithBackoff(
        request: QueryProductDetailsParams
    ): Triple<BillingResult?, QueryProductDetailsResult?, Int> {
        // Any non-OK or missing response counts as a failure worth retrying, and before each retry
        // the connection is restarted, which does nothing if it is already connected or
        // connecting.
        val (outcome, attempts) = retryWithDelays(
            delaysMs = shortRetryDelaysMs,
            shouldRetry = { result: Pair<BillingResult?, QueryProductDetailsResult?> ->
                result.first?.responseCode != BillingClient.BillingResponseCode.OK
            },
            onRetry = { startBillingConnection() },
            block = {
                suspendCancellableCoroutine<Pair<BillingResult?, QueryProductDetailsResult?>> { continuation ->
                    billingClient.queryProductDetailsAsync(request) { billingResult, productDetailsResult ->
                        if (continuation.isActive) {
                            // The callback can arrive after the waiting coroutine is cancelled,
                            // and resuming then would be an error, so the result is dropped in
                            // that case.
                            continuation.resume(Pair(billingResult, productDetailsResult))
                        }
                    }
                }
            },
        )
        // The attempt count from retryWithDelays is passed through unchanged; both query methods
        // ignore it.
        return Triple(outcome.first, outcome.second, attempts)
    }

    /**
     * Returns the end date of a monthly or yearly plan bought at [purchaseTime], or null for
     * any other product.
     */
    internal fun planExpiryLabel(productId: String?, purchaseTime: Long): String? {
        // Any other product id, including the empty string used when a purchase lists no product,
        // returns null, so no end date is stored for it.
        val durationMs = when (productId) {
            "gamerecorder_monthly_plan" -> 2_592_000_000L // 30 days
            "gamerecorder_yearly_plan" -> 31_536_000_000L // 365 days
            else -> return null
        }
        // The label is the purchase time plus a fixed duration, formatted in the device locale and
        // default time zone; for a monthly plan that is purchaseTime + 2,592,000,000 ms.
        return SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(Date(purchaseTime + durationMs))
    }

    suspend fun awaitClientReady(timeoutMs: Long): Boolean {
        // A ready client skips both the connection attempt and the wait.
        if (billingClient.isReady) return true
        // Ensure we actually have a connection in progress; otherwise readiness can never become true.
        startBillingConnection()

        // A timeout makes withTimeoutOrNull return null, which becomes false; an ERROR state does
        // not end the wait early, because only CONNECTED matches, so a failed setup waits out the
        // full timeout.
        val ready = withTimeoutOrNull(timeoutMs) {
            // Wait for the setup callback to report a connected client
            connectionState.first { it == ConnectionState.CONNECTED }
            // CONNECTED alone is not trusted; the result is the client's own readiness at the
            // moment the state matched.
            billingClient.isReady
        } ?: false
        Log.d(TAG, "awaitClientReady -> $ready")
        return ready
    }

    /**
     * Sets both the connected flag and the published state on every branch, since
     * startBillingConnection checks the flag first and awaitClientReady waits on the state.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                connected = true
                _connectionState.value = ConnectionState.CONNECTED
                Log.d(TAG, "Billing connection established successfully")
                if (billingClient.isReady) {
                    CoroutineScope(Dispatchers.IO).launch {
                        // Launched on its own IO scope because this callback cannot suspend;
                        // verification runs only when the client is ready and so re-checks
                        // entitlement after each successful connection.
                        verifyDailySubscription(PremiumEntitlement.getInstance(context))
                    }
                }
            }

            // A DEVELOPER_ERROR whose message says a connection is already in progress is treated
            // as harmless: state follows the client's readiness and nothing is reported.
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                // Check if this is just a "connection already in progress" error
                if (billingResult.debugMessage.contains(
                        "already in the process",
                        ignoreCase = true
                    )
                ) {
                    // The BillingClient is already connecting; only update our state
                    connected = billingClient.isReady
                    // DISCONNECTED rather than CONNECTING is published, so a later
                    // startBillingConnection is not blocked by the CONNECTING guard.
                    _connectionState.value = if (connected) {
                        ConnectionState.CONNECTED
                    } else {
                        ConnectionState.DISCONNECTED
                    }
                    Log.d(TAG, "Billing connection already in progress (auto-reconnection)")
                } else {
                    // This is a real connection error
                    connected = false
                    _connectionState.value = ConnectionState.ERROR
                    Log.e(
                        TAG,
                        "Billing connection failed: ${billingResult.debugMessage} (Code: ${billingResult.responseCode})"
                    )
                    val responseCode = billingResult.responseCode
                    // Reporting happens only for the first occurrence of a code; repeated failures
                    // with the same code are logged but not sent again.
                    if (reportedErrorCodes.add(responseCode)) {
                        val exception = Exception(
                            "Billing connection failed: ${billingResult.debugMessage} " +
                                "(Code: ${billingResult.responseCode})"
                        )
                        AnalyticsHolder.crashlytics?.recordException(exception)
                    }
                }
            }

            else -> {
                // Handle other response codes as errors
                connected = false
                _connectionState.value = ConnectionState.ERROR
                Log.e(
                    TAG,
                    "Billing connection failed: ${billingResult.debugMessage} (Code: ${billingResult.responseCode})"
                )
                val responseCode = billingResult.responseCode
                // Same once-per-code rule as the DEVELOPER_ERROR branch, shared through the same
                // set, so a code reported there is not reported again here.
                if (reportedErrorCodes.add(responseCode)) {
                    val exception = Exception(
                        "Billing connection failed: ${billingResult.debugMessage} " +
                            "(Code: ${billingResult.responseCode})"
                    )
                    AnalyticsHolder.crashlytics?.recordException(exception)
                }
            }
        }
    }

    /**
     * Returns the country code the Play Store reported for this device, upper-cased, or null
     * when the client is not ready or no country code is available.
     */
    suspend fun getBillingCountryCode(timeoutMs: Long): String? {
        // The timeout is applied twice, once for readiness and once for the config call, so the
        // worst case is about twice timeoutMs.
        if (!awaitClientReady(timeoutMs)) return null
        val countryCode = withTimeoutOrNull(timeoutMs) {
            suspendCancellableCoroutine<String?> { continuation ->
                billingClient.getBillingConfigAsync(
                    GetBillingConfigParams.newBuilder().build()
                ) { billingResult, billingConfig ->
                    val code = if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // A non-OK response or a missing config yields null instead of failing.
                        billingConfig?.countryCode
                    } else {
                        null
                    }
                    if (continuation.isActive) {
                        // Resuming only while active avoids an error when the timeout has already
                        // cancelled the wait.
                        continuation.resume(code)
                    }
                }
            }
        }
        // Blank codes become null, and Locale.ROOT keeps upper-casing independent of the device
        // language, so "us" becomes "US".
        val normalized = countryCode?.takeIf { it.isNotBlank() }?.uppercase(Locale.ROOT)
        Log.d(TAG, "Billing country code: $normalized")
        return normalized
    }

    override fun onBillingServiceDisconnected() {
        // Clearing both the flag and the state lets the next startBillingConnection begin a fresh
        // connection.
        connected = false
        _connectionState.value = ConnectionState.DISCONNECTED
        Log.w(TAG, "Billing service disconnected - will retry on next startConnection()")
    }

    /**
     * Called by both the purchase-flow listener and the entitlement check. Only purchased items
     * that are not yet acknowledged are acted on, each acknowledged in its own IO coroutine;
     * pending ones are only logged, and any other state is ignored.
     */
    fun handlePurchases(purchaseList: List<Purchase>) {
        purchaseList.forEach { purchase ->
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    // Only acknowledge if not already acknowledged (avoid redundant API calls)
                    val alreadyAcknowledged = purchase.isAcknowledged
                    if (!alreadyAcknowledged) {
                        CoroutineScope(Dispatchers.IO).launch {
                            acknowledge(purchase, this@BillingManager)
                        }
                    }
                    Log.d(TAG, "Active subscription: ${purchase.products}")
                }

                Purchase.PurchaseState.PENDING -> {
                    Log.d(TAG, "Pending purchase: ${purchase.products}")
                }
            }
        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // A null list on OK returns without touching the callback, so it stays set.
                if (purchases == null) return
                if (purchases.isEmpty()) {
                    Log.w(TAG, "Purchase list is empty")
                    purchaseCallback?.invoke(
                        BillingError("No purchase returned", -1)
                    )
                    purchaseCallback = null
                    return
                }
                // Only the first purchase decides which result the callback receives; the rest of
                // the list is used only when that first purchase is PURCHASED, where the whole
                // list goes to handlePurchases.
                val purchase = purchases.first()

                when (purchase.purchaseState) {
                    Purchase.PurchaseState.PURCHASED -> {
                        // Acknowledgement is started before the callback runs, though it finishes
                        // asynchronously.
                        handlePurchases(purchases)
                        Log.d(TAG, "Purchase completed: ${purchase.products}")
                        purchaseCallback?.invoke(
                            PurchaseSuccess(purchase)
                        )
                        purchaseCallback = null
                    }

                    Purchase.PurchaseState.PENDING -> {
                        Log.w(TAG, "Purchase is pending: ${purchase.products}")
                        purchaseCallback?.invoke(PurchasePending)
                        purchaseCallback = null
                    }

                    Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                        Log.e(TAG, "Purchase in unspecified state")
                        purchaseCallback?.invoke(
                            BillingError("Purchase state unspecified", -1)
                        )
                        purchaseCallback = null
                    }
                }
            }

            // A user cancellation has its own result type, so callers can tell it apart from a
            // BillingError.
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Log.d(TAG, "Purchase cancelled by user")
                purchaseCallback?.invoke(PurchaseCancelled)
                purchaseCallback = null
            }

            else -> {
                Log.e(TAG, "Purchase error: ${billingResult.debugMessage}")
                // Any other response code is passed on with the library's debug message and code.
                purchaseCallback?.invoke(
                    BillingError(billingResult.debugMessage, billingResult.responseCode)
                )
                purchaseCallback = null
            }
        }
    }

    /**
     * The store argument is not read. checkPlayEntitlement fetches PremiumEntitlement itself, and
     * its result is discarded here because the store is updated inside it.
     */
    internal suspend fun verifyDailySubscription(entitlementStore: PremiumEntitlement) {
        // Returns without waiting, unlike checkPlayEntitlement, which would wait up to 4000 ms for
        // readiness.
        if (!billingClient.isReady) {
            Log.w(TAG, "Billing client not ready for purchase verification")
            return
        }
        try {
            withContext(Dispatchers.IO) {
                checkPlayEntitlement()
            }
        } catch (e: Exception) {
            Log.e(TAG, "Daily subscription verification failed silently", e)
            // Report non-fatal errors unless the coroutine was cancelled
            if (e !is CancellationException) {
                AnalyticsHolder.crashlytics?.recordException(e)
            }
        }
    }

    /**
     * Query available in-app products by product IDs.
     */
    suspend fun queryInAppProducts(productIds: List<String>): QueryResult {
        // Waits up to 4000 ms for a ready client; an unready client gives code -1, the same code
        // used when no billing result exists.
        if (!awaitClientReady(4000L)) {
            Log.w(TAG, "Billing client not ready")
            return QueryResult.Error("Billing client not ready", -1)
        }
        // One Product entry per id, all typed INAPP; querySubscriptionDetails builds the same list
        // typed SUBS.
        val productList = productIds.map { productId ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()
        return withContext(Dispatchers.IO) {
            val (billingResult, detailsResult, _) = retryWithBackoff(params)
            // Success needs both an OK code and a details result; products that could not be
            // fetched are only logged and do not turn success into an error.
            if (billingResult?.responseCode == BillingClient.BillingResponseCode.OK && detailsResult != null) {
                if (detailsResult.unfetchedProductList.isNotEmpty()) {
                    Log.w(TAG, "Unfetched products: ${describeProductStatuses(detailsResult)}")
                }
                // Both query methods write this same flow, so it holds whichever query succeeded
                // last, in-app or subscription.
                _productDetails.value = detailsResult.productDetailsList
                QueryResult.Success(detailsResult.productDetailsList)
            } else {
                // When no billing result came back at all, the fallback message and code -1 are
                // used.
                QueryResult.Error(
                    billingResult?.debugMessage ?: "Product query failed",
                    billingResult?.responseCode ?: -1,
                )
            }
        }
    }

    /**
     * Query available subscriptions by product IDs.
     */
    suspend fun querySubscriptionDetails(productIds: List<String>): QueryResult {
        // Same 4000 ms readiness wait and error shape as queryInAppProducts.
        if (!awaitClientReady(4000L)) {
            Log.w(TAG, "Billing client not ready")
            return QueryResult.Error("Billing client not ready", -1)
        }
        val productList = productIds.map { productId ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()
        return withContext(Dispatchers.IO) {
            val (billingResult, detailsResult, _) = retryWithBackoff(params)
            if (billingResult?.responseCode == BillingClient.BillingResponseCode.OK && detailsResult != null) {
                if (detailsResult.unfetchedProductList.isNotEmpty()) {
                    Log.w(TAG, "Unfetched products: ${describeProductStatuses(detailsResult)}")
                }
                // Overwrites any in-app details stored by queryInAppProducts.
                _productDetails.value = detailsResult.productDetailsList
                QueryResult.Success(detailsResult.productDetailsList)
            } else {
                QueryResult.Error(
                    billingResult?.debugMessage ?: "Product query failed",
                    billingResult?.responseCode ?: -1,
                )
            }
        }
    }

    /**
     * Checks entitlement against Google Play by querying both in-app and subscription
     * purchases. An owned purchase is written to the cached entitlement store and returned as
     * Active; no owned purchase gives None; a client that is not ready or a failed query gives
     * Inconclusive.
     */
    suspend fun checkPlayEntitlement(): EntitlementResult {
        // An unready client gives Inconclusive, never None, so callers do not clear an entitlement
        // because of a connection problem.
        if (!awaitClientReady(4000L)) {
            Log.w(TAG, "Play entitlement: billing not ready - inconclusive")
            return EntitlementResult.Inconclusive
        }
        val inAppPurchases = queryPurchases(BillingClient.ProductType.INAPP)
        val subscriptionPurchases = queryPurchases(BillingClient.ProductType.SUBS)
        // Both queries must succeed. If either returns null, no purchases are handled and the
        // result is Inconclusive, even when the other query found a purchase.
        if (inAppPurchases != null && subscriptionPurchases != null) {
            // Unacknowledged purchases found here are acknowledged through the same path as the
            // purchase flow.
            handlePurchases(inAppPurchases + subscriptionPurchases)

            // Owned one-time purchases are checked before subscriptions, so if both exist the
            // one-time purchase decides the result.
            val ownedInApp = inAppPurchases.firstOrNull {
                it.purchaseState == Purchase.PurchaseState.PURCHASED
            }
            if (ownedInApp != null) {
                // A purchase with no product id gives the empty string, which yields a null expiry
                // label and a non-lifetime result.
                val productId = ownedInApp.products.firstOrNull() ?: ""
                Log.d(TAG, "Play entitlement: one-time purchase owned ($productId)")
                PremiumEntitlement.getInstance(context).updateEntitlement(
                    isActive = true,
                    status = "active",
                    validUntil = planExpiryLabel(productId, ownedInApp.purchaseTime),
                    productId = productId,
                )
                // The lifetime flag is true only for that exact product id; other one-time
                // products are Active but not lifetime.
                return EntitlementResult.Active(productId, productId == "gamerecorder_lifetime_plan")
            }

            val activeSubscription = subscriptionPurchases.firstOrNull {
                it.purchaseState == Purchase.PurchaseState.PURCHASED
            }
            if (activeSubscription != null) {
                val productId = activeSubscription.products.firstOrNull() ?: ""
                Log.d(TAG, "Play entitlement: active subscription ($productId)")
                PremiumEntitlement.getInstance(context).updateEntitlement(
                    isActive = true,
                    status = "active",
                    validUntil = planExpiryLabel(productId, activeSubscription.purchaseTime),
                    productId = productId,
                )
                // A subscription is never reported as lifetime.
                return EntitlementResult.Active(productId, false)
            }

            Log.d(TAG, "Play entitlement: no active purchase")
            // Both queries succeeded with no purchased item, including when both lists are empty
            // or only pending purchases exist.
            return EntitlementResult.None
        }
        Log.w(TAG, "Play entitlement: a query failed - inconclusive")
        return EntitlementResult.Inconclusive
    }

    /**
     * Queries purchases of the given product type. Returns null when the query fails.
     */
    private suspend fun queryPurchases(productType: String): List<Purchase>? =
        suspendCancellableCoroutine { continuation ->
            val params = QueryPurchasesParams.newBuilder()
                .setProductType(productType)
                .build()
            // Guards against resuming the continuation twice
            val resumed = AtomicBoolean(false)
            // If queryPurchasesAsync throws before its callback runs, the exception branch below
            // resumes the coroutine with null so it does not hang.
            runCatching {
                billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
                    if (resumed.compareAndSet(false, true)) {
                        continuation.resume(
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                // A non-OK code resumes with null, which checkPlayEntitlement
                                // reads as a failed query; an OK with an empty list stays an empty
                                // list.
                                purchases
                            } else {
                                null
                            }
                        )
                    }
                }
            }.exceptionOrNull()?.let { error ->
                Log.e(TAG, "queryPurchasesAsync threw for $productType", error)
                // The compareAndSet shared with the callback means exactly one of the two paths
                // resumes the continuation.
                if (resumed.compareAndSet(false, true)) {
                    continuation.resume(null)
                }
            }
        }

    /**
     * Checks whether this device owns an active premium purchase and keeps the cached
     * "legacy_play_entitled" flag in sync: Active sets it, None clears it, and Inconclusive
     * leaves it untouched and returns the cached value.
     */
    suspend fun checkLegacyEntitlement(): Boolean {
        // Read before the Play check so the Inconclusive branch can return the value stored before
        // this call.
        val cached = PremiumEntitlement.getInstance(context).prefs
            .getBoolean("legacy_play_entitled", false)

        return when (checkPlayEntitlement()) {
            is EntitlementResult.Active -> {
                Log.d(TAG, "Legacy check: Play confirms an active purchase - entitled")
                // Active from either purchase type sets the flag; apply writes it asynchronously.
                PremiumEntitlement.getInstance(context).prefs.edit()
                    .putBoolean("legacy_play_entitled", true).apply()
                true
            }

            EntitlementResult.None -> {
                // The flag is written only when it is currently true, so a device that was never
                // entitled gets no write.
                if (cached) {
                    Log.d(
                        TAG,
                        "Legacy check: Play reports no active purchase - " +
                            "clearing stale entitlement",
                    )
                    PremiumEntitlement.getInstance(context).prefs.edit()
                        .putBoolean("legacy_play_entitled", false).apply()
                }
                false
            }

            // A failed query is never read as "no purchase"; keep the cached value.
            EntitlementResult.Inconclusive -> {
                Log.w(
                    TAG,
                    "Legacy check: inconclusive - keeping cached entitlement=$cached",
                )
                // A failed or unready check returns the stored value, for example true stays true
                // until Play clearly reports no purchase.
                cached
            }
        }
    }

    /**
     * Start billing connection with proper state tracking.
     */
    fun startBillingConnection() {
        // The flag is set only by a successful setup, so ERROR and DISCONNECTED states both allow
        // a new attempt.
        if (connected) {
            Log.d(TAG, "Billing already connected")
            return
        }
        val currentConnectionState = _connectionState.value
        // This guard is why every setup and disconnect callback must move the state off
        // CONNECTING; otherwise no later call would ever retry.
        if (currentConnectionState == ConnectionState.CONNECTING) {
            Log.d(TAG, "Billing connection already in progress")
            return
        }
        Log.d(TAG, "Starting billing connection...")
        // The state is set before startConnection so callers arriving meanwhile see CONNECTING and
        // return early; it stays there until onBillingSetupFinished or
        // onBillingServiceDisconnected changes it.
        _connectionState.value = ConnectionState.CONNECTING
        billingClient.startConnection(this)
    }
}
