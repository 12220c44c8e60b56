/*
 * A Coil Decoder that turns a fetched video source into a bitmap of the frame at time 0. The
 * nested Factory builds one for every fetch result without checking its type.
 */
package app.home

import android.media.MediaMetadataRetriever
import coil3.ImageLoader
import coil3.asImage
import coil3.decode.ContentMetadata
import coil3.decode.DecodeResult
import coil3.decode.Decoder
import coil3.decode.ImageSource
import coil3.fetch.SourceFetchResult
import coil3.request.Options
import kotlinx.coroutines.runInterruptible

/** Decodes a video's first frame as the image (the recordings list's thumbnails), with MediaMetadataRetriever. */
class VideoFrameDecoder(private val source: ImageSource) : Decoder {
    /**
     * runInterruptible runs the blocking retriever calls so that cancelling the coroutine
     * interrupts them.
     */
    override suspend fun decode(): DecodeResult = runInterruptible {
        val retriever = MediaMetadataRetriever()
        try {
            val metadata = source.metadata
            // Content sources provide an asset file descriptor with an offset and a length; any
            // other source is read from its file path.
            if (metadata is ContentMetadata) {
                val descriptor = metadata.assetFileDescriptor
                retriever.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
            } else {
                retriever.setDataSource(source.file().toFile().path)
            }
            // A null frame fails the decode with IllegalStateException, and the finally block
            // still releases the retriever.
            val frame = retriever.getFrameAtTime(0L) ?: throw IllegalStateException("the video has no frame to show")
            // false marks the image as not sampled down.
            DecodeResult(frame.asImage(), false)
        } finally {
            retriever.release()
        }
    }

    /** The factory a thumbnail request names: every fetched source is decoded as a video. */
    class Factory : Decoder.Factory {
        override fun create(result: SourceFetchResult, options: Options, imageLoader: ImageLoader): Decoder =
            VideoFrameDecoder(result.source)
    }
}
