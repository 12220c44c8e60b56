/*
 * Builds the Compose content of WebPageActivity, chosen by kind. kind 0 wraps the page in
 * ThemeWrapper, using a kind 1 instance of this class as the wrapped content. kind 1 remembers a
 * progress int and a page state, installs a back handler built from the activity and that page
 * state, and shows a Scaffold with a top bar from TopBarLambda and a body from
 * RecordingCardLambda, which gets the URL, progress and page state. Both kinds skip their work
 * when the changed bits and the composer allow it.
 */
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

public final class WebPageContent implements Function2 {
    public final int kind;
    public final WebPageActivity activity;
    /**
     * Shown in the top bar and passed on to the themed kind 1 content.
     */
    public final String $title;
    public final String $url;

    public WebPageContent(WebPageActivity activity, String title, String url, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.$title = title;
        this.$url = url;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        String title = this.$title;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                int stability = WebPageActivity.stability;
                // Only the low two bits of the int are tested. When they equal 2 and getSkipping() is true,
                // skipToGroupEnd() is called and no content is produced.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This routes through ThemeWrapper, so the kind 1 Scaffold is drawn inside the
                    // theme.
                    themedContent(composer, title);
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
                    // rememberedValue reads slots in call order, so the progress, page and
                    // back-handler reads must keep this order on every pass or each read would get
                    // another slot's object.
                    Object progressSlot = composer.rememberedValue();
                    Object empty = JC.Empty;
                    // Each slot is built only when rememberedValue() returns JC.Empty and is then stored with
                    // updateRememberedValue, so later passes reuse the same state objects.
                    if (progressSlot == empty) {
                        progressSlot = SnapshotIntStateKt.mutableIntStateOf(0);
                        composer.updateRememberedValue(progressSlot);
                    }
                    MutableIntState progress = (MutableIntState) progressSlot;
                    Object pageSlot = composer.rememberedValue();
                    if (pageSlot == empty) {
                        // The page state starts as null and uses structural equality.
                        pageSlot = SnapshotStateKt.mutableStateOf(null, JC.Structural);
                        composer.updateRememberedValue(pageSlot);
                    }
                    MutableState pageState = (MutableState) pageSlot;
                    WebPageActivity activity = this.activity;
                    // changedInstance must be called on every pass, not only when the slot is
                    // empty, so the composer records the activity each time.
                    boolean activityChanged = composer.changedInstance(activity);
                    Object onBack = composer.rememberedValue();
                    // The back handler is rebuilt when changedInstance reports that the activity changed, so it
                    // never holds an earlier activity.
                    if (activityChanged || onBack == empty) {
                        onBack = new BackHandlerLambda(activity, 11, pageState);
                        composer.updateRememberedValue(onBack);
                    }
                    androidx.activity.compose.BackHandlerKt.BackHandler(false, (Function0) onBack, composer, 0, 1);
                    // The top bar and the body are both remembered lambdas under fixed keys. The
                    // body shares the progress and page state objects with the back handler above.
                    JC.Scaffold(null, JC.rememberLambda(296125282, new TopBarLambda(title, 11, activity), composer), null, null, null, 0, 0L, 0L,
                            null, JC.rememberLambda(-1488228169, new RecordingCardLambda(activity, this.$url, progress, pageState, 2), composer), composer, 805306416, 509);
                }
                return unit;
            }
        }
    }

    private void themedContent(Composer composer, String title) {
        // The inner content is a kind 1 WebPageContent with the same activity, title and URL.
        ThemeKt.ThemeWrapper(JC.rememberContent(1714294438, new WebPageContent(this.activity, title, this.$url, 1), composer), composer, 6);
    }
}
