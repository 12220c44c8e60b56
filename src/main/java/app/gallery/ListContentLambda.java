package app.gallery;

import com.lordavio.gamescreenrecorderpro.compose.JC;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.callbacks.ItemCallbackAction;
import app.editor.ProjectsViewModel;
import app.editor.ProjectItem;
import app.editor.ProjectsUiState;
import promo.PromoApp;
import app.recordings.GalleryViewModel;
import app.recordings.Recording;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.State;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

/**
 * Item content for three lazy lists, picked by kind: 0 draws a Recording, 1 a PromoApp, and any
 * other value a ProjectItem. The meaning of callback, state and context changes with kind, and the
 * casts in invoke() rely on it.
 */
public final class ListContentLambda extends Lambda implements Function4 {
    public final int kind;
    public final List items;
    public final Object callback;
    public final Object state;
    public final Object context;

    /**
     * This constructor fixes kind at 1. Case 1 casts items to ArrayList and callback to
     * AppsSuccess, so any other AppsState fails there with ClassCastException.
     */
    public ListContentLambda(ArrayList arrayList, AppsState appsState, MoreAppsViewModel moreAppsViewModel, Context context) {
        super(4);
        this.kind = 1;
        this.items = arrayList;
        this.callback = appsState;
        this.state = moreAppsViewModel;
        this.context = context;
    }

    /**
     * For kind 0, context must be a Context and state a GalleryViewModel. For kinds above 1,
     * context holds a ProjectsViewModel and state a State of ProjectsUiState.
     */
    public ListContentLambda(List list, Function1 callback, Object context, Object state, int kind) {
        super(4);
        this.kind = kind;
        this.items = list;
        this.callback = callback;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                LazyGridItemScope itemScope = (LazyGridItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                // Bits 6 and 48 are filled first: 4 or 2 for the scope, 32 or 16 for the index.
                // 147 masked equal to 146 needs scope bit 2, index bit 16 and bit 128 set with bit
                // 1 clear. Only then, with getSkipping() true, is the item skipped. Case 1 and the default
                // case use the same test.
                if ((changed & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Recording recording = (Recording) this.items.get(index);
                    composer.startReplaceGroup(1723012195);
                    boolean callbackChanged = composer.changed(this.callback) | composer.changedInstance(recording);
                    Object recordingCallbackCoroutine = composer.rememberedValue();
                    Object empty = JC.Empty;
                    // Each action is built once and reused until one of its captured inputs
                    // reports a change or the stored value is the JC.Empty marker.
                    if (callbackChanged || recordingCallbackCoroutine == empty) {
                        recordingCallbackCoroutine = new ItemCallbackAction(this.callback, 1, recording);
                        composer.updateRememberedValue(recordingCallbackCoroutine);
                    }
                    Function0 recordingCallback = (Function0) recordingCallbackCoroutine;
                    boolean shareChanged = composer.changedInstance(this.context) | composer.changedInstance(this.state) | composer.changedInstance(recording);
                    Object shareAction = composer.rememberedValue();
                    if (shareChanged || shareAction == empty) {
                        shareAction = new ShareRecordingAction((Context) this.context, (GalleryViewModel) this.state, recording);
                        composer.updateRememberedValue(shareAction);
                    }
                    Function0 action = (Function0) shareAction;
                    boolean stateChanged = composer.changedInstance(this.state) | composer.changedInstance(recording);
                    Object eventsCoroutine = composer.rememberedValue();
                    if (stateChanged || eventsCoroutine == empty) {
                        eventsCoroutine = new ItemCallbackAction(this.state, 2, recording);
                        composer.updateRememberedValue(eventsCoroutine);
                    }
                    RecordingScreens.RecordingCard(recording, recordingCallback, action, (Function0) eventsCoroutine, composer, 0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if ((changed & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PromoApp promoApp = (PromoApp) ((ArrayList) this.items).get(index);
                    composer.startReplaceGroup(-907607873);
                    // Installed state is looked up on every pass, not remembered.
                    boolean installed = ((AppsSuccess) this.callback).installedPackages.contains(promoApp.androidPackageName);
                    boolean inputsChanged = composer.changedInstance(this.state) | composer.changedInstance(this.context) | composer.changedInstance(promoApp);
                    // Index bits 0x20 force a rebuild. With 0x10, (0x10 ^ 0x30) is 32, which is
                    // not over 32, so the index causes no rebuild. Bits not yet settled fall back
                    // to changed(index). The index is captured by OpenAppOrStoreAction, hence the check.
                    boolean invalid = ((changed & 0x70 ^ 0x30) > 32 && composer.changed(index) || (changed & 0x30) == 32) | inputsChanged;
                    Object openAction = composer.rememberedValue();
                    if (invalid || openAction == JC.Empty) {
                        openAction = new OpenAppOrStoreAction((MoreAppsViewModel) this.state, (Context) this.context, promoApp, index);
                        composer.updateRememberedValue(openAction);
                    }
                    RecordingScreens.OptionCard(promoApp, installed, (Function0) openAction, composer, 0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                State uiState = (State) this.state;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if ((changed & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ProjectItem projectItem = (ProjectItem) this.items.get(index);
                    composer.startReplaceGroup(1614365652);
                    boolean isExportingThis = Intrinsics.areEqual(((ProjectsUiState) uiState.getValue()).exportingId, projectItem.project.getId());
                    float exportProgress = ((ProjectsUiState) uiState.getValue()).exportProgress;
                    // Any export in progress, not just this card's, is passed in the anyExporting
                    // position of ProjectCard.
                    boolean anyExporting = ((ProjectsUiState) uiState.getValue()).exportingId != null;
                    boolean callbackChanged = composer.changed(this.callback) | composer.changed(projectItem);
                    Object openAction = composer.rememberedValue();
                    Object empty = JC.Empty;
                    if (callbackChanged || openAction == empty) {
                        openAction = new ItemCallbackAction(this.callback, 3, projectItem);
                        composer.updateRememberedValue(openAction);
                    }
                    Function0 onOpen = (Function0) openAction;
                    boolean exportChanged = composer.changedInstance(this.context) | composer.changed(projectItem);
                    Object exportAction = composer.rememberedValue();
                    if (exportChanged || exportAction == empty) {
                        exportAction = new StateUpdateAction((ProjectsViewModel) this.context, projectItem, 0);
                        composer.updateRememberedValue(exportAction);
                    }
                    Function0 onExport = (Function0) exportAction;
                    boolean selectChanged = composer.changedInstance(this.context) | composer.changed(projectItem);
                    Object selectAction = composer.rememberedValue();
                    if (selectChanged || selectAction == empty) {
                        selectAction = new StateUpdateAction((ProjectsViewModel) this.context, projectItem, 1);
                        composer.updateRememberedValue(selectAction);
                    }
                    // The select action fills the slot ItemContentLambda names onDelete, and the
                    // export action fills the onLongClick slot.
                    RecordingScreens.ProjectCard(projectItem, isExportingThis, exportProgress, anyExporting, onOpen, onExport, (Function0) selectAction, composer, 0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
