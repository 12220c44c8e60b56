// Stand-in for com.google.firebase:firebase-config (FirebaseRemoteConfig), which is not served. No server is
// reached: the activated values stay empty, so every read answers the in-app defaults (setDefaultsAsync),
// and a key without a default answers the library's zero value.
package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.Map;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    public final ConfigGetParameterHandler source = new ConfigGetParameterHandler(new ConfigCacheClient(), new ConfigCacheClient());

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** The in-app defaults; values are kept as their string form. */
    public void setDefaultsAsync(Map<String, Object> defaults) {
        // Unlike the library, whose setDefaultsAsync returns a Task and stores the defaults in the
        // background, this stores them at once, before it returns.
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            source.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    public long getLong(String key) {
        Long value = parse(ConfigGetParameterHandler.getString(source.active, key));
        if (value != null) {
            source.putValue(key, source.active.snapshot());
            return value;
        }
        value = parse(ConfigGetParameterHandler.getString(source.defaults, key));
        if (value != null) {
            return value;
        }
        ConfigGetParameterHandler.logInvalidType(key, "Long");
        return 0L;
    }

    private static Long parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Long.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
