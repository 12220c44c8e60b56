/*
 * Reads and deletes the app's own videos through MediaStore. queryRecordings filters the external
 * video collection by relative path and maps each row to a Recording with its content Uri.
 * createDeleteRequest returns the system PendingIntent that asks the user to confirm deleting the
 * given Uris.
 */
package data;

import android.app.Application;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.recordings.Recording;

/** The app's recordings in MediaStore: videos under Movies/GameScreenRecorderPro/, newest first. */
public final class RecordingRepository {
    public final int kind;
    public final Application application;

    public RecordingRepository(int kind, Application application) {
        this.kind = kind;
        this.application = application;
    }

    public static List<Recording> queryRecordings(RecordingRepository repository) {
        Uri collection = MediaStore.Video.Media.getContentUri("external");
        // Column order fixes the indices read below: 0 id, 1 name, 2 duration, 3 size, 4 date
        // added.
        String[] projection = {"_id", "_display_name", "duration", "_size", "date_added"};
        ArrayList<Recording> recordings = new ArrayList<>();
        try (Cursor cursor = repository.application.getContentResolver().query(collection, projection,
                "relative_path LIKE ?", new String[]{"Movies/GameScreenRecorderPro/%"}, "date_added DESC")) {
            // A null cursor from the provider yields an empty list instead of an error.
            if (cursor == null) {
                return recordings;
            }
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                String name = cursor.getString(1);
                // A null display name becomes an empty string; the item Uri is the collection Uri
                // with the row id appended, so id 42 ends in /42.
                recordings.add(new Recording(id, ContentUris.withAppendedId(collection, id), name == null ? "" : name,
                        cursor.getLong(2), cursor.getLong(3), cursor.getLong(4)));
            }
        }
        return recordings;
    }

    public final PendingIntent createDeleteRequest(Collection<Uri> uris) {
        // MediaStore.createDeleteRequest needs API 30 or newer; nothing is deleted until the
        // caller launches the intent and the user confirms.
        return MediaStore.createDeleteRequest(this.application.getContentResolver(), uris);
    }
}
