package app.billing2;

import com.lordavio.gamescreenrecorderpro.compose.Nodes;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import b0.g0_2;
import b0.k0_2;
import b0.m0_2;

import n1.H_2;

import animation.O3_2;
import animation.V3_2;
import animation.W3_2;
import animation.a0_2;
import animation.b1;

import v0.S_2;
import v0.Y_2;
import v0.j0_2;

/**
 * Body of the language sheet: a title, a language grid 400 high, then a row with two buttons
 * sharing its width.
 */
public final class ModalBottomSheetContent implements Function3 {
    public final Y_2 selectedLanguage;
    public final Function0 onDismiss;
    public final Function1 onLanguageSelected;

    public ModalBottomSheetContent(Y_2 selectedLanguage, Function0 onDismiss, Function1 onLanguageSelected) {
        this.selectedLanguage = selectedLanguage;
        this.onDismiss = onDismiss;
        this.onLanguageSelected = onLanguageSelected;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        b0.x_2 columnScope = (b0.x_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
        // Skips the body when nothing changed and the composer allows skipping.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillElement fillMaxWidth = androidx.compose.foundation.layout.d_2.a;
            float f = 24;
            H0.q_2 columnModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.j(fillMaxWidth, f, 0.0f, 2), 0.0f, 0.0f, 0.0f, f, 7), 0.0f, f, 0.0f, 0.0f, 13);
            b0.w columnPolicy = b0.u_2.a(b0.j_2.c, H0.b_2.i0, composer, 0);
            int compositeKey = composer.getCompoundKeyHash();
            j0_2 localMap = composer.getCurrentCompositionLocalMap();
            H0.q_2 materialized = h7.a_2.F(columnModifier, composer);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Nodes.set(setMeasurePolicy, columnPolicy, composer);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Nodes.set(setLocalMap, localMap, composer);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key is written only when O is set or the stored value differs, so an unchanged
            // key causes no write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                Nodes.setCompositeKeyHash(compositeKey, composer, compositeKey, setCompositeKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Nodes.set(setModifier, materialized, composer);
            String title = b4.a_2.Q(2131820633, composer);
            H_2 titleStyle = ((V3_2) composer.consume(W3_2.a)).f;
            s1.k_2 fontWeight = s1.k_2.a0;
            long titleColor = ((s0.Y_2) composer.consume(a0_2.a)).q;
            H0.n_2 modifierCompanion = H0.n_2.b;
            float f3 = 16;
            O3_2.b(title, androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0f, 0.0f, 0.0f, f3, 7), titleColor, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196656, 0, 65496);
            d0.b_2 gridCells = new d0.b_2(4);
            H0.q_2 gridModifier = androidx.compose.foundation.layout.d_2.c(fillMaxWidth, 400);
            float f4 = 12;
            b0.g_2 itemSpacing = b0.j_2.g(f4);
            b0.g_2 lineSpacing = b0.j_2.g(f4);
            float f5 = 8;
            g0_2 contentPadding = androidx.compose.foundation.layout.a_2.a(0.0f, f5, 1);
            Object cachedContent = composer.rememberedValue();
            Y_2 selected = this.selectedLanguage;
            S_2 empty = Composer.Companion.getEmpty();
            // Built only when the slot is empty, so the grid content keeps the first
            // selectedLanguage holder even if a different one is passed later. Selection changes
            // reach it through that holder.
            if (cachedContent == empty) {
                cachedContent = new e4.f_2(1, selected);
                composer.updateRememberedValue(cachedContent);
            }
            b4.a_2.e(gridCells, gridModifier, null, contentPadding, itemSpacing, lineSpacing, null, true, (Function1) cachedContent, composer, 907742256, 148);
            u5.b_2.e(androidx.compose.foundation.layout.d_2.c(modifierCompanion, f3), composer);
            // The row spacing uses the same f5 as the content padding above, so changing f5 moves
            // both.
            m0_2 rowPolicy = k0_2.b(b0.j_2.g(f5), H0.b_2.f0, composer, 6);
            int rowKey = composer.getCompoundKeyHash();
            j0_2 rowLocalMap = composer.getCurrentCompositionLocalMap();
            H0.q_2 rowMaterialized = h7.a_2.F(fillMaxWidth, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Nodes.set(setMeasurePolicy, rowPolicy, composer);
            Nodes.set(setLocalMap, rowLocalMap, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKey))) {
                Nodes.setCompositeKeyHash(rowKey, composer, rowKey, setCompositeKey);
            }
            Nodes.set(setModifier, rowMaterialized, composer);
            // The weight must be positive; with the constant 1.0 this never throws.
            if (!(1.0f > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // Both buttons get weight 1 with fill, so each takes half the row.
            LayoutWeightElement element = new LayoutWeightElement(1.0f, true);
            Function0 dismiss = this.onDismiss;
            b1.d(dismiss, element, false, null, null, null, null, composer, 805306368);
            Function1 onSelected = this.onLanguageSelected;
            boolean changed = composer.changed(onSelected) | composer.changed(dismiss);
            Object cachedAction = composer.rememberedValue();
            // selected is not among the keys, so the action keeps the first holder. It reads the
            // holder's value only when clicked.
            if (changed || cachedAction == empty) {
                cachedAction = new SelectLanguageAction(onSelected, dismiss, selected, 0);
                composer.updateRememberedValue(cachedAction);
            }
            Function0 confirm = (Function0) cachedAction;
            if (!(1.0f > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            b1.a(confirm, new LayoutWeightElement(1.0f, true), false, null, null, null, null, null, LanguagePickerSingletons.confirmContent, composer, 805306368, 508);
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
