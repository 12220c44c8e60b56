/*
 * Creates a new ScrollState at offset 0 on each call, so every remembered scroll position starts
 * at the top. Only kind 0 is accepted; any other kind throws IllegalStateException.
 */
package state;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;

// R8 lambda group (library lambdas R8 moved into the app) that app.media.util.MediaUtils uses.
// Kind 0: rememberScrollState's initial state (scrolled to 0).
public final class ScrollStateInitializer implements Function0 {
    public final int kind;

    public ScrollStateInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new ScrollState(0);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
