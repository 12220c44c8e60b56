// Stand-in for the config cache of com.google.firebase:firebase-config (not served): a map of key to string value.
package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;

public final class ConfigCacheClient {
    private final Map<String, String> values = new HashMap<>();

    public synchronized void put(String key, String value) {
        values.put(key, value);
    }

    public synchronized String get(String key) {
        return values.get(key);
    }

    /** A copy of the values as they are now. */
    public synchronized Map<String, String> snapshot() {
        return new HashMap<>(values);
    }
}
