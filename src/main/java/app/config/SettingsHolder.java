package app.config;

import java.util.List;

import com.google.common.collect.ImmutableList;

public final class SettingsHolder {

    public static final SettingsHolder DEFAULT;

    static {
        // DEFAULT is built from ImmutableList.EMPTY once at class load and shared by every caller.
        DEFAULT = new SettingsHolder(ImmutableList.of());
    }

    public final ImmutableList params;

    public SettingsHolder(List tokens) {
        this.params = ImmutableList.copyOf(tokens);
    }
}
