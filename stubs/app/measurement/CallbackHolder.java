// Stand-in for an internal class of com.google.android.gms:play-services-measurement (obfuscated and named
// differently in each version; not in this build) as app.tasks.TaskRunner uses it: a callback holding a target and a value (also a link of the to-string chain). Plain.
package app.measurement;

public class CallbackHolder {
    public final int kind;
    public Object target;
    public Object value;
    public Throwable failure;

    public CallbackHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    public void onFailure(Throwable th) {
        this.failure = th;
    }
}
