// Stand-in for audio playback capture (the game's sound) under Robolectric, which has no audio policy service:
// a record built with an AudioPlaybackCaptureConfiguration becomes a plain record of the same format, which
// Robolectric's AudioRecord shadow serves. Use together with ShadowMediaProjection.
package stubs.robolectric;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

@Implements(AudioRecord.Builder.class)
public class ShadowPlaybackCapture {
    @RealObject
    private AudioRecord.Builder realBuilder;

    @Implementation
    protected AudioRecord buildAudioPlaybackCaptureRecord() {
        AudioFormat format = ReflectionHelpers.getField(realBuilder, "mFormat");
        int bufferSize = ReflectionHelpers.getField(realBuilder, "mBufferSizeInBytes");
        // The capture configuration is dropped: the record takes the default source, not other
        // apps' playback as on the platform.
        return new AudioRecord(MediaRecorder.AudioSource.DEFAULT, format.getSampleRate(), format.getChannelMask(),
                format.getEncoding(), bufferSize);
    }
}
