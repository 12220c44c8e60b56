package app.gallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import f1.O0_2;

import java.util.List;

import app.paywall.PaywallSection;
import paywall.StateAction;

import animation.K3_2;
import animation.U1_2;
import animation.Z1_2;

/**
 * Draws the dropdown's text field from selectedValue and, while expanded holds true, the option
 * list. Option text comes from valueProvider in both places, so the field and the list match.
 */
public final class ExposedDropdownContent implements Function3 {
    public final Function1 valueProvider;
    public final Object selectedValue;
    public final boolean enabled;
    public final String label;
    public final v0.Y_2 expanded;
    public final List options;
    public final Function1 onOptionSelected;

    public ExposedDropdownContent(Function1 function1Lambda, Object obj, boolean z, String str, v0.Y_2 mutableState, List list, Function1 function1Lambda2) {
        this.valueProvider = function1Lambda;
        this.selectedValue = obj;
        this.enabled = z;
        this.label = str;
        this.expanded = mutableState;
        this.options = list;
        this.onOptionSelected = function1Lambda2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        s0.v0_2 $this$ExposedDropdownMenuBox = (s0.v0_2) obj;
        Composer $composer = (Composer) obj2;
        int $changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter($this$ExposedDropdownMenuBox, "$this$ExposedDropdownMenuBox");
        // If bits 1 and 2 of $changed are clear, the scope is checked here: bit 8 picks h over f,
        // and the result adds 4 when the check is true, else 2. For example, $changed 16 with a
        // false check gives 18.
        int $dirty = ($changed & 6) == 0 ? $changed | ((($changed & 8) == 0 ? $composer.changed($this$ExposedDropdownMenuBox) : $composer.changedInstance($this$ExposedDropdownMenuBox)) ? 4 : 2) : $changed;
        // Mask 0x13 keeps bits 0, 1 and 4. $dirty 18 may skip; $dirty 20 gives 16 and always
        // draws.
        if (($dirty & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Function1 valueProvider = this.valueProvider;
            // valueProvider must return a String for selectedValue, or this cast throws.
            String text = (String) valueProvider.a(this.selectedValue);
            s0.q0 dropdownDefaults = s0.q0.a_3;
            long tokenColor1 = s0.a0_2.d(u0.s_2.t, $composer);
            long tokenColor2 = s0.a0_2.d(u0.s_2.y, $composer);
            long tokenColor3 = s0.a0_2.d(u0.s_2.h, $composer);
            long fadedColor1 = O0.s_2.b(u0.s_2.a, tokenColor3);
            long tokenColor4 = s0.a0_2.d(u0.s_2.o, $composer);
            long presetColor = O0.s_2.f;
            long tokenColor5 = s0.a0_2.d(u0.s_2.g, $composer);
            long tokenColor6 = s0.a0_2.d(u0.s_2.n, $composer);
            app.store.U_2 selectionColors = (app.store.U_2) $composer.consume(app.store.V_2.a);
            long tokenColor7 = s0.a0_2.d(u0.s_2.w, $composer);
            long tokenColor8 = s0.a0_2.d(u0.s_2.B, $composer);
            long tokenColor9 = s0.a0_2.d(u0.s_2.k, $composer);
            long fadedColor2 = O0.s_2.b(u0.s_2.d, tokenColor9);
            long tokenColor10 = s0.a0_2.d(u0.s_2.r, $composer);
            long tokenColor11 = s0.a0_2.d(u0.s_2.v, $composer);
            long tokenColor12 = s0.a0_2.d(u0.s_2.A, $composer);
            long tokenColor13 = s0.a0_2.d(u0.s_2.j, $composer);
            long fadedColor3 = O0.s_2.b(u0.s_2.c, tokenColor13);
            long tokenColor14 = s0.a0_2.d(u0.s_2.q, $composer);
            long tokenColor15 = s0.a0_2.d(u0.s_2.x, $composer);
            long tokenColor16 = s0.a0_2.d(u0.s_2.D, $composer);
            long tokenColor17 = s0.a0_2.d(u0.s_2.m, $composer);
            long fadedColor4 = O0.s_2.b(u0.s_2.f, tokenColor17);
            long tokenColor18 = s0.a0_2.d(u0.s_2.s, $composer);
            long tokenColor19 = s0.a0_2.d(u0.s_2.u, $composer);
            long tokenColor20 = s0.a0_2.d(u0.s_2.z, $composer);
            long tokenColor21 = s0.a0_2.d(u0.s_2.i, $composer);
            long fadedColor5 = O0.s_2.b(u0.s_2.b, tokenColor21);
            long tokenColor22 = s0.a0_2.d(u0.s_2.p, $composer);
            // sharedToken and dimToken each feed several slots, so changing one changes all of
            // those slots together. fadedColor6 to fadedColor8 each apply dimAlpha to dimToken.
            int sharedToken = u0.s_2.C;
            long tokenColor23 = s0.a0_2.d(sharedToken, $composer);
            long tokenColor24 = s0.a0_2.d(sharedToken, $composer);
            int dimToken = u0.s_2.l;
            long tokenColor25 = s0.a0_2.d(dimToken, $composer);
            float dimAlpha = u0.s_2.e;
            long fadedColor6 = O0.s_2.b(dimAlpha, tokenColor25);
            long tokenColor26 = s0.a0_2.d(sharedToken, $composer);
            long tokenColor27 = s0.a0_2.d(sharedToken, $composer);
            long tokenColor28 = s0.a0_2.d(sharedToken, $composer);
            long fadedColor7 = O0.s_2.b(dimAlpha, s0.a0_2.d(dimToken, $composer));
            long tokenColor29 = s0.a0_2.d(sharedToken, $composer);
            long tokenColor30 = s0.a0_2.d(sharedToken, $composer);
            long tokenColor31 = s0.a0_2.d(sharedToken, $composer);
            long fadedColor8 = O0.s_2.b(dimAlpha, s0.a0_2.d(dimToken, $composer));
            long tokenColor32 = s0.a0_2.d(sharedToken, $composer);
            U1_2 fieldDefaults = U1_2.a;
            long presetColor2 = O0.s_2.g;
            animation.Y_2 colorScheme = (animation.Y_2) $composer.consume(s0.a0_2.a);
            K3_2 cachedColors = colorScheme.X;
            // S(1540400102) opens a group that p(false) closes. Both must run on every pass,
            // whether or not the cache is built.
            $composer.startReplaceGroup(1540400102);
            // The default set is built once per colorScheme object and stored in its X field.
            // Later passes reuse it, so edits to these defaults only appear with a new scheme
            // object.
            if (cachedColors == null) {
                long preset;
                cachedColors = new K3_2(s0.a0_2.c(colorScheme, 18), s0.a0_2.c(colorScheme, 18), O0.s_2.b(0.38F, s0.a0_2.c(colorScheme, 18)),
                        s0.a0_2.c(colorScheme, 18), preset = O0.s_2.f, preset, preset, preset, s0.a0_2.c(colorScheme, 26), s0.a0_2.c(colorScheme, 2),
                        (app.store.U_2) $composer.consume(app.store.V_2.a), s0.a0_2.c(colorScheme, 26), s0.a0_2.c(colorScheme, 24),
                        O0.s_2.b(0.12F, s0.a0_2.c(colorScheme, 18)), s0.a0_2.c(colorScheme, 2), s0.a0_2.c(colorScheme, 19), s0.a0_2.c(colorScheme, 19),
                        O0.s_2.b(0.38F, s0.a0_2.c(colorScheme, 18)), s0.a0_2.c(colorScheme, 19), s0.a0_2.c(colorScheme, 19), s0.a0_2.c(colorScheme, 19),
                        O0.s_2.b(0.38F, s0.a0_2.c(colorScheme, 18)), s0.a0_2.c(colorScheme, 2), s0.a0_2.c(colorScheme, 26), s0.a0_2.c(colorScheme, 19),
                        O0.s_2.b(0.38F, s0.a0_2.c(colorScheme, 18)), s0.a0_2.c(colorScheme, 2), s0.a0_2.c(colorScheme, 19), s0.a0_2.c(colorScheme, 19),
                        O0.s_2.b(0.38F, s0.a0_2.c(colorScheme, 18)), s0.a0_2.c(colorScheme, 19), s0.a0_2.c(colorScheme, 19), s0.a0_2.c(colorScheme, 19),
                        O0.s_2.b(0.38F, s0.a0_2.c(colorScheme, 18)), s0.a0_2.c(colorScheme, 2), s0.a0_2.c(colorScheme, 19), s0.a0_2.c(colorScheme, 19),
                        O0.s_2.b(0.38F, s0.a0_2.c(colorScheme, 19)), s0.a0_2.c(colorScheme, 19), s0.a0_2.c(colorScheme, 19), s0.a0_2.c(colorScheme, 19),
                        O0.s_2.b(0.38F, s0.a0_2.c(colorScheme, 19)), s0.a0_2.c(colorScheme, 19));
                colorScheme.X = cachedColors;
            }
            $composer.endReplaceGroup();
            // An unspecified color (16L) falls back to the cached scheme color
            long color1 = tokenColor1 != 16L ? tokenColor1 : cachedColors.a;
            long color2 = tokenColor2 == 16L ? cachedColors.b : tokenColor2;
            long color3 = fadedColor1 == 16L ? cachedColors.c : fadedColor1;
            long color4 = tokenColor4 != 16L ? tokenColor4 : cachedColors.d;
            long color5 = presetColor != 16L ? presetColor : cachedColors.e;
            long color6 = presetColor != 16L ? presetColor : cachedColors.f;
            long color7 = presetColor != 16L ? presetColor : cachedColors.g;
            long color8 = presetColor != 16L ? presetColor : cachedColors.h;
            long color9 = tokenColor5 != 16L ? tokenColor5 : cachedColors.i_2;
            long color10 = tokenColor6 != 16L ? tokenColor6 : cachedColors.j;
            // Null selection colors from the composer fall back to the cached set.
            app.store.U_2 resolvedSelection = selectionColors == null ? cachedColors.k : selectionColors;
            long color11 = tokenColor7 != 16L ? tokenColor7 : cachedColors.l;
            long color12 = tokenColor8 != 16L ? tokenColor8 : cachedColors.m;
            long color13 = fadedColor2 != 16L ? fadedColor2 : cachedColors.n;
            long color14 = tokenColor10 != 16L ? tokenColor10 : cachedColors.o;
            long color15 = tokenColor11 != 16L ? tokenColor11 : cachedColors.p;
            long color16 = tokenColor12 != 16L ? tokenColor12 : cachedColors.q;
            long color17 = fadedColor3 != 16L ? fadedColor3 : cachedColors.r;
            long color18 = tokenColor14 != 16L ? tokenColor14 : cachedColors.s;
            long color19 = tokenColor15 != 16L ? tokenColor15 : cachedColors.t;
            long color20 = tokenColor16 != 16L ? tokenColor16 : cachedColors.u;
            long color21 = fadedColor4 != 16L ? fadedColor4 : cachedColors.v;
            long color22 = tokenColor18 != 16L ? tokenColor18 : cachedColors.w;
            long color23 = tokenColor19 != 16L ? tokenColor19 : cachedColors.x;
            long color24 = tokenColor20 != 16L ? tokenColor20 : cachedColors.y;
            long color25 = fadedColor5 != 16L ? fadedColor5 : cachedColors.z;
            long color26 = tokenColor22 != 16L ? tokenColor22 : cachedColors.A_3;
            long color27 = tokenColor23 != 16L ? tokenColor23 : cachedColors.B;
            long color28 = tokenColor24 != 16L ? tokenColor24 : cachedColors.C;
            long color29 = fadedColor6 != 16L ? fadedColor6 : cachedColors.D;
            long color30 = tokenColor26 != 16L ? tokenColor26 : cachedColors.E;
            long color31 = presetColor2 != 16L ? presetColor2 : cachedColors.F;
            long color32 = presetColor2 != 16L ? presetColor2 : cachedColors.G;
            long color33 = presetColor2 != 16L ? presetColor2 : cachedColors.H;
            long color34 = presetColor2 != 16L ? presetColor2 : cachedColors.I;
            long color35 = tokenColor27 != 16L ? tokenColor27 : cachedColors.J;
            long color36 = tokenColor28 != 16L ? tokenColor28 : cachedColors.K;
            long color37 = fadedColor7 != 16L ? fadedColor7 : cachedColors.L;
            long color38 = tokenColor29 != 16L ? tokenColor29 : cachedColors.M;
            long color39 = tokenColor30 != 16L ? tokenColor30 : cachedColors.N;
            long color40 = tokenColor31 != 16L ? tokenColor31 : cachedColors.O;
            long color41 = fadedColor8 != 16L ? fadedColor8 : cachedColors.P;
            long color42 = tokenColor32 != 16L ? tokenColor32 : cachedColors.Q;
            // The 43 arguments are positional. resolvedSelection must stay 11th, and inserting or
            // dropping any value shifts every later color.
            K3_2 colorSet = new K3_2(color1, color2, color3, color4, color5, color6, color7, color8, color9, color10,
                    resolvedSelection, color11, color12, color13, color14, color15, color16, color17, color18, color19,
                    color20, color21, color22, color23, color24, color25, color26, color27, color28, color29, color30,
                    color31, color32, color33, color34, color35, color36, color37, color38, color39, color40, color41,
                    color42);
            H0.q_2 anchorModifier = androidx.compose.ui.focus.a_2.a($this$ExposedDropdownMenuBox.a);
            boolean menuEnabled = $this$ExposedDropdownMenuBox.b;
            // menuEnabled goes to both the interaction source and the C1.c_2 modifier, so the two
            // always see the same value.
            j0.A_2 interactionSource = new j0.A_2(1, $this$ExposedDropdownMenuBox.g_3, $this$ExposedDropdownMenuBox.h, menuEnabled);
            String scopeText1 = $this$ExposedDropdownMenuBox.c;
            String scopeText2 = $this$ExposedDropdownMenuBox.d;
            String scopeText3 = $this$ExposedDropdownMenuBox.e;
            O0_2 anchorState = $this$ExposedDropdownMenuBox.f;
            s0.y0_2 pointerHandler = new s0.y0_2(interactionSource, null);
            H0.q_2 fieldModifier = anchorModifier.g(l1.l_2.a(Y0.y_2.a(H0.n_2.b, interactionSource, pointerHandler), false, new C1.c_2(menuEnabled, scopeText1, scopeText2, scopeText3, interactionSource, anchorState)))
                    .g(androidx.compose.foundation.layout.d_2.a);
            // This handler is remembered with no key, so one instance lasts as long as this slot.
            // The displayed text still comes from valueProvider and selectedValue on every pass.
            Object rememberedValue = $composer.rememberedValue();
            v0.S_2 empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = new G3.c_2(10);
                $composer.updateRememberedValue(rememberedValue);
            }
            Function1 onValueChange = (Function1) rememberedValue;
            D0.c_2 labelContent = D0.h_2.b(1620571596, new LabelContent(this.label, 4), $composer);
            v0.Y_2 expanded;
            D0.c_2 trailingContent = D0.h_2.b(-1492455665, new PaywallSection(expanded = this.expanded, 5), $composer);
            Z1_2.a(text, onValueChange, fieldModifier, this.enabled, true, null, labelContent, trailingContent, null, null, null, 0, 0, null, colorSet, $composer, 806903856);
            // Read on every pass. The menu shows only while expanded holds true.
            boolean isExpanded = (Boolean) expanded.getValue();
            Object rememberedDismiss = $composer.rememberedValue();
            v0.Y_2 dismissState;
            // Also remembered with no key, so the action keeps the state object from the first
            // pass. The option list below receives the current one.
            if (rememberedDismiss == empty) {
                rememberedDismiss = new StateAction(dismissState = expanded, 10);
                $composer.updateRememberedValue(rememberedDismiss);
            } else {
                dismissState = expanded;
            }
            // The last argument moves bits 1 to 3 of $dirty into bits 4 to 6 and ORs in 6. For
            // example, $dirty 18 gives 144 & 0x70 = 16, so 22 is passed.
            $this$ExposedDropdownMenuBox.a(isExpanded, (Function0) rememberedDismiss, null, null, false, null, 0L, 0.0F, 0.0F,
                    D0.h_2.b(914435496, new OptionListContent(this.options, this.onOptionSelected, valueProvider, dismissState, 1), $composer), $composer, 48, 6 | $dirty << 3 & 0x70);
        }
        return Unit.INSTANCE;
    }
}
