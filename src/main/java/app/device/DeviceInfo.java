package app.device;

import h5.H1_2;

public final class DeviceInfo {
    /**
     * Single shared instance. The class keeps no state of its own.
     */
    public static final DeviceInfo INSTANCE = new DeviceInfo();

    public final int getSdkInt() {
        return H1_2.k();
    }
}
