// Stand-in for an internal class of com.google.android.gms:play-services-measurement (obfuscated and named
// differently in each version; not in this build) as app.tasks.TaskRunner uses it: the session manager: its preferences and logger. Plain.
package app.session;

import app.measurement.Logger;
import app.measurement.Preferences;

public class SessionManager {
    private final Preferences preferences = new Preferences();
    private final Logger logger = new Logger();

    public Preferences prefs() {
        return preferences;
    }

    public Logger logs() {
        return logger;
    }
}
