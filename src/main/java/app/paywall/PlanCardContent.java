package app.paywall;

import com.lordavio.gamescreenrecorderpro.compose.Nodes;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import b0.k0_2;
import b0.m0_2;

import animation.O3_2;
import animation.S0_2;
import animation.V3_2;
import animation.W3_2;
import s0.Y_2;
import animation.a0_2;

import v0.T0_2;
import v0.j0_2;

import app.analytics.AnalyticsHolder;

/**
 * One class with two layouts, chosen by constructor. The (icon, label) constructor draws an inline
 * row. The (label, icon, changed) constructor draws a Banner.
 */
public final class PlanCardContent implements Function2 {
    public final int kind;
    public final String label;
    public final T0.e icon;

    public PlanCardContent(T0.e icon, String label) {
        // kind depends only on which constructor is used, not on the values passed in.
        this.kind = 0;
        this.icon = icon;
        this.label = label;
    }

    public PlanCardContent(String label, T0.e icon, int changed) {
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
                    // Padding is 10 horizontally and 6 vertically around the row.
                    float vertical = 6;
                    H0.n_2 base = H0.n_2.b;
                    H0.q_2 padded = androidx.compose.foundation.layout.a_2.i(base, horizontal, vertical);
                    H0.h_2 alignment = H0.b_2.g0;
                    m0_2 rowPolicy = k0_2.b(b0.j_2.g(4), alignment, composer, 54);
                    int compositeKey = composer.getCompoundKeyHash();
                    j0_2 localMap = composer.getCurrentCompositionLocalMap();
                    H0.q_2 resolved = AnalyticsHolder.resolveModifier(padded, composer);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Nodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, composer);
                    Nodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
                    Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key is written only when composer.getInserting() is set or the stored value
                    // differs from compositeKey.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                        Nodes.setCompositeKeyHash(compositeKey, composer, compositeKey, setKey);
                    }
                    Nodes.set(ComposeUiNode.Companion.getSetModifier(), resolved, composer);
                    T0_2 colorLocal = a0_2.a;
                    // The icon tint and the text color both read field d of the same color local,
                    // so they always match.
                    long iconTint = ((Y_2) composer.consume(colorLocal)).d;
                    // The icon is sized 16 on the base modifier, not on the padded one.
                    H0.q_2 iconModifier = androidx.compose.foundation.layout.d_2.h(base, 16);
                    S0_2.b(this.icon, null, iconModifier, iconTint, composer, 432, 0);
                    n1.H_2 textStyle = ((V3_2) composer.consume(W3_2.a)).n;
                    long textColor = ((Y_2) composer.consume(colorLocal)).d;
                    String label = this.label;
                    O3_2.b(label, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            // Every kind other than 0 falls through to the banner layout.
            default: {
                Composer composer = (Composer) composerArg;
                String label = this.label;
                T0.e icon = this.icon;
                PaywallComposables.Banner(label, icon, composer, v0.p_2.U(1));
                return Unit.INSTANCE;
            }
        }
    }
}
