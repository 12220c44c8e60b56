// Stand-in for an internal class of com.android.billingclient:billing (Play Billing is not served to this build)
// as app.tasks.TaskRunner uses it: the client's broadcast manager (with the purchases listener) and its state listener. Plain.
package com.android.billingclient.api;

public class BillingClientImpl {
    public final BroadcastManager broadcastManager = new BroadcastManager();
    public BillingClientStateListener stateListener;

    public static class BroadcastManager {
        public PurchasesUpdatedListener listener;
    }
}
