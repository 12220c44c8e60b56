// Stand-in for the scroll modifier element of androidx.compose.foundation (internal there, and it differs by
// version), as app.media.util.MediaUtils.applyModifier builds it around a ScrollState. Plain: an element that holds
// the state.
package app.media.util;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.ScrollState;

public final class ScrollStateElement implements Modifier.Element {
    public final ScrollState state;

    public ScrollStateElement(ScrollState state) {
        this.state = state;
    }
}
