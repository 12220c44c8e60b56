package app.config;

import java.util.List;

import p2.v_2;

import p5.E_2;
import p5.G_2;
import p5.X_2;

public final class SettingsHolder {

    public static final SettingsHolder DEFAULT;

    static {
        E_2 emptyMarker = G_2.X;
        // DEFAULT is built from X_2.a0 once at class load and shared by every caller.
        DEFAULT = new SettingsHolder(X_2.a0);
        v_2.z(0);
        v_2.z(1);
    }

    public final G_2 params;

    public SettingsHolder(List tokens) {
        this.params = G_2.t(tokens);
    }
}
