/*
 * Pairs a project with a size in bytes as a value object whose equality, hash and text form all
 * depend on both fields.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;

import com.lordavio.gamescreenrecorderpro.project.Project;

public final class ProjectItem {
   public final Project project;
   public final long sizeBytes;

   public ProjectItem(Project project, long sizeBytes) {
      this.project = project;
      this.sizeBytes = sizeBytes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ProjectItem)) {
         return false;
      }
      ProjectItem that = (ProjectItem) other;
      if (!Intrinsics.areEqual(project, that.project)) {
         return false;
      }
      return sizeBytes == that.sizeBytes;
   }

   @Override
   public final int hashCode() {
      // Hash is 31 times the project's hash plus the size's Long hash; project must be non-null
      // here or this throws, though equals tolerates null.
      int result = project.hashCode() * 31;
      return Long.hashCode(sizeBytes) + result;
   }

   @Override
   public final String toString() {
      return "ProjectItem(project=" + project + ", sizeBytes=" + sizeBytes + ")";
   }
}
