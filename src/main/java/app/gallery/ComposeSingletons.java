/*
 * Holds one composable lambda, built once when the class initializes, that renders a horizontal
 * pager's pages through PagerItemContent.
 */
package app.gallery;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeSingletons {
    public static final ComposableLambdaImpl pagerPage;

    static {
        PagerItemContent pagerItemContent = new PagerItemContent();
        pagerPage = new ComposableLambdaImpl(1616650804, false, pagerItemContent);
    }
}
