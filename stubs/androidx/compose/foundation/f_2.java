// Stand-in for the modifier element that androidx.compose.foundation has only under an obfuscated name (f_2; the
// real one is internal and differs by version), as app.media.util.MediaUtils.applyModifier builds it around a
// ScrollState. Plain: an element that holds the state.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

public final class f_2 implements Modifier.Element {
    public final ScrollState state;

    public f_2(ScrollState state) {
        this.state = state;
    }
}
