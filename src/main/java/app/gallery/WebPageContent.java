package app.gallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.lordavio.gamescreenrecorderpro.ui.screens.WebPageActivity;

import app.actions.BackHandlerLambda;
import app.theme.ThemeKt;
import app.toolbar.TopBarLambda;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import com.lordavio.gamescreenrecorderpro.compose.JC;

/**
 * kind 0 wraps kind 1 in ThemeWrapper. kind 1 builds the page: a back handler, a top bar and the
 * body.
 */
public final class WebPageContent implements Function2 {
    public final int kind;
    public final WebPageActivity $tmp0_rcvr;
    public final String $title;
    public final String $url;

    public WebPageContent(WebPageActivity webPageActivity, String str, String str2, int i) {
        this.kind = i;
        this.$tmp0_rcvr = webPageActivity;
        this.$title = str;
        this.$url = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        String str = this.$title;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                int stability = WebPageActivity.stability;
                // Only the low two bits of the int are tested. When they equal 2 and z() is true,
                // N() is called and no content is produced.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    v4ThemeContent(composer, str);
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                int stability = WebPageActivity.stability;
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Object rememberedValue3 = composer2.rememberedValue();
                    Object obj3 = JC.Empty;
                    // Each slot is built only when I() returns JC.Empty and is then stored with
                    // c0, so later passes reuse the same state objects.
                    if (rememberedValue3 == obj3) {
                        rememberedValue3 = SnapshotIntStateKt.mutableIntStateOf(0);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    MutableIntState mutableIntState = (MutableIntState) rememberedValue3;
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (rememberedValue4 == obj3) {
                        rememberedValue4 = SnapshotStateKt.mutableStateOf(null, JC.Structural);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    MutableState mutableState = (MutableState) rememberedValue4;
                    WebPageActivity webPageActivity2 = this.$tmp0_rcvr;
                    boolean changed = composer2.changedInstance(webPageActivity2);
                    Object rememberedValue5 = composer2.rememberedValue();
                    // The back handler is rebuilt when h reports that the activity changed, so it
                    // never holds an earlier activity.
                    if (changed || rememberedValue5 == obj3) {
                        rememberedValue5 = new BackHandlerLambda(webPageActivity2, 11, mutableState);
                        composer2.updateRememberedValue(rememberedValue5);
                    }
                    androidx.activity.compose.BackHandlerKt.BackHandler(false, (Function0) rememberedValue5, composer2, 0, 1);
                    JC.Scaffold(null, JC.rememberLambda(296125282, new TopBarLambda(str, 11, webPageActivity2), composer2), null, null, null, 0, 0L, 0L,
                            null, JC.rememberLambda(-1488228169, new RecordingCardLambda(webPageActivity2, this.$url, mutableIntState, mutableState, 2), composer2), composer2, 805306416, 509);
                }
                return unit;
            }
        }
    }

    private void v4ThemeContent(Composer composer, String str) {
        // Must pass kind 1. Kind 0 would call this method again and nest themes without end.
        ThemeKt.ThemeWrapper(JC.rememberContent(1714294438, new WebPageContent(this.$tmp0_rcvr, str, this.$url, 1), composer), composer, 6);
    }
}
