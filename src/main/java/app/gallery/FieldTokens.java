/*
 * Reads the outlined text field's colour keys and disabled opacities from material3's
 * OutlinedTextFieldTokens once, when the class is first initialized, and exposes them as
 * constants. Each ColorSchemeKeyTokens names a role in a ColorScheme rather than a colour, so it
 * still has to be looked up in the current scheme before use. The floats are plain opacity values.
 */
package app.gallery;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.OutlinedTextFieldTokens;

/** The outlined text field's colour tokens and opacities the settings dropdown field is drawn with. */
public final class FieldTokens {
    /**
     * The class is never instantiated; only its static fields are read.
     */
    private FieldTokens() {}

    /**
     * The token object's getters are called once here, during class initialization, so later reads
     * of these fields never go back to OutlinedTextFieldTokens.
     */
    private static final OutlinedTextFieldTokens T = OutlinedTextFieldTokens.INSTANCE;

    /**
     * Groups run in focused, unfocused, disabled, error order, matching the order FieldColors
     * keeps for its own fields.
     */
    public static final ColorSchemeKeyTokens focusInput = T.getFocusInputColor();
    public static final ColorSchemeKeyTokens input = T.getInputColor();
    public static final ColorSchemeKeyTokens disabledInput = T.getDisabledInputColor();
    public static final ColorSchemeKeyTokens errorInput = T.getErrorInputColor();
    public static final ColorSchemeKeyTokens caret = T.getCaretColor();
    public static final ColorSchemeKeyTokens errorCaret = T.getErrorFocusCaretColor();
    public static final ColorSchemeKeyTokens focusOutline = T.getFocusOutlineColor();
    public static final ColorSchemeKeyTokens outline = T.getOutlineColor();
    public static final ColorSchemeKeyTokens disabledOutline = T.getDisabledOutlineColor();
    public static final ColorSchemeKeyTokens errorOutline = T.getErrorOutlineColor();
    public static final ColorSchemeKeyTokens focusLeadingIcon = T.getFocusLeadingIconColor();
    public static final ColorSchemeKeyTokens leadingIcon = T.getLeadingIconColor();
    public static final ColorSchemeKeyTokens disabledLeadingIcon = T.getDisabledLeadingIconColor();
    public static final ColorSchemeKeyTokens errorLeadingIcon = T.getErrorLeadingIconColor();
    public static final ColorSchemeKeyTokens focusTrailingIcon = T.getFocusTrailingIconColor();
    public static final ColorSchemeKeyTokens trailingIcon = T.getTrailingIconColor();
    public static final ColorSchemeKeyTokens disabledTrailingIcon = T.getDisabledTrailingIconColor();
    public static final ColorSchemeKeyTokens errorTrailingIcon = T.getErrorTrailingIconColor();
    public static final ColorSchemeKeyTokens focusLabel = T.getFocusLabelColor();
    public static final ColorSchemeKeyTokens label = T.getLabelColor();
    public static final ColorSchemeKeyTokens disabledLabel = T.getDisabledLabelColor();
    public static final ColorSchemeKeyTokens errorLabel = T.getErrorLabelColor();
    /**
     * Only one placeholder key is read, with no focused, disabled or error variant.
     */
    public static final ColorSchemeKeyTokens placeholder = T.getInputPlaceholderColor();

    /**
     * Unlike the keys above, these are read from static constants rather than through getters on
     * the instance.
     */
    public static final float disabledInputOpacity = OutlinedTextFieldTokens.DisabledInputOpacity;
    public static final float disabledLabelOpacity = OutlinedTextFieldTokens.DisabledLabelOpacity;
    public static final float disabledLeadingIconOpacity = OutlinedTextFieldTokens.DisabledLeadingIconOpacity;
    public static final float disabledOutlineOpacity = OutlinedTextFieldTokens.DisabledOutlineOpacity;
    public static final float disabledTrailingIconOpacity = OutlinedTextFieldTokens.DisabledTrailingIconOpacity;
}
