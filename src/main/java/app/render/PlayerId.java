package app.render;

import android.media.metrics.LogSessionId;

import java.util.Objects;

import androidx.media3.common.util.Util;

public final class PlayerId {
    public final String name;
    public final LogSessionIdApi31 logSessionIdApi31;
    public final Object equalityToken;

    static {
        // The LogSessionIdApi31 constructor is used only when Util.SDK_INT is at least 31; either way the instance
        // built here is discarded.
        if (Util.SDK_INT < 31) {
            new PlayerId("");
        } else {
            new PlayerId(LogSessionIdApi31.UNSET, "");
        }
    }

    public PlayerId(LogSessionId logSessionId, String str) {
        this(new LogSessionIdApi31(logSessionId), str);
    }

    public PlayerId(String str) {
        androidx.media3.common.util.Assertions.checkState(Util.SDK_INT < 31);
        this.name = str;
        this.logSessionIdApi31 = null;
        // Each key gets its own new Object, so equals and hashCode depend on it: two keys with the
        // same name and logSessionIdApi31 still differ unless they are the same instance.
        this.equalityToken = new Object();
    }

    public PlayerId(LogSessionIdApi31 sessionIdWrapper, String str) {
        this.logSessionIdApi31 = sessionIdWrapper;
        this.name = str;
        this.equalityToken = new Object();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerId)) {
            return false;
        }
        PlayerId sessionKey = (PlayerId) obj;
        return Objects.equals(this.name, sessionKey.name) && Objects.equals(this.logSessionIdApi31, sessionKey.logSessionIdApi31) && Objects.equals(this.equalityToken, sessionKey.equalityToken);
    }

    @Override
    public final int hashCode() {
        LogSessionIdApi31 sessionIdWrapper = this.logSessionIdApi31;
        return Objects.hash(this.name, sessionIdWrapper, this.equalityToken);
    }
}
