/*
 * Bundles four small two-argument lambdas chosen by mode: an info icon for unsaved changes, a key
 * function that returns a PromoApp's id, and wrappers for RecordingScreens.EmptyMessage and
 * LoadingMessage.
 */
package app.gallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.lordavio.gamescreenrecorderpro.R;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import com.lordavio.gamescreenrecorderpro.compose.Mods;
import promo.PromoApp;

public final class MiscContent implements Function2 {

    /**
     * Modes other than 0, 1 and 2 take the loading-message branch.
     */
    public final int mode;

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    JC.Icon(Mods.iconInfo(), JC.stringResource(R.string.__cr_content_description_unsaved_changes, composer), null, 0L, composer, 0, 12);
                }
                return unit;
            // Here first is an item index that is unboxed and ignored, so the key depends only on
            // the app.
            case 1:
                ((Integer) first).intValue();
                PromoApp promoApp = (PromoApp) second;
                JC.checkParameter("app", promoApp);
                return promoApp.id;
            case 2:
                Composer composer2 = (Composer) first;
                ((Integer) second).intValue();
                // The incoming changed value is dropped. Both wrapper branches forward
                // updateChangedFlags(1) instead.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                RecordingScreens.EmptyMessage(changed, composer2);
                return unit;
            default:
                Composer composer3 = (Composer) first;
                ((Integer) second).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                RecordingScreens.LoadingMessage(changed2, composer3);
                return unit;
        }
    }

    /**
     * flags is ignored; both constructors store only mode.
     */
    public MiscContent(int flags, int mode) {
        this.mode = mode;
    }

    public MiscContent(int mode) {
        this.mode = mode;
    }
}
