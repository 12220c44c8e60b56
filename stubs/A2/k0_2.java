// Stand-in for androidx.compose.foundation.text.selection.ClicksCounter (compose-foundation; private there) as
// app.store's selection-gesture code builds it from the view configuration.
package A2;

import androidx.compose.ui.platform.ViewConfiguration;

public final class k0_2 {
    public final ViewConfiguration viewConfiguration;
    public int clicks;

    public k0_2(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }
}
