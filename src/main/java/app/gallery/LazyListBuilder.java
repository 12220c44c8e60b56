/*
 * Fills a lazy column with a settings list in a fixed order. The order is: an optional plan
 * section, a language section, a video section with four option items, a facecam section with two,
 * an about footer, three tool items, and a version item. Each section opens with a prebuilt title
 * item, followed by content items wrapped in ComposableLambdaImpl with a fixed constant key. The
 * option items share the same context, view model, preferences and storage state, and differ only
 * in their index.
 */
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
 * The fields are captured once and handed into item contents. invoke adds every item again each
 * time the list content is rebuilt.
 */
public final class LazyListBuilder implements Function1 {
    public final boolean hasHeader;
    public final Function0 onUpgrade;
    public final State usage;
    public final SettingsViewModel viewModel;
    public final State storageState;
    public final MutableState showNameDialog;
    public final Context context;
    public final State preferences;
    public final Function0 onNavigate;

    public LazyListBuilder(
            boolean hasHeader,
            Function0 onUpgrade,
            State usage,
            SettingsViewModel viewModel,
            State storageState,
            MutableState showNameDialog,
            Context context,
            State preferences,
            Function0 onNavigate
    ) {
        this.hasHeader = hasHeader;
        this.onUpgrade = onUpgrade;
        this.usage = usage;
        this.viewModel = viewModel;
        this.storageState = storageState;
        this.showNameDialog = showNameDialog;
        this.context = context;
        this.preferences = preferences;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope lazyScope = (LazyListScope) scopeArg;
        // Throws if the lazy scope is null.
        JC.checkParameter("$this$LazyColumn", lazyScope);

        // When hasHeader is false, both the plan title and the plan item are left out, so every
        // later item sits two positions earlier in the list.
        if (this.hasHeader) {
            JC.item(lazyScope, RecordingScreens.planSectionTitle);
            // The plan item is ScreenContent in mode 5, given the upgrade callback and the usage
            // state.
            ScreenContent contentFn = new ScreenContent(this.onUpgrade, 5, this.usage);
            JC.item(lazyScope, new ComposableLambdaImpl(-1671770350, true, contentFn));
        }

        JC.item(lazyScope, RecordingScreens.languageSectionTitle);
        // The language item is ScreenContentLambda in mode 3, which also receives the
        // dialog-visibility state.
        ScreenContentLambda sectionHeaderItem = new ScreenContentLambda(
                this.viewModel, this.storageState, this.showNameDialog, 3);
        JC.item(lazyScope, new ComposableLambdaImpl(1979484877, true, sectionHeaderItem));

        JC.item(lazyScope, RecordingScreens.videoSectionTitle);
        // Indices 0 to 3 go under the video title and 4 to 5 under the facecam title. To move an
        // option between sections, change its index and its position here together.
        SettingsOptionItems settingsItem0 = new SettingsOptionItems(
                this.context, this.viewModel, this.preferences, this.storageState, 0);
        JC.item(lazyScope, new ComposableLambdaImpl(48983051, true, settingsItem0));
        SettingsOptionItems settingsItem1 = new SettingsOptionItems(
                this.context, this.viewModel, this.preferences, this.storageState, 1);
        JC.item(lazyScope, new ComposableLambdaImpl(1231215786, true, settingsItem1));
        SettingsOptionItems settingsItem2 = new SettingsOptionItems(
                this.context, this.viewModel, this.preferences, this.storageState, 2);
        JC.item(lazyScope, new ComposableLambdaImpl(-1881518775, true, settingsItem2));
        SettingsOptionItems settingsItem3 = new SettingsOptionItems(
                this.context, this.viewModel, this.preferences, this.storageState, 3);
        JC.item(lazyScope, new ComposableLambdaImpl(-699286040, true, settingsItem3));

        JC.item(lazyScope, RecordingScreens.facecamSectionTitle);
        SettingsOptionItems settingsItem4 = new SettingsOptionItems(
                this.context, this.viewModel, this.preferences, this.storageState, 4);
        JC.item(lazyScope, new ComposableLambdaImpl(1665179430, true, settingsItem4));
        SettingsOptionItems settingsItem5 = new SettingsOptionItems(
                this.context, this.viewModel, this.preferences, this.storageState, 5);
        JC.item(lazyScope, new ComposableLambdaImpl(-1447555131, true, settingsItem5));

        JC.item(lazyScope, RecordingScreens.aboutSectionTitle);
        // The about footer is CapturedValueContent in mode 5, holding the navigation callback.
        CapturedValueContent footerItem = new CapturedValueContent(5, this.onNavigate);
        JC.item(lazyScope, new ComposableLambdaImpl(1463349098, true, footerItem));

        // The three tool items, indices 0 to 2, follow the footer item with no separator item between
        // them.
        IconItemContent toolItem0 = new IconItemContent(this.context, 0);
        JC.item(lazyScope, new ComposableLambdaImpl(-1649385463, true, toolItem0));
        IconItemContent toolItem1 = new IconItemContent(this.context, 1);
        JC.item(lazyScope, new ComposableLambdaImpl(-467152728, true, toolItem1));
        IconItemContent toolItem2 = new IconItemContent(this.context, 2);
        JC.item(lazyScope, new ComposableLambdaImpl(715080007, true, toolItem2));

        // The version item is always the last entry.
        JC.item(lazyScope, SettingsContent.versionItem);
        return Unit.INSTANCE;
    }
}
