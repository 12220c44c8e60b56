// Stand-in for com.google.firebase:firebase-perf (FirebasePerfUrlConnection): Firebase Performance is not served
// here, so instrumenting a connection hands back the connection itself, unmeasured.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
