// Stand-in for an internal class of com.google.android.gms:play-services-measurement (obfuscated and named
// differently in each version; not in this build) as app.tasks.TaskRunner uses it: a trigger URI with its source and time. Plain.
package app.measurement;

public class TriggerUri {
    public String uri;
    public int source;
    public long timestamp;
}
