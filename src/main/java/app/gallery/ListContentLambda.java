package app.gallery;

import android.content.Context;

import app.callbacks.ItemCallbackAction;
import app.editor.ProjectEditorViewModel;
import app.editor.ProjectItem;
import app.editor.ProjectsUiState;
import app.promo.PromoApp;
import app.recordings.GalleryViewModel;
import app.recordings.Recording;

import java.util.ArrayList;
import java.util.List;

import v0.S0_2;

/**
 * Item content for three lazy lists, picked by kind: 0 draws a Recording, 1 a PromoApp, and any
 * other value a ProjectItem. The meaning of callback, state and context changes with kind, and the
 * casts in m() rely on it.
 */
public final class ListContentLambda extends f7.j_2 implements e7.g_2 {
    public final int kind;
    public final List items;
    public final Object callback;
    public final Object state;
    public final Object context;

    /**
     * This constructor fixes kind at 1. Case 1 casts items to ArrayList and callback to
     * LoadedProductItem, so any other ProductItem fails there with ClassCastException.
     */
    public ListContentLambda(ArrayList arrayList, ProductItem productItem, MoreAppsViewModel moreAppsViewModel, Context context) {
        super(4);
        this.kind = 1;
        this.items = arrayList;
        this.callback = productItem;
        this.state = moreAppsViewModel;
        this.context = context;
    }

    /**
     * For kind 0, context must be a Context and state a GalleryViewModel. For kinds above 1,
     * context holds a ProjectEditorViewModel and state a v0.Y_2 of ProjectsUiState.
     */
    public ListContentLambda(List list, e7.c_2 callback, Object context, Object state, int kind) {
        super(4);
        this.kind = kind;
        this.items = list;
        this.callback = callback;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object m(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                d0.o_2 itemScope = (d0.o_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                v0.o_2 composer = (v0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.f(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                // Bits 6 and 48 are filled first: 4 or 2 for the scope, 32 or 16 for the index.
                // 147 masked equal to 146 needs scope bit 2, index bit 16 and bit 128 set with bit
                // 1 clear. Only then, with z() true, is the item skipped. Case 1 and the default
                // case use the same test.
                if ((changed & 147) == 146 && composer.z()) {
                    composer.N();
                } else {
                    Recording recording = (Recording) this.items.get(index);
                    composer.S(1723012195);
                    boolean callbackChanged = composer.f(this.callback) | composer.h(recording);
                    Object recordingCallbackCoroutine = composer.I();
                    v0.S_2 empty = v0.l_2.a;
                    // Each action is built once and reused until one of its captured inputs
                    // reports a change or the stored value is the l_2.a marker.
                    if (callbackChanged || recordingCallbackCoroutine == empty) {
                        recordingCallbackCoroutine = new ItemCallbackAction(this.callback, 1, recording);
                        composer.c0(recordingCallbackCoroutine);
                    }
                    e7.a_2 recordingCallback = (e7.a_2) recordingCallbackCoroutine;
                    boolean shareChanged = composer.h(this.context) | composer.h(this.state) | composer.h(recording);
                    Object shareAction = composer.I();
                    if (shareChanged || shareAction == empty) {
                        shareAction = new ShareRecordingAction((Context) this.context, (GalleryViewModel) this.state, recording);
                        composer.c0(shareAction);
                    }
                    e7.a_2 action = (e7.a_2) shareAction;
                    boolean stateChanged = composer.h(this.state) | composer.h(recording);
                    Object eventsCoroutine = composer.I();
                    if (stateChanged || eventsCoroutine == empty) {
                        eventsCoroutine = new ItemCallbackAction(this.state, 2, recording);
                        composer.c0(eventsCoroutine);
                    }
                    RecordingScreens.PlayerControls(recording, recordingCallback, action, (e7.a_2) eventsCoroutine, composer, 0);
                    composer.p(false);
                }
                return P6.q_2.a;
            }
            case 1: {
                c0.c_2 itemScope = (c0.c_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                v0.o_2 composer = (v0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.f(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                if ((changed & 147) == 146 && composer.z()) {
                    composer.N();
                } else {
                    PromoApp promoApp = (PromoApp) ((ArrayList) this.items).get(index);
                    composer.S(-907607873);
                    // Installed state is looked up on every pass, not remembered.
                    boolean installed = ((LoadedProductItem) (ProductItem) this.callback).installedPackages.contains(promoApp.packageName);
                    boolean inputsChanged = composer.h(this.state) | composer.h(this.context) | composer.h(promoApp);
                    // Index bits 0x20 force a rebuild. With 0x10, (0x10 ^ 0x30) is 32, which is
                    // not over 32, so the index causes no rebuild. Bits not yet settled fall back
                    // to d(index). The index is captured by OpenAppOrStoreAction, hence the check.
                    boolean invalid = ((changed & 0x70 ^ 0x30) > 32 && composer.d(index) || (changed & 0x30) == 32) | inputsChanged;
                    Object openAction = composer.I();
                    if (invalid || openAction == v0.l_2.a) {
                        openAction = new OpenAppOrStoreAction((MoreAppsViewModel) this.state, (Context) this.context, promoApp, index);
                        composer.c0(openAction);
                    }
                    RecordingScreens.ConsentDialog(promoApp, installed, (e7.a_2) openAction, composer, 0);
                    composer.p(false);
                }
                return P6.q_2.a;
            }
            default: {
                c0.c_2 itemScope = (c0.c_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                v0.o_2 composer = (v0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                S0_2 uiState = (v0.Y_2) this.state;
                if ((changed & 6) == 0) {
                    changed |= composer.f(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                if ((changed & 147) == 146 && composer.z()) {
                    composer.N();
                } else {
                    ProjectItem projectItem = (ProjectItem) this.items.get(index);
                    composer.S(1614365652);
                    boolean isExportingThis = f7.i.a(((ProjectsUiState) uiState.getValue()).exportingId, projectItem.project.getId());
                    float exportProgress = ((ProjectsUiState) uiState.getValue()).exportProgress;
                    // Any export in progress, not just this card's, is passed in the isBusy
                    // position of ProjectCard.
                    boolean anyExporting = ((ProjectsUiState) uiState.getValue()).exportingId != null;
                    boolean callbackChanged = composer.f(this.callback) | composer.f(projectItem);
                    Object openAction = composer.I();
                    v0.S_2 empty = v0.l_2.a;
                    if (callbackChanged || openAction == empty) {
                        openAction = new ItemCallbackAction(this.callback, 3, projectItem);
                        composer.c0(openAction);
                    }
                    e7.a_2 action2 = (e7.a_2) openAction;
                    boolean exportChanged = composer.h(this.context) | composer.f(projectItem);
                    Object exportAction = composer.I();
                    if (exportChanged || exportAction == empty) {
                        exportAction = new StateUpdateAction((ProjectEditorViewModel) this.context, projectItem, 0);
                        composer.c0(exportAction);
                    }
                    e7.a_2 action3 = (e7.a_2) exportAction;
                    boolean selectChanged = composer.h(this.context) | composer.f(projectItem);
                    Object selectAction = composer.I();
                    if (selectChanged || selectAction == empty) {
                        selectAction = new StateUpdateAction((ProjectEditorViewModel) this.context, projectItem, 1);
                        composer.c0(selectAction);
                    }
                    // The select action fills the slot ItemContentLambda names onDelete, and the
                    // export action fills the onLongClick slot.
                    RecordingScreens.ProjectCard(projectItem, isExportingThis, exportProgress, anyExporting, action2, action3, (e7.a_2) selectAction, composer, 0);
                    composer.p(false);
                }
                return P6.q_2.a;
            }
        }
    }
}
