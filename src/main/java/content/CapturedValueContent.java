/*
 * Draws one of two composable bodies, picked by kind, each built from the single captured value.
 * Kind 4 treats value as a list of strings and renders one badge per tag in the theme's
 * surface-variant colours. Kind 5 treats value as the click callback of an outlined button whose
 * label comes from SettingsContent(1). Both skip their body when the changed flags allow it and
 * the composer is skipping; any other kind throws.
 */
package content;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;

import com.lordavio.gamescreenrecorderpro.compose.Colors;
import com.lordavio.gamescreenrecorderpro.compose.JC;

import java.util.List;

import app.gallery.RecordingScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * R8 group of composable bodies with one captured value, chosen by kind. Kind 4: the tags of a promo card
 * (FlowRow content), one badge each. Kind 5 (screens): the settings list's "more games" button.
 */
public final class CapturedValueContent implements Function3 {
    public final int kind;
    public final Object value;

    public CapturedValueContent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 4: {
                // Skips only when the changed flags report no change and the composer allows
                // skipping; otherwise every tag is drawn again.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ColorScheme scheme = JC.colorScheme(composer);
                    // Raw List: every element must be a String or the cast throws; an empty list
                    // draws no badges.
                    for (Object tag : (List) this.value) {
                        RecordingScreens.Badge((String) tag, Colors.surfaceVariant(scheme), Colors.onSurfaceVariant(scheme), null, composer, 0, 8);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // screens: the settings list's "more games" button item; value is the click (onNavigate).
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The label lambda is remembered under a fixed key, so the same lambda
                    // instance is kept across recompositions.
                    androidx.compose.material3.ButtonKt.OutlinedButton((kotlin.jvm.functions.Function0) this.value, null, false, null, null,
                            null, null, null, null, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
                                    -1201437713, true, new app.gallery.SettingsContent(1), composer, 54),
                            composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default:
                // Reached only for a kind value this group has no body for.
                throw new IllegalStateException("CapturedValueContent kind " + this.kind);
        }
    }
}
