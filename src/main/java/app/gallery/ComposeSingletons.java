package app.gallery;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds static composables that are created once at class initialization, each wrapping one
 * content lambda under a fixed key.
 */
public abstract class ComposeSingletons {
    public static final ComposableLambdaImpl firstComposable;

    static {
        PagerItemContent pagerItemContent = new PagerItemContent();
        firstComposable = new ComposableLambdaImpl(1616650804, false, pagerItemContent);
    }
}
