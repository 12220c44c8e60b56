// Stand-in for an internal class of com.android.billingclient:billing (Play Billing is not served to this build)
// as app.tasks.TaskRunner uses it: its logger (h = warn, i = warn with a throwable). Plain.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class s_2 {
    private s_2() {}

    public static void h(String tag, String message) {
        Log.w(tag, message);
    }

    public static void i(String tag, String message, Throwable th) {
        Log.w(tag, message, th);
    }
}
