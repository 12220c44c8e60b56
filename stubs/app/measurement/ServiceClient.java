// Stand-in for an internal class of com.google.android.gms:play-services-measurement (obfuscated and named
// differently in each version; not in this build) as app.tasks.TaskRunner uses it: the client of the measurement service. Plain.
package app.measurement;

public class ServiceClient {
    public MeasurementService service;
    public Object owner;
    private final Logger logger = new Logger();

    public void verifyOnWorker() {
    }

    public void verifyReady() {
    }

    public ServiceParams buildParams(boolean full) {
        return new ServiceParams();
    }

    public void runWhenConnected(Runnable task) {
        if (service != null) {
            task.run();
        }
    }

    public Logger logger() {
        return logger;
    }

    public void resetIdleTimer() {
    }

    public void connect() {
    }
}
