/*
 * Draws one dropdown setting row inside a lazy list, choosing the row by index: 0 resolution, 1
 * frame rate, 2 video bitrate, 3 orientation, 4 facecam size, and any other value, negative or
 * above 4 included, the facecam position. Every branch follows the same steps: read its label
 * string and the matching field of the current RecordingSettings, remember a RecorderCallbacks
 * keyed on context, remember an ActionDispatcher keyed on the view model, and hand both with the
 * enum's ENTRIES to RecordingScreens.DropdownSetting. The branches differ only in the string, the
 * settings field, the enum and the numbers passed to those two constructors.
 */
package app.gallery;

import com.lordavio.gamescreenrecorderpro.R;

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
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.State;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import kotlin.jvm.internal.Intrinsics;

/**
 * Renders one settings option row; {@link #index} selects which setting is shown.
 */
@SuppressWarnings("unchecked")
public final class SettingsOptionItems implements Function3 {
    /**
     * Chooses the switch branch; it is fixed at construction, so one instance always draws the
     * same setting.
     */
    public final int index;
    public final Context context;
    public final SettingsViewModel viewModel;
    /**
     * Read on every run of a branch; its value is cast to RecordingSettings, so it must hold one.
     */
    public final State settingsState;
    /**
     * Passed through RecordingScreens.isTrue and negated before it reaches the dropdown.
     */
    public final State enabledState;

    /**
     * index is the last parameter but is stored first; callers must pass it after the two State
     * arguments.
     */
    public SettingsOptionItems(Context context, SettingsViewModel viewModel, State settingsState, State enabledState, int index) {
        this.index = index;
        this.context = context;
        this.viewModel = viewModel;
        this.settingsState = settingsState;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Every case casts the same three untyped arguments itself and returns Unit; an index with
        // no case of its own falls through to default rather than failing.
        switch (this.index) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                JC.checkParameter("$this$item", itemScope);
                // The row is skipped only when the changed bits masked with 17 equal 16 and
                // composer.getSkipping() is true. For example, changed 16 masks to 16 and may skip, while 17
                // masks to 17 and 0 masks to 0, and both always emit the row.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    String label = JC.stringResource(R.string.settings_resolution, composer);
                    // The setting is read from settingsState each time the row is composed, so the
                    // dropdown gets the value current at that composition.
                    ResolutionPreset resolution = ((RecordingSettings) this.settingsState.getValue()).resolution;
                    Context context = this.context;
                    boolean contextChanged = composer.changedInstance(context);
                    // rememberedValue reads the next slot in this group, so the callback slot is
                    // read first and the handler slot second; swapping the two remember steps
                    // would hand each the other's stored object.
                    Object callback = composer.rememberedValue();
                    Object empty = JC.Empty;
                    // A new RecorderCallbacks is built only when the context changed or the slot
                    // read by composer.rememberedValue() still holds the JC.Empty marker. Otherwise the stored
                    // instance is reused, so the callback always holds the current context.
                    if (contextChanged || callback == empty) {
                        // The 3 here is this branch's own number; the other branches pass 4, 2, 5,
                        // 6 and 1.
                        callback = new RecorderCallbacks(context, 3);
                        // Storing it makes the next run's rememberedValue return this object
                        // instead of the empty marker.
                        composer.updateRememberedValue(callback);
                    }
                    Function1 callbackFn = (Function1) callback;
                    // The dropdown gets the opposite of enabledState: when isTrue reports true,
                    // enabled is false.
                    boolean enabled = !RecordingScreens.isTrue(this.enabledState);
                    SettingsViewModel viewModel = this.viewModel;
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object selectHandler = composer.rememberedValue();
                    // Same pattern as the callback, keyed on the view model: a different view
                    // model instance builds a new handler, and the same one reuses the stored
                    // handler.
                    if (viewModelChanged || selectHandler == empty) {
                        // The handler is given the view model, its class and the name
                        // updateResolution with a method descriptor; the trailing 12 is this
                        // branch's number, and the later branches use 13 to 17.
                        selectHandler = new ActionDispatcher(1, viewModel, SettingsViewModel.class, "updateResolution", "updateResolution(Lcom/lordavio/gamescreenrecorderpro/settings/ResolutionPreset;)V", 0, 0, 12);
                        composer.updateRememberedValue(selectHandler);
                    }
                    // The label, current value, all ResolutionPreset ENTRIES, the callback, the
                    // enabled flag and the handler go to DropdownSetting in that order, with
                    // changed flags 0.
                    RecordingScreens.DropdownSetting(label, resolution, ResolutionPreset.ENTRIES, callbackFn, enabled, (Function1) selectHandler, composer, 0);
                } else {
                    // Leaves the remembered callback and handler slots untouched, so the next full
                    // run finds them again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope itemScope2 = (LazyItemScope) scope;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                JC.checkParameter("$this$item", itemScope2);
                // Same skip test as the resolution row: only changed bits 16 under mask 17 with a
                // skipping composer avoid the work.
                if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
                    String label2 = JC.stringResource(R.string.settings_frame_rate, composer2);
                    FrameRate frameRate = ((RecordingSettings) this.settingsState.getValue()).frameRate;
                    Context context2 = this.context;
                    boolean contextChanged2 = composer2.changedInstance(context2);
                    Object callback2 = composer2.rememberedValue();
                    Object empty2 = JC.Empty;
                    if (contextChanged2 || callback2 == empty2) {
                        // Number 4 goes to RecorderCallbacks for this row, keyed on the context
                        // like the other rows.
                        callback2 = new RecorderCallbacks(context2, 4);
                        composer2.updateRememberedValue(callback2);
                    }
                    Function1 callbackFn2 = (Function1) callback2;
                    boolean enabled2 = !RecordingScreens.isTrue(this.enabledState);
                    SettingsViewModel viewModel2 = this.viewModel;
                    boolean viewModelChanged2 = composer2.changedInstance(viewModel2);
                    Object selectHandler2 = composer2.rememberedValue();
                    if (viewModelChanged2 || selectHandler2 == empty2) {
                        // Binds updateFrameRate with the trailing number 13; a different view
                        // model instance replaces this handler on the next run.
                        selectHandler2 = new ActionDispatcher(1, viewModel2, SettingsViewModel.class, "updateFrameRate", "updateFrameRate(Lcom/lordavio/gamescreenrecorderpro/settings/FrameRate;)V", 0, 0, 13);
                        composer2.updateRememberedValue(selectHandler2);
                    }
                    // Choices come from FrameRate.ENTRIES, and the enabled value is again the
                    // negation of enabledState.
                    RecordingScreens.DropdownSetting(label2, frameRate, FrameRate.ENTRIES, callbackFn2, enabled2, (Function1) selectHandler2, composer2, 0);
                } else {
                    // Skipping keeps both remembered objects for the frame rate row in place.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                LazyItemScope itemScope3 = (LazyItemScope) scope;
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                JC.checkParameter("$this$item", itemScope3);
                if ((changed3 & 17) != 16 || !composer3.getSkipping()) {
                    String label3 = JC.stringResource(R.string.settings_video_bitrate, composer3);
                    VideoBitrate videoBitrate = ((RecordingSettings) this.settingsState.getValue()).videoBitrate;
                    Context context3 = this.context;
                    boolean contextChanged3 = composer3.changedInstance(context3);
                    // The callback and handler are each read from their own slot in this row's
                    // group, in the same order as in every other branch.
                    Object callback3 = composer3.rememberedValue();
                    Object empty3 = JC.Empty;
                    if (contextChanged3 || callback3 == empty3) {
                        // This row's number for RecorderCallbacks is 2.
                        callback3 = new RecorderCallbacks(context3, 2);
                        composer3.updateRememberedValue(callback3);
                    }
                    Function1 callbackFn3 = (Function1) callback3;
                    boolean enabled3 = !RecordingScreens.isTrue(this.enabledState);
                    SettingsViewModel viewModel3 = this.viewModel;
                    boolean viewModelChanged3 = composer3.changedInstance(viewModel3);
                    Object selectHandler3 = composer3.rememberedValue();
                    if (viewModelChanged3 || selectHandler3 == empty3) {
                        // Binds updateVideoBitrate with trailing number 14.
                        selectHandler3 = new ActionDispatcher(1, viewModel3, SettingsViewModel.class, "updateVideoBitrate", "updateVideoBitrate(Lcom/lordavio/gamescreenrecorderpro/settings/VideoBitrate;)V", 0, 0, 14);
                        composer3.updateRememberedValue(selectHandler3);
                    }
                    // VideoBitrate.ENTRIES lists the choices; the row passes changed flags 0 like
                    // every branch.
                    RecordingScreens.DropdownSetting(label3, videoBitrate, VideoBitrate.ENTRIES, callbackFn3, enabled3, (Function1) selectHandler3, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                LazyItemScope itemScope4 = (LazyItemScope) scope;
                Composer composer4 = (Composer) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                JC.checkParameter("$this$item", itemScope4);
                if ((changed4 & 17) != 16 || !composer4.getSkipping()) {
                    String label4 = JC.stringResource(R.string.settings_orientation, composer4);
                    // orientation is read from the current RecordingSettings, the same State the
                    // other five rows read.
                    RecordingOrientation orientation = ((RecordingSettings) this.settingsState.getValue()).orientation;
                    Context context4 = this.context;
                    boolean contextChanged4 = composer4.changedInstance(context4);
                    Object callback4 = composer4.rememberedValue();
                    Object empty4 = JC.Empty;
                    if (contextChanged4 || callback4 == empty4) {
                        // Number 5 for this row; a changed context builds a fresh callback, an
                        // unchanged one reuses the stored one.
                        callback4 = new RecorderCallbacks(context4, 5);
                        composer4.updateRememberedValue(callback4);
                    }
                    Function1 callbackFn4 = (Function1) callback4;
                    boolean enabled4 = !RecordingScreens.isTrue(this.enabledState);
                    SettingsViewModel viewModel4 = this.viewModel;
                    boolean viewModelChanged4 = composer4.changedInstance(viewModel4);
                    Object selectHandler4 = composer4.rememberedValue();
                    if (viewModelChanged4 || selectHandler4 == empty4) {
                        // Binds updateOrientation with trailing number 15.
                        selectHandler4 = new ActionDispatcher(1, viewModel4, SettingsViewModel.class, "updateOrientation", "updateOrientation(Lcom/lordavio/gamescreenrecorderpro/settings/RecordingOrientation;)V", 0, 0, 15);
                        composer4.updateRememberedValue(selectHandler4);
                    }
                    // Choices come from RecordingOrientation.ENTRIES.
                    RecordingScreens.DropdownSetting(label4, orientation, RecordingOrientation.ENTRIES, callbackFn4, enabled4, (Function1) selectHandler4, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                LazyItemScope itemScope5 = (LazyItemScope) scope;
                Composer composer5 = (Composer) composerArg;
                int changed5 = ((Number) changedArg).intValue();
                JC.checkParameter("$this$item", itemScope5);
                if ((changed5 & 17) != 16 || !composer5.getSkipping()) {
                    String label5 = JC.stringResource(R.string.settings_facecam_size, composer5);
                    FacecamSize facecamSize = ((RecordingSettings) this.settingsState.getValue()).facecamSize;
                    Context context5 = this.context;
                    boolean contextChanged5 = composer5.changedInstance(context5);
                    Object callback5 = composer5.rememberedValue();
                    Object empty5 = JC.Empty;
                    if (contextChanged5 || callback5 == empty5) {
                        // Number 6 for the facecam size row.
                        callback5 = new RecorderCallbacks(context5, 6);
                        composer5.updateRememberedValue(callback5);
                    }
                    Function1 callbackFn5 = (Function1) callback5;
                    boolean enabled5 = !RecordingScreens.isTrue(this.enabledState);
                    SettingsViewModel viewModel5 = this.viewModel;
                    boolean viewModelChanged5 = composer5.changedInstance(viewModel5);
                    Object selectHandler5 = composer5.rememberedValue();
                    if (viewModelChanged5 || selectHandler5 == empty5) {
                        // Binds updateFacecamSize with trailing number 16.
                        selectHandler5 = new ActionDispatcher(1, viewModel5, SettingsViewModel.class, "updateFacecamSize", "updateFacecamSize(Lcom/lordavio/gamescreenrecorderpro/settings/FacecamSize;)V", 0, 0, 16);
                        composer5.updateRememberedValue(selectHandler5);
                    }
                    // FacecamSize.ENTRIES lists the sizes offered; enabled follows the same
                    // negation as every row.
                    RecordingScreens.DropdownSetting(label5, facecamSize, FacecamSize.ENTRIES, callbackFn5, enabled5, (Function1) selectHandler5, composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any index other than 0 to 4 lands here and draws the facecam position row; for
            // example index 7 or -1 gives this row, not an error.
            default:
                LazyItemScope itemScope6 = (LazyItemScope) scope;
                Composer composer6 = (Composer) composerArg;
                int changed6 = ((Number) changedArg).intValue();
                JC.checkParameter("$this$item", itemScope6);
                if ((changed6 & 17) != 16 || !composer6.getSkipping()) {
                    String label6 = JC.stringResource(R.string.settings_facecam_position, composer6);
                    // facecamPosition is read fresh from settingsState on each run.
                    FacecamPosition facecamPosition = ((RecordingSettings) this.settingsState.getValue()).facecamPosition;
                    Context context6 = this.context;
                    boolean contextChanged6 = composer6.changedInstance(context6);
                    Object callback6 = composer6.rememberedValue();
                    Object empty6 = JC.Empty;
                    if (contextChanged6 || callback6 == empty6) {
                        // Number 1 for the facecam position row.
                        callback6 = new RecorderCallbacks(context6, 1);
                        composer6.updateRememberedValue(callback6);
                    }
                    Function1 callbackFn6 = (Function1) callback6;
                    boolean enabled6 = !RecordingScreens.isTrue(this.enabledState);
                    SettingsViewModel viewModel6 = this.viewModel;
                    boolean viewModelChanged6 = composer6.changedInstance(viewModel6);
                    Object selectHandler6 = composer6.rememberedValue();
                    if (viewModelChanged6 || selectHandler6 == empty6) {
                        // Binds updateFacecamPosition with trailing number 17, the last of the
                        // sequence starting at 12.
                        selectHandler6 = new ActionDispatcher(1, viewModel6, SettingsViewModel.class, "updateFacecamPosition", "updateFacecamPosition(Lcom/lordavio/gamescreenrecorderpro/settings/FacecamPosition;)V", 0, 0, 17);
                        composer6.updateRememberedValue(selectHandler6);
                    }
                    // FacecamPosition.ENTRIES lists the positions.
                    RecordingScreens.DropdownSetting(label6, facecamPosition, FacecamPosition.ENTRIES, callbackFn6, enabled6, (Function1) selectHandler6, composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                // Like every branch, returns Unit whether the row was drawn or skipped.
                return Unit.INSTANCE;
        }
    }
}
