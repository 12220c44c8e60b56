// Stand-in for the host's media container in the editor tests: ShadowLayerMuxer and ShadowLayerExtractor replace
// Robolectric's MediaMuxer and MediaExtractor, which can't read back what they write (see LayerMedia below).
package app.editor

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Container stand-in for the test host: Robolectric's MediaMuxer writes raw sample bytes that its MediaExtractor
 * cannot read back, so [ShadowLayerMuxer] writes tracks (format and samples with times and flags) in this simple
 * form and [ShadowLayerExtractor] reads them. Audio samples carry 16-bit PCM (Robolectric's MediaCodec copies
 * input to output, so "AAC" decoding and encoding pass the samples through).
 */
object LayerMedia {
    /**
     * One stored sample: its presentation time in microseconds, its MediaCodec buffer flags and
     * its raw bytes.
     */
    class Sample(val timeUs: Long, val flags: Int, val data: ByteArray)
    /**
     * A track's format plus its samples in write order. The list is mutable so that the muxer can
     * append to it.
     */
    class Track(val format: MediaFormat, val samples: MutableList<Sample> = mutableListOf())

    /**
     * The layout is big-endian through DataOutputStream. It starts with the track count. Each
     * track then has its key count, each key with a one-byte type tag (1 int, 2 long, 3 float, 4
     * string) and its value, then the sample count and each sample's time, flags, byte length and
     * bytes. read below must consume the fields in exactly this order.
     */
    fun write(out: OutputStream, tracks: List<Track>) {
        val data = DataOutputStream(out)
        data.writeInt(tracks.size)
        for (track in tracks) {
            // Byte-buffer entries, such as codec-specific data, are dropped and never survive a
            // round trip. The key count written next counts only the kept keys.
            val keys = track.format.keys.filter { track.format.getValueTypeForKey(it) != MediaFormat.TYPE_BYTE_BUFFER }
            data.writeInt(keys.size)
            for (key in keys) {
                data.writeUTF(key)
                // Any value type not matched here is stored as a string, with null written as an
                // empty string.
                when (track.format.getValueTypeForKey(key)) {
                    MediaFormat.TYPE_INTEGER -> { data.writeByte(1); data.writeInt(track.format.getInteger(key)) }
                    MediaFormat.TYPE_LONG -> { data.writeByte(2); data.writeLong(track.format.getLong(key)) }
                    MediaFormat.TYPE_FLOAT -> { data.writeByte(3); data.writeFloat(track.format.getFloat(key)) }
                    else -> { data.writeByte(4); data.writeUTF(track.format.getString(key) ?: "") }
                }
            }
            data.writeInt(track.samples.size)
            for (sample in track.samples) {
                data.writeLong(sample.timeUs)
                data.writeInt(sample.flags)
                data.writeInt(sample.data.size)
                data.write(sample.data)
            }
        }
        /**
         * Flushes but leaves the stream open; closing it is the caller's job.
         */
        data.flush()
    }

    /**
     * Mirrors write field for field, and any tag other than 1, 2 or 3 is read back as a string. A
     * truncated stream ends in an EOFException from DataInputStream.
     */
    fun read(input: InputStream): List<Track> {
        val data = DataInputStream(input)
        return List(data.readInt()) {
            val format = MediaFormat()
            repeat(data.readInt()) {
                val key = data.readUTF()
                when (data.readByte().toInt()) {
                    1 -> format.setInteger(key, data.readInt())
                    2 -> format.setLong(key, data.readLong())
                    3 -> format.setFloat(key, data.readFloat())
                    else -> format.setString(key, data.readUTF())
                }
            }
            // The sample count is read before the samples, and readFully fills each byte array to
            // its stored length.
            Track(format, MutableList(data.readInt()) {
                val time = data.readLong()
                val flags = data.readInt()
                Sample(time, flags, ByteArray(data.readInt()).also { data.readFully(it) })
            })
        }
    }

    /**
     * Opens the file around read and closes it afterwards, even on failure.
     */
    fun read(file: File): List<Track> = file.inputStream().use { read(it) }

    /** A video layer of [seconds] at 10 frames per second (one key frame per second). */
    fun video(seconds: Int, width: Int = 320, height: Int = 240): Track {
        // Example: seconds = 3 gives 30 samples at 0, 100,000, … 2,900,000 µs, with key frames at
        // indices 0, 10 and 20 (0, 1 and 2 s). Each frame is 32 bytes whose values depend on its
        // index, so the frames differ from each other.
        val format = MediaFormat.createVideoFormat("video/avc", width, height).apply { setInteger("frame-rate", 10) }
        return Track(format, MutableList(seconds * 10) { i ->
            Sample(i * 100_000L, if (i % 10 == 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0, ByteArray(32) { (i + it).toByte() })
        })
    }

    /** An audio layer at 8 kHz mono whose every sample is [value], in 1024-frame packets. */
    fun audio(seconds: Int, value: Short): Track {
        val format = MediaFormat.createAudioFormat("audio/mp4a-latm", 8000, 1)
        // Example: seconds = 3 gives 24,000 frames, packed into (24000 + 1023) / 1024 = 24
        // packets. The last packet holds 24000 − 23 × 1024 = 448 frames.
        val frames = seconds * 8000
        return Track(format, MutableList((frames + 1023) / 1024) { i ->
            val count = minOf(1024, frames - i * 1024)
            // Two bytes per frame in native byte order, the same order pcm uses to read them back.
            val bytes = ByteBuffer.allocate(count * 2).order(ByteOrder.nativeOrder())
            repeat(count) { bytes.putShort(value) }
            // Packet i starts at frame i × 1024, which is i × 128,000 µs at 8 kHz. Every packet is
            // flagged as a key frame.
            Sample(i * 1024 * 1_000_000L / 8000, MediaCodec.BUFFER_FLAG_KEY_FRAME, bytes.array())
        })
    }

    /** The 16-bit samples of an audio track, in order. */
    fun pcm(track: Track): ShortArray {
        // Concatenates all packets of the track as native-order shorts, matching audio above; an
        // empty track gives an empty array.
        val out = mutableListOf<Short>()
        for (sample in track.samples) {
            val shorts = ByteBuffer.wrap(sample.data).order(ByteOrder.nativeOrder()).asShortBuffer()
            while (shorts.hasRemaining()) out += shorts.get()
        }
        return out.toShortArray()
    }
}

/**
 * Replaces MediaMuxer. Tracks and samples are kept in memory, and the whole file is written only
 * on stop, in the LayerMedia form.
 */
@Implements(MediaMuxer::class)
class ShadowLayerMuxer {
    /**
     * Only one of path and fd is set, by whichever constructor ran, and stop uses it to decide
     * where to write.
     */
    private var path: String? = null
    private var fd: FileDescriptor? = null
    private val tracks = mutableListOf<LayerMedia.Track>()

    @Implementation
    protected fun __constructor__(path: String, format: Int) {
        this.path = path
    }

    @Implementation
    protected fun __constructor__(fd: FileDescriptor, format: Int) {
        this.fd = fd
    }

    @Implementation
    protected fun addTrack(format: MediaFormat): Int {
        tracks += LayerMedia.Track(format)
        // Track indices are positions in tracks, starting at 0, and writeSampleData uses them as
        // list indices.
        return tracks.size - 1
    }

    /**
     * Orientation, start and release do nothing; nothing is written until stop.
     */
    @Implementation protected fun setOrientationHint(degrees: Int) {}
    @Implementation protected fun start() {}
    @Implementation protected fun release() {}

    @Implementation
    protected fun writeSampleData(track: Int, buffer: ByteBuffer, info: MediaCodec.BufferInfo) {
        // Copies info.size bytes starting at info.offset. Working on a duplicate keeps the
        // caller's buffer position and limit unchanged.
        val data = ByteArray(info.size)
        buffer.duplicate().apply { position(info.offset) }.get(data)
        tracks[track].samples += LayerMedia.Sample(info.presentationTimeUs, info.flags, data)
    }

    @Implementation
    protected fun stop() {
        // A path is opened here and closed below. A caller's descriptor is only flushed, because
        // closing the stream would close the descriptor the caller still owns.
        val out = path?.let { FileOutputStream(it) } ?: FileOutputStream(fd)
        LayerMedia.write(out, tracks)
        out.flush()
        if (path != null) out.close()
    }
}

/**
 * Replaces MediaExtractor for the LayerMedia form. It loads every track into memory at
 * setDataSource and walks the selected tracks in time order, keeping one position per track.
 */
@Implements(MediaExtractor::class)
class ShadowLayerExtractor {
    private var tracks: List<LayerMedia.Track> = emptyList()
    /**
     * The set is sorted, so when two selected tracks have samples at the same time the lower index
     * comes first (minByOrNull keeps the first minimum).
     */
    private val selected = sortedSetOf<Int>()
    /**
     * The next sample index for each track, reset to zeros whenever a source is opened.
     */
    private var position = IntArray(0)

    @Implementation protected fun __constructor__() {}

    @Implementation
    protected fun setDataSource(path: String) = open(FileInputStream(path))

    @Implementation
    protected fun setDataSource(path: String, headers: Map<String, String>?) = open(FileInputStream(path))

    @Implementation
    protected fun setDataSource(fd: FileDescriptor) = open(FileInputStream(fd))

    @Implementation
    protected fun setDataSource(fd: FileDescriptor, offset: Long, length: Long) = open(FileInputStream(fd))

    private fun open(input: InputStream) {
        // The whole source is read and the stream closed at once, so later calls never touch the
        // file.
        tracks = input.use { LayerMedia.read(it) }
        position = IntArray(tracks.size)
    }

    @Implementation protected fun getTrackCount(): Int = tracks.size
    /**
     * Returns a copy, so changes made by the caller don't reach the stored format.
     */
    @Implementation protected fun getTrackFormat(index: Int): MediaFormat = MediaFormat(tracks[index].format)
    /**
     * Selecting a track does not reset its position.
     */
    @Implementation protected fun selectTrack(index: Int) { selected += index }
    @Implementation protected fun unselectTrack(index: Int) { selected -= index }
    @Implementation protected fun release() {}

    /** The selected track whose next sample comes first, or -1 at the end. */
    private fun current(): Int = selected.filter { position[it] < tracks[it].samples.size }
        .minByOrNull { tracks[it].samples[position[it]].timeUs } ?: -1

    @Implementation
    protected fun seekTo(timeUs: Long, mode: Int) {
        // Only selected tracks move, and the mode argument is not consulted. Each track goes to
        // its last key frame at or before timeUs, or to its first sample when there is none.
        // Example: for LayerMedia.video, timeUs = 1,700,000 lands on index 10 (1.0 s).
        for (t in selected) {
            val samples = tracks[t].samples
            var i = samples.indexOfLast { it.timeUs <= timeUs && it.flags and MediaCodec.BUFFER_FLAG_KEY_FRAME != 0 }
            if (i < 0) i = 0
            position[t] = i
        }
    }

    @Implementation
    protected fun advance(): Boolean {
        // Steps the track whose sample is current, then reports whether any selected track still
        // has a sample left. It returns false both when already at the end and when this step
        // reached the end.
        val t = current()
        if (t < 0) return false
        position[t]++
        return current() >= 0
    }

    @Implementation
    protected fun readSampleData(buffer: ByteBuffer, offset: Int): Int {
        // Returns -1 once every selected track is exhausted.
        val t = current()
        if (t < 0) return -1
        val data = tracks[t].samples[position[t]].data
        // The sample is written at offset, then position and limit are set around it so the caller
        // reads exactly data.size bytes. A buffer with less room than offset plus the sample
        // throws BufferOverflowException.
        buffer.clear()
        buffer.position(offset)
        buffer.put(data)
        buffer.position(offset)
        buffer.limit(offset + data.size)
        return data.size
    }

    /**
     * Time, flags and track index all describe the sample that current() picks, and each reports
     * -1 at the end.
     */
    @Implementation protected fun getSampleTime(): Long = current().let { if (it < 0) -1L else tracks[it].samples[position[it]].timeUs }
    @Implementation protected fun getSampleFlags(): Int = current().let { if (it < 0) -1 else tracks[it].samples[position[it]].flags }
    @Implementation protected fun getSampleTrackIndex(): Int = current()
}
