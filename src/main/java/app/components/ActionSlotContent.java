/*
 * Draws one of several small composable slots, chosen by kind, when Compose invokes it with a
 * Composer and changed flags. The kind is fixed at construction. The two-argument constructor
 * always picks the error-message slot, while the byte overload accepts any kind; kind 2 uses it to
 * build the close-button slot it passes to its top app bar. Every slot receives the same action,
 * as the click of its button or as the retry of the error message.
 */
package app.components;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.WindowInsetsKt;
import kotlin.jvm.functions.Function3;

import com.lordavio.gamescreenrecorderpro.compose.JC;
import com.lordavio.gamescreenrecorderpro.compose.M3;

import app.gallery.RecordingScreens;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lordavio.gamescreenrecorderpro.compose.M3s;
import language.LanguagePickerSingletons;

/**
 * Kinds 0 and 1 show the confirm and dismiss labels. Kind 2 wraps a kind-3 instance, and kind 3
 * and any other value draw a close icon button. Kind 4 shows the more-apps error message with a
 * retry button.
 */
public final class ActionSlotContent implements Function2 {

    public final int kind;

    /**
     * The click handler given to whichever button or message the kind draws.
     */
    public final Function0 action;

    // Always selects case 4; the int argument is ignored.
    public ActionSlotContent(Function0 action, int i) {
        this.kind = 4;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Function0 action = this.action;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The content is skipped only when the low two bits of the flags equal 2 and
                // composer.getSkipping() returns true.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The confirm label is a shared composable taken from
                    // LanguagePickerSingletons.
                    M3s.TextButton(action, null, false, null, null, null, (Function3) LanguagePickerSingletons.confirmContent, composer, 805306368, 510);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Same as kind 0, but with the dismiss label.
                    M3s.TextButton(action, null, false, null, null, null, (Function3) LanguagePickerSingletons.dismissContent, composer2, 805306368, 510);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // This uses the byte constructor, because the two-argument one would force
                    // kind 4.
                    M3.TopAppBar((Function2) RecordingScreens.permissionDeniedTitle, null, (Function2) JC.rememberLambda(-488747595, new ActionSlotContent(action, 3, (byte) 0), composer3), null, 0.0f, WindowInsetsKt.WindowInsets(0, 0, 0, 0), null, composer3, 390, 218);
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // Draws RecordingScreens.closeIcon; the default case draws playerCloseIcon
                    // instead.
                    JC.IconButton(action, null, false, null, (Function2) RecordingScreens.closeIcon, composer4, 196608, 30);
                    return unit;
                }
                composer4.skipToGroupEnd();
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 4 never skips: the flags are only checked for null, and ErrorMessage is
                // called with the force bit set whatever the incoming flags are.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                RecordingScreens.ErrorMessage(action, composer5, changed);
                return unit;
            // Any kind above 4 can reach here only through the byte constructor, and it draws the
            // player's close icon.
            default:
                Composer composer6 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    JC.IconButton(action, null, false, null, (Function2) RecordingScreens.playerCloseIcon, composer6, 196608, 30);
                    return unit;
                }
                composer6.skipToGroupEnd();
                return unit;
        }
    }

    /**
     * The byte argument only tells this overload apart from the one that forces kind 4.
     */
    public ActionSlotContent(Function0 action, int kind, byte b) {
        // There is no range check; an unknown kind falls to the default case.
        this.kind = kind;
        this.action = action;
    }
}
