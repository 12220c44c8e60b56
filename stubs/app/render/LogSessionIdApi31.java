// Stand-in for androidx.media3.exoplayer.analytics.PlayerId.LogSessionIdApi31 (media3-exoplayer; private there)
// as the app's copy of PlayerId (app.render.PlayerId) uses it: UNSET is the unset id.
package app.render;

import android.media.metrics.LogSessionId;

public final class LogSessionIdApi31 {
    public static final LogSessionIdApi31 UNSET = new LogSessionIdApi31(LogSessionId.LOG_SESSION_ID_NONE);

    public final LogSessionId logSessionId;

    public LogSessionIdApi31(LogSessionId logSessionId) {
        this.logSessionId = logSessionId;
    }
}
