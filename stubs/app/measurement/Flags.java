// Stand-in for an internal class of com.google.android.gms:play-services-measurement (obfuscated and named
// differently in each version; not in this build) as app.tasks.TaskRunner uses it: the flags it reads. Plain.
package app.measurement;

public final class Flags {
    private Flags() {}

    public static final String REGISTER_TRIGGERS = "measurement.register_triggers";
    public static final String APP_VALUE = "measurement.app_value";
}
