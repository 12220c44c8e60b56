package app.gallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.capture.encoder.VideoQuality;

/**
 * Kind 0 draws a SettingItem and kind 1 a QualityOption. Fields are shared between kinds: for kind
 * 1, label holds the onClick action and action holds the modifier, so the casts in i() must match
 * the constructor used.
 */
public final class ComposeWrapperLambda implements Function2 {
    public final int kind;
    public final Object host;
    public final Object label;
    public final boolean flag;
    public final boolean enabled;
    public final Object action;

    public ComposeWrapperLambda(T0.e host, String label, boolean flag, boolean enabled, Function1 action, int changed) {
        this.kind = 0;
        this.host = host;
        this.label = label;
        this.flag = flag;
        this.enabled = enabled;
        this.action = action;
    }

    public ComposeWrapperLambda(VideoQuality videoQuality, boolean flag, boolean enabled, Function0 onClick, H0.q_2 modifier, int changed) {
        this.kind = 1;
        this.host = videoQuality;
        this.flag = flag;
        this.enabled = enabled;
        this.label = onClick;
        this.action = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                T0.e host = (T0.e) this.host;
                String label = (String) this.label;
                Function1 action = (Function1) this.action;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Both kinds drop the incoming change bits and the constructor's changed value,
                // and pass U(1).
                int updatedChanged = v0.p_2.U(1);
                RecordingScreens.SettingItem(host, label, this.flag, this.enabled, action, composer, updatedChanged);
                break;
            }
            default: {
                VideoQuality videoQuality = (VideoQuality) this.host;
                Function0 onClick = (Function0) this.label;
                H0.q_2 modifier = (H0.q_2) this.action;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedChanged = v0.p_2.U(1);
                RecordingScreens.QualityOption(videoQuality, this.flag, this.enabled, onClick, modifier, composer, updatedChanged);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
