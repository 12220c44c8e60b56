// Stand-in for an internal class of com.google.android.gms:play-services-tasks (obfuscated; not in this build) as
// app.tasks.TaskRunner uses it: the listener that forwards a failure, with its lock and target. Plain.
package app.futures;

public class FailureForwarder {
    public final Object lock = new Object();
    public Object target;
}
