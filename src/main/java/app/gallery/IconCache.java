/*
 * Four shared, mutable icon slots; each reads null until a caller assigns it, and any assignment
 * is seen by every later reader.
 */
package app.gallery;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons the screens build once with ImageVector.Builder (the material icons library holds no such icons). */
public final class IconCache {
    private IconCache() {}

    public static ImageVector language;
    public static ImageVector privacyTip;
    public static ImageVector description;
    public static ImageVector email;
}
