/*
 * Static helpers that MeasurementManagerWrapper calls on its deletion and web-registration paths.
 */
package measurement;

import android.adservices.measurement.DeletionRequest;

public abstract class MeasurementDeletionHelper {
    public static void prepareWebTrigger() {
    }

    public static void prepareWebSource() {
    }

    public static void buildDeletionRequest() {
        new DeletionRequest.Builder();
    }
}
