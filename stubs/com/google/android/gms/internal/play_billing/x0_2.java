// Stand-in for an internal class of com.android.billingclient:billing (obfuscated in the real artifact):
// a message handler that RecordingRunnable's fallback kind hands (argument, payload) to. Play Billing is not
// served to this build.
package com.google.android.gms.internal.play_billing;

public abstract class x0_2 {
    public abstract void d(int argument, Object payload);
}
