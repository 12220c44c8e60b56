// Stand-in for com.android.billingclient.api.UnfetchedProduct (Google Play Billing): a product the query did not return.
package com.android.billingclient.api;

public final class UnfetchedProduct {
    private final String productId;
    private final String productType;
    private final int statusCode;

    UnfetchedProduct(String productId, String productType, int statusCode) {
        this.productId = productId;
        this.productType = productType;
        this.statusCode = statusCode;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
