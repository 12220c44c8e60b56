/*
 * Supplies the content of one settings list row, picked by variant: 0 uses the privacy policy
 * string, 1 the terms string and any other value the send-feedback string. Each branch builds its
 * filled vector icon once and keeps it in a static IconCache field. It then reads the row text and
 * keeps an ActionHandler on the stored context with the action code 2, 4 or 3. Icon, text and
 * handler go to RecordingScreens.SettingsItem. A branch skips drawing only when the change flags
 * and the composer both allow it.
 */
package app.gallery;

import com.lordavio.gamescreenrecorderpro.R;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.components.ActionHandler;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import androidx.compose.foundation.lazy.LazyItemScope;
import com.lordavio.gamescreenrecorderpro.compose.Mods;

public final class IconItemContent implements Function3 {
    /**
     * Only 0 and 1 have their own case. Every other value, negative ones included, falls to the
     * default branch.
     */
    public final int variant;
    /**
     * Handed to every ActionHandler and compared with changedInstance on each drawn pass, so a
     * different context object replaces the stored handler.
     */
    public final Context context;

    public IconItemContent(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    /**
     * scopeArg is the item scope, composerArg the composer and changedArg the change flags, which must be an Integer
     * or the cast throws. Every branch returns unit.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object empty = JC.Empty;
        Context context = this.context;
        switch (variant) {
            case 0: {
                LazyItemScope $this$item = (LazyItemScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                JC.checkParameter("$this$item", $this$item);
                // The row is skipped only when the flags masked with 0x11 equal 16 and getSkipping() is
                // true. For example, flags 16 give 16 and may skip, while flags 17 give 17 and
                // always draw the row.
                if (($changed & 0x11) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Build the icon once and cache it
                    ImageVector icon = IconCache.privacyTip;
                    // IconCache.privacyTip is read through the class, so once set it is shared by
                    // every IconItemContent. Later passes skip the path building entirely.
                    if (icon == null) {
                        ImageVector.Builder iconBuilder = Mods.iconBuilder("Filled.PrivacyTip", false);
                        int fillType = JC.FillNonZero;
                        androidx.compose.ui.graphics.Brush colorFilter = Mods.solidBlack();
                        PathBuilder pathBuilder = new PathBuilder();
                        // The first subpath is the outer shield outline. It starts at 12,1, runs
                        // to 3,5 and down 6 units, curves to the bottom point and back up, and
                        // returns to 12,1.
                        pathBuilder.moveTo(12.0f, 1.0f);
                        pathBuilder.lineTo(3.0f, 5.0f);
                        pathBuilder.verticalLineToRelative(6.0f);
                        pathBuilder.curveToRelative(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f);
                        pathBuilder.curveToRelative(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f);
                        pathBuilder.verticalLineTo(5.0f);
                        pathBuilder.lineTo(12.0f, 1.0f);
                        pathBuilder.lineTo(12.0f, 1.0f);
                        pathBuilder.close();
                        // Two cut-outs follow, both from x 11 to 13. One is a 2 by 2 square from y
                        // 7 to 9, and the other a bar from y 11 to 17, traced as 11,11 to 13,11 to
                        // 13,17 to 11,17.
                        pathBuilder.moveTo(11.0f, 7.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineTo(7.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(11.0f, 11.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(6.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineTo(11.0f);
                        pathBuilder.close();
                        // All three subpaths go into one addPath call, so they share the brush
                        // from Mods.solidBlack().
                        Mods.addPath(iconBuilder, pathBuilder, 0, colorFilter);
                        icon = iconBuilder.build();
                        // The cache is written only after build() returns. If building throws, the
                        // field stays null and the next drawn pass builds again.
                        IconCache.privacyTip = icon;
                    }
                    String text = JC.stringResource(R.string.settings_privacy_policy, $composer);
                    // The handler is rebuilt when changedInstance(context) reports a change or the slot still
                    // holds the empty marker. Otherwise the handler from an earlier pass is reused
                    // along with its action code.
                    boolean changed = $composer.changedInstance(context);
                    Object rememberedValue = $composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ActionHandler(context, 2);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    // The same trailing arguments (null, 0 and 4) are passed in all three
                    // branches. Only the icon, text and handler differ.
                    RecordingScreens.SettingsItem(icon, text, null, (Function0) rememberedValue, $composer, 0, 4);
                }
                return unit;
            }
            // Same steps as case 0, but with the description icon, the terms string and action
            // code 4 for the handler.
            case 1: {
                LazyItemScope $this$item2 = (LazyItemScope) scopeArg;
                Composer $composer2 = (Composer) composerArg;
                int $changed2 = (Integer) changedArg;
                JC.checkParameter("$this$item", $this$item2);
                if (($changed2 & 0x11) == 16 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    ImageVector icon = IconCache.description;
                    if (icon == null) {
                        ImageVector.Builder iconBuilder = Mods.iconBuilder("Filled.Description", false);
                        int fillType = JC.FillNonZero;
                        androidx.compose.ui.graphics.Brush colorFilter = Mods.solidBlack();
                        PathBuilder pathBuilder = new PathBuilder();
                        // Page outline: from 14,2 left to 6,2, down the left edge to y 20, across
                        // the bottom to x 18, and up the right edge to y 8. lineToRelative(-6,-6)
                        // then returns the diagonal to 14,2. Rounded corners come from the three
                        // curves.
                        pathBuilder.moveTo(14.0f, 2.0f);
                        pathBuilder.lineTo(6.0f, 2.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        pathBuilder.lineTo(4.0f, 20.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f);
                        pathBuilder.lineTo(18.0f, 22.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.lineTo(20.0f, 8.0f);
                        pathBuilder.lineToRelative(-6.0f, -6.0f);
                        pathBuilder.close();
                        // Two bars from x 8 to 16, one from y 16 to 18 and one from y 12 to 14.
                        // After them comes the folded-corner triangle 13,9, then 13,3.5, then
                        // 18.5,9.
                        pathBuilder.moveTo(16.0f, 18.0f);
                        pathBuilder.lineTo(8.0f, 18.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(8.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(16.0f, 14.0f);
                        pathBuilder.lineTo(8.0f, 14.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(8.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(13.0f, 9.0f);
                        pathBuilder.lineTo(13.0f, 3.5f);
                        pathBuilder.lineTo(18.5f, 9.0f);
                        pathBuilder.lineTo(13.0f, 9.0f);
                        pathBuilder.close();
                        Mods.addPath(iconBuilder, pathBuilder, 0, colorFilter);
                        icon = iconBuilder.build();
                        IconCache.description = icon;
                    }
                    String text = JC.stringResource(R.string.settings_terms, $composer2);
                    boolean changed = $composer2.changedInstance(context);
                    Object rememberedValue = $composer2.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ActionHandler(context, 4);
                        $composer2.updateRememberedValue(rememberedValue);
                    }
                    RecordingScreens.SettingsItem(icon, text, null, (Function0) rememberedValue, $composer2, 0, 4);
                }
                return unit;
            }
            // Reached for every variant other than 0 and 1. It uses the email icon, the
            // send-feedback string and action code 3.
            default: {
                LazyItemScope $this$item3 = (LazyItemScope) scopeArg;
                Composer $composer3 = (Composer) composerArg;
                int $changed3 = (Integer) changedArg;
                JC.checkParameter("$this$item", $this$item3);
                if (($changed3 & 0x11) == 16 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                } else {
                    ImageVector icon = IconCache.email;
                    if (icon == null) {
                        ImageVector.Builder iconBuilder = Mods.iconBuilder("Filled.Email", false);
                        int fillType = JC.FillNonZero;
                        androidx.compose.ui.graphics.Brush colorFilter = Mods.solidBlack();
                        PathBuilder pathBuilder = new PathBuilder();
                        // The outer rectangle spans x 2 to 22 and y 4 to 20 with curved corners.
                        // It starts at 20,4 and ends with a curve back to that point.
                        pathBuilder.moveTo(20.0f, 4.0f);
                        pathBuilder.lineTo(4.0f, 4.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        pathBuilder.lineTo(2.0f, 18.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(16.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.lineTo(22.0f, 6.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        // The flap is a band two units thick. It runs from 20,8 down to 12,13 and
                        // up to 4,8, then from 4,6 down to 12,11 and up to 20,6, and finally drops
                        // 2 units back to 20,8.
                        pathBuilder.moveTo(20.0f, 8.0f);
                        pathBuilder.lineToRelative(-8.0f, 5.0f);
                        pathBuilder.lineToRelative(-8.0f, -5.0f);
                        pathBuilder.lineTo(4.0f, 6.0f);
                        pathBuilder.lineToRelative(8.0f, 5.0f);
                        pathBuilder.lineToRelative(8.0f, -5.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.close();
                        Mods.addPath(iconBuilder, pathBuilder, 0, colorFilter);
                        icon = iconBuilder.build();
                        IconCache.email = icon;
                    }
                    String text = JC.stringResource(R.string.settings_send_feedback, $composer3);
                    boolean changed = $composer3.changedInstance(context);
                    Object rememberedValue = $composer3.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ActionHandler(context, 3);
                        $composer3.updateRememberedValue(rememberedValue);
                    }
                    RecordingScreens.SettingsItem(icon, text, null, (Function0) rememberedValue, $composer3, 0, 4);
                }
                return unit;
            }
        }
    }
}
