package app.editor;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import androidx.lifecycle.d0_2;

import s7.U_2;

/**
 * Holds the project list state; state wraps uiState for readers.
 */
public final class ProjectsViewModel extends androidx.lifecycle.a_2 {
    public final U_2 uiState;
    public final s7.E_2 state;

    public final void startLoading() {
        p7.z_2.q(d0_2.d(this), null, new ScanProjectsCoroutine(this, null), 3);
    }

    public ProjectsViewModel(Application application) {
        super(application);

        Intrinsics.checkNotNullParameter(application, "application");
        // uiState is assigned before startLoading runs at the end, because loading goes through
        // this instance.
        this.uiState = s7.J_2.b(new ProjectsUiState(Q6.u_2.W, 0L, true, null, null, 0.0f, null, null));
        this.state = new s7.E_2(this.uiState);
        startLoading();
    }

    public final void clearFacecamFrame() {
        U_2 flow;
        Object value;
        // The value is reread on every pass, so each copy is built from the latest state read.
        do {
            flow = this.uiState;
            value = flow.getValue();
        } while (!flow.i(value, ProjectsUiState.copy((ProjectsUiState) value, null, 0L, false, null, null, 0.0f, null, null, 247)));
    }

    public final void resetExportProgress() {
        U_2 flow;
        Object value;
        do {
            flow = this.uiState;
            value = flow.getValue();
        } while (!flow.i(value, ProjectsUiState.copy((ProjectsUiState) value, null, 0L, false, null, null, 0.0f, null, null, 127)));
    }
}
