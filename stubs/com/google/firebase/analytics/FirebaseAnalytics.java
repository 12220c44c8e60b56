// Stand-in for com.google.firebase:firebase-analytics (FirebaseAnalytics). The served artifact needs the
// merged-manifest component registrars, a google-services project and Play services to start, none of
// which this build has; this one keeps the events the app logs in memory and writes them to Logcat.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** Names of the events logged so far, oldest first. */
    public final List<String> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    /**
     * The context argument is ignored here; one shared instance is made on the first call.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (events) {
            events.add(name);
        }
        Log.d("FirebaseAnalytics", "event " + name + " " + params);
    }

    /**
     * Unlike events, user properties are not kept anywhere here; they only reach Logcat.
     */
    public void setUserProperty(String name, String value) {
        Log.d("FirebaseAnalytics", "user property " + name + "=" + value);
    }
}
