package media;

import app.core.CoreContext;
import app.session.SessionKey;

import android.os.Looper;

import mediacore.MediaFormat;

public final class FallbackProvider implements Provider {

    /**
     * Formats with DRM init data get 1; all others get 0.
     */
    @Override
    public int getCapability(MediaFormat format) {
        return format.drmInitData != null ? 1 : 0;
    }

    @Override
    public ImageWrapper acquireSession(CoreContext playbackActivationHelper, MediaFormat format) {
        // Plain formats need no session, so null. DRM formats get a wrapper holding error 6001.
        return format.drmInitData == null ? null : new ImageWrapper(new ErrorCodeException(6001, new CauseException()));
    }

    @Override
    public void setPlayer(Looper looper, SessionKey playerId) {
    }
}
