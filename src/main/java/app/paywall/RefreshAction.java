package app.paywall;

import androidx.lifecycle.d0_2;

public final class RefreshAction implements e7.a_2 {
    public final int kind;
    public final SubscriptionViewModel viewModel;

    public RefreshAction(SubscriptionViewModel subscriptionViewModel, int kind) {
        this.kind = kind;
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final Object b() {
        // Kind 0 starts a purchase restore. Every other kind reloads everything through
        // refreshAll.
        switch (this.kind) {
            case 0:
                SubscriptionViewModel subscriptionViewModel = this.viewModel;
                p7.z_2.q(d0_2.d(subscriptionViewModel), null, new RestorePurchasesAction(subscriptionViewModel, null), 3);
                break;
            default:
                this.viewModel.refreshAll();
                break;
        }
        return P6.q_2.a;
    }
}
