/*
 * Builds the one settings entry by handing NavItem the route, the label string and the filled and
 * outlined settings icons. The private constructor keeps INSTANCE the only instance.
 */
package app.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;

import app.components.NavItem;

import com.lordavio.gamescreenrecorderpro.R;

/** Navigation entry for the settings screen (the NavHost's fourth bottom-bar route). */
public final class SettingsItem extends NavItem {
    public static final SettingsItem INSTANCE = new SettingsItem();
    /**
     * This is a compile-time constant, so Java callers inline the literal.
     */
    public static final String route = "settings";

    private SettingsItem() {
        super(route, R.string.nav_settings, SettingsKt.getSettings(Icons.Filled.INSTANCE),
                androidx.compose.material.icons.outlined.SettingsKt.getSettings(Icons.Outlined.INSTANCE));
    }

    @Override
    public String toString() {
        return "Settings";
    }
}
