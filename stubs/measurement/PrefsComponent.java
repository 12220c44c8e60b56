// Stand-in for a component of com.google.android.gms:play-services-measurement (obfuscated, not in this build)
// as app.core.ContextHolder uses it: its host, its SharedPreferences and its logger.
package measurement;

import android.content.SharedPreferences;
import android.util.Log;

public class PrefsComponent {
    public final Object host;
    private final SharedPreferences preferences;
    private final Logger logger = new Logger();

    public PrefsComponent(Object host, SharedPreferences preferences) {
        this.host = host;
        this.preferences = preferences;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public Logger logger() {
        return logger;
    }

    public static class Logger {
        public final Channel error = new Channel();
    }

    public static class Channel {
        public void log(String message) {
            Log.e("Measurement", message);
        }

        public void logValue(String message, Object value) {
            Log.e("Measurement", message + ": " + value);
        }
    }
}
