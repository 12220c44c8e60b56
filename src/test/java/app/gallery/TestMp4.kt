// Stand-in for the host's MP4 handling in the gallery tests: ShadowMp4Extractor and ShadowMp4Muxer replace
// Robolectric's MediaExtractor and MediaMuxer, reading and writing real MP4 files (TestMp4 below writes them).
package app.gallery

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import androidx.media3.exoplayer.MediaExtractorCompat
import androidx.test.core.app.ApplicationProvider
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Writes a one-track MP4 (H.263 video, so no codec config is needed) from the given samples. */
object TestMp4 {
    /**
     * One encoded frame: its presentation time in microseconds, its bytes as they go into mdat,
     * and whether it is a key frame, which puts it in stss.
     */
    class Sample(val timeUs: Long, val data: ByteArray, val sync: Boolean)

    /** A video of [seconds] at 10 frames per second with a key frame every second. */
    fun video(seconds: Int): List<Sample> =
        (0 until seconds * 10).map { Sample(it * 100_000L, ByteArray(64) { b -> (it + b).toByte() }, it % 10 == 0) }

    /**
     * Lays out ftyp, then mdat holding every sample back to back, then moov describing them.
     * Samples must be in time order, and endUs closes the last frame: samples at 0, 100000 and
     * 200000 with endUs 300000 give stts deltas of 100000 each and a 300000 µs duration.
     */
    fun write(out: OutputStream, samples: List<Sample>, endUs: Long) {
        // ftyp comes to 28 bytes (8-byte header, major brand, minor version, three compatible
        // brands), which puts the first sample at offset 36 in stco.
        val ftyp = box("ftyp", "isom".toByteArray(), u32(512), "isomiso2mp41".toByteArray())
        val mdat = box("mdat", cat(*samples.map { it.data }.toTypedArray()))
        val deltas = samples.indices.map { i -> (if (i + 1 < samples.size) samples[i + 1].timeUs else endUs) - samples[i].timeUs }
        // mdhd counts in microseconds (its timescale is 1_000_000), while mvhd and tkhd count in
        // milliseconds, hence the division by 1000 below; the microsecond value fits an Int only
        // up to about 2147 seconds.
        val durationUs = endUs - (samples.firstOrNull()?.timeUs ?: 0)
        val matrix = cat(u32(0x10000), u32(0), u32(0), u32(0), u32(0x10000), u32(0), u32(0), u32(0), u32(0x40000000))
        val entry = box("s263", ByteArray(6), u16(1), ByteArray(16), u16(320), u16(240), u32(0x480000), u32(0x480000),
            u32(0), u16(1), ByteArray(32), u16(0x18), u16(0xffff), box("d263", u32(0), byteArrayOf(0, 10, 0)))
        // The sample tables point into mdat: stss numbers key frames from 1, stsc puts all samples
        // in one chunk, stsz lists each sample's size because its first field is 0, and stco
        // starts that chunk just past ftyp and mdat's 8-byte header.
        val stbl = box("stbl",
            full("stsd", u32(1), entry),
            full("stts", u32(samples.size), cat(*deltas.map { cat(u32(1), u32(it.toInt())) }.toTypedArray())),
            full("stss", u32(samples.count { it.sync }),
                cat(*samples.indices.filter { samples[it].sync }.map { u32(it + 1) }.toTypedArray())),
            full("stsc", u32(1), u32(1), u32(samples.size), u32(1)),
            full("stsz", u32(0), u32(samples.size), cat(*samples.map { u32(it.data.size) }.toTypedArray())),
            full("stco", u32(1), u32(ftyp.size + 8)))
        val minf = box("minf", full("vmhd", ByteArray(8), flags = 1), box("dinf", full("dref", u32(1), full("url ", flags = 1))), stbl)
        val mdia = box("mdia", full("mdhd", u32(0), u32(0), u32(1_000_000), u32(durationUs.toInt()), u16(0x55c4), u16(0)),
            full("hdlr", u32(0), "vide".toByteArray(), ByteArray(12), byteArrayOf(0)), minf)
        val tkhd = full("tkhd", u32(0), u32(0), u32(1), u32(0), u32((durationUs / 1000).toInt()), ByteArray(8), u16(0), u16(0),
            u16(0), u16(0), matrix, u32(320 shl 16), u32(240 shl 16), flags = 7)
        val mvhd = full("mvhd", u32(0), u32(0), u32(1000), u32((durationUs / 1000).toInt()), u32(0x10000), u16(0x100),
            ByteArray(10), matrix, ByteArray(24), u32(2))
        out.write(cat(ftyp, mdat, box("moov", mvhd, box("trak", tkhd, mdia))))
    }

    private fun u32(v: Int) = ByteBuffer.allocate(4).putInt(v).array()
    private fun u16(v: Int) = ByteBuffer.allocate(2).putShort(v.toShort()).array()
    private fun cat(vararg parts: ByteArray) = parts.fold(ByteArrayOutputStream()) { acc, p -> acc.apply { write(p) } }.toByteArray()
    /**
     * An ISO box: a 4-byte big-endian size that counts the 8-byte header itself, then the
     * 4-character type, then the body.
     */
    private fun box(type: String, vararg parts: ByteArray): ByteArray {
        val body = cat(*parts)
        return cat(u32(body.size + 8), type.toByteArray(), body)
    }
    /**
     * A full box prefixes the body with one 32-bit word whose top byte is the version, always 0
     * here, and whose low bits carry the flags.
     */
    private fun full(type: String, vararg parts: ByteArray, flags: Int = 0) = box(type, u32(flags), *parts)
}

/** MediaExtractor for the test host: Robolectric's has no seeking or sample times, so this reads real MP4 through media3. */
@Implements(MediaExtractor::class)
class ShadowMp4Extractor {
    /**
     * Set only by setDataSource, so every delegating call below needs that to have happened first.
     */
    private lateinit var compat: MediaExtractorCompat

    /**
     * Replaces the platform constructor with one that does nothing; the extractor only becomes
     * usable once a source is set.
     */
    @Implementation
    protected fun __constructor__() {
    }

    @Implementation
    protected fun setDataSource(fd: FileDescriptor, offset: Long, length: Long) {
        // MediaExtractorCompat is given a path here, so the descriptor's bytes from its current
        // position are first copied into a temporary file.
        val copy = File.createTempFile("extract", ".mp4").apply { writeBytes(FileInputStream(fd).readBytes()) }
        compat = MediaExtractorCompat(ApplicationProvider.getApplicationContext())
        compat.setDataSource(copy.path)
    }

    @Implementation protected fun getTrackCount() = compat.trackCount
    @Implementation protected fun getTrackFormat(index: Int): MediaFormat = compat.getTrackFormat(index)
    @Implementation protected fun selectTrack(index: Int) = compat.selectTrack(index)
    @Implementation protected fun unselectTrack(index: Int) = compat.unselectTrack(index)
    @Implementation protected fun seekTo(timeUs: Long, mode: Int) = compat.seekTo(timeUs, mode)
    @Implementation protected fun advance() = compat.advance()
    @Implementation protected fun readSampleData(buffer: ByteBuffer, offset: Int) = compat.readSampleData(buffer, offset)
    @Implementation protected fun getSampleTime() = compat.sampleTime
    @Implementation protected fun getSampleFlags() = compat.sampleFlags
    /**
     * Tolerates a release that comes without any setDataSource.
     */
    @Implementation protected fun release() {
        if (::compat.isInitialized) compat.release()
    }
}

/** MediaMuxer for the test host that writes a real MP4 (one video track) instead of Robolectric's raw sample bytes. */
@Implements(MediaMuxer::class)
class ShadowMp4Muxer {
    private lateinit var fd: FileDescriptor
    /**
     * Frames in the order they were written; stop turns them into the file.
     */
    private val samples = mutableListOf<TestMp4.Sample>()

    @Implementation
    protected fun __constructor__(fd: FileDescriptor, format: Int) {
        this.fd = fd
    }

    /**
     * Every track gets index 0, so all samples land in the one video track whatever format is
     * added.
     */
    @Implementation protected fun addTrack(format: MediaFormat) = 0
    @Implementation protected fun start() {}
    @Implementation protected fun release() {}

    @Implementation
    protected fun writeSampleData(track: Int, buffer: ByteBuffer, info: MediaCodec.BufferInfo) {
        val data = ByteArray(info.size)
        // A duplicate reads info.size bytes from info.offset without moving the caller's buffer
        // position.
        buffer.duplicate().apply { position(info.offset) }.get(data)
        samples += TestMp4.Sample(info.presentationTimeUs, data, info.flags and MediaCodec.BUFFER_FLAG_KEY_FRAME != 0)
    }

    @Implementation
    protected fun stop() {
        // The end time adds one frame spacing, taken from the first two samples: frames at 0,
        // 100000 … 900000 end at 1_000_000, and a single frame gets spacing 0. At least one sample
        // must have been written, since samples.last() throws on an empty list.
        val frameUs = if (samples.size > 1) samples[1].timeUs - samples[0].timeUs else 0L
        val out = FileOutputStream(fd)
        TestMp4.write(out, samples, samples.last().timeUs + frameUs)
        out.flush()
    }
}
