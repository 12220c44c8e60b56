/*
 * Adapts two composables in RecordingScreens to the Function2<Composer, Integer, Unit> shape,
 * choosing one by the kind fixed in the constructor. Kind 0 forwards an ImageVector, a String, two
 * booleans and a Function1 to ToggleRow. Any other kind forwards a RecordingMode, two booleans, a
 * Function0 and a Modifier to ModeCard. All six fields are final and set once, so every invoke()
 * redraws with the same arguments and only the Composer varies.
 */
package app.gallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lordavio.gamescreenrecorderpro.recording.RecordingMode;

/**
 * Kind 0 draws a SettingItem and kind 1 a QualityOption. Fields are shared between kinds: for kind
 * 1, label holds the onClick action and action holds the modifier, so the casts in invoke() must match
 * the constructor used.
 */
public final class ComposeWrapperLambda implements Function2<Composer, Integer, Unit> {
    /**
     * Set only by the two constructors, to 0 or 1; invoke() treats any value other than 0 as the
     * ModeCard case.
     */
    public final int kind;
    public final Object host;
    public final Object label;
    public final boolean flag;
    public final boolean enabled;
    public final Object action;

    /**
     * Kind 0 constructor: each field keeps the argument of the same name, in the order ToggleRow
     * expects.
     */
    public ComposeWrapperLambda(ImageVector host, String label, boolean flag, boolean enabled, Function1 action, int changed) {
        this.kind = 0;
        this.host = host;
        this.label = label;
        this.flag = flag;
        this.enabled = enabled;
        this.action = action;
    }

    public ComposeWrapperLambda(RecordingMode videoQuality, boolean flag, boolean enabled, Function0 onClick, Modifier modifier, int changed) {
        this.kind = 1;
        this.host = videoQuality;
        this.flag = flag;
        this.enabled = enabled;
        this.label = onClick;
        this.action = modifier;
    }

    @Override
    public final Unit invoke(Composer composerArg, Integer changedArg) {
        // Only the two constructors set kind, so the default branch is reached only by objects
        // built with the RecordingMode constructor.
        switch (this.kind) {
            case 0: {
                ImageVector host = (ImageVector) this.host;
                String label = (String) this.label;
                Function1 action = (Function1) this.action;
                // The casts run before anything is drawn, so a field of the wrong type throws
                // ClassCastException before ToggleRow is entered.
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Both kinds drop the incoming change bits and the constructor's changed value,
                // and pass updateChangedFlags(1).
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                RecordingScreens.ToggleRow(host, label, this.flag, this.enabled, action, composer, updatedChanged);
                break;
            }
            default: {
                RecordingMode videoQuality = (RecordingMode) this.host;
                Function0 onClick = (Function0) this.label;
                Modifier modifier = (Modifier) this.action;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                RecordingScreens.ModeCard(videoQuality, this.flag, this.enabled, onClick, modifier, composer, updatedChanged);
                break;
            }
        }
        // Both branches fall through to the same return, so the result never depends on kind.
        return Unit.INSTANCE;
    }
}
