/*
 * Decides, for each navigation request, whether the WebView loads the URL itself or hands it to
 * another app. For the matched host or its subdomains it returns false, so the WebView loads the
 * page. Every other URL is sent out as an ACTION_VIEW intent from the owning activity, and true is
 * returned so the WebView stays where it is.
 */
package app.gallery;

import android.content.Intent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.lordavio.gamescreenrecorderpro.ui.screens.WebPageActivity;

/**
 * Opens links to other hosts outside the in-app WebView.
 */
public final class ExternalLinkClient extends WebViewClient {

    public final WebPageActivity activity;

    public ExternalLinkClient(@NonNull WebPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(@NonNull WebView view,
                                                  @NonNull WebResourceRequest request) {
        String host = request.getUrl().getHost();
        // getHost returns null for URLs without a host; the empty string then matches neither
        // check, so such links are also sent out as intents.
        if (host == null) host = "";

        // Keep our own pages in-app.
        if (host.equals("appmaker.example") || host.endsWith(".appmaker.example")) {
            return false;
        }

        // Any Throwable, such as no activity able to handle the intent, is caught and dropped;
        // true is still returned, so the WebView does not navigate.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
        return true;
    }
}
