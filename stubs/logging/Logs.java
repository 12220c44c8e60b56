// Stand-in for CameraX's Logger (androidx.camera:camera-core, not served): warn = Logger.w.
package logging;

import android.util.Log;

public final class Logs {
    private Logs() {}

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
