/*
 * A no-argument action over a SubscriptionViewModel. Kind 0 launches RestorePurchasesAction in the
 * view model's scope, and any other kind calls refreshAll.
 */
package app.paywall;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelKt;

import com.lordavio.gamescreenrecorderpro.compose.Co;

public final class RefreshAction implements Function0 {
    public final int kind;
    public final SubscriptionViewModel viewModel;

    public RefreshAction(SubscriptionViewModel subscriptionViewModel, int kind) {
        this.kind = kind;
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SubscriptionViewModel subscriptionViewModel = this.viewModel;
                // The restore coroutine runs in viewModelScope, so it is cancelled when the view
                // model is cleared.
                Co.launch(ViewModelKt.getViewModelScope(subscriptionViewModel), null, new RestorePurchasesAction(subscriptionViewModel, null), 3);
                break;
            default:
                this.viewModel.refreshAll();
                break;
        }
        return Unit.INSTANCE;
    }
}
