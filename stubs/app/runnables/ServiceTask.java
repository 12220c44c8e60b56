// Stand-in for an internal class of com.google.android.gms:play-services-measurement (obfuscated and named
// differently in each version; not in this build) as app.tasks.TaskRunner uses it: a task run against the connected service (an R8 lambda group there). Plain.
package app.runnables;

public class ServiceTask implements Runnable {
    public final Object client;
    public final Object params;
    public final Object receiver;
    public final int kind;

    public ServiceTask(Object client, Object params, Object receiver, int kind) {
        this.client = client;
        this.params = params;
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
