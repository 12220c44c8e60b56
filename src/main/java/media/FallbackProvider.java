/*
 * No-DRM provider used as Provider.DEFAULT. Formats with DRM init data report capability 1 and get
 * an ImageWrapper holding an ErrorCodeException (code 6001, caused by an unsupported-scheme
 * UnsupportedDrmException). Clear formats report 0 and get null. setPlayer ignores its arguments.
 */
package media;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;
import androidx.media3.exoplayer.analytics.PlayerId;

import android.os.Looper;

import androidx.media3.common.Format;

public final class FallbackProvider implements Provider {

    @Override
    public int getCapability(Format format) {
        return format.drmInitData != null ? 1 : 0;
    }

    @Override
    public ImageWrapper acquireSession(DrmSessionEventListener.EventDispatcher playbackActivationHelper, Format format) {
        return format.drmInitData == null ? null : new ImageWrapper(new ErrorCodeException(6001, new UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME)));
    }

    @Override
    public void setPlayer(Looper looper, PlayerId playerId) {
    }
}
