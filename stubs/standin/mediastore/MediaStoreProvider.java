package standin.mediastore;

import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.app.RemoteAction;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the system MediaStore provider (authority "media"), which the host (Robolectric) does not have.
 * Register it for a run: Robolectric.setupContentProvider(MediaStoreProvider.class, "media").
 * Video rows (content://media/VOLUME/video/media[/ID]) live in an in-memory SQLite table; each row's file is a
 * real file under the external storage directory at relative_path/_display_name. Like MediaStore it hides
 * pending rows from collection queries, fills _size and duration (read from the MP4 header) when a row is
 * inserted or updated, refuses to delete another app's row with a RecoverableSecurityException, and answers
 * "create_delete_request" with a PendingIntent for the consent screen; approveDeleteRequest() does what the
 * system does once the user allows it.
 */
public final class MediaStoreProvider extends ContentProvider {
    private static final String TABLE = "files";
    private static List<Uri> pendingDeleteRequest = new ArrayList<>();
    private static MediaStoreProvider instance;
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT, mime_type TEXT,"
                + " relative_path TEXT, is_pending INTEGER DEFAULT 0, duration INTEGER DEFAULT 0, _size INTEGER DEFAULT 0,"
                + " date_added INTEGER, owner_package_name TEXT, _data TEXT)");
        instance = this;
        return true;
    }

    private static long idOf(Uri uri) {
        List<String> segments = uri.getPathSegments();
        return segments.size() >= 4 ? Long.parseLong(segments.get(3)) : -1L;
    }

    /**
     * Every item URI that insert answers is in the video collection of the given volume, even for
     * an insert into another collection, where MediaStore answers an item of that collection.
     */
    private static Uri collectionOf(Uri uri) {
        List<String> segments = uri.getPathSegments();
        return new Uri.Builder().scheme("content").authority("media").appendPath(segments.get(0)).appendPath("video").appendPath("media").build();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        long id = idOf(uri);
        List<String> args = new ArrayList<>();
        String where;
        if (id >= 0) {
            where = "_id = ?";
            args.add(Long.toString(id));
        } else {
            where = "is_pending = 0";
        }
        if (selection != null) {
            where = "(" + where + ") AND (" + selection + ")";
            if (selectionArgs != null) {
                args.addAll(List.of(selectionArgs));
            }
        }
        return db.query(TABLE, projection, where, args.toArray(new String[0]), null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        // An item is always video/mp4 here, whatever its row's mime_type says; MediaStore answers
        // the row's own MIME type.
        return idOf(uri) >= 0 ? "video/mp4" : "vnd.android.cursor.dir/video";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        if (!row.containsKey("relative_path")) {
            row.put("relative_path", "Movies/");
        }
        if (!row.containsKey("owner_package_name")) {
            row.put("owner_package_name", getContext().getPackageName());
        }
        if (!row.containsKey("date_added")) {
            row.put("date_added", System.currentTimeMillis() / 1000L);
        }
        File file = new File(new File(Environment.getExternalStorageDirectory(), row.getAsString("relative_path")),
                row.getAsString("_display_name"));
        file.getParentFile().mkdirs();
        try {
            file.createNewFile();
        } catch (IOException e) {
            return null;
        }
        row.put("_data", file.getAbsolutePath());
        fillFromFile(row, file);
        long id = db.insert(TABLE, null, row);
        return id < 0 ? null : ContentUris.withAppendedId(collectionOf(uri), id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // The selection and its arguments are ignored: only the row named in the URI changes, so a
        // collection URI changes nothing, where MediaStore updates every matching row.
        long id = idOf(uri);
        File file = fileOf(id);
        ContentValues row = new ContentValues(values);
        if (file != null) {
            fillFromFile(row, file);
        }
        return db.update(TABLE, row, "_id = ?", new String[]{Long.toString(id)});
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // The selection is ignored here too, so a collection URI deletes nothing and returns 0.
        long id = idOf(uri);
        try (Cursor cursor = db.query(TABLE, new String[]{"owner_package_name"}, "_id = ?", new String[]{Long.toString(id)}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return 0;
            }
            if (!getContext().getPackageName().equals(cursor.getString(0))) {
                PendingIntent consent = consentIntent(List.of(uri));
                RemoteAction action = new RemoteAction(Icon.createWithResource(getContext(), android.R.drawable.ic_delete),
                        "Allow", "Allow deleting", consent);
                throw new RecoverableSecurityException(new SecurityException(uri + " belongs to another app"),
                        "Allow this app to delete this video?", action);
            }
        }
        return deleteRow(id);
    }

    private int deleteRow(long id) {
        File file = fileOf(id);
        if (file != null) {
            file.delete();
        }
        return db.delete(TABLE, "_id = ?", new String[]{Long.toString(id)});
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!"create_delete_request".equals(method)) {
            return super.call(method, arg, extras);
        }
        ClipData clip = extras.getParcelable("clip_data");
        List<Uri> uris = new ArrayList<>();
        for (int i = 0; i < clip.getItemCount(); i++) {
            uris.add(clip.getItemAt(i).getUri());
        }
        Bundle result = new Bundle();
        result.putParcelable("result", consentIntent(uris));
        return result;
    }

    private PendingIntent consentIntent(List<Uri> uris) {
        // Each request replaces the one before, so approveDeleteRequest removes only the newest
        // one; the system keeps each request with its own PendingIntent.
        pendingDeleteRequest = new ArrayList<>(uris);
        Intent intent = new Intent("standin.mediastore.DELETE_CONSENT");
        intent.setPackage(getContext().getPackageName());
        return PendingIntent.getActivity(getContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    /** The user allowed the last delete request: its rows and files are removed, as the system would. */
    public static void approveDeleteRequest() {
        for (Uri uri : pendingDeleteRequest) {
            instance.deleteRow(idOf(uri));
        }
        pendingDeleteRequest = new ArrayList<>();
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = fileOf(idOf(uri));
        if (file == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    private File fileOf(long id) {
        try (Cursor cursor = db.query(TABLE, new String[]{"_data"}, "_id = ?", new String[]{Long.toString(id)}, null, null, null)) {
            return cursor.moveToFirst() ? new File(cursor.getString(0)) : null;
        }
    }

    /** What the media scanner fills in: size, and the duration from the MP4 header (moov/mvhd). */
    private static void fillFromFile(ContentValues row, File file) {
        row.put("_size", file.length());
        long durationMs = mp4DurationMs(file);
        if (durationMs > 0) {
            row.put("duration", durationMs);
        }
    }

    static long mp4DurationMs(File file) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            return findMvhd(in, 0, in.length());
        } catch (IOException | RuntimeException e) {
            return 0L;
        }
    }

    private static long findMvhd(RandomAccessFile in, long start, long end) throws IOException {
        long pos = start;
        while (pos + 8 <= end) {
            in.seek(pos);
            long size = in.readInt() & 0xffffffffL;
            int type = in.readInt();
            long header = 8;
            if (size == 1) {
                size = in.readLong();
                header = 16;
            } else if (size == 0) {
                size = end - pos;
            }
            if (size < header) {
                return 0L;
            }
            if (type == 0x6d6f6f76) { // moov
                return findMvhd(in, pos + header, pos + size);
            }
            if (type == 0x6d766864) { // mvhd
                int version = in.readUnsignedByte();
                in.skipBytes(3);
                long timescale;
                long duration;
                if (version == 1) {
                    in.skipBytes(16);
                    timescale = in.readInt() & 0xffffffffL;
                    duration = in.readLong();
                } else {
                    in.skipBytes(8);
                    timescale = in.readInt() & 0xffffffffL;
                    duration = in.readInt() & 0xffffffffL;
                }
                return timescale == 0 ? 0L : duration * 1000L / timescale;
            }
            pos += size;
        }
        return 0L;
    }
}
