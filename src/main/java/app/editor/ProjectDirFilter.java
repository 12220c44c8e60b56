package app.editor;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileFilter;

/** Accepts directories without a project.json, except the one with the ignored name. */
public final class ProjectDirFilter implements FileFilter {
   public final String ignoredName;

   public ProjectDirFilter(String ignoredName) {
      this.ignoredName = ignoredName;
   }

   @Override
   public final boolean accept(File file) {
      // Plain files are rejected first, so project.json is only looked up inside directories.
      return file.isDirectory() && !(new File(file, "project.json")).exists() && !Intrinsics.areEqual(file.getName(), this.ignoredName);
   }
}
