// Stand-in for an internal class of com.android.billingclient:billing (obfuscated in the real artifact): the
// future type whose fields app.media.MediaUtils.casValue updates. Play Billing is not served to this build.
package com.google.android.gms.internal.play_billing;

public abstract class Q_2 {
}
