/*
 * WebView chrome client that copies each page-load progress report into a Compose int state, so UI
 * reading that state follows loading.
 */
package app.gallery;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.NonNull;

/**
 * Forwards a {@link WebView}'s progress updates into a {@link androidx.compose.runtime.MutableIntState} progress state.
 */
public final class ProgressForwarder extends WebChromeClient {

    public final androidx.compose.runtime.MutableIntState progress;

    public ProgressForwarder(@NonNull androidx.compose.runtime.MutableIntState progress) {
        this.progress = progress;
    }

    @Override
    public final void onProgressChanged(@NonNull WebView view, int newProgress) {
        // WebView reports progress from 0 to 100; each value is written directly, so readers
        // recompose with the latest number.
        progress.setIntValue(newProgress);
    }
}
