// Stand-in for CameraX's ContextUtil API 34 helpers (androidx.camera:camera-core, not served), as
// app.media.util.MediaUtils.resolveContext calls them: the platform's device id and device context.
package common;

import android.content.Context;

public final class DeviceContexts {
    private DeviceContexts() {}

    public static int getDeviceId(Context context) {
        return context.getDeviceId();
    }

    public static Context createDeviceContext(Context context, int deviceId) {
        return context.createDeviceContext(deviceId);
    }
}
