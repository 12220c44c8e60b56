package app.config;

import androidx.media3.common.util.Util;

public final class Token {

    public static final String ZERO_TOKEN;

    static {
        int apiLevel = Util.SDK_INT;
        // This is zero in base 36, so ZERO_TOKEN is the string "0".
        ZERO_TOKEN = Integer.toString(0, 36);
    }

    public final String value;

    public Token(String value) {
        this.value = value;
    }
}
