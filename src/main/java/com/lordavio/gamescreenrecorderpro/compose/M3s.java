/*
 * Fills in the parameters missing from shorter Java call shapes and forwards to the full
 * composable. The caller's Composer, $changed word(s) and default mask pass through unchanged.
 * Because the masks are copied as they are, each bit still refers to a position in the library's
 * full parameter list, so every null or 0 inserted here must sit exactly where the library expects
 * it. Text and AlertDialog go through the wrappers in M3, while the others call ButtonKt, CardKt
 * and NavigationBarKt directly. Only NavigationBarItem builds its mask here.
 */
package com.lordavio.gamescreenrecorderpro.compose;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Library composables with the shorter parameter lists R8 left at the app's call sites (it dropped parameters
 * that every call left at their default). The $changed and $default masks at those call sites still count the
 * library's full parameter list, so each method passes the dropped parameters as null/0 and the masks unchanged.
 */
public final class M3s {
    /**
     * The class holds only static methods, and the private constructor keeps it from being
     * instantiated.
     */
    private M3s() {}

    /** material3 Text without fontStyle, fontFamily and onTextLayout (O3_2.b, material.Texts.text). */
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
                            TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap,
                            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        // The nulls fill fontStyle (fifth), fontFamily (seventh) and onTextLayout (sixteenth),
        // matching M3.Text's order. Its 17 parameters take two $changed words, changed and
        // changed1, and mask is passed as is.
        M3.Text(text, modifier, color, fontSize, null, fontWeight, null, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, null, style, composer, changed, changed1, mask);
    }

    /** Button without interactionSource (material.Buttons.button). */
    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                              ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, Function3 content,
                              Composer composer, int changed, int mask) {
        // The null goes into the interactionSource slot between contentPadding and content.
        // content is the Function3 that receives the button's RowScope, the Composer and a changed
        // word.
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, null, content, composer, changed, mask);
    }

    /** TextButton without elevation, border and interactionSource (material.Buttons.textButton). */
    public static void TextButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                                  PaddingValues contentPadding, Function3 content, Composer composer, int changed, int mask) {
        // The nulls fill elevation and border, the two slots between colors and contentPadding,
        // and interactionSource before content.
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, null, null, contentPadding, null, content, composer, changed, mask);
    }

    /** Card without border (material.Cards.card). */
    public static void Card(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, Function3 content,
                            Composer composer, int changed, int mask) {
        // This overload is chosen over the clickable one by its first parameter, a Modifier here
        // and a Function0 onClick in the next method. The null fills border before content.
        CardKt.Card(modifier, shape, colors, elevation, null, content, composer, changed, mask);
    }

    /** The clickable Card without interactionSource (material.Cards.clickableCard). */
    public static void Card(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, CardColors colors,
                            CardElevation elevation, BorderStroke border, Function3 content, Composer composer, int changed, int mask) {
        // Here border is kept, and interactionSource, between border and content, is filled with
        // null.
        CardKt.Card(onClick, modifier, enabled, shape, colors, elevation, border, null, content, composer, changed, mask);
    }

    /** AlertDialog with one $changed word (R8 dropped the second, always 0). */
    public static void AlertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
                                   Function2 icon, Function2 title, Function2 text, Shape shape, long containerColor,
                                   long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation,
                                   DialogProperties properties, Composer composer, int changed, int mask) {
        // The 0 is the second $changed word that M3.AlertDialog's fourteen parameters need; with 0
        // the runtime compares those later parameters itself.
        M3.AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
                iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composer, changed, 0, mask);
    }

    /** NavigationBarItem without interactionSource, as R8 left it (no default mask: modifier, enabled,
     * alwaysShowLabel and colors at their defaults). */
    public static void NavigationBarItem(androidx.compose.foundation.layout.RowScope scope, boolean selected, Function0 onClick,
                                         Function2 icon, Modifier modifier, boolean enabled, Function2 label, boolean alwaysShowLabel,
                                         androidx.compose.material3.NavigationBarItemColors colors, Composer composer, int changed) {
        // enabled and alwaysShowLabel are not forwarded: true fills their slots and their mask
        // bits are set. Bit 1<<i marks the i-th value parameter after the RowScope receiver as
        // defaulted: 8 modifier, 16 enabled, 64 alwaysShowLabel, 128 colors, 256
        // interactionSource. With a null modifier and null colors the mask is 8|16|64|128|256 =
        // 472. With both given it is 16|64|256 = 336, so the passed modifier and colors are used.
        androidx.compose.material3.NavigationBarKt.NavigationBarItem(scope, selected, onClick, icon, modifier, true, label, true, colors,
                null, composer, changed, (modifier == null ? 8 : 0) | 16 | 64 | (colors == null ? 128 : 0) | 256);
    }
}
