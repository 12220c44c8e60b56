/*
 * Holds the current camera overlay settings as a process-wide MutableStateFlow and exposes a
 * read-only view that frame rendering polls on every screen frame.
 */
package app.capture.encoder;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class FacecamSettings {

    public static final MutableStateFlow configFlow;
    public static final StateFlow configHolder;

    public static void setEnabled(boolean enabled) {
        configFlow.setValue(
                FacecamConfig.copy((FacecamConfig) configFlow.getValue(), enabled, 0.0f, 0.0f, 0.0f, 14));
    }

    public static void setConfig(FacecamConfig config) {
        configFlow.setValue(config);
    }

    static {
        // Starts disabled, at 0.8/0.8 with size 0.2.
        configFlow = StateFlowKt.MutableStateFlow(new FacecamConfig(0.8f, 0.8f, 0.2f, false));
        configHolder = FlowKt.asStateFlow(configFlow);
    }

    public static StateFlow getFacecamConfig() {
        return configHolder;
    }
}
