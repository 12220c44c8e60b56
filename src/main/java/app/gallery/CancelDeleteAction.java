/*
 * A no-argument callback that replaces the gallery state in the view model's mutableUiState with a
 * copy made by GalleryUiState.copy. The write uses compareAndSet, so an update another thread
 * lands in between is never overwritten by a copy of the older state. The switch on mode leads to
 * the same update for every value.
 */
package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.recordings.GalleryUiState;
import app.recordings.GalleryViewModel;

/**
 * Clears the gallery's pendingDelete, so the delete dialog closes and nothing is deleted.
 * Both modes run the same update: copy on the gallery state, retried until
 * stateFlow.compareAndSet accepts it.
 */
public final class CancelDeleteAction implements Function0 {
    public final int mode;
    public final GalleryViewModel viewModel;

    /**
     * Parameters come in the order view model, then mode, unlike the field order.
     */
    public CancelDeleteAction(GalleryViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MutableStateFlow stateFlow = this.viewModel.mutableUiState;
                Object value = stateFlow.getValue();
                while (true) {
                    GalleryUiState galleryUiState = (GalleryUiState) value;
                    // When compareAndSet returns false the loop rereads the value and tries again.
                    // It returns Unit only after it returns true, so the copy is always based on
                    // the value it accepted.
                    if (!stateFlow.compareAndSet(value, GalleryUiState.copy(galleryUiState, null, false, null, 3))) {
                        // Example: if another writer sets a new state after getValue,
                        // compareAndSet fails, this line reads that newer state, and the next copy
                        // keeps its changes.
                        value = stateFlow.getValue();
                    } else {
                        return Unit.INSTANCE;
                    }
                }
            // Every mode other than 0 lands here.
            default:
                MutableStateFlow stateFlow2 = this.viewModel.mutableUiState;
                Object value2 = stateFlow2.getValue();
                while (true) {
                    GalleryUiState galleryUiState2 = (GalleryUiState) value2;
                    if (!stateFlow2.compareAndSet(value2, GalleryUiState.copy(galleryUiState2, null, false, null, 3))) {
                        value2 = stateFlow2.getValue();
                    } else {
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
