/*
 * Draws the back control in the top bar of the web page screen. kind 1 draws an icon button whose
 * click action is a FinishLambda for the activity, and its content is a kind 0 instance of this
 * class, which draws the back icon with the activity's back string. Both kinds skip drawing when
 * the low changed bits equal 2 and the composer allows skipping.
 */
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
 * JC.Icon with the back string.
 */
public final class WebPageTopBar implements Function2 {
    public final int kind;
    public final WebPageActivity activity;

    public WebPageTopBar(WebPageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        WebPageActivity activity = this.activity;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                int stability = WebPageActivity.stability;
                // Only the low two bits of the int are tested. When they equal 2 and getSkipping() is true,
                // skipToGroupEnd() is called instead of drawing.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The back string is read from the activity's resources on each draw and
                    // passed to JC.Icon with the back icon from Mods.
                    JC.Icon(Mods.iconBack(), activity.getString(R.string.back), null, 0L, composer, 0, 12);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                int stability = WebPageActivity.stability;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The click action is remembered and is rebuilt only when changedInstance
                    // reports a different activity or the slot is still empty. The button
                    // therefore does not get a new lambda on every pass, and it never keeps an
                    // earlier activity.
                    boolean activityChanged = composer.changedInstance(activity);
                    Object onBack = composer.rememberedValue();
                    if (activityChanged || onBack == JC.Empty) {
                        onBack = new FinishLambda(8, activity);
                        composer.updateRememberedValue(onBack);
                    }
                    // The button's content is a remembered kind 0 instance of this class for the
                    // same activity, under a fixed key.
                    JC.IconButton((Function0) onBack, null, false, null, JC.rememberLambda(-1399248379, new WebPageTopBar(activity, 0), composer), composer,
                            196608, 30);
                }
                return unit;
            }
        }
    }
}
