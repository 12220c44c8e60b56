// Stand-in for com.android.billingclient.api.BillingClient (Google Play Billing), whose Play service can't be had
// here. It lists the products of res/raw/billing_products.json and answers unpaid: no purchase is owned and a
// purchase flow ends as cancelled by the user. Only a test's own call (setPurchasesForTest) sets a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONObject;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int NETWORK_ERROR = 12;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public Builder enableAutoServiceReconnection() {
            return this;
        }

        public BillingClient build() {
            // Builds with or without a listener or pending-purchase support, where Play Billing's
            // build() throws when either is missing.
            return new BillingClient(context, listener);
        }
    }

    /** Purchases the store reports as owned, by product type; empty unless a test sets them. */
    private static final java.util.Map<String, List<Purchase>> ownedPurchases = new java.util.concurrent.ConcurrentHashMap<>();

    /** Test hook: the purchases of one product type this device owns from now on (tests only; the app never calls it). */
    public static void setPurchasesForTest(String productType, Purchase... purchases) {
        ownedPurchases.put(productType, new ArrayList<>(java.util.Arrays.asList(purchases)));
    }

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Reports setup finished synchronously, before returning, where Play Billing connects to
        // its service and calls the listener later.
        ready = true;
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    /**
     * Answers on the calling thread before returning, as queryPurchasesAsync also does; Play
     * Billing answers later, after asking its service.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        List<UnfetchedProduct> unfetched = new ArrayList<>();
        List<ProductDetails> all = loadProducts();
        for (QueryProductDetailsParams.Product wanted : params.products) {
            ProductDetails match = null;
            for (ProductDetails details : all) {
                if (details.getProductId().equals(wanted.productId) && details.getProductType().equals(wanted.productType)) {
                    match = details;
                }
            }
            if (match != null) {
                found.add(match);
            } else {
                unfetched.add(new UnfetchedProduct(wanted.productId, wanted.productType, 3));
            }
        }
        responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), new QueryProductDetailsResult(found, unfetched));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> result = new ArrayList<>(ownedPurchases.getOrDefault(params.productType, Collections.emptyList()));
        responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), result);
    }

    public void getBillingConfigAsync(GetBillingConfigParams params, BillingConfigResponseListener responseListener) {
        // The store's country is the device's region (system locale), not the process default the app's language choice replaces.
        Locale region = android.content.res.Resources.getSystem().getConfiguration().getLocales().get(0);
        responseListener.onBillingConfigResponse(new BillingResult(BillingResponseCode.OK, ""), new BillingConfig(region.getCountry()));
    }

    /** The flow starts; nobody can pay here, so the answer that follows is "cancelled by the user". */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled"), null));
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        // Answers OK at once for any token, where Play Billing asks its service and may report an
        // error.
        responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK, ""));
    }

    private List<ProductDetails> loadProducts() {
        List<ProductDetails> products = new ArrayList<>();
        int id = context.getResources().getIdentifier("billing_products", "raw", context.getPackageName());
        if (id == 0) {
            return products;
        }
        try (InputStream in = context.getResources().openRawResource(id)) {
            JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                products.add(new ProductDetails(array.getJSONObject(i)));
            }
        } catch (Exception e) {
            throw new IllegalStateException("billing_products.json", e);
        }
        return products;
    }
}
