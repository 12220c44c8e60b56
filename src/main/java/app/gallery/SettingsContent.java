/*
 * Three-argument composable bodies chosen by mode, each receiving a scope, a composer and changed
 * flags. Mode 0 emits a layout node by hand through the composer, holding the settings title and a
 * version label. Mode 1 labels a more-games button, and mode 2 shows an info icon, a spacer and a
 * privacy-policy label. Every other mode labels a remove text button. versionItem wraps a mode 0
 * instance once at class initialization.
 */
package app.gallery;

import com.lordavio.gamescreenrecorderpro.compose.Nodes;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import com.lordavio.gamescreenrecorderpro.R;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import com.lordavio.gamescreenrecorderpro.compose.Colors;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import com.lordavio.gamescreenrecorderpro.compose.Mods;
import com.lordavio.gamescreenrecorderpro.compose.Palette;
import com.lordavio.gamescreenrecorderpro.compose.TypeScale;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.RowScope;

public final class SettingsContent implements Function3 {

    /**
     * Modes other than 0, 1 and 2 take the remove-button branch.
     */
    public final int mode;

    /** The settings list's last item: the app name and version (mode 0). */
    public static final androidx.compose.runtime.internal.ComposableLambda versionItem = JC.lambda(-1289712547, new SettingsContent(0), false);

    /**
     * scopeArg is cast per mode: a LazyItemScope in mode 0 and a RowScope otherwise, so a
     * mismatched scope throws ClassCastException.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                JC.checkParameter("$this$item", itemScope);
                // These scopes test changed & 17 against 16 before skipping with skipToGroupEnd(), unlike the
                // two-bit test used for two-argument content.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifier = Mods.padding(Mods.fillMaxWidth, 0.0f, 32, 0.0f, 24, 5);
                    Alignment.Horizontal alignment = JC.AlignCenterHorizontally;
                    MeasurePolicy measurePolicy = JC.columnPolicy(JC.ArrangeTop, alignment, composer, 48);
                    // The key hash, composition locals and materialized modifier are read before
                    // the node starts, and are then stored on the node.
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = Mods.materialize(modifier, composer);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = JC.NodeConstructor;
                    // startReusableNode() is matched by the JC.endNode(composer) after both texts, and the title and version
                    // texts must stay between the two calls.
                    composer.startReusableNode();
                    // composer.inserting chooses between createNode(factory) and useNode(). The key hash setter runs
                    // when inserting is true or when rememberedValue() does not match keyHash.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy and locals are set on every pass, while the key hash
                    // below is set only when it is new.
                    Nodes.set(JC.SetMeasurePolicy, measurePolicy, composer);
                    Nodes.set(JC.SetResolvedCompositionLocals, locals, composer);
                    Function2 setKeyHash = JC.SetCompositeKeyHash;
                    // Example: on first composition inserting is true and the hash is set. On
                    // recomposition with an unchanged remembered hash, the setter is skipped.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        Nodes.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Nodes.set(JC.SetModifier, materialized, composer);
                    String title = JC.stringResource(R.string.__cr_app_bar_settings_title, composer);
                    androidx.compose.runtime.CompositionLocal typographyLocal = JC.LocalTypeScale;
                    // Title and version consume the same type scale and palette locals. The title
                    // uses bodySmall in onSurfaceVariant, and the version uses labelSmall in
                    // onSurfaceVariant at alpha 0.6.
                    TextStyle titleStyle = ((TypeScale) composer.consume(typographyLocal)).bodySmall;
                    androidx.compose.runtime.CompositionLocal colorSchemeLocal = JC.LocalPalette;
                    JC.Text(title, null, ((Palette) composer.consume(colorSchemeLocal)).onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
                    TextStyle versionStyle = ((TypeScale) composer.consume(typographyLocal)).labelSmall;
                    // The version label is a fixed literal, so it changes only when this line is
                    // edited.
                    JC.Text("1.2.11 (27)", null, Mods.withAlpha(0.6f, ((Palette) composer.consume(colorSchemeLocal)).onSurfaceVariant), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, versionStyle, composer, 0, 0, 65530);
                    // Returning early before this point, after the node was started, would leave
                    // the composer's node nesting unbalanced.
                    JC.endNode(composer);
                }
                return unit;
            // Modes 1 to 3 each check the scope parameter under their button's name and apply the
            // same 17/16 skip test before drawing.
            case 1:
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                JC.checkParameter("$this$Button", rowScope);
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    JC.Text(JC.stringResource(R.string.__cr_settings_action_more_games, composer2), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                }
                return unit;
            case 2:
                RowScope rowScope2 = (RowScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = (Integer) changedArg;
                JC.checkParameter("$this$Button", rowScope2);
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    androidx.compose.ui.graphics.vector.ImageVector icon = Mods.iconInfo();
                    Modifier modifierCompanion = Modifier.Companion;
                    // Mode 2 places an icon of size 18 and a spacer of size 8 before its label
                    // text.
                    JC.Icon(icon, null, Mods.size(modifierCompanion, 18), 0L, composer3, 432, 8);
                    JC.Spacer(Mods.size(modifierCompanion, 8), composer3);
                    JC.Text(JC.stringResource(R.string.__cr_settings_action_privacy_policy, composer3), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                }
                return unit;
            // The default branch's scope comes from a TextButton row.
            default:
                RowScope rowScope3 = (RowScope) scopeArg;
                Composer composer4 = (Composer) composerArg;
                int intValue4 = (Integer) changedArg;
                JC.checkParameter("$this$TextButton", rowScope3);
                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    JC.Text(JC.stringResource(R.string.__cr_common_remove, composer4), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                }
                return unit;
        }
    }

    /**
     * Single constructor; mode alone decides the branch.
     */
    public SettingsContent(int mode) {
        this.mode = mode;
    }
}
