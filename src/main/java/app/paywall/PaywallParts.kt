/*
 * Composable wrappers that let the Kotlin paywall body call PaywallComposables' compiled-form
 * functions with named parameters. Each wrapper adds the current composer and passes 0 for the
 * changed flags.
 */
package app.paywall

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.billing.ProductState

/*
 * The paywall body's calls (PaywallScreenContent) into the compiled-form composables of PaywallComposables,
 * with the parameter names the body uses.
 */

@Composable
internal fun PlanSection(freePlanDays: Int?, onFreePlanSelected: () -> Unit) =
    PaywallComposables.PlanSection(freePlanDays, onFreePlanSelected, currentComposer, 0)

/**
 * onDismiss may be null, and dismissLabel is passed through as an int.
 */
@Composable
internal fun ErrorCard(errorMessage: String, onRetry: () -> Unit, onDismiss: (() -> Unit)?, dismissLabel: Int) =
    PaywallComposables.ErrorCard(errorMessage, onRetry, onDismiss, dismissLabel, currentComposer, 0)

/**
 * The arguments reach PaywallComposables.PlanList in the order they are declared, followed by the
 * composer and 0.
 */
@Composable
internal fun PlanList(
    plans: java.util.ArrayList<*>,
    purchasesState: PaywallState,
    access: ProductItem?,
    freePlanDays: Int?,
    onPlanSelected: (ProductState) -> Unit,
    onFreePlanSelected: () -> Unit,
    onRestore: () -> Unit,
) = PaywallComposables.PlanList(plans, purchasesState, access, freePlanDays, onPlanSelected, onFreePlanSelected, onRestore, currentComposer, 0)
