package app.notification;

import android.app.Notification;
import android.app.Service;

import androidx.core.app.ServiceCompat;

/** Puts the recording service in the foreground with the recording notification (id 1001). */
public final class ForegroundNotifier {
    public static final int NOTIFICATION_ID = 1001;

    private ForegroundNotifier() {
    }

    public static void start(Service service, Notification notification, int foregroundServiceType) {
        ServiceCompat.startForeground(service, NOTIFICATION_ID, notification, foregroundServiceType);
    }
}
