// Stand-in for com.google.firebase:firebase-crashlytics (FirebaseCrashlytics). The served artifact needs
// the merged-manifest component registrars and a build id resource to start; this one writes what the
// app reports to Logcat.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "non-fatal", throwable);
    }

    public void log(String message) {
        Log.i("FirebaseCrashlytics", message);
    }

    /**
     * No key is kept for any report here, unlike Crashlytics; each one is only written to Logcat.
     */
    public void setCustomKey(String key, String value) {
        Log.i("FirebaseCrashlytics", key + "=" + value);
    }
}
