package app.config;

import java.util.List;

import androidx.media3.common.util.Util;

import com.google.common.collect.UnmodifiableListIterator;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList;

public final class SettingsHolder {

    public static final SettingsHolder DEFAULT;

    static {
        UnmodifiableListIterator emptyMarker = ImmutableList.of().listIterator();
        // DEFAULT is built from ImmutableList.EMPTY once at class load and shared by every caller.
        DEFAULT = new SettingsHolder(ImmutableList.of());
        Util.intToStringMaxRadix(0);
        Util.intToStringMaxRadix(1);
    }

    public final ImmutableList params;

    public SettingsHolder(List tokens) {
        this.params = ImmutableList.copyOf(tokens);
    }
}
