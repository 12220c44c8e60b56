package app.gallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import android.content.Context;

import app.settings.FacecamPosition;
import app.settings.FacecamSize;
import app.settings.FrameRate;
import app.settings.RecordingOrientation;
import app.settings.RecordingSettings;
import app.settings.ResolutionPreset;
import app.settings.SettingsViewModel;
import app.settings.VideoBitrate;
import app.ui.bridge.ActionDispatcher;
import b4.a_2;
import Function1;
import Function3;
import f7.h_2;
import f7.i;
import v0.S0_2;
import v0.S_2;
import v0.l_2;
import Composer;

/**
 * Renders one settings option row; {@link #index} selects which setting is shown.
 */
public final class SettingsOptionItems implements f_2 {
    /**
     * Chooses the row: 0 resolution, 1 frame rate, 2 video bitrate, 3 orientation, 4 facecam size.
     * Any other value, negatives included, falls through to the facecam position row.
     */
    public final int index;
    public final Context context;
    public final SettingsViewModel viewModel;
    public final S0_2 settingsState;
    public final S0_2 enabledState;

    /**
     * All arguments are stored as given. Index is final, so one instance always renders the same
     * row.
     */
    public SettingsOptionItems(Context context, SettingsViewModel viewModel, S0_2 settingsState, S0_2 enabledState, int index) {
        this.index = index;
        this.context = context;
        this.viewModel = viewModel;
        this.settingsState = settingsState;
        this.enabledState = enabledState;
    }

    /**
     * Every branch keeps one order: read the label, read the current value from settingsState,
     * reuse or rebuild two stored objects, then emit SelectableRow. The casts on scope,
     * composerArg and changedArg throw ClassCastException if the caller passes other types.
     */
    @Override
    public final Object g(Object scope, Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                c0.c_2 itemScope = (c0.c_2) scope;
                o_2 composer = (o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                i.f("$this$item", itemScope);
                // The row is skipped only when the changed bits masked with 17 equal 16 and
                // composer.z() is true. For example, changed 16 masks to 16 and may skip, while 17
                // masks to 17 and 0 masks to 0, and both always emit the row.
                if ((changed & 17) != 16 || !composer.z()) {
                    String label = a_2.Q(2131820905, composer);
                    // The value is read on every run, so the row shows whatever settingsState
                    // holds now. Nothing is kept in this class.
                    ResolutionPreset resolution = ((RecordingSettings) this.settingsState.getValue()).resolution;
                    Context context = this.context;
                    boolean contextChanged = composer.h(context);
                    Object callback = composer.I();
                    S_2 empty = l_2.a;
                    // A new RecorderCallbacks is built only when the context changed or the slot
                    // read by composer.I() still holds the l_2.a marker. Otherwise the stored
                    // instance is reused, so the callback always holds the current context.
                    if (contextChanged || callback == empty) {
                        // The number paired with the context differs in each case, so keep it tied
                        // to this row's setting.
                        callback = new RecorderCallbacks(context, 3);
                        composer.c0(callback);
                    }
                    c_2 callbackFn = (c_2) callback;
                    // Rows accept input only while enabledState does not read true.
                    boolean enabled = !RecordingScreens.isTrue(this.enabledState);
                    SettingsViewModel viewModel = this.viewModel;
                    boolean viewModelChanged = composer.h(viewModel);
                    Object selectHandler = composer.I();
                    // This follows the same rule as the callback. It is rebuilt when the view
                    // model changes or the slot holds the marker, so the handler always targets
                    // the current view model.
                    if (viewModelChanged || selectHandler == empty) {
                        // The name and descriptor strings spell the view model method and its
                        // parameter type. Keep them in step if that method or its parameter type
                        // changes. The final number is different in each case.
                        selectHandler = new ActionDispatcher(1, viewModel, SettingsViewModel.class, "updateResolution", "updateResolution(Lcom/lordavio/gamescreenrecorderpro/settings/ResolutionPreset;)V", 0, 0, 12);
                        composer.c0(selectHandler);
                    }
                    // The choices come from the enum's ENTRIES, so a new constant appears as an
                    // option without touching this class.
                    RecordingScreens.SelectableRow(label, resolution, ResolutionPreset.ENTRIES, callbackFn, enabled, (c_2) ((h_2) selectHandler), composer, 0);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            case 1:
                c0.c_2 itemScope2 = (c0.c_2) scope;
                o_2 composer2 = (o_2) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                i.f("$this$item", itemScope2);
                // This repeats case 0 for frame rate, with callback number 4 and final dispatcher
                // argument 13.
                if ((changed2 & 17) != 16 || !composer2.z()) {
                    String label2 = a_2.Q(2131820901, composer2);
                    FrameRate frameRate = ((RecordingSettings) this.settingsState.getValue()).frameRate;
                    Context context2 = this.context;
                    boolean contextChanged2 = composer2.h(context2);
                    Object callback2 = composer2.I();
                    S_2 empty2 = l_2.a;
                    if (contextChanged2 || callback2 == empty2) {
                        callback2 = new RecorderCallbacks(context2, 4);
                        composer2.c0(callback2);
                    }
                    c_2 callbackFn2 = (c_2) callback2;
                    boolean enabled2 = !RecordingScreens.isTrue(this.enabledState);
                    SettingsViewModel viewModel2 = this.viewModel;
                    boolean viewModelChanged2 = composer2.h(viewModel2);
                    Object selectHandler2 = composer2.I();
                    if (viewModelChanged2 || selectHandler2 == empty2) {
                        selectHandler2 = new ActionDispatcher(1, viewModel2, SettingsViewModel.class, "updateFrameRate", "updateFrameRate(Lcom/lordavio/gamescreenrecorderpro/settings/FrameRate;)V", 0, 0, 13);
                        composer2.c0(selectHandler2);
                    }
                    RecordingScreens.SelectableRow(label2, frameRate, FrameRate.ENTRIES, callbackFn2, enabled2, (c_2) ((h_2) selectHandler2), composer2, 0);
                } else {
                    composer2.N();
                }
                return Unit.INSTANCE;
            case 2:
                c0.c_2 itemScope3 = (c0.c_2) scope;
                o_2 composer3 = (o_2) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                i.f("$this$item", itemScope3);
                // Same pattern for video bitrate, with callback number 2 and final argument 14.
                if ((changed3 & 17) != 16 || !composer3.z()) {
                    String label3 = a_2.Q(2131820900, composer3);
                    VideoBitrate videoBitrate = ((RecordingSettings) this.settingsState.getValue()).videoBitrate;
                    Context context3 = this.context;
                    boolean contextChanged3 = composer3.h(context3);
                    Object callback3 = composer3.I();
                    S_2 empty3 = l_2.a;
                    if (contextChanged3 || callback3 == empty3) {
                        callback3 = new RecorderCallbacks(context3, 2);
                        composer3.c0(callback3);
                    }
                    c_2 callbackFn3 = (c_2) callback3;
                    boolean enabled3 = !RecordingScreens.isTrue(this.enabledState);
                    SettingsViewModel viewModel3 = this.viewModel;
                    boolean viewModelChanged3 = composer3.h(viewModel3);
                    Object selectHandler3 = composer3.I();
                    if (viewModelChanged3 || selectHandler3 == empty3) {
                        selectHandler3 = new ActionDispatcher(1, viewModel3, SettingsViewModel.class, "updateVideoBitrate", "updateVideoBitrate(Lcom/lordavio/gamescreenrecorderpro/settings/VideoBitrate;)V", 0, 0, 14);
                        composer3.c0(selectHandler3);
                    }
                    RecordingScreens.SelectableRow(label3, videoBitrate, VideoBitrate.ENTRIES, callbackFn3, enabled3, (c_2) ((h_2) selectHandler3), composer3, 0);
                } else {
                    composer3.N();
                }
                return Unit.INSTANCE;
            case 3:
                c0.c_2 itemScope4 = (c0.c_2) scope;
                o_2 composer4 = (o_2) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                i.f("$this$item", itemScope4);
                // Same pattern for orientation, with callback number 5 and final argument 15.
                if ((changed4 & 17) != 16 || !composer4.z()) {
                    String label4 = a_2.Q(2131820903, composer4);
                    RecordingOrientation orientation = ((RecordingSettings) this.settingsState.getValue()).orientation;
                    Context context4 = this.context;
                    boolean contextChanged4 = composer4.h(context4);
                    Object callback4 = composer4.I();
                    S_2 empty4 = l_2.a;
                    if (contextChanged4 || callback4 == empty4) {
                        callback4 = new RecorderCallbacks(context4, 5);
                        composer4.c0(callback4);
                    }
                    c_2 callbackFn4 = (c_2) callback4;
                    boolean enabled4 = !RecordingScreens.isTrue(this.enabledState);
                    SettingsViewModel viewModel4 = this.viewModel;
                    boolean viewModelChanged4 = composer4.h(viewModel4);
                    Object selectHandler4 = composer4.I();
                    if (viewModelChanged4 || selectHandler4 == empty4) {
                        selectHandler4 = new ActionDispatcher(1, viewModel4, SettingsViewModel.class, "updateOrientation", "updateOrientation(Lcom/lordavio/gamescreenrecorderpro/settings/RecordingOrientation;)V", 0, 0, 15);
                        composer4.c0(selectHandler4);
                    }
                    RecordingScreens.SelectableRow(label4, orientation, RecordingOrientation.ENTRIES, callbackFn4, enabled4, (c_2) ((h_2) selectHandler4), composer4, 0);
                } else {
                    composer4.N();
                }
                return Unit.INSTANCE;
            case 4:
                c0.c_2 itemScope5 = (c0.c_2) scope;
                o_2 composer5 = (o_2) composerArg;
                int changed5 = ((Number) changedArg).intValue();
                i.f("$this$item", itemScope5);
                // Same pattern for facecam size, with callback number 6 and final argument 16.
                if ((changed5 & 17) != 16 || !composer5.z()) {
                    String label5 = a_2.Q(2131820906, composer5);
                    FacecamSize facecamSize = ((RecordingSettings) this.settingsState.getValue()).facecamSize;
                    Context context5 = this.context;
                    boolean contextChanged5 = composer5.h(context5);
                    Object callback5 = composer5.I();
                    S_2 empty5 = l_2.a;
                    if (contextChanged5 || callback5 == empty5) {
                        callback5 = new RecorderCallbacks(context5, 6);
                        composer5.c0(callback5);
                    }
                    c_2 callbackFn5 = (c_2) callback5;
                    boolean enabled5 = !RecordingScreens.isTrue(this.enabledState);
                    SettingsViewModel viewModel5 = this.viewModel;
                    boolean viewModelChanged5 = composer5.h(viewModel5);
                    Object selectHandler5 = composer5.I();
                    if (viewModelChanged5 || selectHandler5 == empty5) {
                        selectHandler5 = new ActionDispatcher(1, viewModel5, SettingsViewModel.class, "updateFacecamSize", "updateFacecamSize(Lcom/lordavio/gamescreenrecorderpro/settings/FacecamSize;)V", 0, 0, 16);
                        composer5.c0(selectHandler5);
                    }
                    RecordingScreens.SelectableRow(label5, facecamSize, FacecamSize.ENTRIES, callbackFn5, enabled5, (c_2) ((h_2) selectHandler5), composer5, 0);
                } else {
                    composer5.N();
                }
                return Unit.INSTANCE;
            default:
                c0.c_2 itemScope6 = (c0.c_2) scope;
                o_2 composer6 = (o_2) composerArg;
                int changed6 = ((Number) changedArg).intValue();
                i.f("$this$item", itemScope6);
                // Reached for every index outside 0 to 4. It shows facecam position, with callback
                // number 1 and final argument 17.
                if ((changed6 & 17) != 16 || !composer6.z()) {
                    String label6 = a_2.Q(2131820904, composer6);
                    FacecamPosition facecamPosition = ((RecordingSettings) this.settingsState.getValue()).facecamPosition;
                    Context context6 = this.context;
                    boolean contextChanged6 = composer6.h(context6);
                    Object callback6 = composer6.I();
                    S_2 empty6 = l_2.a;
                    if (contextChanged6 || callback6 == empty6) {
                        callback6 = new RecorderCallbacks(context6, 1);
                        composer6.c0(callback6);
                    }
                    c_2 callbackFn6 = (c_2) callback6;
                    boolean enabled6 = !RecordingScreens.isTrue(this.enabledState);
                    SettingsViewModel viewModel6 = this.viewModel;
                    boolean viewModelChanged6 = composer6.h(viewModel6);
                    Object selectHandler6 = composer6.I();
                    if (viewModelChanged6 || selectHandler6 == empty6) {
                        selectHandler6 = new ActionDispatcher(1, viewModel6, SettingsViewModel.class, "updateFacecamPosition", "updateFacecamPosition(Lcom/lordavio/gamescreenrecorderpro/settings/FacecamPosition;)V", 0, 0, 17);
                        composer6.c0(selectHandler6);
                    }
                    RecordingScreens.SelectableRow(label6, facecamPosition, FacecamPosition.ENTRIES, callbackFn6, enabled6, (c_2) ((h_2) selectHandler6), composer6, 0);
                } else {
                    composer6.N();
                }
                return Unit.INSTANCE;
        }
    }
}
