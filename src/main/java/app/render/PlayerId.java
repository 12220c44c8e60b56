/*
 * Identifies a player by a name plus, from API 31, a wrapped log session id. The String
 * constructor serves older SDKs and leaves b null. The wrapper constructors do no SDK check
 * themselves. equals and hashCode read the same three fields, so equal objects always hash alike.
 */
package app.render;

import android.media.metrics.LogSessionId;

import java.util.Objects;

import androidx.media3.common.util.Util;

/** The app's copy of media3's PlayerId: a is the name, b the log session id (API 31), c the equality token. */
public final class PlayerId {
    public final String a;
    public final LogSessionIdApi31 b;
    public final Object c;

    static {
        // The LogSessionIdApi31 constructor is used only when Util.SDK_INT is at least 31; either way the instance
        // built here is discarded.
        if (Util.SDK_INT < 31) {
            new PlayerId("");
        } else {
            new PlayerId(LogSessionIdApi31.UNSET, "");
        }
    }

    /**
     * LogSessionId exists only from API 31, so only code running on such devices can call this
     * constructor.
     */
    public PlayerId(LogSessionId logSessionId, String str) {
        this(new LogSessionIdApi31(logSessionId), str);
    }

    public PlayerId(String str) {
        // checkState throws IllegalStateException on API 31 and above.
        androidx.media3.common.util.Assertions.checkState(Util.SDK_INT < 31);
        this.a = str;
        this.b = null;
        // Each key gets its own new Object, so equals and hashCode depend on it: two keys with the
        // same a and b still differ unless they are the same instance.
        this.c = new Object();
    }

    public PlayerId(LogSessionIdApi31 sessionIdWrapper, String str) {
        this.b = sessionIdWrapper;
        this.a = str;
        this.c = new Object();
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
        // Objects.equals accepts null, so a null b on both sides compares equal.
        return Objects.equals(this.a, sessionKey.a) && Objects.equals(this.b, sessionKey.b) && Objects.equals(this.c, sessionKey.c);
    }

    @Override
    public final int hashCode() {
        LogSessionIdApi31 sessionIdWrapper = this.b;
        // Objects.hash tolerates the null b used on older SDKs.
        return Objects.hash(this.a, sessionIdWrapper, this.c);
    }
}
