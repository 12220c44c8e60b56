// Stand-in for the class the code names com.google.android.gms.internal.measurement.L1, into which R8 merged
// library classes (the real names are not public or not served): app.media.util.MediaUtils.findMatch builds it
// as kotlin's regex match result (kotlin.text.MatcherMatchResult, package-private in kotlin-stdlib), and
// app.core.ContextHolder calls t(sizes, format) as CameraX's output-size corrector (camera-camera2, not served).
// Only those members; plain.
package com.google.android.gms.internal.measurement;

import android.util.Size;

import java.util.regex.Matcher;

public class L1 {
    public final Matcher matcher;
    public final CharSequence input;

    public L1(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** The sizes a camera reports for the format, corrected for device quirks: none known here. */
    public Size[] t(Size[] sizes, int format) {
        return sizes;
    }
}
