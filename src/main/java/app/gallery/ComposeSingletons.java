package app.gallery;

import app.billing2.BillingContent;

/**
 * Holds static composables that are created once at class initialization, each wrapping one
 * content lambda under a fixed key.
 */
public abstract class ComposeSingletons {
    public static final D0.c_2 firstComposable;
    public static final D0.c_2 secondComposable;

    static {
        PagerItemContent pagerItemContent = new PagerItemContent();
        firstComposable = new D0.c_2(1616650804, pagerItemContent, false);
        BillingContent billingContent = new BillingContent(2);
        secondComposable = new D0.c_2(1614446771, billingContent, false);
    }
}
