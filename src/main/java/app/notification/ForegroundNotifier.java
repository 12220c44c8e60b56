/*
 * Static helper that moves a service to the foreground under RecordingService.NOTIFICATION_ID.
 */
package app.notification;

import android.app.Notification;
import android.app.Service;

import androidx.core.app.ServiceCompat;

import com.lordavio.gamescreenrecorderpro.service.RecordingService;

/** Puts the recording service in the foreground with the recording notification (RecordingService.NOTIFICATION_ID). */
public final class ForegroundNotifier {
    /**
     * Private, so only the static method is used.
     */
    private ForegroundNotifier() {
    }

    public static void start(Service service, Notification notification, int foregroundServiceType) {
        // ServiceCompat passes foregroundServiceType only on API levels that accept it.
        ServiceCompat.startForeground(service, RecordingService.NOTIFICATION_ID, notification, foregroundServiceType);
    }
}
