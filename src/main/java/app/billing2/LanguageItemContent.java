package app.billing2;

import com.lordavio.gamescreenrecorderpro.compose.Nodes;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.FillElement;

import n1.H_2;

import animation.O3_2;
import animation.V3_2;
import animation.W3_2;

import v0.T0_2;
import v0.j0_2;

/**
 * One language cell: a column with the native name above the name, using the colour supplied by
 * the caller.
 */
public final class LanguageItemContent implements Function2 {
    public final Language language;
    public final boolean selected;
    public final long color;

    public LanguageItemContent(Language language, boolean selected, long color) {
        this.language = language;
        this.selected = selected;
        this.color = color;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Runs the body unless the two low flag bits equal 2 and the composer allows skipping.
        if ((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            float f = 4;
            // The same f of 4 is used here and for the spacer height below, so changing it alters
            // both.
            H0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(fillMaxSize, 8, f);
            H0.g_2 alignment = H0.b_2.j0;
            b0.w columnPolicy = b0.u_2.a(b0.j_2.e, alignment, composer, 54);
            int compositeKey = composer.getCompoundKeyHash();
            j0_2 localMap = composer.getCurrentCompositionLocalMap();
            H0.q_2 materialized = h7.a_2.F(paddedModifier, composer);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Nodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer);
            Nodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                Nodes.setCompositeKeyHash(compositeKey, composer, compositeKey, setCompositeKey);
            }
            Nodes.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
            Language item = this.language;
            String nativeName = item.nativeName;
            T0_2 typographyLocal = W3_2.a;
            H_2 nativeNameStyle = ((V3_2) composer.consume(typographyLocal)).k;
            // Selection changes only the weight here; the native name uses the caller's colour
            // either way.
            s1.k_2 fontWeight = this.selected ? s1.k_2.a0 : s1.k_2.Z;
            y1.i textAlign = new y1.i(3);
            long textColor = this.color;
            O3_2.b(nativeName, null, textColor, 0L, fontWeight, 0L, null, textAlign, 0L, 0, false, 2, 0, nativeNameStyle, composer, 0, 3072, 56794);
            u5.b_2.e(androidx.compose.foundation.layout.d_2.c(H0.n_2.b, f), composer);
            String name = item.name;
            H_2 nameStyle = ((V3_2) composer.consume(typographyLocal)).l;
            O3_2.b(name, null, O0.s_2.b(0.7f, textColor), 0L, null, 0L, null, new y1.i(3), 0L, 0, false, 1, 0, nameStyle, composer, 0, 3072, 56826);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
