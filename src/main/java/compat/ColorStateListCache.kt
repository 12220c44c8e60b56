/*
 * Holds the shared state of a ColorStateList cache: a map from a resources-and-theme pair to
 * per-id entries, a lock object and a per-thread scratch TypedValue.
 */
package compat

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.util.SparseArray
import android.util.TypedValue

import java.util.WeakHashMap

// androidx.core's ResourcesCompat keeps its ColorStateList cache in private members (key, entry, lock, map, temp
// value); app.media.MediaUtils.getColorStateListCompat inlines that code, so the cache lives here under its names.

class ThemeKey(@JvmField val resources: Resources, @JvmField val theme: Resources.Theme?) {
    /**
     * Two keys match when both resources and theme are equal; a null theme matches only another
     * null theme.
     */
    override fun equals(other: Any?): Boolean =
        other is ThemeKey && resources == other.resources && theme == other.theme

    override fun hashCode(): Int = 31 * resources.hashCode() + (theme?.hashCode() ?: 0)
}

class CacheEntry(@JvmField val value: ColorStateList, @JvmField val configuration: Configuration, theme: Resources.Theme?) {
    /**
     * Only the theme's hash is kept, not the theme itself; a null theme hashes to 0.
     */
    @JvmField val themeHash: Int = theme?.hashCode() ?: 0
}

object ColorStateListCache {
    @JvmField val lock = Any()
    /**
     * Weak keys let a mapping drop once its ThemeKey is no longer referenced elsewhere;
     * WeakHashMap itself is not synchronized.
     */
    @JvmField val entries = WeakHashMap<ThemeKey, SparseArray<CacheEntry>>(0)
    @JvmField val typedValue = ThreadLocal<TypedValue>()
}
