package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.recordings.GalleryUiState;
import app.recordings.GalleryViewModel;

/**
 * Both modes run the same update: copy$default on the gallery state, retried until stateFlow.i
 * accepts it.
 */
public final class UpdateLoopAction implements Function0 {
    public final int mode;
    public final GalleryViewModel viewModel;

    public UpdateLoopAction(GalleryViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                s7.U_2 stateFlow = this.viewModel.mutableUiState;
                Object value = stateFlow.getValue();
                while (true) {
                    Object current = value;
                    GalleryUiState galleryUiState = (GalleryUiState) current;
                    // When i returns false the loop rereads the value and tries again. It returns
                    // Unit only after i returns true, so the copy is always based on the value i
                    // accepted.
                    if (!stateFlow.i(current, GalleryUiState.copy$default(galleryUiState, null, false, null, 3))) {
                        value = stateFlow.getValue();
                    } else {
                        return Unit.INSTANCE;
                    }
                }
            default:
                s7.U_2 stateFlow2 = this.viewModel.mutableUiState;
                Object value2 = stateFlow2.getValue();
                while (true) {
                    Object current2 = value2;
                    GalleryUiState galleryUiState2 = (GalleryUiState) current2;
                    if (!stateFlow2.i(current2, GalleryUiState.copy$default(galleryUiState2, null, false, null, 3))) {
                        value2 = stateFlow2.getValue();
                    } else {
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
