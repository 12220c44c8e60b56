// Stand-in for CameraX's CameraX instance (androidx.camera:camera-core, not served) that
// app.media.util.MediaUtils.getImageLoader creates: it holds the context only.
package core;

import android.content.Context;

public class SystemCore {
    public final Context context;

    public SystemCore(Context context) {
        this.context = context;
    }
}
