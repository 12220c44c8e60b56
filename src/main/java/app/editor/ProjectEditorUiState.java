/*
 * Immutable snapshot of the project editor screen. It holds the loaded project and its edit, two
 * preview bitmaps, loading, dirty and export flags, export progress and outcome, a not-found flag,
 * a cleanup byte count and a preview position. New states come from copy$default, where each set
 * bit of a mask keeps the old value of one field. equals, hashCode and toString each cover all
 * twelve fields.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;

import util.Hashing;

import android.graphics.Bitmap;

import com.lordavio.gamescreenrecorderpro.project.Project;
import com.lordavio.gamescreenrecorderpro.project.ProjectEdit;

public final class ProjectEditorUiState {
    public final Bitmap facecamFrame;
    public final Bitmap screenFrame;
    public final Long cleanupBytes;
    public final Project project;
    /**
     * edit is the one reference field that hashCode dereferences without a null check.
     */
    public final ProjectEdit edit;
    public final boolean isLoading;
    public final boolean isDirty;
    public final boolean notFound;
    public final ExportResult exportResult;
    public final boolean exporting;
    public final float previewFraction;
    public final float exportProgress;

    public ProjectEditorUiState(Project project, ProjectEdit edit, Bitmap screenFrame, Bitmap facecamFrame, boolean isLoading, boolean isDirty, boolean exporting, float exportProgress, ExportResult exportResult, boolean notFound, Long cleanupBytes, float previewFraction) {
        this.project = project;
        this.edit = edit;
        this.screenFrame = screenFrame;
        this.facecamFrame = facecamFrame;
        this.isLoading = isLoading;
        this.isDirty = isDirty;
        this.exporting = exporting;
        this.exportProgress = exportProgress;
        this.exportResult = exportResult;
        this.notFound = notFound;
        this.cleanupBytes = cleanupBytes;
        this.previewFraction = previewFraction;
    }

    /** The state before anything is loaded. */
    public ProjectEditorUiState() {
        // Starts with isLoading true and an empty ProjectEdit; every other flag is false, every
        // number is zero and every reference is null.
        this(null, new ProjectEdit(), null, null, true, false, false, 0.0f, null, false, null, 0.0f);
    }

    /**
     * Each set bit keeps the current field, and a clear bit takes the passed argument. The bits
     * are: 1 project, 2 edit, 4 screenFrame, 8 facecamFrame, 16 isLoading, 32 isDirty, 64
     * exporting, 128 exportProgress, 256 exportResult, 512 notFound, 1024 cleanupBytes, 2048
     * previewFraction. Example: 4095 minus 64 and 128 gives 3903, which replaces only exporting
     * and exportProgress.
     */
    public static ProjectEditorUiState copy$default(ProjectEditorUiState projectEditorUiState, Project project, ProjectEdit projectEdit, Bitmap screenFrame, Bitmap facecamFrame, boolean isLoading, boolean isDirty, boolean exporting, float exportProgress, ExportResult exportResult, Long cleanupBytes, float previewFraction, int mask) {
        if ((mask & 1) != 0) {
            project = projectEditorUiState.project;
        }
        if ((mask & 2) != 0) {
            projectEdit = projectEditorUiState.edit;
        }
        if ((mask & 4) != 0) {
            screenFrame = projectEditorUiState.screenFrame;
        }
        if ((mask & 8) != 0) {
            facecamFrame = projectEditorUiState.facecamFrame;
        }
        if ((mask & 16) != 0) {
            isLoading = projectEditorUiState.isLoading;
        }
        if ((mask & 32) != 0) {
            isDirty = projectEditorUiState.isDirty;
        }
        if ((mask & 64) != 0) {
            exporting = projectEditorUiState.exporting;
        }
        if ((mask & 128) != 0) {
            exportProgress = projectEditorUiState.exportProgress;
        }
        if ((mask & 256) != 0) {
            exportResult = projectEditorUiState.exportResult;
        }
        // Without the mask bit, notFound is always set to true
        boolean notFound = (mask & 512) != 0 ? projectEditorUiState.notFound : true;
        if ((mask & 1024) != 0) {
            cleanupBytes = projectEditorUiState.cleanupBytes;
        }
        if ((mask & 2048) != 0) {
            previewFraction = projectEditorUiState.previewFraction;
        }
        // Throws NullPointerException when the state to copy from is null.
        projectEditorUiState.getClass();
        // Throws before building the new state if the resulting edit is null.
        Intrinsics.checkNotNullParameter(projectEdit, "edit");
        return new ProjectEditorUiState(project, projectEdit, screenFrame, facecamFrame, isLoading, isDirty, exporting, exportProgress, exportResult, notFound, cleanupBytes, previewFraction);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectEditorUiState)) {
            return false;
        }
        ProjectEditorUiState projectEditorUiState = (ProjectEditorUiState) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        if (!Intrinsics.areEqual(this.project, projectEditorUiState.project) || !Intrinsics.areEqual(this.edit, projectEditorUiState.edit) || !Intrinsics.areEqual(this.screenFrame, projectEditorUiState.screenFrame) || !Intrinsics.areEqual(this.facecamFrame, projectEditorUiState.facecamFrame) || this.isLoading != projectEditorUiState.isLoading || this.isDirty != projectEditorUiState.isDirty || this.exporting != projectEditorUiState.exporting || Float.compare(this.exportProgress, projectEditorUiState.exportProgress) != 0 || !Intrinsics.areEqual(this.exportResult, projectEditorUiState.exportResult) || this.notFound != projectEditorUiState.notFound || !Intrinsics.areEqual(this.cleanupBytes, projectEditorUiState.cleanupBytes) || Float.compare(this.previewFraction, projectEditorUiState.previewFraction) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Project project = this.project;
        // Fields are folded in constructor order with multiplier 31, and a null reference adds 0.
        // The Hashing helpers fold in the boolean and float fields.
        int hashCode = ((project == null ? 0 : project.hashCode()) * 31) + this.edit.hashCode();
        Bitmap bitmap = this.screenFrame;
        int hashCode2 = ((hashCode * 31) + (bitmap == null ? 0 : bitmap.hashCode())) * 31;
        Bitmap bitmap2 = this.facecamFrame;
        int hashCode3 = (hashCode2 + (bitmap2 == null ? 0 : bitmap2.hashCode())) * 31;
        int flagsHash = Hashing.mixBoolean(Hashing.mixBoolean(Hashing.mixBoolean(hashCode3, 31, this.isLoading), 31, this.isDirty), 31, this.exporting);
        int progressHash = Hashing.mixFloat(this.exportProgress, flagsHash, 31);
        ExportResult exportResult = this.exportResult;
        int notFoundHash = Hashing.mixBoolean((progressHash + (exportResult == null ? 0 : exportResult.hashCode())) * 31, 31, this.notFound);
        Long cleanupBytes = this.cleanupBytes;
        // previewFraction is added last without a further multiplication.
        return Float.hashCode(this.previewFraction) + ((notFoundHash + (cleanupBytes != null ? cleanupBytes.hashCode() : 0)) * 31);
    }


    public final String toString() {
        return "ProjectEditorUiState(project=" + this.project + ", edit=" + this.edit + ", screenFrame=" + this.screenFrame + ", facecamFrame=" + this.facecamFrame + ", isLoading=" + this.isLoading + ", isDirty=" + this.isDirty + ", exporting=" + this.exporting + ", exportProgress=" + this.exportProgress + ", exportResult=" + this.exportResult + ", notFound=" + this.notFound + ", cleanupBytes=" + this.cleanupBytes + ", previewFraction=" + this.previewFraction + ")";
    }
}
