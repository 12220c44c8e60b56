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

import b0.n0_2;

/**
 * Three-argument content chosen by mode. 0 is the settings header item, 1 and 2 are button labels,
 * and any other mode is the remove text button label.
 */
public final class SettingsContent implements Function3 {

    public final int mode;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                c0.c_2 itemScope = (c0.c_2) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // These scopes test changed & 17 against 16 before skipping with N(), unlike the
                // two-bit test used for two-argument content.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    H0.q_2 modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.a, 0.0f, 32, 0.0f, 24, 5);
                    H0.g_2 alignment = H0.b_2.j0;
                    b0.w measurePolicy = b0.u_2.a(b0.j_2.c, alignment, composer, 48);
                    int keyHash = composer.getCompoundKeyHash();
                    v0.j0_2 locals = composer.getCurrentCompositionLocalMap();
                    H0.q_2 materialized = h7.a_2.F(modifier, composer);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // W() is matched by the p(true) after both texts, and the title and version
                    // texts must stay between the two calls.
                    composer.startReusableNode();
                    // composer.getInserting() chooses between l(factory) and f0(). The key hash setter runs
                    // when O is true or when I() does not match keyHash.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Nodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
                    Nodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        Nodes.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Nodes.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
                    String title = b4.a_2.Q(R.string.__cr_app_bar_settings_title, composer);
                    v0.T0_2 typographyLocal = animation.W3_2.a;
                    n1.H_2 titleStyle = ((animation.V3_2) composer.consume(typographyLocal)).l;
                    v0.T0_2 colorSchemeLocal = s0.a0_2.a;
                    animation.O3_2.b(title, null, ((animation.Y_2) composer.consume(colorSchemeLocal)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
                    n1.H_2 versionStyle = ((animation.V3_2) composer.consume(typographyLocal)).o;
                    // The version is a fixed literal. Its color is derived from the title's color
                    // s with the factor 0.6.
                    animation.O3_2.b("1.2.11 (27)", null, O0.s_2.b(0.6f, ((animation.Y_2) composer.consume(colorSchemeLocal)).s), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, versionStyle, composer, 0, 0, 65530);
                    composer.endNode();
                }
                return unit;
            case 1:
                n0_2 rowScope = (n0_2) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    animation.O3_2.b(b4.a_2.Q(R.string.__cr_settings_action_more_games, composer2), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                }
                return unit;
            case 2:
                n0_2 rowScope2 = (n0_2) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(rowScope2, "$this$Button");
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    T0.e icon = y.c_2.x();
                    H0.n_2 modifierCompanion = H0.n_2.b;
                    // An 18-size icon and an 8-size spacer come before the privacy policy label.
                    s0.S0_2.b(icon, null, androidx.compose.foundation.layout.d_2.h(modifierCompanion, 18), 0L, composer3, 432, 8);
                    u5.b_2.e(androidx.compose.foundation.layout.d_2.h(modifierCompanion, 8), composer3);
                    animation.O3_2.b(b4.a_2.Q(R.string.__cr_settings_action_privacy_policy, composer3), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                }
                return unit;
            default:
                n0_2 rowScope3 = (n0_2) scopeArg;
                Composer composer4 = (Composer) composerArg;
                int intValue4 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(rowScope3, "$this$TextButton");
                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    animation.O3_2.b(b4.a_2.Q(R.string.__cr_common_remove, composer4), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                }
                return unit;
        }
    }

    public SettingsContent(int mode) {
        this.mode = mode;
    }
}
