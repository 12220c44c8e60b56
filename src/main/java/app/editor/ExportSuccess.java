/*
 * Carries the Uri and the user-facing display name of a finished export as the success case of
 * ExportOutcome; equals, hashCode and toString all derive from these two fields.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

public final class ExportSuccess implements ExportOutcome {

   public final Uri uri;
   public final String displayName;

   public ExportSuccess(Uri uri, String displayName) {
      this.uri = uri;
      this.displayName = displayName;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ExportSuccess)) {
         return false;
      }
      ExportSuccess that = (ExportSuccess) other;
      // Fields are compared uri first, then displayName, each with the null-tolerant
      // Intrinsics.areEqual.
      if (!Intrinsics.areEqual(uri, that.uri)) {
         return false;
      }
      if (!Intrinsics.areEqual(displayName, that.displayName)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Both fields must be non-null here. The hash is uri * 31 + displayName, built from the same
      // two fields equals compares.
      int result = uri.hashCode() * 31;
      return displayName.hashCode() + result;
   }

   @Override
   public final String toString() {
      // Uri's own toString supplies the uri part of the text.
      return "Success(uri=" + uri + ", displayName=" + displayName + ")";
   }
}
