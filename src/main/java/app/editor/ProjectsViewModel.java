/*
 * View model for the project list. It exposes a read-only StateFlow over a mutable ProjectsUiState
 * and launches a project scan when constructed. cancelDelete and dismissCleanup each replace the
 * state with a copy made through ProjectsUiState.copy with a different mask.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import com.lordavio.gamescreenrecorderpro.compose.Co;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ProjectsViewModel extends androidx.lifecycle.AndroidViewModel {
    public final MutableStateFlow<ProjectsUiState> uiState;
    public final kotlinx.coroutines.flow.StateFlow state;

    public final void startLoading() {
        // Runs in viewModelScope, so the scan is cancelled when the view model is cleared.
        Co.launch(ViewModelKt.getViewModelScope(this), null, new ScanProjectsCoroutine(this, null), 3);
    }

    public ProjectsViewModel(Application application) {
        super(application);

        Intrinsics.checkNotNullParameter(application, "application");
        this.uiState = StateFlowKt.MutableStateFlow(new ProjectsUiState(kotlin.collections.CollectionsKt.emptyList(), 0L, true, null, null, 0.0f, null, null));
        this.state = FlowKt.asStateFlow(this.uiState);
        // Called last, so both flows exist before the scan is launched.
        startLoading();
    }

    public final void cancelDelete() {
        MutableStateFlow flow;
        Object value;
        // The compareAndSet loop rereads and retries if another update changed the state in
        // between, so concurrent updates are not lost.
        do {
            flow = this.uiState;
            value = flow.getValue();
        } while (!flow.compareAndSet(value, ProjectsUiState.copy((ProjectsUiState) value, null, 0L, false, null, null, 0.0f, null, null, 247)));
    }

    public final void dismissCleanup() {
        MutableStateFlow flow;
        Object value;
        // Uses the same retry loop as cancelDelete, with mask 127 instead of 247.
        do {
            flow = this.uiState;
            value = flow.getValue();
        } while (!flow.compareAndSet(value, ProjectsUiState.copy((ProjectsUiState) value, null, 0L, false, null, null, 0.0f, null, null, 127)));
    }
}
