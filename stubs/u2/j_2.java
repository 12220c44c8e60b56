// Stand-in for androidx.media3.exoplayer.analytics.PlayerId.LogSessionIdApi31 (media3-exoplayer; private there)
// as the app's copy of PlayerId (u2.k_2) uses it: b is the unset id.
package u2;

import android.media.metrics.LogSessionId;

public final class j_2 {
    public static final j_2 b = new j_2(LogSessionId.LOG_SESSION_ID_NONE);

    public final LogSessionId logSessionId;

    public j_2(LogSessionId logSessionId) {
        this.logSessionId = logSessionId;
    }
}
