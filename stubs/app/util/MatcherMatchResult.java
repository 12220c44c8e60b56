// Stand-in for kotlin's regex match result (kotlin.text.MatcherMatchResult, package-private in kotlin-stdlib)
// as app.media.util.MediaUtils.findMatch builds it. Only those members; plain.
package app.util;

import java.util.regex.Matcher;

public class MatcherMatchResult {
    public final Matcher matcher;
    public final CharSequence input;

    public MatcherMatchResult(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }
}
