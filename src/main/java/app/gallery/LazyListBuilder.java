package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.components.ScreenContent;
import app.components.ScreenContentLambda;
import content.CapturedValueContent;
import app.settings.SettingsViewModel;

import com.lordavio.gamescreenrecorderpro.compose.JC;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Adds the screen's lazy-list items. Call order is the display order.
 */
public final class LazyListBuilder implements Function1 {
    public final boolean hasHeader;
    public final Function0 headerContent;
    public final State state;
    public final SettingsViewModel listState;
    public final State sectionA;
    public final MutableState sectionB;
    public final Context context;
    public final State sectionD;
    public final Function0 footer;

    public LazyListBuilder(
            boolean hasHeader,
            Function0 headerContent,
            State state,
            SettingsViewModel listState,
            State sectionA,
            MutableState sectionB,
            Context context,
            State sectionD,
            Function0 footer
    ) {
        this.hasHeader = hasHeader;
        this.headerContent = headerContent;
        this.state = state;
        this.listState = listState;
        this.sectionA = sectionA;
        this.sectionB = sectionB;
        this.context = context;
        this.sectionD = sectionD;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object p1) {
        LazyListScope lazyScope = (LazyListScope) p1;
        JC.checkParameter("$this$LazyColumn", lazyScope);

        // The header is optional. Its leading item and its content are added only when hasHeader
        // is set.
        if (this.hasHeader) {
            // A shared item from RecordingScreens comes before each group.
            JC.item(lazyScope, RecordingScreens.hintStyle);
            ScreenContent contentFn = new ScreenContent(this.headerContent, 5, this.state);
            // Each content wrapper has its own fixed key. The keys must stay distinct between
            // items.
            JC.item(lazyScope, new ComposableLambdaImpl(-1671770350, true, contentFn));
        }

        JC.item(lazyScope, RecordingScreens.captionStyle);
        ScreenContentLambda sectionHeaderItem = new ScreenContentLambda(
                this.listState, this.sectionA, this.sectionB, 3);
        JC.item(lazyScope, new ComposableLambdaImpl(1979484877, true, sectionHeaderItem));

        JC.item(lazyScope, RecordingScreens.titleStyle);
        // The first settings group holds the entries with indices 0 to 3. The entries differ only
        // in that trailing index.
        SettingsOptionItems settingsItem0 = new SettingsOptionItems(
                this.context, this.listState, this.sectionD, this.sectionA, 0);
        JC.item(lazyScope, new ComposableLambdaImpl(48983051, true, settingsItem0));
        SettingsOptionItems settingsItem1 = new SettingsOptionItems(
                this.context, this.listState, this.sectionD, this.sectionA, 1);
        JC.item(lazyScope, new ComposableLambdaImpl(1231215786, true, settingsItem1));
        SettingsOptionItems settingsItem2 = new SettingsOptionItems(
                this.context, this.listState, this.sectionD, this.sectionA, 2);
        JC.item(lazyScope, new ComposableLambdaImpl(-1881518775, true, settingsItem2));
        SettingsOptionItems settingsItem3 = new SettingsOptionItems(
                this.context, this.listState, this.sectionD, this.sectionA, 3);
        JC.item(lazyScope, new ComposableLambdaImpl(-699286040, true, settingsItem3));

        JC.item(lazyScope, RecordingScreens.subtitleStyle);
        // The second settings group continues with indices 4 and 5.
        SettingsOptionItems settingsItem4 = new SettingsOptionItems(
                this.context, this.listState, this.sectionD, this.sectionA, 4);
        JC.item(lazyScope, new ComposableLambdaImpl(1665179430, true, settingsItem4));
        SettingsOptionItems settingsItem5 = new SettingsOptionItems(
                this.context, this.listState, this.sectionD, this.sectionA, 5);
        JC.item(lazyScope, new ComposableLambdaImpl(-1447555131, true, settingsItem5));

        JC.item(lazyScope, RecordingScreens.bodyStyle);
        CapturedValueContent footerItem = new CapturedValueContent(5, this.footer);
        JC.item(lazyScope, new ComposableLambdaImpl(1463349098, true, footerItem));

        // The three tool items, indices 0 to 2, follow the footer with no separator item between
        // them.
        IconItemContent toolItem0 = new IconItemContent(this.context, 0);
        JC.item(lazyScope, new ComposableLambdaImpl(-1649385463, true, toolItem0));
        IconItemContent toolItem1 = new IconItemContent(this.context, 1);
        JC.item(lazyScope, new ComposableLambdaImpl(-467152728, true, toolItem1));
        IconItemContent toolItem2 = new IconItemContent(this.context, 2);
        JC.item(lazyScope, new ComposableLambdaImpl(715080007, true, toolItem2));

        // The closing item is always added last.
        JC.item(lazyScope, SettingsContent.versionItem);
        return Unit.INSTANCE;
    }
}
