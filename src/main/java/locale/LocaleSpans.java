/*
 * Converts a Compose locale list into a platform android.os.LocaleList and either wraps it in a
 * LocaleSpan or sets it as a Paint's text locales. Both methods map each entry through
 * getPlatformLocale in iteration order, so the platform list has the same order and length as the
 * input.
 */
package locale;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.text.intl.LocaleList;
import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import android.graphics.Paint;

/**
 * Builds locale spans and text locales from a LocaleList, keeping the result's order so its first
 * entry is the primary locale.
 */
public final class LocaleSpans {

    public static final LocaleSpans INSTANCE = new LocaleSpans();

    /**
     * Returns the span as Object; its list holds one platform locale for each input locale.
     */
    public final Object toLocaleSpan(LocaleList result) {
        // collectionSizeOrDefault uses the list size as the initial capacity, or 10 when the input
        // is not a Collection.
        Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(result, 10));
        Iterator iterator = result.iterator();
        while (iterator.hasNext()) {
            collection.add(((androidx.compose.ui.text.intl.Locale) iterator.next()).getPlatformLocale());
        }
        Locale[] locales = (Locale[]) collection.toArray(new Locale[0]);
        Locale[] localesCopy = Arrays.copyOf(locales, locales.length);
        android.os.LocaleList list = new android.os.LocaleList(localesCopy);
        return new LocaleSpan(list);
    }

    /**
     * Changes the given Paint in place and returns nothing; only its text locales are replaced.
     */
    public final void applyLocales(Paint target, LocaleList result) {
        Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(result, 10));
        Iterator iterator = result.iterator();
        while (iterator.hasNext()) {
            collection.add(((androidx.compose.ui.text.intl.Locale) iterator.next()).getPlatformLocale());
        }
        Locale[] locales = (Locale[]) collection.toArray(new Locale[0]);
        Locale[] localesCopy = Arrays.copyOf(locales, locales.length);
        target.setTextLocales(new android.os.LocaleList(localesCopy));
    }
}
