/*
 * Reports the running device's Android API level through one shared instance.
 */
package app.device;

import android.os.Build;

public final class DeviceInfo {
    public static final DeviceInfo INSTANCE = new DeviceInfo();

    public final int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }
}
