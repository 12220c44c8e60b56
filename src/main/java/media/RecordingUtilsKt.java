/*
 * Wraps a recording's uri in an immutable one-element list; singletonList rejects changes, so a
 * caller must copy it before adding more uris.
 */
package media;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

import app.recordings.Recording;

/** R8 outline used by the delete path: the one-element uri list MediaStore.createDeleteRequest takes. */
public final class RecordingUtilsKt {
    private RecordingUtilsKt() {}

    public static List<Uri> asDeleteRequest(Recording recording) {
        return Collections.singletonList(recording.uri);
    }
}
