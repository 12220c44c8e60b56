// Stand-in for an internal class of com.android.billingclient:billing (obfuscated; Play Billing is not served to
// this build): protobuf-lite's byte string over a finished buffer, as app.media.util.MediaUtils.finishBuffer makes it.
package com.google.android.gms.internal.play_billing;

public class v0_2 {
    public final byte[] bytes;

    public v0_2(byte[] bytes) {
        this.bytes = bytes;
    }
}
