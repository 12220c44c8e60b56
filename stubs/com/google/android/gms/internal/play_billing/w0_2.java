// Stand-in for an internal class of com.android.billingclient:billing (obfuscated; Play Billing is not served to
// this build): protobuf-lite's array writer as app.media.util.MediaUtils.finishBuffer reads it (c = limit,
// d = position).
package com.google.android.gms.internal.play_billing;

public class w0_2 {
    public int c;
    public int d;
}
