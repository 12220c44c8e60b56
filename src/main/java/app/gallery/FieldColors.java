/*
 * Holds every colour a text field needs, as packed Color longs plus one TextSelectionColors, and
 * turns them into a material3 TextFieldColors through Mods.textFieldColors. A static WeakHashMap
 * keeps one instance per ColorScheme, written through cache and read back through cachedFor, so
 * the colours can be built once per scheme and reused on later calls. An entry goes away once its
 * ColorScheme is no longer strongly reachable. The fields are final, so a cached instance stays as
 * built.
 */
package app.gallery;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TextFieldColors;
import com.lordavio.gamescreenrecorderpro.compose.Mods;

import java.util.WeakHashMap;

/** The 43 colours of a text field (packed Color bits), as the settings dropdown field builds them. */
public final class FieldColors {
    /**
     * WeakHashMap holds its keys weakly but its FieldColors values strongly. It is not
     * synchronized, so calls to cache and cachedFor from several threads at once need outside
     * locking.
     */
    private static final WeakHashMap<ColorScheme, FieldColors> CACHE = new WeakHashMap<>();

    /** The defaults built for a colour scheme, or null before the first build. */
    public static FieldColors cachedFor(ColorScheme scheme) {
        // Lookup only: nothing is built here, and the map is left unchanged.
        return CACHE.get(scheme);
    }

    public static void cache(ColorScheme scheme, FieldColors colors) {
        // A later call for the same scheme replaces the colours stored before.
        CACHE.put(scheme, colors);
    }

    /**
     * Each long is a packed Compose Color value, stored exactly as passed in.
     */
    public final long focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor, focusedContainerColor,
            unfocusedContainerColor, disabledContainerColor, errorContainerColor, cursorColor, errorCursorColor;
    /**
     * The one field that is not a long: it carries the handle and background colours used for
     * selected text.
     */
    public final TextSelectionColors textSelectionColors;
    /**
     * From here each element has four colours in focused, unfocused, disabled, error order, the
     * same order as the text and container groups above.
     */
    public final long focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor,
            focusedLeadingIconColor, unfocusedLeadingIconColor, disabledLeadingIconColor, errorLeadingIconColor,
            focusedTrailingIconColor, unfocusedTrailingIconColor, disabledTrailingIconColor, errorTrailingIconColor,
            focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor, focusedPlaceholderColor,
            unfocusedPlaceholderColor, disabledPlaceholderColor, errorPlaceholderColor, focusedSupportingTextColor,
            unfocusedSupportingTextColor, disabledSupportingTextColor, errorSupportingTextColor, focusedPrefixColor,
            unfocusedPrefixColor, disabledPrefixColor, errorPrefixColor, focusedSuffixColor, unfocusedSuffixColor,
            disabledSuffixColor, errorSuffixColor;

    /**
     * Parameters mirror the fields one for one and in declaration order. Since 42 of the 43 are
     * long, swapping two of them still compiles but paints the wrong part of the field.
     */
    public FieldColors(long focusedTextColor, long unfocusedTextColor, long disabledTextColor, long errorTextColor,
            long focusedContainerColor, long unfocusedContainerColor, long disabledContainerColor,
            long errorContainerColor, long cursorColor, long errorCursorColor, TextSelectionColors textSelectionColors,
            long focusedIndicatorColor, long unfocusedIndicatorColor, long disabledIndicatorColor,
            long errorIndicatorColor, long focusedLeadingIconColor, long unfocusedLeadingIconColor,
            long disabledLeadingIconColor, long errorLeadingIconColor, long focusedTrailingIconColor,
            long unfocusedTrailingIconColor, long disabledTrailingIconColor, long errorTrailingIconColor,
            long focusedLabelColor, long unfocusedLabelColor, long disabledLabelColor, long errorLabelColor,
            long focusedPlaceholderColor, long unfocusedPlaceholderColor, long disabledPlaceholderColor,
            long errorPlaceholderColor, long focusedSupportingTextColor, long unfocusedSupportingTextColor,
            long disabledSupportingTextColor, long errorSupportingTextColor, long focusedPrefixColor,
            long unfocusedPrefixColor, long disabledPrefixColor, long errorPrefixColor, long focusedSuffixColor,
            long unfocusedSuffixColor, long disabledSuffixColor, long errorSuffixColor) {
        // Each parameter goes unchanged into the field of the same name, with no check or
        // conversion.
        this.focusedTextColor = focusedTextColor; this.unfocusedTextColor = unfocusedTextColor;
        this.disabledTextColor = disabledTextColor; this.errorTextColor = errorTextColor;
        this.focusedContainerColor = focusedContainerColor; this.unfocusedContainerColor = unfocusedContainerColor;
        this.disabledContainerColor = disabledContainerColor; this.errorContainerColor = errorContainerColor;
        this.cursorColor = cursorColor; this.errorCursorColor = errorCursorColor;
        // textSelectionColors is kept as the same object that was passed in.
        this.textSelectionColors = textSelectionColors; this.focusedIndicatorColor = focusedIndicatorColor;
        this.unfocusedIndicatorColor = unfocusedIndicatorColor; this.disabledIndicatorColor = disabledIndicatorColor;
        this.errorIndicatorColor = errorIndicatorColor; this.focusedLeadingIconColor = focusedLeadingIconColor;
        this.unfocusedLeadingIconColor = unfocusedLeadingIconColor;
        this.disabledLeadingIconColor = disabledLeadingIconColor; this.errorLeadingIconColor = errorLeadingIconColor;
        this.focusedTrailingIconColor = focusedTrailingIconColor;
        this.unfocusedTrailingIconColor = unfocusedTrailingIconColor;
        this.disabledTrailingIconColor = disabledTrailingIconColor;
        this.errorTrailingIconColor = errorTrailingIconColor; this.focusedLabelColor = focusedLabelColor;
        this.unfocusedLabelColor = unfocusedLabelColor; this.disabledLabelColor = disabledLabelColor;
        this.errorLabelColor = errorLabelColor; this.focusedPlaceholderColor = focusedPlaceholderColor;
        this.unfocusedPlaceholderColor = unfocusedPlaceholderColor;
        this.disabledPlaceholderColor = disabledPlaceholderColor; this.errorPlaceholderColor = errorPlaceholderColor;
        this.focusedSupportingTextColor = focusedSupportingTextColor;
        this.unfocusedSupportingTextColor = unfocusedSupportingTextColor;
        this.disabledSupportingTextColor = disabledSupportingTextColor;
        this.errorSupportingTextColor = errorSupportingTextColor; this.focusedPrefixColor = focusedPrefixColor;
        this.unfocusedPrefixColor = unfocusedPrefixColor; this.disabledPrefixColor = disabledPrefixColor;
        this.errorPrefixColor = errorPrefixColor; this.focusedSuffixColor = focusedSuffixColor;
        this.unfocusedSuffixColor = unfocusedSuffixColor; this.disabledSuffixColor = disabledSuffixColor;
        // Once this returns every field is set and final, so an instance never changes afterward.
        this.errorSuffixColor = errorSuffixColor;
    }

    /** As material3's TextFieldColors (constructor order: text, container, cursor, selection, indicator, icons, label, placeholder, supporting, prefix, suffix). */
    public TextFieldColors colors() {
        // Passes all 43 fields in declaration order, so this call, the constructor and the field
        // list must change together. Nothing here keeps the result; only the FieldColors
        // themselves are cached per scheme.
        return Mods.textFieldColors(focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor,
                focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor,
                cursorColor, errorCursorColor, textSelectionColors, focusedIndicatorColor, unfocusedIndicatorColor,
                disabledIndicatorColor, errorIndicatorColor, focusedLeadingIconColor, unfocusedLeadingIconColor,
                disabledLeadingIconColor, errorLeadingIconColor, focusedTrailingIconColor, unfocusedTrailingIconColor,
                disabledTrailingIconColor, errorTrailingIconColor, focusedLabelColor, unfocusedLabelColor,
                disabledLabelColor, errorLabelColor, focusedPlaceholderColor, unfocusedPlaceholderColor,
                disabledPlaceholderColor, errorPlaceholderColor, focusedSupportingTextColor,
                unfocusedSupportingTextColor, disabledSupportingTextColor, errorSupportingTextColor,
                focusedPrefixColor, unfocusedPrefixColor, disabledPrefixColor, errorPrefixColor, focusedSuffixColor,
                unfocusedSuffixColor, disabledSuffixColor, errorSuffixColor);
    }
}
