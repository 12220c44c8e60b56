package app.billing2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.R
import app.billing.BillingError
import app.billing.PremiumEntitlement
import app.billing.ProductState
import app.billing.PurchaseCancelled
import app.billing.PurchasePending
import app.billing.PurchaseResult
import app.billing.PurchaseSuccess
import app.builders.ParamsBuilder
import app.common.IndexedRunnable
import app.compose.DisposableEffectResultImpl2
import app.compose.UpdateParams
import app.dispatch.HandlerHolder
import app.gallery.PlayerListener
import app.lifecycle.AnalyticsHolder
import app.paywall.DelayedRefresh
import app.paywall.ErrorState
import app.paywall.PaywallComposables
import app.paywall.PendingState
import app.paywall.PostPurchaseRefresh
import app.paywall.PurchaseCompleted
import app.paywall.PurchaseDismissed
import app.paywall.PurchaseLaunching
import app.paywall.SubscriptionViewModel
import app.recordings.GalleryViewModel
import app.recordings.VideoPlayerUiState
import app.review.ActivityResultHolder
import app.review.ResultReceiverBridge
import app.screens.AboutScreen
import app.components.GalleryItem
import app.components.HomeItem
import app.components.HomeScreenContent
import app.components.NavGraphRoutes
import app.components.ProjectsItem
import app.store.PricePhase
import app.store.ProductParams
import app.tasks.ResultCallback
import app.util.UiUtils
import com.google.android.gms.internal.measurement.L1
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Shared one-argument callback; [kind] selects the action run on the argument:
 *  * 0 — offset built from two float states
 *  * 1 — removes a pending Handler callback on cancellation
 *  * 2 — registers the navigation destinations
 *  * 3 — shows the Play Core confirmation dialog
 *  * 4 — starts a purchase for a product
 *  * 5 — handles the purchase result
 *  * 6, 7 — lifecycle observers installed by disposable effects
 *  * 8 — player listener installed while trimming
 */
class ComposeActionFunction(
    private val owner: Any?,
    private val kind: Int,
    private val payload: Any?,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val a = owner as MutableFloatState
                val b = payload as MutableFloatState
                return IntOffset(a.floatValue.roundToInt(), b.floatValue.roundToInt())
            }
            1 -> {
                val holder = owner as HandlerHolder
                val pendingRunnable = payload as IndexedRunnable
                holder.handler.removeCallbacks(pendingRunnable)
                return Unit
            }
            2 -> {
                val navController = owner as NavHostController
                val context = payload as Context
                val navGraphBuilder = arg as NavGraphBuilder
                navGraphBuilder.composable(
                    route = HomeItem.route,
                    content = NavGraphRoutes(navController, 0),
                )
                navGraphBuilder.composable(
                    route = ProjectsItem.route,
                    content = NavGraphRoutes(navController, 1),
                )
                navGraphBuilder.composable(
                    route = "project_editor/{projectId}",
                    arguments = listOf(
                        navArgument("projectId") { type = NavType.StringType },
                    ),
                    content = NavGraphRoutes(navController, 2),
                )
                navGraphBuilder.composable(
                    route = GalleryItem.route,
                    content = NavGraphRoutes(navController, 3),
                )
                navGraphBuilder.composable(
                    route = AboutScreen.route,
                    content = NavGraphRoutes(navController, 4),
                )
                navGraphBuilder.composable(
                    route = "subscription",
                    content = NavGraphRoutes(navController, 5),
                )
                navGraphBuilder.composable(
                    route = "more_apps",
                    content = HomeScreenContent(navController, context),
                )
                navGraphBuilder.composable(
                    route = "video_player/{videoId}",
                    arguments = listOf(
                        navArgument("videoId") { type = NavType.LongType },
                    ),
                    content = NavGraphRoutes(navController, 6),
                )
                return Unit
            }
            3 -> {
                val resultCallback = owner as L1
                val activity = payload as Activity
                val holder = arg as ActivityResultHolder
                if (holder.skipDialog) {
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
                    intent.putExtra(
                        /* name = */ "window_flags",
                        /* value = */ activity.window.decorView.windowSystemUiVisibility,
                    )
                    val completion = ResultCallback()
                    val handler = resultCallback.Y as Handler
                    intent.putExtra(
                        /* name = */ "result_receiver",
                        /* value = */ ResultReceiverBridge(handler, completion),
                    )
                    activity.startActivity(intent)
                }
                return Unit
            }
            4 -> {
                val viewModel = owner as SubscriptionViewModel
                val context = payload as Context
                val product = arg as ProductState
                val activity = context as Activity
                val purchasesState = viewModel.purchasesState
                purchasesState.value = PurchaseLaunching
                val productId = product.productId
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
                val onResult = ComposeActionFunction(viewModel, 5, product)
                val billingClient = billingManager.billingClient
                try {
                    if (!billingClient.isReady()) {
                        onResult(BillingError("Billing client not ready", -1))
                    } else {
                        billingManager.purchaseCallback = onResult
                        val paramsBuilder = L1(13, false)
                        val details = product.details
                        paramsBuilder.X = details
                        if (details.oneTimeOffer() != null) {
                            requireNotNull(details.oneTimeOffer())
                            val offerToken = details.oneTimeOffer()!!.offerToken
                            if (offerToken != null) {
                                paramsBuilder.Y = offerToken
                            }
                        }
                        if (!product.isOneTime) {
                            val offer = product.subscriptionOffer()
                            val offerToken = offer?.offerToken
                            if (offerToken == null) {
                                onResult(BillingError("No offer token available", -1))
                                billingManager.purchaseCallback = null
                                return Unit
                            }
                            if (TextUtils.isEmpty(offerToken)) {
                                throw IllegalArgumentException("offerToken can not be empty")
                            }
                            paramsBuilder.Y = offerToken
                        }
                        if (paramsBuilder.X == null) {
                            throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
                        }
                        val productParamsList = listOf(ProductParams(paramsBuilder))
                        val flowParamsBuilder = ParamsBuilder(12)
                        flowParamsBuilder.update = UpdateParams(2)
                        flowParamsBuilder.productParams = ArrayList(productParamsList)
                        val billingResult = billingClient.launchFlow(activity, flowParamsBuilder.build())
                        val responseCode = billingResult.responseCode
                        if (responseCode != 0) {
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
                            onResult(BillingError(message, billingResult.responseCode))
                            billingManager.purchaseCallback = null
                        }
                    }
                } catch (e: Exception) {
                    Log.e("BillingManager", "Error launching billing flow", e)
                    if (e !is CancellationException) {
                        val crashReporter = AnalyticsHolder.crashReporter
                        if (crashReporter != null) {
                            val core = crashReporter.core
                            core.workers.common.submit(IndexedRunnable(core, 9, e))
                        }
                    }
                    val message = e.message
                    onResult(BillingError("Failed to launch purchase: " + (message ?: "Unknown error"), -1))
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
                            /* msg = */ "Purchase successful: ${purchase.info()}",
                        )
                        // 1 is the purchased state; anything else is still pending
                        if (purchase.purchaseState() == 1) {
                            val productId = product.productId
                            val isOneTime = product.isOneTime
                            PremiumEntitlement.updateStatus(viewModel.entitlements, true, "active", null, productId, 44)
                            val isTrial = !isOneTime && PaywallComposables.isTrialOffer(product)
                            var currency = "USD"
                            val price: Pair<Long, String>
                            if (isOneTime) {
                                val offer = product.details.oneTimeOffer()
                                val micros = if (offer != null) offer.priceMicros else 0L
                                if (offer != null) {
                                    val offerCurrency = offer.currencyCode
                                    if (offerCurrency != null) {
                                        currency = offerCurrency
                                    }
                                }
                                price = Pair(micros, currency)
                            } else {
                                val offer = product.subscriptionOffer()
                                val phases = offer?.pricingPhases?.phases
                                val phase = if (phases != null) Q6.m_2.t0(phases) as PricePhase? else null
                                val micros = if (phase != null) phase.priceMicros else 0L
                                if (phase != null) {
                                    val phaseCurrency = phase.currencyCode
                                    if (phaseCurrency != null) {
                                        currency = phaseCurrency
                                    }
                                }
                                price = Pair(micros, currency)
                            }
                            val priceMicros = price.first
                            val currencyCode = price.second
                            val purchasedProductId = product.productId
                            var orderId: String? = purchase.json.optString("orderId")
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
                            purchasesState.value = PurchaseCompleted
                            viewModel.viewModelScope.launch(block = PostPurchaseRefresh(viewModel, null))
                        } else {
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
                            bundle.putString(
                                /* key = */ "error_message",
                                /* value = */ message.take(100),
                            )
                            analytics.logEvent("purchase_failed", bundle)
                        }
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
            6 -> {
                val lifecycleOwner = owner as LifecycleOwner
                val viewModel = payload as GalleryViewModel
                val observer = DelayedRefresh(2, viewModel)
                lifecycleOwner.lifecycle.addObserver(observer)
                return DisposableEffectResultImpl2(lifecycleOwner, 7, observer)
            }
            7 -> {
                val lifecycleOwner = owner as LifecycleOwner
                val player = payload as ExoPlayer
                val observer = DelayedRefresh(3, player)
                lifecycleOwner.lifecycle.addObserver(observer)
                return DisposableEffectResultImpl2(lifecycleOwner, 8, observer)
            }
            else -> {
                val exoPlayer = owner as ExoPlayer
                @Suppress("UNCHECKED_CAST")
                val uiState = payload as State<VideoPlayerUiState>
                val playerListener = PlayerListener(exoPlayer, uiState)
                if (uiState.value.isTrimming) {
                    exoPlayer.addListener(playerListener)
                }
                return DisposableEffectResultImpl2(exoPlayer, 9, playerListener)
            }
        }
    }
}
