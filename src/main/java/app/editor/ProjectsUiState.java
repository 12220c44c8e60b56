/*
 * Immutable snapshot of the projects screen: the item list, total bytes, a loading flag, the
 * project awaiting deletion, the id and progress of an export, its result and a cleanup candidate.
 * A change is made by calling copy with a bit mask that picks which fields come from the old
 * state, producing a new object. equals, hashCode and toString cover all eight fields, so two
 * snapshots with equal contents compare equal.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;

import util.Hashing;

import com.lordavio.gamescreenrecorderpro.project.Project;

import java.util.List;

public final class ProjectsUiState {
   public final List<ProjectItem> items;
   public final long totalBytes;
   public final boolean isLoading;
   public final Project pendingDelete;
   public final String exportingId;
   public final float exportProgress;
   public final ExportResult exportResult;
   public final ProjectItem cleanupCandidate;

   /**
    * items is stored by reference; nullable fields such as pendingDelete, exportingId,
    * exportResult and cleanupCandidate use null for absent.
    */
   public ProjectsUiState(List<ProjectItem> items, long totalBytes, boolean isLoading, Project pendingDelete,
         String exportingId, float exportProgress, ExportResult exportResult, ProjectItem cleanupCandidate) {
      this.items = items;
      this.totalBytes = totalBytes;
      this.isLoading = isLoading;
      this.pendingDelete = pendingDelete;
      this.exportingId = exportingId;
      this.exportProgress = exportProgress;
      this.exportResult = exportResult;
      this.cleanupCandidate = cleanupCandidate;
   }

   /** Copies the state; each bit set in mask keeps that field from the given state. */
   public static ProjectsUiState copy(ProjectsUiState state, List<ProjectItem> items, long totalBytes, boolean isLoading,
         Project pendingDelete, String exportingId, float exportProgress, ExportResult exportResult,
         ProjectItem cleanupCandidate, int mask) {
      // Bit values by field: 1 items, 2 totalBytes, 4 isLoading, 8 pendingDelete, 0x10
      // exportingId, 0x20 exportProgress, 0x40 exportResult, 0x80 cleanupCandidate. Example: mask
      // 0xFB has only bit 4 clear, so only isLoading is taken from the argument.
      List<ProjectItem> newItems = (mask & 1) != 0 ? state.items : items;
      long newTotalBytes = (mask & 2) != 0 ? state.totalBytes : totalBytes;
      boolean newIsLoading = (mask & 4) != 0 ? state.isLoading : isLoading;
      Project newPendingDelete = (mask & 8) != 0 ? state.pendingDelete : pendingDelete;
      String newExportingId = (mask & 0x10) != 0 ? state.exportingId : exportingId;
      float newExportProgress = (mask & 0x20) != 0 ? state.exportProgress : exportProgress;
      ExportResult newExportResult = (mask & 0x40) != 0 ? state.exportResult : exportResult;
      ProjectItem newCleanupCandidate = (mask & 0x80) != 0 ? state.cleanupCandidate : cleanupCandidate;
      return new ProjectsUiState(newItems, newTotalBytes, newIsLoading, newPendingDelete, newExportingId,
            newExportProgress, newExportResult, newCleanupCandidate);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ProjectsUiState)) {
         return false;
      }
      ProjectsUiState that = (ProjectsUiState) other;
      if (!Intrinsics.areEqual(items, that.items)) {
         return false;
      }
      if (totalBytes != that.totalBytes) {
         return false;
      }
      if (isLoading != that.isLoading) {
         return false;
      }
      if (!Intrinsics.areEqual(pendingDelete, that.pendingDelete)) {
         return false;
      }
      if (!Intrinsics.areEqual(exportingId, that.exportingId)) {
         return false;
      }
      // Float.compare is used instead of == so NaN equals NaN and 0.0 differs from -0.0, keeping
      // equals consistent with a float hash.
      if (Float.compare(exportProgress, that.exportProgress) != 0) {
         return false;
      }
      if (!Intrinsics.areEqual(exportResult, that.exportResult)) {
         return false;
      }
      if (!Intrinsics.areEqual(cleanupCandidate, that.cleanupCandidate)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Fields are folded in declaration order with a multiply by 31 between steps; items is
      // dereferenced directly and must be non-null, while other null references contribute 0.
      int result = items.hashCode() * 31;
      int withFlags = Hashing.mixBoolean(Hashing.mixLong(totalBytes, result, 31), 31, isLoading);
      int withPending = (withFlags + (pendingDelete == null ? 0 : pendingDelete.hashCode())) * 31;
      int withExportingId = (withPending + (exportingId == null ? 0 : exportingId.hashCode())) * 31;
      int withProgress = Hashing.mixFloat(exportProgress, withExportingId, 31);
      int withResult = (withProgress + (exportResult == null ? 0 : exportResult.hashCode())) * 31;
      // The last field is added without a trailing multiply by 31.
      return withResult + (cleanupCandidate != null ? cleanupCandidate.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "ProjectsUiState(items=" + items + ", totalBytes=" + totalBytes + ", isLoading=" + isLoading
            + ", pendingDelete=" + pendingDelete + ", exportingId=" + exportingId + ", exportProgress="
            + exportProgress + ", exportResult=" + exportResult + ", cleanupCandidate=" + cleanupCandidate + ")";
   }
}
