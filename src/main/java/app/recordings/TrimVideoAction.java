/*
 * Trims a video without re-encoding. A MediaExtractor reads the source, and its audio and video
 * tracks are kept. Their samples inside the time range are copied into a MediaMuxer that writes a
 * pending MediaStore entry made by OutputFileCreator. The start is first pulled back to the video
 * track's preceding sync frame, then each kept track is copied in turn with timestamps shifted to
 * begin at zero. The result is a TrimSuccess with the new Uri and name or a TrimError message, and
 * the finally block releases every resource and deletes any created output entry unless the trim
 * succeeded.
 */
package app.recordings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsHolder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import android.app.Application;
import android.content.ContentValues;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;

/**
 * Copies the audio and video samples of a source video between a start and an end time
 * into a new MediaStore video next to it, named with a "_trimmed" suffix.
 */
public final class TrimVideoAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Application application;
    public final Uri sourceUri;
    public final String fileName;
    /**
     * Start and end bound the copied range in microseconds, and a sample exactly at the end time
     * is still written.
     */
    public final long startTimeUs;
    public final long endTimeUs;
    /**
     * Set by create and not read by invokeSuspend.
     */
    public Object scope;

    public TrimVideoAction(String fileName, Application application, Uri sourceUri, long startTimeUs, long endTimeUs, Continuation continuation) {
        super(2, continuation);
        this.fileName = fileName;
        this.application = application;
        this.sourceUri = sourceUri;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance for this scope and continuation and runs its body at once with
        // Unit as the step result.
        return ((TrimVideoAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation<?> continuation) {
        // Copies every captured argument so each run works on its own instance.
        TrimVideoAction action = new TrimVideoAction(this.fileName, this.application, this.sourceUri, this.startTimeUs, this.endTimeUs, continuation);
        action.scope = scope;
        return action;
    }

    @Override
    public final Object invokeSuspend(Object stepResult) {
        Application application = this.application;
        // Rethrows if the step result carries a failure; the body has no suspension points, so it
        // runs to completion in this one call.
        ResultKt.throwOnFailure(stepResult);
        String fileName = this.fileName;
        int dotIndex = fileName.lastIndexOf('.');
        String outputName;
        // Requiring dotIndex > 0 means a leading dot is not treated as an extension: ".mp4"
        // becomes ".mp4_trimmed", and "clip" with no dot becomes "clip_trimmed".
        if (dotIndex > 0) {
            String baseName = fileName.substring(0, dotIndex);
            String extension = fileName.substring(dotIndex);
            outputName = util.Strings.wrap(baseName, "_trimmed", extension);
        } else {
            outputName = fileName.concat("_trimmed");
        }

        MediaExtractor extractor = new MediaExtractor();
        ParcelFileDescriptor inputDescriptor = null;
        ParcelFileDescriptor outputDescriptor = null;
        MediaMuxer muxer = null;
        Uri outputUri = null;
        boolean muxerStarted = false;
        // Every path overwrites this default, and the finally block uses result to decide whether
        // to delete the output.
        TrimResult result = new TrimError("Unknown trim error");

        try {
            long startTimeUs = this.startTimeUs;
            long endTimeUs = this.endTimeUs;
            // Opened read-only; a null descriptor ends the trim before any output entry exists, so
            // nothing needs deleting.
            inputDescriptor = application.getContentResolver().openFileDescriptor(this.sourceUri, "r");
            if (inputDescriptor == null) {
                result = new TrimError("Cannot open source video");
                return result;
            }

            extractor.setDataSource(inputDescriptor.getFileDescriptor());
            ArrayList<Integer> trackIndices = new ArrayList<>();
            int trackCount = extractor.getTrackCount();
            // Starts at 1,048,576 bytes and only grows, so a track reporting 3,000,000 as its max
            // input size raises it to 3,000,000, while one reporting 500,000 leaves it unchanged.
            int bufferSize = 1 << 20;

            // Keep audio and video tracks and size the buffer for the largest sample
            for (int trackIndex = 0; trackIndex < trackCount; ++trackIndex) {
                MediaFormat trackFormat = extractor.getTrackFormat(trackIndex);
                String mime = trackFormat.getString(MediaFormat.KEY_MIME);
                // The prefix match is case-sensitive, and tracks with any other type or with no
                // type are dropped entirely.
                if (mime != null && (StringsKt.startsWith(mime, "video/", false) || StringsKt.startsWith(mime, "audio/", false))) {
                    trackIndices.add(trackIndex);
                    if (trackFormat.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        bufferSize = Math.max(bufferSize, trackFormat.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                }
            }

            if (trackIndices.isEmpty()) {
                result = new TrimError("No playable tracks in video");
                return result;
            }

            Integer videoTrack = null;
            for (int position = 0; position < trackIndices.size(); position++) {
                Integer trackIndex = trackIndices.get(position);
                String mime = extractor.getTrackFormat(trackIndex).getString(MediaFormat.KEY_MIME);
                // Cannot fail, because only tracks with a non-null type were kept.
                Intrinsics.checkNotNull(mime);
                // Only the first video track in kept order decides the adjusted start.
                if (StringsKt.startsWith(mime, "video/", false)) {
                    videoTrack = trackIndex;
                    break;
                }
            }

            // Move the start back to the sync frame the video track seeks to
            if (videoTrack != null) {
                extractor.selectTrack(videoTrack);
                // SEEK_TO_PREVIOUS_SYNC seeks to the sync sample at or before the requested time, e.g. a request
                // for 5,000,000 µs with a key frame at 4,000,000 µs gives a start of 4,000,000 µs.
                // A negative sample time means the seek found no sample, so the start is left as
                // requested.
                extractor.seekTo(startTimeUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                if (extractor.getSampleTime() >= 0L) {
                    // Taking the minimum keeps the start from ever moving later than requested.
                    startTimeUs = Math.min(extractor.getSampleTime(), startTimeUs);
                }
                // Unselected so the copy loop later selects one track at a time.
                extractor.unselectTrack(videoTrack);
            }

            // The output entry is created only after the source has been checked, so earlier
            // failures leave nothing behind in MediaStore.
            outputUri = OutputFileCreator.createOutputUri(application, outputName);
            if (outputUri == null) {
                result = new TrimError("Failed to create output file");
                return result;
            }

            outputDescriptor = application.getContentResolver().openFileDescriptor(outputUri, "rw");
            if (outputDescriptor == null) {
                result = new TrimError("Failed to open output file");
                return result;
            }

            // MPEG-4 output, matching the video/mp4 type of the inserted entry.
            muxer = new MediaMuxer(outputDescriptor.getFileDescriptor(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(trackIndices, 10));
            // Insertion order keeps the tracks in source order, and the initial capacity is never
            // below 16.
            LinkedHashMap<Integer, Integer> muxerTracks = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (int position = 0; position < trackIndices.size(); position++) {
                Integer trackIndex = trackIndices.get(position);
                // Each source format is passed unchanged, and all tracks must be added before
                // start.
                int muxerTrack = muxer.addTrack(extractor.getTrackFormat(trackIndex));
                muxerTracks.put(trackIndex, muxerTrack);
            }

            muxer.start();
            muxerStarted = true;
            // One buffer, sized to the largest sample, is reused for every read.
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int writtenSamples = 0;

            // Tracks are copied one after another, each reseeked from the adjusted start.
            for (Map.Entry<Integer, Integer> entry : muxerTracks.entrySet()) {
                int sourceTrack = entry.getKey();
                int muxerTrack = entry.getValue();
                extractor.selectTrack(sourceTrack);
                extractor.seekTo(startTimeUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                while (true) {
                    // A negative size means this track has no more samples.
                    int sampleSize = extractor.readSampleData(buffer, 0);
                    if (sampleSize < 0) {
                        break;
                    }
                    long sampleTime = extractor.getSampleTime();
                    // Samples past the end time stop this track only, and the next track still
                    // gets copied.
                    if (sampleTime > endTimeUs) {
                        break;
                    }
                    // Samples before the start are skipped. These can appear when a track's sync
                    // point lies earlier than the adjusted start.
                    if (sampleTime >= startTimeUs) {
                        info.offset = 0;
                        info.size = sampleSize;
                        // Shifts times so the output starts at zero: a sample at 6,500,000 µs with
                        // a start of 4,000,000 µs is written at 2,500,000 µs.
                        info.presentationTimeUs = sampleTime - startTimeUs;
                        // Sync samples become key frames
                        info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                        muxer.writeSampleData(muxerTrack, buffer, info);
                        writtenSamples++;
                    }
                    extractor.advance();
                }
                // Unselected so the next track's reads return only its own samples.
                extractor.unselectTrack(sourceTrack);
            }

            // Counts samples from all tracks, so an audio-only range also counts as written.
            if (writtenSamples != 0) {
                muxer.stop();
                // Cleared so the finally block does not stop the muxer a second time. The muxer is
                // stopped before the entry is published so the file is complete when it becomes
                // visible.
                muxerStarted = false;
                // Publish the finished file in MediaStore
                ContentValues values = new ContentValues();
                values.put("is_pending", Integer.valueOf(0));
                application.getContentResolver().update(outputUri, values, null, null);
                result = new TrimSuccess(outputUri, outputName);
            } else {
                result = new TrimError("Selected range contains no video data");
            }
        } catch (Exception e) {
            // Cancellation is not reported to the crash reporter, but it still ends as a TrimError
            // with its message.
            if (!(e instanceof CancellationException)) {
                FirebaseCrashlytics reporter = AnalyticsHolder.crashlytics;
                if (reporter != null) {
                    reporter.recordException(e);
                }
            }
            String message = e.getMessage();
            result = new TrimError(message == null ? "Unknown trim error" : message);
        } finally {
            // Cleanup order is stop, release the muxer, release the extractor, close both
            // descriptors, then delete. Each step swallows its own exception so that later steps
            // still run.
            if (muxerStarted && muxer != null) {
                try {
                    muxer.stop();
                } catch (Exception ignored) {
                }
            }

            if (muxer != null) {
                try {
                    muxer.release();
                } catch (Exception ignored) {
                }
            }

            try {
                extractor.release();
            } catch (Exception ignored) {
            }

            if (inputDescriptor != null) {
                try {
                    inputDescriptor.close();
                } catch (Exception ignored) {
                }
            }

            if (outputDescriptor != null) {
                try {
                    outputDescriptor.close();
                } catch (Exception ignored) {
                }
            }

            // Remove the unfinished output file
            if (!(result instanceof TrimSuccess) && outputUri != null) {
                try {
                    application.getContentResolver().delete(outputUri, null, null);
                } catch (Exception ignored) {
                }
            }
        }

        return result;
    }
}
