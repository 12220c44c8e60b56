/*
 * Builds the MediaStore row that a video is then written into: a pending MP4 in a fixed Movies
 * subfolder of the primary external volume, returning the Uri that insert gives back.
 */
package app.recordings;

import android.app.Application;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;

public final class OutputFileCreator {
    /** Inserts a pending MP4 entry into the primary external video collection. */
    public static final Uri createOutputUri(Application application, String fileName) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", fileName);
        contentValues.put("mime_type", "video/mp4");
        contentValues.put("relative_path", "Movies/GameScreenRecorderPro/");
        // The entry stays pending until a caller sets is_pending back to 0.
        contentValues.put("is_pending", 1);
        Uri contentUri = MediaStore.Video.Media.getContentUri("external_primary");
        return application.getContentResolver().insert(contentUri, contentValues);
    }
}
