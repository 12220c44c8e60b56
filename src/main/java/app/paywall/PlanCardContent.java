/*
 * A composable body with two modes, fixed by which constructor builds it. Kind 0, built from
 * (icon, label), emits a Row node directly. The row is padded 10 by 6, its items are spaced 4
 * apart and centred vertically, and it holds a 16-size icon and a labelMedium text, both coloured
 * onPrimaryContainer. Kind 1, built from (label, icon, changed), instead calls Banner with the
 * same label and icon.
 */
package app.paywall;

import com.lordavio.gamescreenrecorderpro.compose.JC;

import com.lordavio.gamescreenrecorderpro.compose.Nodes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import com.lordavio.gamescreenrecorderpro.compose.Colors;
import com.lordavio.gamescreenrecorderpro.compose.M3;
import com.lordavio.gamescreenrecorderpro.compose.M3s;
import com.lordavio.gamescreenrecorderpro.compose.Mods;

public final class PlanCardContent implements Function2 {
    /**
     * 0 selects the inline row and 1 selects the Banner call; no setter changes it after
     * construction.
     */
    public final int kind;
    public final String label;
    public final ImageVector icon;

    public PlanCardContent(ImageVector icon, String label) {
        this.kind = 0;
        this.icon = icon;
        this.label = label;
    }

    /**
     * Sets kind 1, so invoke takes the default branch and calls Banner.
     */
    public PlanCardContent(String label, ImageVector icon, int changed) {
        this.kind = 1;
        this.label = label;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // When the change bits masked with 3 equal 2 and composer.getSkipping() allows it, the row
                // is skipped entirely.
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Row layout: icon followed by the label text.
                    float horizontal = 10;
                    float vertical = 6;
                    Modifier base = Modifier.Companion;
                    Modifier padded = Mods.padding(base, horizontal, vertical);
                    Alignment.Vertical alignment = JC.AlignCenterVertically;
                    // Spacing of 4 and vertical centring go into the row's measure policy.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Mods.spacedBy(4), alignment, composer, 54);
                    // The key hash, the current composition locals and the materialized modifier
                    // are read before startReusableNode and written into the node below.
                    int compositeKey = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier resolved = ComposedModifierKt.materializeModifier(composer, padded);
                    Function0 factory = JC.NodeConstructor;
                    // startReusableNode opens the node group and endNode at the bottom closes it.
                    // A fresh node is created only while inserting; otherwise the existing node is
                    // reused. The calls in between must stay inside this pair.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The node receives its measure policy, then its locals, then the key hash if
                    // needed, and finally the modifier.
                    Nodes.set(JC.SetMeasurePolicy, rowPolicy, composer);
                    Nodes.set(JC.SetResolvedCompositionLocals, localMap, composer);
                    Function2 setKey = JC.SetCompositeKeyHash;
                    // The composite key is written only when composer.getInserting() is set or the stored value
                    // differs from compositeKey.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                        Nodes.setCompositeKeyHash(compositeKey, composer, compositeKey, setKey);
                    }
                    Nodes.set(JC.SetModifier, resolved, composer);
                    CompositionLocal colorLocal = JC.LocalColorScheme;
                    // The icon tint and the text color both read onPrimaryContainer of the same color local,
                    // so they always match.
                    long iconTint = Colors.onPrimaryContainer((ColorScheme) composer.consume(colorLocal));
                    Modifier iconModifier = Mods.size(base, 16);
                    // The icon has no content description and is drawn at size 16 with the
                    // onPrimaryContainer tint.
                    M3.Icon(this.icon, null, iconModifier, iconTint, composer, 432, 0);
                    // The text style comes from the theme's typography local, so a theme change
                    // restyles the label.
                    TextStyle textStyle = ((Typography) composer.consume(JC.LocalTypography)).getLabelMedium();
                    long textColor = Colors.onPrimaryContainer((ColorScheme) composer.consume(colorLocal));
                    String label = this.label;
                    // Only the label, color and style are given; zeros and nulls fill the
                    // remaining parameters.
                    M3s.Text(label, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                String label = this.label;
                ImageVector icon = this.icon;
                // On this path changedArg is not read; Banner always gets updateChangedFlags(1).
                PaywallComposables.Banner(label, icon, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
