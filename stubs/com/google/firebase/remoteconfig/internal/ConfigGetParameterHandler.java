// Stand-in for the value lookup of com.google.firebase:firebase-config (not served): activated values first,
// then the in-app defaults; the boolean patterns are the ones the app's own boolean read matches against.
package com.google.firebase.remoteconfig.internal;

import android.util.Log;

import java.util.Map;
import java.util.regex.Pattern;

public final class ConfigGetParameterHandler {
    public static final Pattern trueRegex = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern falseRegex = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final ConfigCacheClient active;
    public final ConfigCacheClient defaults;

    public ConfigGetParameterHandler(ConfigCacheClient active, ConfigCacheClient defaults) {
        this.active = active;
        this.defaults = defaults;
    }

    public static String getString(ConfigCacheClient cache, String key) {
        return cache.get(key);
    }

    /** Told when an activated value was read; nothing listens here. */
    public void putValue(String key, Map<String, String> values) {
    }

    public static void logInvalidType(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}
