package app.gallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.lordavio.gamescreenrecorderpro.R;
import com.lordavio.gamescreenrecorderpro.ui.screens.WebPageActivity;

import app.actions.FinishLambda;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import com.lordavio.gamescreenrecorderpro.compose.Mods;

/**
 * kind 1 draws a top-bar button whose action is a FinishLambda. kind 0 is that button's content:
 * S0_2.b with the back string.
 */
public final class WebPageTopBar implements Function2 {
    public final int kind;
    public final WebPageActivity $tmp0_rcvr;

    public WebPageTopBar(WebPageActivity webPageActivity, int i) {
        this.kind = i;
        this.$tmp0_rcvr = webPageActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        WebPageActivity webPageActivity = this.$tmp0_rcvr;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                int stability = WebPageActivity.stability;
                // Only the low two bits of the int are tested. When they equal 2 and z() is true,
                // N() is called instead of drawing.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    JC.Icon(Mods.iconBack(), webPageActivity.getString(R.string.back), null, 0L, composer, 0, 12);
                }
                return unit;
            }
            default: {
                Composer composer3 = (Composer) obj;
                int intValue = (Integer) obj2;
                int stability = WebPageActivity.stability;
                if ((intValue & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    boolean changed = composer3.changedInstance(webPageActivity);
                    Object rememberedValue = composer3.rememberedValue();
                    // The action is rebuilt when the activity changes or the slot is still empty,
                    // so it always refers to the current activity.
                    if (changed || rememberedValue == JC.Empty) {
                        rememberedValue = new FinishLambda(8, webPageActivity);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    // The content uses kind 0. Kind 1 would draw another button inside this one.
                    JC.IconButton((Function0) rememberedValue, null, false, null, JC.rememberLambda(-1399248379, new WebPageTopBar(webPageActivity, 0), composer3), composer3,
                            196608, 30);
                }
                return unit;
            }
        }
    }
}
