package media;

import device.DeviceUtil;

public abstract class AmazonFireTvDevices implements crypto.CryptoSettings {
    public static final boolean isAmazonFireTv;

    static {
        // Computed once at class load. True only when the manufacturer is exactly "Amazon" and the
        // model is AFTM or AFTB.
        boolean isFireTv = false;
        if ("Amazon".equals(DeviceUtil.manufacturer)) {
            String str = DeviceUtil.model;
            isFireTv = "AFTM".equals(str) || "AFTB".equals(str);
        }
        isAmazonFireTv = isFireTv;
    }
}
