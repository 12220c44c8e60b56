package app.capture.encoder;

import s7.E_2;
import s7.J_2;
import s7.U_2;

public abstract class FacecamSettings {

    public static final U_2 configFlow;
    public static final E_2 configHolder;

    public static void setEnabled(boolean enabled) {
        // Mask 14 keeps position and size, so the 0.0f arguments are ignored and only enabled
        // changes.
        configFlow.k(null,
                FacecamConfig.copy((FacecamConfig) configFlow.getValue(), enabled, 0.0f, 0.0f, 0.0f, 14));
    }

    public static void setConfig(FacecamConfig config) {
        configFlow.k(null, config);
    }

    static {
        // Starting config: position 0.8/0.8, size 0.2, disabled.
        configFlow = J_2.b(new FacecamConfig(0.8f, 0.8f, 0.2f, false));
        configHolder = new E_2(configFlow);
    }

    public static E_2 getFacecamConfig() {
        return configHolder;
    }
}
