package com.lordavio.gamescreenrecorderpro.compose;

import androidx.compose.material3.ColorScheme;

/**
 * The ColorScheme colours the paywall reads, as plain fields (packed Color bits), for compiled-form Java that
 * reads colours as fields: ((Palette) composer.consume(JC.LocalPalette)).primary.
 */
public final class Palette {
    public final long primary;
    public final long primaryContainer;
    public final long secondaryContainer;
    public final long tertiary;
    public final long background;
    public final long onSurface;
    public final long onSurfaceVariant;
    public final long surfaceVariant;
    public final long outline;
    public final long surface;
    public final long error;

    Palette(ColorScheme scheme) {
        primary = Colors.primary(scheme);
        primaryContainer = Colors.primaryContainer(scheme);
        secondaryContainer = Colors.secondaryContainer(scheme);
        tertiary = Colors.tertiary(scheme);
        background = Colors.background(scheme);
        onSurface = Colors.onSurface(scheme);
        onSurfaceVariant = Colors.onSurfaceVariant(scheme);
        surfaceVariant = Colors.surfaceVariant(scheme);
        outline = Colors.outline(scheme);
        surface = Colors.surface(scheme);
        error = Colors.error(scheme);
    }
}
