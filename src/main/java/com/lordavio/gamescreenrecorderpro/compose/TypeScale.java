package com.lordavio.gamescreenrecorderpro.compose;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

/** The Typography styles the paywall reads, as plain fields: ((TypeScale) composer.consume(JC.LocalTypeScale)).bodyMedium. */
public final class TypeScale {
    public final TextStyle headlineSmall;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle bodyLarge;
    public final TextStyle titleMedium;
    public final TextStyle labelSmall;
    public final TextStyle labelLarge;

    TypeScale(Typography typography) {
        headlineSmall = typography.getHeadlineSmall();
        bodyMedium = typography.getBodyMedium();
        bodySmall = typography.getBodySmall();
        bodyLarge = typography.getBodyLarge();
        titleMedium = typography.getTitleMedium();
        labelSmall = typography.getLabelSmall();
        labelLarge = typography.getLabelLarge();
    }
}
