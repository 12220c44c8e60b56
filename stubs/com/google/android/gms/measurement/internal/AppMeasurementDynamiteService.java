// Stand-in for an internal class of com.google.android.gms:play-services-measurement (obfuscated and named
// differently in each version; not in this build) as app.tasks.TaskRunner uses it: the dynamite service: b is its measurement host with the client and the manager. Plain.
package com.google.android.gms.measurement.internal;

import app.measurement.AnalyticsManager;
import app.measurement.ServiceClient;

public class AppMeasurementDynamiteService {
    public final Host b = new Host();

    public static class Host {
        public final AnalyticsManager analyticsManager = new AnalyticsManager();
        private final ServiceClient client = new ServiceClient();

        public ServiceClient serviceClient() {
            return client;
        }
    }
}
