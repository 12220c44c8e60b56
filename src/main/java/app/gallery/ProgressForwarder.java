package app.gallery;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.NonNull;

/**
 * Forwards a {@link WebView}'s progress updates into a {@link v0.c0_2} int state.
 */
public final class ProgressForwarder extends WebChromeClient {

    public final androidx.compose.runtime.MutableIntState progressListener;

    public ProgressForwarder(@NonNull androidx.compose.runtime.MutableIntState progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public final void onProgressChanged(@NonNull WebView view, int newProgress) {
        // The value is passed on exactly as the WebView reports it, with no scaling or clamping.
        progressListener.setIntValue(newProgress);
    }
}
