/*
 * Decides what system back does on the web page screen from the WebView held in a Compose state.
 * The state is read at each back press instead of capturing the view when this is built.
 */
package app.actions;

import android.webkit.WebView;
import androidx.compose.runtime.MutableState;
import com.lordavio.gamescreenrecorderpro.ui.screens.WebPageActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The web page's system back: back in the page's history while it has one, else close the page. */
public final class BackHandlerLambda implements Function0<Unit> {
    private final WebPageActivity activity;
    private final MutableState webView;

    /**
     * kind is accepted but not stored; behaviour never depends on it.
     */
    public BackHandlerLambda(WebPageActivity activity, int kind, MutableState webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public Unit invoke() {
        WebView view = (WebView) webView.getValue();
        // A null view, as before the WebView exists, goes straight to finishing the activity.
        if (view != null && view.canGoBack()) {
            view.goBack();
        } else {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
