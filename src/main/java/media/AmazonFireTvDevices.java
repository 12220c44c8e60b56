/*
 * Decides once, at class load, whether the device is an Amazon unit with model AFTM or AFTB, using
 * Media3's device fields.
 */
package media;

import androidx.media3.common.util.Util;

public abstract class AmazonFireTvDevices implements androidx.media3.decoder.CryptoConfig {
    public static final boolean isAmazonFireTv;

    static {
        boolean isFireTv = false;
        // The model is checked only when the manufacturer is Amazon.
        if ("Amazon".equals(Util.MANUFACTURER)) {
            String str = Util.MODEL;
            isFireTv = "AFTM".equals(str) || "AFTB".equals(str);
        }
        isAmazonFireTv = isFireTv;
    }
}
