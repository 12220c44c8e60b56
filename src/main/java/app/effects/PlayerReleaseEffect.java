/*
 * On dispose, releases the ExoPlayer held as target. dispose never reads kind and always casts
 * target, so target must be an ExoPlayer whatever the kind.
 */
package app.effects;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.exoplayer.ExoPlayer;

/** DisposableEffect results of the app (R8 group): kind 7 releases the video player when the player screen leaves. */
public final class PlayerReleaseEffect implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public PlayerReleaseEffect(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        ((ExoPlayer) this.target).release();
    }
}
