/*
 * Contract for a per-format session source: a capability query, session acquisition as an
 * ImageWrapper, player binding, and release/reset hooks that do nothing by default. DEFAULT is one
 * shared FallbackProvider.
 */
package media;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.analytics.PlayerId;

import android.os.Looper;

import androidx.media3.common.Format;

public interface Provider {

    FallbackProvider DEFAULT = new FallbackProvider();

    void setPlayer(Looper looper, PlayerId playerId);

    int getCapability(Format format);

    ImageWrapper acquireSession(DrmSessionEventListener.EventDispatcher playbackActivationHelper, Format format);

    default void release() {
    }

    default void reset() {
    }
}
