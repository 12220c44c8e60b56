/*
 * Lays out the paywall inside the scaffold padding: a header row with the centred title and an
 * optional close button, then a region that takes the remaining height. That region switches on
 * the plans state. Loading shows the plan section, an error shows a card with retry and a dismiss
 * choice, and success shows the plan list wired to the view model's purchase and restore calls.
 * Whether the free-plan offer and its trial days appear, and which dismiss callback is used,
 * depend on freePlanVisible and showBackButton.
 */
package app.paywall

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.billing.FreePlanManager
import com.lordavio.gamescreenrecorderpro.R

/**
 * The paywall inside its Scaffold: a header with the title and, depending on
 * [uiState], the loading state, the plan list or the error.
 */
@Composable
fun PaywallScreenContent(
    innerPadding: PaddingValues,
    showBackButton: Boolean,
    onBack: (() -> Unit)?,
    freePlanVisible: Boolean,
    freePlanManager: FreePlanManager,
    onDismissed: () -> Unit,
    viewModel: SubscriptionViewModel,
    context: Context,
    uiState: State<PlansResult>,
    purchasesState: State<PaywallState>,
    access: State<ProductItem?>,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .background(MaterialTheme.colorScheme.background)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.background)
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The spacer matches the close button added on the right, so the weighted title
                // stays centred in the row.
                if (!showBackButton) {
                    Spacer(Modifier.size(48.dp))
                }
                Text(
                    text = stringResource(id = R.string.paywall_hero_title),
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineMedium,
                )
                // The close button is shown only when showBackButton is false; with a null onBack,
                // a tap does nothing.
                if (!showBackButton) {
                    IconButton(onClick = { onBack?.invoke() }) {
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                }
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(MaterialTheme.colorScheme.background)
            ) {
                // Reading uiState.value during composition subscribes to it, so this branch
                // recomposes whenever the view model publishes a new plans result.
                when (val value = uiState.value) {
                    is LoadingState -> {
                        // Trial days are passed only while the free plan is visible; otherwise the
                        // section gets null.
                        PlanSection(if (freePlanVisible) freePlanManager.trialDays() else null, onDismissed)
                    }
                    is NoPlansErrorState -> {
                        ErrorCard(
                            errorMessage = stringResource(value.messageRes),
                            onRetry = { viewModel.loadProducts() },
                            onDismiss = if (freePlanVisible) {
                                onDismissed
                            } else if (!showBackButton) {
                                onBack
                            } else {
                                null
                            },
                            dismissLabel = if (freePlanVisible) R.string.paywall_not_now else R.string.paywall_back
                        )
                    }
                    is SuccessState -> {
                        // The purchase and access states are read here as well, so a change to
                        // either one recomposes the list.
                        PlanList(
                            plans = value.products,
                            purchasesState = purchasesState.value,
                            access = access.value,
                            freePlanDays = if (freePlanVisible) freePlanManager.trialDays() else null,
                            onPlanSelected = { plan -> viewModel.launchPurchase(context as Activity, plan) },
                            onFreePlanSelected = onDismissed,
                            onRestore = { viewModel.restorePurchases() }
                        )
                    }
                }
            }
        }
    }
}
