/*
 * Draws TitleBar with the captured title and a back icon from WebPageTopBar kind 1. The icon goes
 * through rememberComposableLambda with a fixed key. So this call site keeps one composable lambda
 * across recompositions and only updates its block.
 */
package app.toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.gallery.WebPageTopBar;
import com.lordavio.gamescreenrecorderpro.ui.screens.WebPageActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The web page's top bar: its title and the back button (WebPageTopBar kind 1). */
public final class TopBarLambda implements Function2<Object, Object, Object> {
    private final String title;
    private final WebPageActivity activity;

    public TopBarLambda(String title, int kind, WebPageActivity activity) {
        this.title = title;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Title and activity are fields, not parameters, so showing a new title needs a new
        // TopBarLambda.
        if ((((Integer) changedArg) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TopBar.TitleBar(title, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1399248380, true, new WebPageTopBar(activity, 1), composer, 54),
                    composer, 0);
        }
        return Unit.INSTANCE;
    }
}
