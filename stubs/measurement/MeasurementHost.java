// Stand-in for the measurement service host of com.google.android.gms:play-services-measurement (obfuscated, not
// in this build) as app.core.ContextHolder reads it: config answers whether a flag is on (all off here).
package measurement;

import java.util.HashSet;
import java.util.Set;

public class MeasurementHost {
    public final Config config = new Config();

    public static class Config {
        public final Set<String> enabled = new HashSet<>();

        public boolean isEnabled(String appId, String flag) {
            return enabled.contains(flag);
        }
    }
}
