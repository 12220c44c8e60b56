package app.recordings;

import kotlin.jvm.internal.Intrinsics;

import Q6.u_2;

import data.RecordingRepository;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import androidx.lifecycle.ViewModelKt;

import p7.z_2;

import s7.E_2;
import s7.J_2;
import s7.U_2;

/**
 * Gallery state lives in mutableUiState, and uiState is built from it.
 */
public final class GalleryViewModel extends AndroidViewModel {
    public final RecordingRepository repository;
    public final U_2 mutableUiState;
    public final E_2 uiState;

    public GalleryViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.repository = new RecordingRepository(25, application);
        // The state starts with isLoading true and no pending delete. The constructor then calls
        // loadRecordings, so every new instance queries at once.
        this.mutableUiState = J_2.b(new GalleryUiState(u_2.W, true, null));
        this.uiState = new E_2(this.mutableUiState);
        loadRecordings();
    }

    public final void loadRecordings() {
        z_2.q(ViewModelKt.getViewModelScope(this), null, new LoadRecordingsCoroutine(this, null), 3);
    }
}
