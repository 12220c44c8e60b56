package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import Function0;
import functions.Function1Lambda;

import app.billing2.ScreenContent;
import app.components.ScreenContentLambda;
import app.overlay.anim.LazyScope;
import app.settings.SettingsState;

import coroutines.SharedLambda;

import Intrinsics;

import lambdas.ComposableLambda;

import runtime.MutableState;
import runtime.State;

import Unit;

/**
 * Adds the screen's lazy-list items. Call order is the display order.
 */
public final class LazyListBuilder implements Function1Lambda {
    public final boolean hasHeader;
    public final Action headerContent;
    public final MutableState state;
    public final SettingsState listState;
    public final State sectionA;
    public final MutableState sectionB;
    public final Context context;
    public final State sectionD;
    public final Action footer;

    public LazyListBuilder(
            boolean hasHeader,
            Action headerContent,
            MutableState state,
            SettingsState listState,
            MutableState sectionA,
            MutableState sectionB,
            Context context,
            MutableState sectionD,
            Action footer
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
        LazyScope lazyScope = (LazyScope) p1;
        Intrinsics.checkNotNullParameter("$this$LazyColumn", lazyScope);

        // The header is optional. Its leading item and its content are added only when hasHeader
        // is set.
        if (this.hasHeader) {
            // A shared item from RecordingScreens comes before each group.
            LazyScope.item(lazyScope, RecordingScreens.hintStyle);
            ScreenContent contentFn = new ScreenContent(this.headerContent, 5, this.state);
            // Each content wrapper has its own fixed key. The keys must stay distinct between
            // items.
            LazyScope.item(lazyScope, new ComposableLambda(-1671770350, contentFn, true));
        }

        LazyScope.item(lazyScope, RecordingScreens.captionStyle);
        ScreenContentLambda sectionHeaderItem = new ScreenContentLambda(
                this.listState, this.sectionA, this.sectionB, 3);
        LazyScope.item(lazyScope, new ComposableLambda(1979484877, sectionHeaderItem, true));

        LazyScope.item(lazyScope, RecordingScreens.titleStyle);
        // The first settings group holds the entries with indices 0 to 3. The entries differ only
        // in that trailing index.
        SettingsOptionItems settingsItem0 = new SettingsOptionItems(
                this.context, this.listState, this.sectionD, this.sectionA, 0);
        LazyScope.item(lazyScope, new ComposableLambda(48983051, settingsItem0, true));
        SettingsOptionItems settingsItem1 = new SettingsOptionItems(
                this.context, this.listState, this.sectionD, this.sectionA, 1);
        LazyScope.item(lazyScope, new ComposableLambda(1231215786, settingsItem1, true));
        SettingsOptionItems settingsItem2 = new SettingsOptionItems(
                this.context, this.listState, this.sectionD, this.sectionA, 2);
        LazyScope.item(lazyScope, new ComposableLambda(-1881518775, settingsItem2, true));
        SettingsOptionItems settingsItem3 = new SettingsOptionItems(
                this.context, this.listState, this.sectionD, this.sectionA, 3);
        LazyScope.item(lazyScope, new ComposableLambda(-699286040, settingsItem3, true));

        LazyScope.item(lazyScope, RecordingScreens.subtitleStyle);
        // The second settings group continues with indices 4 and 5.
        SettingsOptionItems settingsItem4 = new SettingsOptionItems(
                this.context, this.listState, this.sectionD, this.sectionA, 4);
        LazyScope.item(lazyScope, new ComposableLambda(1665179430, settingsItem4, true));
        SettingsOptionItems settingsItem5 = new SettingsOptionItems(
                this.context, this.listState, this.sectionD, this.sectionA, 5);
        LazyScope.item(lazyScope, new ComposableLambda(-1447555131, settingsItem5, true));

        LazyScope.item(lazyScope, RecordingScreens.bodyStyle);
        SharedLambda footerItem = new SharedLambda(5, this.footer);
        LazyScope.item(lazyScope, new ComposableLambda(1463349098, footerItem, true));

        // The three tool items, indices 0 to 2, follow the footer with no separator item between
        // them.
        IconItemContent toolItem0 = new IconItemContent(this.context, 0);
        LazyScope.item(lazyScope, new ComposableLambda(-1649385463, toolItem0, true));
        IconItemContent toolItem1 = new IconItemContent(this.context, 1);
        LazyScope.item(lazyScope, new ComposableLambda(-467152728, toolItem1, true));
        IconItemContent toolItem2 = new IconItemContent(this.context, 2);
        LazyScope.item(lazyScope, new ComposableLambda(715080007, toolItem2, true));

        // The closing item is always added last.
        LazyScope.item(lazyScope, RecordingScreens.lastItem);
        return Unit.INSTANCE;
    }
}
