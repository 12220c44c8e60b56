/*
 * Every state is a Kotlin object except Restoring, which is one PendingState built when the file's
 * class initializes. So each named state is a single instance, and holders can match states with
 * is-checks or by identity. PurchaseLaunching and PurchaseDismissed are not new states: they hold
 * the very objects LoadingState and EmptyState.
 */
package app.paywall

/*
 * The paywall's UI states. One root (ProductItem) with three families, told apart by the state holder that
 * carries them (SubscriptionViewModel.plansState, purchasesState, accessState): LoadingState is both "plans
 * loading" and "purchase flow launching", and a PendingState blocks the restore button as it blocks a purchase.
 */

/** Root of every paywall state; the restore (access) state is typed with it. */
abstract class ProductItem

/** The purchase state (and the base of the plans state). */
abstract class PaywallState : ProductItem()

/** The plans state: PlansInitial, LoadingState, NoPlansErrorState, SuccessState. */
abstract class PlansResult : PaywallState()

object PlansInitial : PlansResult()

/**
 * Being a PlansResult, and so a PaywallState, is what lets PurchaseLaunching reuse this object.
 */
object LoadingState : PlansResult()

object PurchasesInitial : PaywallState()

/** A purchase flow is being started (the subscribe button shows progress). */
@JvmField
val PurchaseLaunching: PaywallState = LoadingState

object PurchaseCompleted : PaywallState()

/** The purchase flow ended without a purchase (cancelled by the user); the footer says so. */
object EmptyState : PaywallState()

/**
 * This is the same instance as EmptyState, so a check for EmptyState also matches it.
 */
@JvmField
val PurchaseDismissed: PaywallState = EmptyState

object AccessInitial : ProductItem()

object IdleState : ProductItem()

/** A restore is running (the restore button is disabled meanwhile). */
@JvmField
val Restoring: ProductItem = PendingState()

/** A restore found no purchase. */
object FailedState : ProductItem()

/** A restore found an active purchase. */
object PurchaseRestored : ProductItem()
