// Stand-in for an internal class of com.google.android.gms:play-services-measurement (obfuscated and named
// differently in each version; not in this build) as app.tasks.TaskRunner uses it: the helper that sends a result to a callback. Plain.
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.BundleCallback;

public class ResultHelper {
    public void sendResult(BundleCallback callback, long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        try {
            callback.onResult(bundle);
        } catch (RemoteException e) {
            // the caller is gone
        }
    }
}
