/*
 * Accepts a file only when it is a directory, so listings filtered with it return subfolders only.
 */
package app.editor;

import java.io.File;
import java.io.FileFilter;

public final class DirectoryFilter implements FileFilter {
   @Override
   public final boolean accept(File file) {
      return file.isDirectory();
   }
}
