// Stand-in for an internal class of com.google.android.gms:play-services-measurement (obfuscated and named
// differently in each version; not in this build) as app.tasks.TaskRunner uses it: the service connection of the client. Plain.
package app.measurement;

public class ConnectionHandler {
    public ServiceClient client;
}
