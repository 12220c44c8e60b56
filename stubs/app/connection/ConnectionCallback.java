// Stand-in for an internal class of com.android.billingclient:billing (Play Billing is not served to this build)
// as app.tasks.TaskRunner uses it: the service connection, whose client is the billing client. Plain.
package app.connection;

public class ConnectionCallback {
    public Object client;
}
