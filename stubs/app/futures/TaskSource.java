// Stand-in for an internal class of com.google.android.gms:play-services-tasks (obfuscated; not in this build) as
// app.tasks.TaskRunner uses it: the source a failure is forwarded to. Plain.
package app.futures;

public interface TaskSource {
    void setError(Exception error);
}
