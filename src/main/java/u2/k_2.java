package u2;

import android.media.metrics.LogSessionId;

import java.util.Objects;

import androidx.media3.common.util.Util;

public final class k_2 {
    public final String a;
    public final j_2 b;
    public final Object c;

    static {
        // The j_2 constructor is used only when Util.SDK_INT is at least 31; either way the instance
        // built here is discarded.
        if (Util.SDK_INT < 31) {
            new k_2("");
        } else {
            new k_2(j_2.b, "");
        }
    }

    public k_2(LogSessionId logSessionId, String str) {
        this(new j_2(logSessionId), str);
    }

    public k_2(String str) {
        androidx.media3.common.util.Assertions.checkState(Util.SDK_INT < 31);
        this.a = str;
        this.b = null;
        // Each key gets its own new Object, so equals and hashCode depend on it: two keys with the
        // same a and b still differ unless they are the same instance.
        this.c = new Object();
    }

    public k_2(j_2 sessionIdWrapper, String str) {
        this.b = sessionIdWrapper;
        this.a = str;
        this.c = new Object();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof k_2)) {
            return false;
        }
        k_2 sessionKey = (k_2) obj;
        return Objects.equals(this.a, sessionKey.a) && Objects.equals(this.b, sessionKey.b) && Objects.equals(this.c, sessionKey.c);
    }

    @Override
    public final int hashCode() {
        j_2 sessionIdWrapper = this.b;
        return Objects.hash(this.a, sessionIdWrapper, this.c);
    }
}
