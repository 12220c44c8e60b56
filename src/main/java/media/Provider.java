package media;

import app.core.CoreContext;
import app.session.SessionKey;

import android.os.Looper;

import mediacore.MediaFormat;

public interface Provider {

    /**
     * FallbackProvider has no fields, so one shared default instance is enough.
     */
    FallbackProvider DEFAULT = new FallbackProvider();

    void setPlayer(Looper looper, SessionKey playerId);

    int getCapability(MediaFormat format);

    ImageWrapper acquireSession(CoreContext playbackActivationHelper, MediaFormat format);

    /**
     * Implementations that hold nothing can keep these no-ops.
     */
    default void release() {
    }

    default void reset() {
    }
}
