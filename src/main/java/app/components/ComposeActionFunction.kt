/*
 * Bundles several unrelated callbacks into one function object: the integer kind, fixed at
 * construction along with an owner and a payload, picks which body runs on the single argument
 * passed to invoke. The purchase path is the most involved. Kind 4 marks the subscription view
 * model as launching, logs the start, builds the billing flow parameters and launches the flow.
 * Every outcome goes to a new instance of kind 5, built with the same view model and product,
 * which turns the result into entitlement changes, analytics events and a new purchase state.
 * Kinds 6 and above are delegated to DisposableObservers with the same three values.
 */
package app.components

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.lordavio.gamescreenrecorderpro.R
import com.lordavio.gamescreenrecorderpro.compose.JC
import app.billing.BillingError
import app.billing.PremiumEntitlement
import app.billing.ProductState
import app.billing.PurchaseCancelled
import app.billing.PurchasePending
import app.billing.PurchaseResult
import app.billing.PurchaseSuccess
import app.dispatch.HandlerHolder
import app.analytics.AnalyticsHolder
import app.paywall.DelayedRefresh
import app.paywall.ErrorState
import app.paywall.PaywallComposables
import app.paywall.PendingState
import app.paywall.PurchaseCompleted
import app.paywall.PurchaseDismissed
import app.paywall.PurchaseLaunching
import app.paywall.SubscriptionViewModel
import app.review.ActivityResultHolder
import app.review.ResultReceiverBridge
import app.screens.SettingsItem
import app.home.DisposableObservers
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails.PricingPhase
import app.tasks.ResultCallback
import app.util.UiUtils
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Shared one-argument callback; [kind] selects the action run on the argument:
 *  * 0 — offset built from two float states
 *  * 1 — removes a pending Handler callback on cancellation
 *  * 2 — registers the navigation destinations
 *  * 3 — shows the Play Core confirmation dialog; returns the result that completes when it closes
 *  * 4 — starts a purchase for a product
 *  * 5 — handles the purchase result
 *  * 6, 7 — lifecycle observers installed by disposable effects
 *  * 8 — player listener installed while trimming (6 to 8: app.home.DisposableObservers)
 */
class ComposeActionFunction(
    private val owner: Any?,
    private val kind: Int,
    private val payload: Any?,
) : (Any?) -> Any? {

    /**
     * Each branch casts owner, payload and arg to the types its kind expects, so an instance built
     * with a mismatched kind fails with a ClassCastException when invoked, not when constructed.
     * Kind 0 returns an IntOffset and kind 3 returns a result object. Kinds 1, 2, 4 and 5 return
     * Unit, and the remaining kinds return whatever DisposableObservers returns.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val a = owner as MutableFloatState
                val b = payload as MutableFloatState
                // roundToInt rounds to the nearest integer with halves going up, so states holding
                // 3.6 and -2.5 give IntOffset(4, -2).
                return IntOffset(a.floatValue.roundToInt(), b.floatValue.roundToInt())
            }
            1 -> {
                val holder = owner as HandlerHolder
                val pendingRunnable = payload as Runnable
                // Removing a Runnable that was never posted or has already run does nothing, so
                // calling this more than once is harmless.
                holder.handler.removeCallbacks(pendingRunnable)
                return Unit
            }
            2 -> {
                val navController = owner as NavHostController
                val context = payload as Context
                val navGraphBuilder = arg as NavGraphBuilder
                // Each route gets its own NavGraphRoutes index from 0 to 6 in registration order.
                // The exception is more_apps, the only destination built from HomeScreenContent
                // and the context carried in payload.
                JC.composable(navGraphBuilder, HomeItem.INSTANCE.route, null, NavGraphRoutes(navController, 0))
                JC.composable(navGraphBuilder, ProjectsItem.INSTANCE.route, null, NavGraphRoutes(navController, 1))
                // The {projectId} placeholder is declared as a string argument, so a route such as
                // project_editor/abc123 matches and the id arrives as a String.
                JC.composable(
                    navGraphBuilder,
                    "project_editor/{projectId}",
                    listOf(
                        navArgument("projectId") { type = NavType.StringType },
                    ),
                    NavGraphRoutes(navController, 2),
                )
                JC.composable(navGraphBuilder, GalleryItem.INSTANCE.route, null, NavGraphRoutes(navController, 3))
                JC.composable(navGraphBuilder, SettingsItem.route, null, NavGraphRoutes(navController, 4))
                JC.composable(navGraphBuilder, "subscription", null, NavGraphRoutes(navController, 5))
                JC.composable(navGraphBuilder, "more_apps", null, HomeScreenContent(navController, context))
                // videoId is declared LongType, so the id arrives as a Long, for example 42 from
                // video_player/42.
                JC.composable(
                    navGraphBuilder,
                    "video_player/{videoId}",
                    listOf(
                        navArgument("videoId") { type = NavType.LongType },
                    ),
                    NavGraphRoutes(navController, 6),
                )
                return Unit
            }
            3 -> {
                val handlerHolder = owner as HandlerHolder
                val activity = payload as Activity
                val holder = arg as ActivityResultHolder
                // When the holder asks to skip the dialog, an already-resolved result holding null
                // is returned and no activity is started.
                return if (holder.skipDialog) {
                    UiUtils.resultOf(null)
                } else {
                    val intent = Intent(
                        /* packageContext = */ activity,
                        /* cls = */ PlayCoreDialogWrapperActivity::class.java,
                    )
                    intent.putExtra(
                        /* name = */ "confirmation_intent",
                        /* value = */ holder.confirmationIntent,
                    )
                    // The calling activity's current system UI visibility flags are passed along
                    // under window_flags for the wrapper activity to read.
                    intent.putExtra(
                        /* name = */ "window_flags",
                        /* value = */ activity.window.decorView.windowSystemUiVisibility,
                    )
                    // The same ResultCallback is wrapped in the ResultReceiverBridge together with
                    // the holder's handler and also returned, so the caller holds the very object
                    // the bridge was given.
                    val completion = ResultCallback()
                    val handler = handlerHolder.handler
                    intent.putExtra(
                        /* name = */ "result_receiver",
                        /* value = */ ResultReceiverBridge(handler, completion),
                    )
                    // startActivity returns at once; the caller waits on the returned
                    // ResultCallback, not on any value from this call.
                    activity.startActivity(intent)
                    completion
                }
            }
            4 -> {
                val viewModel = owner as SubscriptionViewModel
                val context = payload as Context
                val product = arg as ProductState
                val activity = context as Activity
                val purchasesState = viewModel.purchasesState
                // The state becomes PurchaseLaunching before any check. The not-ready and error
                // paths below therefore pass through it before kind 5 replaces it with ErrorState.
                purchasesState.value = PurchaseLaunching
                val productId = product.productId
                // Analytics is optional: when the holder has no instance, the event is skipped.
                // The same null check guards every event in this file.
                val analytics = AnalyticsHolder.firebaseAnalytics
                if (analytics != null) {
                    val bundle = Bundle()
                    bundle.putString(
                        /* key = */ "product_id",
                        /* value = */ productId,
                    )
                    analytics.logEvent("purchase_started", bundle)
                }
                val billingManager = viewModel.billingManager
                // Kind 5 is built with the same view model and this product as payload, so every
                // path below that reports an outcome lands in the same handler.
                val onResult = ComposeActionFunction(viewModel, 5, product)
                val billingClient = billingManager.billingClient
                try {
                    // When the client is not ready, the error goes straight to onResult and
                    // purchaseCallback is never assigned, so there is nothing to clear.
                    if (!billingClient.isReady()) {
                        onResult(BillingError("Billing client not ready", -1))
                    } else {
                        // Stored before the flow is launched. Every failure path after this
                        // reports through onResult and then resets the field to null.
                        billingManager.purchaseCallback = onResult
                        val paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
                        val details = product.details
                        paramsBuilder.setProductDetails(details)
                        // For a one-time product the token comes from its one-time offer details
                        // and is optional; a missing token just leaves the builder without one.
                        if (details.oneTimePurchaseOfferDetails != null) {
                            requireNotNull(details.oneTimePurchaseOfferDetails)
                            val offerToken = details.oneTimePurchaseOfferDetails!!.offerToken
                            if (offerToken != null) {
                                paramsBuilder.setOfferToken(offerToken)
                            }
                        }
                        // Subscriptions need a token from subscriptionOffer. If both blocks run,
                        // this token replaces the one set above.
                        if (!product.isOneTime) {
                            val offer = product.subscriptionOffer()
                            val offerToken = offer?.offerToken
                            if (offerToken == null) {
                                // Reports an error with code -1, which kind 5 maps to the generic
                                // purchase-failed message, and returns before anything is
                                // launched.
                                onResult(BillingError("No offer token available", -1))
                                billingManager.purchaseCallback = null
                                return Unit
                            }
                            if (TextUtils.isEmpty(offerToken)) {
                                // An empty but non-null token is thrown here and caught below, so
                                // the reported message reads Failed to launch purchase: offerToken
                                // can not be empty.
                                throw IllegalArgumentException("offerToken can not be empty")
                            }
                            paramsBuilder.setOfferToken(offerToken)
                        }
                        val productParamsList = listOf(paramsBuilder.build())
                        val flowParamsBuilder = BillingFlowParams.newBuilder()
                        // Only one product is ever sent per flow; the single-entry list is copied
                        // into an ArrayList for the builder.
                        flowParamsBuilder.setProductDetailsParamsList(ArrayList(productParamsList))
                        val billingResult = billingClient.launchBillingFlow(activity, flowParamsBuilder.build())
                        val responseCode = billingResult.responseCode
                        // Zero is the billing library's OK code. On success nothing is reported
                        // here and purchaseCallback stays set.
                        if (responseCode != 0) {
                            // Only three codes get a readable prefix. For example, code 3 with
                            // debug message X gives BILLING_UNAVAILABLE: X, while any other code
                            // passes the debug message through unchanged.
                            val message = when (responseCode) {
                                -2 -> "FEATURE_NOT_SUPPORTED: " + billingResult.debugMessage
                                3 -> "BILLING_UNAVAILABLE: " + billingResult.debugMessage
                                5 -> "DEVELOPER_ERROR (check Play Console setup): " + billingResult.debugMessage
                                else -> billingResult.debugMessage
                            }
                            Log.e(
                                /* tag = */ "BillingManager",
                                /* msg = */ "launchBillingFlow failed: code=${billingResult.responseCode} $message",
                            )
                            // The original response code is kept in the error so kind 5 can choose
                            // a localized message from it.
                            onResult(BillingError(message, billingResult.responseCode))
                            billingManager.purchaseCallback = null
                        }
                    }
                } catch (e: Exception) {
                    Log.e("BillingManager", "Error launching billing flow", e)
                    // Cancellations are kept out of crash reporting but are still reported as a
                    // failure below.
                    if (e !is CancellationException) {
                        val crashReporter = AnalyticsHolder.crashlytics
                        if (crashReporter != null) {
                            crashReporter.recordException(e)
                        }
                    }
                    val message = e.message
                    // An exception with no message produces Failed to launch purchase: Unknown
                    // error.
                    onResult(BillingError("Failed to launch purchase: " + (message ?: "Unknown error"), -1))
                    // Cleared after reporting in every case, including exceptions thrown after the
                    // callback was stored above.
                    billingManager.purchaseCallback = null
                }
                return Unit
            }
            5 -> {
                val viewModel = owner as SubscriptionViewModel
                val purchasesState = viewModel.purchasesState
                val product = payload as ProductState
                val result = arg as PurchaseResult
                val planIds = SubscriptionViewModel.monthlyAndYearlyPlanIds
                when (result) {
                    is PurchaseSuccess -> {
                        val purchase = result.purchase
                        Log.d(
                            /* tag = */ "SubscriptionViewModel",
                            /* msg = */ "Purchase successful: ${purchase.products}",
                        )
                        // 1 is the purchased state; anything else is still pending
                        if (purchase.purchaseState == 1) {
                            val productId = product.productId
                            val isOneTime = product.isOneTime
                            // The entitlement is switched to active as soon as the purchase is in
                            // the purchased state, before any analytics runs.
                            PremiumEntitlement.updateStatus(viewModel.entitlements, true, "active", null, productId, 44)
                            // One-time products are never counted as trials; a subscription counts
                            // as one only when hasFreeTrial says so.
                            val isTrial = !isOneTime && PaywallComposables.hasFreeTrial(product)
                            // USD and zero micros are fallbacks for when no offer, pricing phase
                            // or currency code is available.
                            var currency = "USD"
                            val price: Pair<Long, String>
                            if (isOneTime) {
                                val offer = product.details.oneTimePurchaseOfferDetails
                                val micros = if (offer != null) offer.priceAmountMicros else 0L
                                if (offer != null) {
                                    val offerCurrency = offer.priceCurrencyCode
                                    if (offerCurrency != null) {
                                        currency = offerCurrency
                                    }
                                }
                                price = Pair(micros, currency)
                            } else {
                                val offer = product.subscriptionOffer()
                                val phases = offer?.pricingPhases?.pricingPhaseList
                                // Only the first pricing phase of the chosen offer is read. A
                                // missing offer or an empty phase list yields zero micros and the
                                // USD fallback.
                                val phase = if (phases != null) phases.firstOrNull() as PricingPhase? else null
                                val micros = if (phase != null) phase.priceAmountMicros else 0L
                                if (phase != null) {
                                    val phaseCurrency = phase.priceCurrencyCode
                                    if (phaseCurrency != null) {
                                        currency = phaseCurrency
                                    }
                                }
                                price = Pair(micros, currency)
                            }
                            val priceMicros = price.first
                            val currencyCode = price.second
                            val purchasedProductId = product.productId
                            // optString returns an empty string when orderId is absent. That is
                            // turned into null, so transaction_id is left out of the events.
                            var orderId: String? = org.json.JSONObject(purchase.originalJson).optString("orderId")
                            if (TextUtils.isEmpty(orderId)) {
                                orderId = null
                            }
                            val analytics = AnalyticsHolder.firebaseAnalytics
                            if (analytics != null) {
                                val bundle = Bundle()
                                bundle.putString(
                                    /* key = */ "product_id",
                                    /* value = */ purchasedProductId,
                                )
                                bundle.putString(
                                    /* key = */ "is_trial",
                                    /* value = */ isTrial.toString(),
                                )
                                analytics.logEvent("purchase_success", bundle)
                            }
                            // Exactly one of trial_started and purchase_client is logged per
                            // completed purchase, and only purchase_client carries currency and
                            // value.
                            if (isTrial) {
                                val trialAnalytics = AnalyticsHolder.firebaseAnalytics
                                if (trialAnalytics != null) {
                                    val bundle = Bundle()
                                    bundle.putString(
                                        /* key = */ "item_id",
                                        /* value = */ purchasedProductId,
                                    )
                                    bundle.putString(
                                        /* key = */ "billing_provider",
                                        /* value = */ "google_play",
                                    )
                                    if (orderId != null) {
                                        bundle.putString(
                                            /* key = */ "transaction_id",
                                            /* value = */ orderId,
                                        )
                                    }
                                    trialAnalytics.logEvent("trial_started", bundle)
                                }
                            } else {
                                val purchaseAnalytics = AnalyticsHolder.firebaseAnalytics
                                if (purchaseAnalytics != null) {
                                    val bundle = Bundle()
                                    bundle.putString(
                                        /* key = */ "item_id",
                                        /* value = */ purchasedProductId,
                                    )
                                    bundle.putString(
                                        /* key = */ "billing_provider",
                                        /* value = */ "google_play",
                                    )
                                    if (orderId != null) {
                                        bundle.putString(
                                            /* key = */ "transaction_id",
                                            /* value = */ orderId,
                                        )
                                    }
                                    // For example, 4_990_000 micros in EUR logs currency EUR and
                                    // value 4.99.
                                    bundle.putString(
                                        /* key = */ "currency",
                                        /* value = */ currencyCode,
                                    )
                                    // prices are reported by the store in micros
                                    bundle.putDouble(
                                        /* key = */ "value",
                                        /* value = */ priceMicros / 1_000_000.0,
                                    )
                                    purchaseAnalytics.logEvent("purchase_client", bundle)
                                }
                            }
                            val statusAnalytics = AnalyticsHolder.firebaseAnalytics
                            if (statusAnalytics != null) {
                                statusAnalytics.setUserProperty("subscription_status", "active")
                            }
                            // The completed state is set before the delayed refresh starts.
                            // Launching the refresh in viewModelScope ties it to the view model's
                            // lifetime.
                            purchasesState.value = PurchaseCompleted
                            viewModel.viewModelScope.launch(block = DelayedRefresh(viewModel, null))
                        } else {
                            // A success result whose purchase is not yet in the purchased state is
                            // treated like PurchasePending: no entitlement and no analytics, only
                            // the pending state.
                            purchasesState.value = PendingState()
                        }
                    }
                    is PurchaseCancelled -> {
                        val productId = product.productId
                        val analytics = AnalyticsHolder.firebaseAnalytics
                        if (analytics != null) {
                            val bundle = Bundle()
                            bundle.putString(
                                /* key = */ "product_id",
                                /* value = */ productId,
                            )
                            analytics.logEvent("purchase_cancelled", bundle)
                        }
                        // Cancelling moves the state to PurchaseDismissed with no error message
                        // attached.
                        purchasesState.value = PurchaseDismissed
                    }
                    is BillingError -> {
                        val message = result.message
                        val code = result.code
                        Log.e(
                            /* tag = */ "SubscriptionViewModel",
                            /* msg = */ "Purchase failed: code=$code $message",
                        )
                        val productId = product.productId
                        val analytics = AnalyticsHolder.firebaseAnalytics
                        if (analytics != null) {
                            val bundle = Bundle()
                            bundle.putString(
                                /* key = */ "product_id",
                                /* value = */ productId,
                            )
                            // take(100) caps the logged message at 100 characters; shorter
                            // messages pass through unchanged.
                            bundle.putString(
                                /* key = */ "error_message",
                                /* value = */ message.take(100),
                            )
                            analytics.logEvent("purchase_failed", bundle)
                        }
                        // Several codes share a message: -3, 2 and 12 all show the network error,
                        // and 3, 4 and 5 show billing unavailable. The client-side code -1 used by
                        // kind 4 falls to the generic purchase-failed text.
                        val messageRes = when (code) {
                            -3 -> R.string.error_network
                            -2 -> R.string.error_feature_not_supported
                            2 -> R.string.error_network
                            3, 4, 5 -> R.string.error_billing_unavailable
                            7 -> R.string.error_already_owned
                            12 -> R.string.error_network
                            else -> R.string.error_purchase_failed
                        }
                        purchasesState.value = ErrorState(messageRes)
                    }
                    // PurchasePending is matched by equality rather than with is, unlike the other
                    // branches.
                    PurchasePending -> {
                        Log.w(
                            /* tag = */ "SubscriptionViewModel",
                            /* msg = */ "Purchase is pending for " + product.productId,
                        )
                        purchasesState.value = PendingState()
                    }
                }
                return Unit
            }
            // 6: reload the gallery on resume, 7: pause the player on pause, 8: keep playback in the trim range
            // (the same bodies as app.home.DisposableObservers, which the screens use).
            else -> {
                // Any kind not handled above, not only 6 to 8, is passed on with the same owner
                // and payload, so the outcome for an unexpected kind is decided by
                // DisposableObservers.
                return DisposableObservers(owner, kind, payload).invoke(arg)
            }
        }
    }
}
