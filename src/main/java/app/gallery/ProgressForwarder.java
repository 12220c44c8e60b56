package app.gallery;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.NonNull;

/**
 * Forwards a {@link WebView}'s progress updates into a {@link v0.c0_2} int state.
 */
public final class ProgressForwarder extends WebChromeClient {

    public final v0.c0_2 progressListener;

    public ProgressForwarder(@NonNull v0.c0_2 progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public final void onProgressChanged(@NonNull WebView view, int newProgress) {
        // The value is passed on exactly as the WebView reports it, with no scaling or clamping.
        progressListener.m(newProgress);
    }
}
