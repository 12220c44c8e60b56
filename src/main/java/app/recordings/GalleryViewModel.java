/*
 * Holds the gallery state for the UI and launches the load and delete jobs. State lives in a
 * private MutableStateFlow exposed read-only as uiState, and construction starts a load at once.
 * Deleting takes calls in order. First requestDelete stores the recording as pendingDelete. Then
 * confirmDelete clears it and launches the delete job. Finally onDeleteConsentResult reloads the
 * list after the system consent screen returns RESULT_OK.
 */
package app.recordings;

import com.lordavio.gamescreenrecorderpro.compose.JC;

import kotlin.jvm.internal.Intrinsics;

import data.RecordingRepository;

import android.app.Application;

import android.app.Activity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.AndroidViewModel;

import androidx.lifecycle.ViewModelKt;

import com.lordavio.gamescreenrecorderpro.compose.Co;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class GalleryViewModel extends AndroidViewModel {
    public final RecordingRepository repository;
    public final MutableStateFlow mutableUiState;
    public final StateFlow uiState;

    public GalleryViewModel(Application application) {
        super(application);
        JC.checkParameter("application", application);
        this.repository = new RecordingRepository(25, application);
        // Starts with an empty list, isLoading true and no pending delete.
        this.mutableUiState = StateFlowKt.MutableStateFlow(new GalleryUiState(EmptyList.INSTANCE, true, null));
        this.uiState = FlowKt.asStateFlow(this.mutableUiState);
        loadRecordings();
    }

    public final void loadRecordings() {
        Co.launch(ViewModelKt.getViewModelScope(this), null, new LoadRecordingsCoroutine(this, null), 3);
    }

    /** Opens the delete confirmation for recording. */
    public final void requestDelete(Recording recording) {
        setPendingDelete(recording);
    }

    /** The user confirmed the delete: the dialog closes and the row is deleted, or consent is asked through launcher. */
    public final void confirmDelete(ActivityResultLauncher launcher) {
        // Without a prior requestDelete, pendingDelete is null and the call does nothing.
        Recording recording = ((GalleryUiState) this.mutableUiState.getValue()).pendingDelete;
        if (recording == null) {
            return;
        }
        // Clearing before launching closes the dialog at once. A repeated confirm then finds null
        // and returns without starting a second delete.
        setPendingDelete(null);
        Co.launch(ViewModelKt.getViewModelScope(this), null, new DeleteRecordingLauncher(this, recording, launcher), 3);
    }

    /** Result of the system's delete consent screen: the list is read again when the user allowed it. */
    public final void onDeleteConsentResult(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            loadRecordings();
        }
    }

    private void setPendingDelete(Recording recording) {
        MutableStateFlow stateFlow = this.mutableUiState;
        Object value;
        // Retries compareAndSet until no concurrent update slipped in. Mask 3 keeps recordings and
        // isLoading, so only pendingDelete changes and the false argument is ignored.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, GalleryUiState.copy((GalleryUiState) value, null, false, recording, 3)));
    }
}
