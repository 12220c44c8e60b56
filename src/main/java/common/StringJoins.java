package common;

// R8 outline (append and build) that app.media.util.MediaUtils calls.
public final class StringJoins {
    private StringJoins() {}

    public static String appendAndBuild(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
