/*
 * Draws the body of an exposed dropdown menu box: an outlined text field showing the text for the
 * selected value, followed by an ExposedDropdownMenu listing the options. invoke resolves a full
 * FieldColors set by taking each theme token color where it is not 16L and otherwise using a
 * default set cached per color scheme object. The expanded MutableState is shared. The trailing
 * content receives it, its value decides whether the menu shows, the dismiss callback is built on
 * it and the option rows get it too. The option rows also receive the options list, the selection
 * callback and the same value-to-text function used for the field.
 */
package app.gallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import java.util.List;

import app.gallery.LabelLambdas;
import app.callbacks.EmptyCallbacks;
import app.paywall.PaywallSection;
import app.paywall.PaywallStateSetter;

import com.lordavio.gamescreenrecorderpro.compose.JC;
import com.lordavio.gamescreenrecorderpro.compose.Mods;

public final class ExposedDropdownContent implements Function3 {
    /**
     * Turns a value into the string shown: it is applied to selectedValue for the field and handed
     * on to the option rows for each option.
     */
    public final Function1 valueProvider;
    /**
     * Only ever passed to valueProvider, so it may be any object that function accepts.
     */
    public final Object selectedValue;
    /**
     * Read twice: once for the anchor modifier and once as the field's enabled argument.
     */
    public final boolean enabled;
    public final String label;
    /**
     * Must hold a Boolean; invoke casts and unboxes its value, so a null or non-Boolean value
     * throws.
     */
    public final MutableState expanded;
    /**
     * options and onOptionSelected are not read here and go unchanged to RecordingCardLambda for
     * the menu rows.
     */
    public final List options;
    public final Function1 onOptionSelected;

    public ExposedDropdownContent(Function1 valueProvider, Object selectedValue, boolean enabled, String label, MutableState expanded, List options, Function1 onOptionSelected) {
        this.valueProvider = valueProvider;
        this.selectedValue = selectedValue;
        this.enabled = enabled;
        this.label = label;
        this.expanded = expanded;
        this.options = options;
        this.onOptionSelected = onOptionSelected;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ExposedDropdownMenuBoxScope $this$ExposedDropdownMenuBox = (ExposedDropdownMenuBoxScope) scopeArg;
        Composer $composer = (Composer) composerArg;
        // Unboxing throws NullPointerException on a null flags value, and the cast throws on any
        // non-Integer.
        int $changed = (Integer) changedArg;
        JC.checkParameter("$this$ExposedDropdownMenuBox", $this$ExposedDropdownMenuBox);
        // If bits 1 and 2 of $changed are clear, the scope is checked here: bit 8 picks changedInstance over changed,
        // and the result adds 4 when the check is true, else 2. For example, $changed 16 with a
        // false check gives 18.
        int $dirty = ($changed & 6) == 0 ? $changed | ((($changed & 8) == 0 ? $composer.changed($this$ExposedDropdownMenuBox) : $composer.changedInstance($this$ExposedDropdownMenuBox)) ? 4 : 2) : $changed;
        // Skipping needs the flags masked with 0x13 to equal 18 (bit 1 and bit 4 set, bit 0 clear)
        // and the composer to allow skipping. With the example above, 18 & 0x13 is 18, so the body
        // may be skipped. A changed scope gives 20, and 20 & 0x13 is 16, so the body is always
        // drawn.
        if (($dirty & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Function1 valueProvider = this.valueProvider;
            // The cast requires valueProvider to return a String. A different return type throws
            // ClassCastException before anything is drawn.
            String text = (String) valueProvider.invoke(this.selectedValue);
            ExposedDropdownMenuDefaults dropdownDefaults = ExposedDropdownMenuDefaults.INSTANCE;
            // Each token color here is resolved on every drawn pass. The disabled input, outline,
            // leading icon, trailing icon and label colors are passed through Mods.withAlpha with
            // their matching FieldTokens opacity.
            long tokenColor1 = JC.token(FieldTokens.focusInput, $composer);
            long tokenColor2 = JC.token(FieldTokens.input, $composer);
            long tokenColor3 = JC.token(FieldTokens.disabledInput, $composer);
            long fadedColor1 = Mods.withAlpha(FieldTokens.disabledInputOpacity, tokenColor3);
            long tokenColor4 = JC.token(FieldTokens.errorInput, $composer);
            // presetColor is used for all four container colors below and presetColor2 for all
            // four supporting-text colors. Because they are fixed values, those eight entries take
            // the cached default only when the fixed value is 16L.
            long presetColor = JC.Transparent;
            long tokenColor5 = JC.token(FieldTokens.caret, $composer);
            long tokenColor6 = JC.token(FieldTokens.errorCaret, $composer);
            TextSelectionColors selectionColors = (TextSelectionColors) $composer.consume(JC.LocalTextSelectionColors);
            long tokenColor7 = JC.token(FieldTokens.focusOutline, $composer);
            long tokenColor8 = JC.token(FieldTokens.outline, $composer);
            long tokenColor9 = JC.token(FieldTokens.disabledOutline, $composer);
            long fadedColor2 = Mods.withAlpha(FieldTokens.disabledOutlineOpacity, tokenColor9);
            long tokenColor10 = JC.token(FieldTokens.errorOutline, $composer);
            long tokenColor11 = JC.token(FieldTokens.focusLeadingIcon, $composer);
            long tokenColor12 = JC.token(FieldTokens.leadingIcon, $composer);
            long tokenColor13 = JC.token(FieldTokens.disabledLeadingIcon, $composer);
            long fadedColor3 = Mods.withAlpha(FieldTokens.disabledLeadingIconOpacity, tokenColor13);
            long tokenColor14 = JC.token(FieldTokens.errorLeadingIcon, $composer);
            long tokenColor15 = JC.token(FieldTokens.focusTrailingIcon, $composer);
            long tokenColor16 = JC.token(FieldTokens.trailingIcon, $composer);
            long tokenColor17 = JC.token(FieldTokens.disabledTrailingIcon, $composer);
            long fadedColor4 = Mods.withAlpha(FieldTokens.disabledTrailingIconOpacity, tokenColor17);
            long tokenColor18 = JC.token(FieldTokens.errorTrailingIcon, $composer);
            long tokenColor19 = JC.token(FieldTokens.focusLabel, $composer);
            long tokenColor20 = JC.token(FieldTokens.label, $composer);
            long tokenColor21 = JC.token(FieldTokens.disabledLabel, $composer);
            long fadedColor5 = Mods.withAlpha(FieldTokens.disabledLabelOpacity, tokenColor21);
            long tokenColor22 = JC.token(FieldTokens.errorLabel, $composer);
            // The placeholder token feeds tokenColor23, 24 and 26 to 32, which cover the
            // placeholder, prefix and suffix colors. dimToken with dimAlpha feeds the three
            // disabled ones, fadedColor6 to 8.
            ColorSchemeKeyTokens sharedToken = FieldTokens.placeholder;
            long tokenColor23 = JC.token(sharedToken, $composer);
            long tokenColor24 = JC.token(sharedToken, $composer);
            ColorSchemeKeyTokens dimToken = FieldTokens.disabledInput;
            long tokenColor25 = JC.token(dimToken, $composer);
            float dimAlpha = FieldTokens.disabledInputOpacity;
            long fadedColor6 = Mods.withAlpha(dimAlpha, tokenColor25);
            long tokenColor26 = JC.token(sharedToken, $composer);
            long tokenColor27 = JC.token(sharedToken, $composer);
            long tokenColor28 = JC.token(sharedToken, $composer);
            long fadedColor7 = Mods.withAlpha(dimAlpha, JC.token(dimToken, $composer));
            long tokenColor29 = JC.token(sharedToken, $composer);
            long tokenColor30 = JC.token(sharedToken, $composer);
            long tokenColor31 = JC.token(sharedToken, $composer);
            long fadedColor8 = Mods.withAlpha(dimAlpha, JC.token(dimToken, $composer));
            long tokenColor32 = JC.token(sharedToken, $composer);
            OutlinedTextFieldDefaults fieldDefaults = OutlinedTextFieldDefaults.INSTANCE;
            long presetColor2 = JC.Unspecified;
            ColorScheme colorScheme = (ColorScheme) $composer.consume(JC.LocalColorScheme);
            // Looks up a default set stored for this exact scheme object. A null result means none
            // has been built yet, so the branch below builds one.
            FieldColors cachedColors = FieldColors.cachedFor(colorScheme);
            // startReplaceGroup(1540400102) opens a group that endGroup($composer) closes. Both must run on every pass,
            // whether or not the cache is built.
            $composer.startReplaceGroup(1540400102);
            // The default set is built once per colorScheme object and stored in the FieldColors cache.
            // Later passes reuse it, so edits to these defaults only appear with a new scheme
            // object.
            if (cachedColors == null) {
                long preset;
                // Arguments follow the same order as the colorSet constructor call further down:
                // 42 colors, with the selection colors as the eleventh argument. The chained
                // preset assignment gives the four container slots, arguments five to eight, the
                // same Transparent value. This branch consumes JC.LocalTextSelectionColors a
                // second time for the stored set.
                cachedColors = new FieldColors(JC.fromToken(colorScheme, 18), JC.fromToken(colorScheme, 18), Mods.withAlpha(0.38F, JC.fromToken(colorScheme, 18)),
                        JC.fromToken(colorScheme, 18), preset = JC.Transparent, preset, preset, preset, JC.fromToken(colorScheme, 26), JC.fromToken(colorScheme, 2),
                        (TextSelectionColors) $composer.consume(JC.LocalTextSelectionColors), JC.fromToken(colorScheme, 26), JC.fromToken(colorScheme, 24),
                        Mods.withAlpha(0.12F, JC.fromToken(colorScheme, 18)), JC.fromToken(colorScheme, 2), JC.fromToken(colorScheme, 19), JC.fromToken(colorScheme, 19),
                        Mods.withAlpha(0.38F, JC.fromToken(colorScheme, 18)), JC.fromToken(colorScheme, 19), JC.fromToken(colorScheme, 19), JC.fromToken(colorScheme, 19),
                        Mods.withAlpha(0.38F, JC.fromToken(colorScheme, 18)), JC.fromToken(colorScheme, 2), JC.fromToken(colorScheme, 26), JC.fromToken(colorScheme, 19),
                        Mods.withAlpha(0.38F, JC.fromToken(colorScheme, 18)), JC.fromToken(colorScheme, 2), JC.fromToken(colorScheme, 19), JC.fromToken(colorScheme, 19),
                        Mods.withAlpha(0.38F, JC.fromToken(colorScheme, 18)), JC.fromToken(colorScheme, 19), JC.fromToken(colorScheme, 19), JC.fromToken(colorScheme, 19),
                        Mods.withAlpha(0.38F, JC.fromToken(colorScheme, 18)), JC.fromToken(colorScheme, 2), JC.fromToken(colorScheme, 19), JC.fromToken(colorScheme, 19),
                        Mods.withAlpha(0.38F, JC.fromToken(colorScheme, 19)), JC.fromToken(colorScheme, 19), JC.fromToken(colorScheme, 19), JC.fromToken(colorScheme, 19),
                        Mods.withAlpha(0.38F, JC.fromToken(colorScheme, 19)), JC.fromToken(colorScheme, 19));
                FieldColors.cache(colorScheme, cachedColors);
            }
            JC.endGroup($composer);
            // An unspecified color (16L) falls back to the cached scheme color
            long color1 = tokenColor1 != 16L ? tokenColor1 : cachedColors.focusedTextColor;
            long color2 = tokenColor2 == 16L ? cachedColors.unfocusedTextColor : tokenColor2;
            long color3 = fadedColor1 == 16L ? cachedColors.disabledTextColor : fadedColor1;
            long color4 = tokenColor4 != 16L ? tokenColor4 : cachedColors.errorTextColor;
            // As with the fixed container colors, color5 to color8 all take the same value,
            // because each compares the same presetColor.
            long color5 = presetColor != 16L ? presetColor : cachedColors.focusedContainerColor;
            long color6 = presetColor != 16L ? presetColor : cachedColors.unfocusedContainerColor;
            long color7 = presetColor != 16L ? presetColor : cachedColors.disabledContainerColor;
            long color8 = presetColor != 16L ? presetColor : cachedColors.errorContainerColor;
            long color9 = tokenColor5 != 16L ? tokenColor5 : cachedColors.cursorColor;
            long color10 = tokenColor6 != 16L ? tokenColor6 : cachedColors.errorCursorColor;
            // Selection colors fall back on null rather than on 16L. Only a null consumed value
            // makes the field use the cached selection colors.
            TextSelectionColors resolvedSelection = selectionColors == null ? cachedColors.textSelectionColors : selectionColors;
            long color11 = tokenColor7 != 16L ? tokenColor7 : cachedColors.focusedIndicatorColor;
            long color12 = tokenColor8 != 16L ? tokenColor8 : cachedColors.unfocusedIndicatorColor;
            long color13 = fadedColor2 != 16L ? fadedColor2 : cachedColors.disabledIndicatorColor;
            long color14 = tokenColor10 != 16L ? tokenColor10 : cachedColors.errorIndicatorColor;
            long color15 = tokenColor11 != 16L ? tokenColor11 : cachedColors.focusedLeadingIconColor;
            long color16 = tokenColor12 != 16L ? tokenColor12 : cachedColors.unfocusedLeadingIconColor;
            long color17 = fadedColor3 != 16L ? fadedColor3 : cachedColors.disabledLeadingIconColor;
            long color18 = tokenColor14 != 16L ? tokenColor14 : cachedColors.errorLeadingIconColor;
            long color19 = tokenColor15 != 16L ? tokenColor15 : cachedColors.focusedTrailingIconColor;
            long color20 = tokenColor16 != 16L ? tokenColor16 : cachedColors.unfocusedTrailingIconColor;
            long color21 = fadedColor4 != 16L ? fadedColor4 : cachedColors.disabledTrailingIconColor;
            long color22 = tokenColor18 != 16L ? tokenColor18 : cachedColors.errorTrailingIconColor;
            long color23 = tokenColor19 != 16L ? tokenColor19 : cachedColors.focusedLabelColor;
            long color24 = tokenColor20 != 16L ? tokenColor20 : cachedColors.unfocusedLabelColor;
            long color25 = fadedColor5 != 16L ? fadedColor5 : cachedColors.disabledLabelColor;
            long color26 = tokenColor22 != 16L ? tokenColor22 : cachedColors.errorLabelColor;
            long color27 = tokenColor23 != 16L ? tokenColor23 : cachedColors.focusedPlaceholderColor;
            long color28 = tokenColor24 != 16L ? tokenColor24 : cachedColors.unfocusedPlaceholderColor;
            long color29 = fadedColor6 != 16L ? fadedColor6 : cachedColors.disabledPlaceholderColor;
            long color30 = tokenColor26 != 16L ? tokenColor26 : cachedColors.errorPlaceholderColor;
            // The four supporting-text colors follow the same rule with presetColor2, so they
            // either all match the fixed value or all come from the cache.
            long color31 = presetColor2 != 16L ? presetColor2 : cachedColors.focusedSupportingTextColor;
            long color32 = presetColor2 != 16L ? presetColor2 : cachedColors.unfocusedSupportingTextColor;
            long color33 = presetColor2 != 16L ? presetColor2 : cachedColors.disabledSupportingTextColor;
            long color34 = presetColor2 != 16L ? presetColor2 : cachedColors.errorSupportingTextColor;
            long color35 = tokenColor27 != 16L ? tokenColor27 : cachedColors.focusedPrefixColor;
            long color36 = tokenColor28 != 16L ? tokenColor28 : cachedColors.unfocusedPrefixColor;
            long color37 = fadedColor7 != 16L ? fadedColor7 : cachedColors.disabledPrefixColor;
            long color38 = tokenColor29 != 16L ? tokenColor29 : cachedColors.errorPrefixColor;
            long color39 = tokenColor30 != 16L ? tokenColor30 : cachedColors.focusedSuffixColor;
            long color40 = tokenColor31 != 16L ? tokenColor31 : cachedColors.unfocusedSuffixColor;
            long color41 = fadedColor8 != 16L ? fadedColor8 : cachedColors.disabledSuffixColor;
            long color42 = tokenColor32 != 16L ? tokenColor32 : cachedColors.errorSuffixColor;
            // colorSet is rebuilt on every drawn pass. Only the defaults it falls back to are
            // cached, so a change in any token color shows on the next pass even with the same
            // scheme object.
            FieldColors colorSet = new FieldColors(color1, color2, color3, color4, color5, color6, color7, color8, color9, color10,
                    resolvedSelection, color11, color12, color13, color14, color15, color16, color17, color18, color19,
                    color20, color21, color22, color23, color24, color25, color26, color27, color28, color29, color30,
                    color31, color32, color33, color34, color35, color36, color37, color38, color39, color40, color41,
                    color42);
            // The field is the menu's anchor (it opens and closes the menu) and fills the row.
            Modifier fieldModifier = SettingsUi.anchor($this$ExposedDropdownMenuBox, this.enabled).then(Mods.fillMaxWidth);
            Object rememberedValue = $composer.rememberedValue();
            Object empty = JC.Empty;
            // The value-change callback is stored only when the slot is JC.Empty. Nothing is
            // checked for change, so the EmptyCallbacks(10) from the first pass is kept after
            // that.
            if (rememberedValue == empty) {
                rememberedValue = new EmptyCallbacks(10);
                $composer.updateRememberedValue(rememberedValue);
            }
            Function1 onValueChange = (Function1) rememberedValue;
            // The label content wraps the label string in LabelLambdas variant 4 and is passed
            // through JC.rememberLambda under key 1620571596.
            ComposableLambda labelContent = JC.rememberLambda(1620571596, new LabelLambdas(this.label, 4), $composer);
            MutableState expanded;
            // The assignment inside the argument also sets the local expanded used for the menu
            // below. The trailing content and the menu therefore read the same state object on
            // this pass.
            ComposableLambda trailingContent = JC.rememberLambda(-1492455665, new PaywallSection(expanded = this.expanded, 5), $composer);
            JC.OutlinedTextField(text, onValueChange, fieldModifier, this.enabled, true, null, labelContent, trailingContent, null, null, null, 0, 0, null, colorSet, $composer, 806903856);
            // Read after the field call on this pass. The Boolean cast and unboxing throw if the
            // state holds null or another type.
            boolean isExpanded = (Boolean) expanded.getValue();
            Object rememberedDismiss = $composer.rememberedValue();
            MutableState dismissState;
            // The PaywallStateSetter is created only on the first pass, from that pass's expanded
            // state, and is reused on later passes. dismissState, handed to the option rows, is
            // always the current pass's state.
            if (rememberedDismiss == empty) {
                rememberedDismiss = new PaywallStateSetter(dismissState = expanded, 10);
                $composer.updateRememberedValue(rememberedDismiss);
            } else {
                dismissState = expanded;
            }
            // The final flags value is 6 ORed with bits 1 to 3 of $dirty moved up to bits 4 to 6.
            // For example, $dirty 18 gives 144 & 0x70 = 16 and so 22, while $dirty 20 gives 160 &
            // 0x70 = 32 and so 38.
            JC.ExposedDropdownMenu($this$ExposedDropdownMenuBox, isExpanded, (Function0) rememberedDismiss, null, null, false, null, 0L, 0.0F, 0.0F,
                    JC.rememberLambda(914435496, new RecordingCardLambda(this.options, this.onOptionSelected, valueProvider, dismissState, 1), $composer), $composer, 48, 6 | $dirty << 3 & 0x70);
        }
        return Unit.INSTANCE;
    }
}
