// Stand-in for androidx.compose.foundation.text.selection.ClicksCounter (compose-foundation; private there) as
// app.store's selection-gesture code builds it from the view configuration.
package app.store;

import androidx.compose.ui.platform.ViewConfiguration;

public final class ClicksCounter {
    public final ViewConfiguration viewConfiguration;
    public int clicks;

    public ClicksCounter(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }
}
