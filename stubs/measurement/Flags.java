// Stand-in for the feature flags of com.google.android.gms:play-services-measurement (obfuscated, not in this
// build) that app.core.ContextHolder reads.
package measurement;

public final class Flags {
    private Flags() {}

    public static final String BUNDLE_COPY = "measurement.bundle_copy";
    public static final String ARRAY_VALUES = "measurement.array_values";
}
