// Stand-in for an internal class of com.google.android.gms:play-services-measurement (obfuscated and named
// differently in each version; not in this build) as app.tasks.TaskRunner uses it: the measurement host: config, app info, helpers, logger, context. Plain.
package app.measurement;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsHost {
    public final Config config = new Config();
    public final ResultHelper utils = new ResultHelper();
    public final Logger logger = new Logger();
    public Context context;
    public String appId;

    public AppInfo appInfo() {
        return new AppInfo(appId);
    }

    public static void requireReady(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireAvailable(Object component) {
        requireReady(component);
    }

    public static void requireStarted(Object component) {
        requireReady(component);
    }

    public static class Config {
        public final Map<String, String> values = new HashMap<>();

        public boolean isEnabled(String appId, String flag) {
            return Boolean.parseBoolean(values.get(flag));
        }

        public String getValue(String appId, String flag) {
            return values.get(flag);
        }
    }

    public static class AppInfo {
        private final String appId;

        public AppInfo(String appId) {
            this.appId = appId;
        }

        public String getAppId() {
            return appId;
        }
    }
}
