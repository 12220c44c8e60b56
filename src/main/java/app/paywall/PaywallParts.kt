package app.paywall

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.billing.ProductState

/*
 * The paywall body's calls (PaywallScreenContent) into the compiled-form composables of PaywallComposables,
 * with the parameter names the body uses.
 */

@Composable
internal fun PlanSection(selectedCount: Int?, onViewRecords: () -> Unit) =
    PaywallComposables.PlanSection(selectedCount, onViewRecords, currentComposer, 0)

@Composable
internal fun PlanCard(errorMessage: String, onRetry: () -> Unit, onUpdate: (() -> Unit)?, updateLabel: Int) =
    PaywallComposables.PlanCard(errorMessage, onRetry, onUpdate, updateLabel, currentComposer, 0)

@Composable
internal fun PlanList(
    plans: java.util.ArrayList<*>,
    currentPlan: PaywallState,
    heroImageUrl: ProductItem?,
    defaultTrialDays: Int?,
    onUpdate: (ProductState) -> Unit,
    onDismiss: () -> Unit,
    onRestore: () -> Unit,
) = PaywallComposables.PlanList(plans, currentPlan, heroImageUrl, defaultTrialDays, onUpdate, onDismiss, onRestore, currentComposer, 0)
