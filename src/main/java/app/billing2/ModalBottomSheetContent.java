package app.billing2;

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
public final class ModalBottomSheetContent implements e7.f_2 {
    public final Y_2 selectedLanguage;
    public final e7.a_2 onDismiss;
    public final e7.c_2 onLanguageSelected;

    public ModalBottomSheetContent(Y_2 selectedLanguage, e7.a_2 onDismiss, e7.c_2 onLanguageSelected) {
        this.selectedLanguage = selectedLanguage;
        this.onDismiss = onDismiss;
        this.onLanguageSelected = onLanguageSelected;
    }

    @Override // e7.f_2
    public final Object g(Object obj, Object obj2, Object obj3) {
        b0.x_2 columnScope = (b0.x_2) obj;
        v0.o_2 composer = (v0.o_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        f7.i.f("$this$ModalBottomSheet", columnScope);
        // Skips the body when nothing changed and the composer allows skipping.
        if ((intValue & 17) == 16 && composer.z()) {
            composer.N();
        } else {
            FillElement fillMaxWidth = androidx.compose.foundation.layout.d_2.a;
            float f = 24;
            H0.q_2 columnModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.j(fillMaxWidth, f, 0.0f, 2), 0.0f, 0.0f, 0.0f, f, 7), 0.0f, f, 0.0f, 0.0f, 13);
            b0.w columnPolicy = b0.u_2.a(b0.j_2.c, H0.b_2.i0, composer, 0);
            int compositeKey = composer.P;
            j0_2 localMap = composer.m();
            H0.q_2 materialized = h7.a_2.F(columnModifier, composer);
            e1.l_2.R.getClass();
            e1.j_2 constructor = e1.k_2.b;
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            e1.i setMeasurePolicy = e1.k_2.f;
            v0.p_2.S(setMeasurePolicy, columnPolicy, composer);
            e1.i setLocalMap = e1.k_2.e;
            v0.p_2.S(setLocalMap, localMap, composer);
            e1.i setCompositeKey = e1.k_2.g;
            // The key is written only when O is set or the stored value differs, so an unchanged
            // key causes no write.
            if (composer.O || !f7.i.a(composer.I(), Integer.valueOf(compositeKey))) {
                A.e.p(compositeKey, composer, compositeKey, setCompositeKey);
            }
            e1.i setModifier = e1.k_2.d;
            v0.p_2.S(setModifier, materialized, composer);
            String title = b4.a_2.Q(2131820633, composer);
            H_2 titleStyle = ((V3_2) composer.k(W3_2.a)).f;
            s1.k_2 fontWeight = s1.k_2.a0;
            long titleColor = ((s0.Y_2) composer.k(a0_2.a)).q;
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
            Object cachedContent = composer.I();
            Y_2 selected = this.selectedLanguage;
            S_2 empty = v0.l_2.a;
            // Built only when the slot is empty, so the grid content keeps the first
            // selectedLanguage holder even if a different one is passed later. Selection changes
            // reach it through that holder.
            if (cachedContent == empty) {
                cachedContent = new e4.f_2(1, selected);
                composer.c0(cachedContent);
            }
            b4.a_2.e(gridCells, gridModifier, null, contentPadding, itemSpacing, lineSpacing, null, true, (e7.c_2) cachedContent, composer, 907742256, 148);
            u5.b_2.e(androidx.compose.foundation.layout.d_2.c(modifierCompanion, f3), composer);
            // The row spacing uses the same f5 as the content padding above, so changing f5 moves
            // both.
            m0_2 rowPolicy = k0_2.b(b0.j_2.g(f5), H0.b_2.f0, composer, 6);
            int rowKey = composer.P;
            j0_2 rowLocalMap = composer.m();
            H0.q_2 rowMaterialized = h7.a_2.F(fillMaxWidth, composer);
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            v0.p_2.S(setMeasurePolicy, rowPolicy, composer);
            v0.p_2.S(setLocalMap, rowLocalMap, composer);
            if (composer.O || !f7.i.a(composer.I(), Integer.valueOf(rowKey))) {
                A.e.p(rowKey, composer, rowKey, setCompositeKey);
            }
            v0.p_2.S(setModifier, rowMaterialized, composer);
            // The weight must be positive; with the constant 1.0 this never throws.
            if (!(1.0f > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // Both buttons get weight 1 with fill, so each takes half the row.
            LayoutWeightElement element = new LayoutWeightElement(1.0f, true);
            e7.a_2 dismiss = this.onDismiss;
            b1.d(dismiss, element, false, null, null, null, null, composer, 805306368);
            e7.c_2 onSelected = this.onLanguageSelected;
            boolean changed = composer.f(onSelected) | composer.f(dismiss);
            Object cachedAction = composer.I();
            // selected is not among the keys, so the action keeps the first holder. It reads the
            // holder's value only when clicked.
            if (changed || cachedAction == empty) {
                cachedAction = new SelectLanguageAction(onSelected, dismiss, selected, 0);
                composer.c0(cachedAction);
            }
            e7.a_2 confirm = (e7.a_2) cachedAction;
            if (!(1.0f > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            b1.a(confirm, new LayoutWeightElement(1.0f, true), false, null, null, null, null, null, LanguagePickerSingletons.confirmContent, composer, 805306368, 508);
            composer.p(true);
            composer.p(true);
        }
        return P6.q_2.a;
    }
}
