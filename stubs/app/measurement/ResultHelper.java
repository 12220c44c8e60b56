// Stand-in for an internal class of com.google.android.gms:play-services-measurement (obfuscated and named
// differently in each version; not in this build) as app.tasks.TaskRunner uses it: the helper that sends a result to a callback. Plain.
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.U_2;

public class ResultHelper {
    public void sendResult(U_2 callback, long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        try {
            callback.h(bundle);
        } catch (RemoteException e) {
            // the caller is gone
        }
    }
}
