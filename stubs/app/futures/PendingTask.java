// Stand-in for an internal class of com.google.android.gms:play-services-tasks (obfuscated; not in this build) as
// app.tasks.TaskRunner uses it: a finished task and its error. Plain.
package app.futures;

public interface PendingTask {
    Exception getError();
}
