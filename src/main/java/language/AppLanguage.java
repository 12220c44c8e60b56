/*
 * Stores the user's chosen UI language in the private locale_prefs preferences and applies it.
 * wrapContext builds a context whose configuration uses the saved language. setLanguage validates
 * and saves a choice and, on Android 13 and later, also passes it to the platform LocaleManager.
 * syncSystemLocale works the other way: it copies a per-app locale changed in system settings back
 * into preferences or, when that locale was cleared, reverts to the system language. These methods
 * share the keys language_code, has_selected_language and system_locale_set, and every code they
 * store is a member of SUPPORTED_LANGUAGES.
 */
package language;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import android.app.LocaleManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;


import java.util.List;
import java.util.Locale;

public abstract class AppLanguage {

    /**
     * Bare lowercase language codes with no region. setLanguage rejects any code not listed here,
     * and both locale readers discard one that is not listed.
     */
    public static final List SUPPORTED_LANGUAGES = CollectionsKt.listOf(new String[]{
            "en", "ar", "bn", "de", "es", "fr", "gu", "hi", "id", "it",
            "ja", "ko", "mr", "pt", "ru", "ta", "te", "th", "tr", "vi", "zh"
    });

    /**
     * Has a process-wide side effect: Locale.setDefault changes the JVM default locale. The
     * configuration is a copy, so the passed context's own configuration is left as it was.
     */
    public static Context wrapContext(Context context) {
        Locale locale = new Locale(getSavedLanguage(context));
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        Context context2 = context.createConfigurationContext(configuration);
        Intrinsics.checkNotNull(context2);
        return context2;
    }

    /**
     * Falls back to "en" both when the key is absent and when the stored value is null.
     */
    public static String getSavedLanguage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = getPreferences(context).getString("language_code", "en");
        return string == null ? "en" : string;
    }

    public static SharedPreferences getPreferences(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("locale_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        return sharedPreferences;
    }

    /**
     * Only the language part of the first system locale counts, so a system locale of pt-BR yields
     * "pt". Any unlisted language, for example "nl", yields "en".
     */
    public static String getSystemLanguage() {
        String languageCode = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
        // "in" is the legacy code for Indonesian.
        if (Intrinsics.areEqual(languageCode, "in")) {
            languageCode = "id";
        }
        return SUPPORTED_LANGUAGES.contains(languageCode) ? languageCode : "en";
    }

    public static boolean hasSelectedLanguage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return getPreferences(context).getBoolean("has_selected_language", false);
    }

    /**
     * commit writes synchronously, so getSavedLanguage sees the new code before the platform
     * locale change takes effect. system_locale_set is recorded only when the platform call was
     * made, and syncSystemLocale relies on that flag.
     */
    public static void setLanguage(Context context, String language) {
        if (!SUPPORTED_LANGUAGES.contains(language)) {
            throw new IllegalArgumentException("Unsupported language code: ".concat(language));
        }
        getPreferences(context).edit().putString("language_code", language).putBoolean("has_selected_language", true).commit();
        LocaleManager localeManager;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && (localeManager = context.getSystemService(LocaleManager.class)) != null) {
            localeManager.setApplicationLocales(LocaleList.forLanguageTags(language));
            getPreferences(context).edit().putBoolean("system_locale_set", true).apply();
        }
    }

    /**
     * Returns true only when the stored language_code changed. On a device below API 33, or with
     * no LocaleManager, nothing is read and the result is false.
     */
    public static boolean syncSystemLocale(Context context) {
        LocaleManager localeManager;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && (localeManager = context.getSystemService(LocaleManager.class)) != null) {
            LocaleList applicationLocales = localeManager.getApplicationLocales();
            Intrinsics.checkNotNullExpressionValue(applicationLocales, "getApplicationLocales(...)");
            SharedPreferences preferences = getPreferences(context);
            // An empty per-app list means the per-app locale was cleared. It is acted on only if
            // this app had set one earlier; otherwise preferences stay untouched.
            if (applicationLocales.isEmpty()) {
                if (preferences.getBoolean("system_locale_set", false)) {
                    String languageCode = getSystemLanguage();
                    boolean equals = getSavedLanguage(context).equals(languageCode);
                    // Also resets the selection flags and removes language_source, so the app
                    // counts as having no explicit choice.
                    preferences.edit().putString("language_code", languageCode).putBoolean("has_selected_language", false).putBoolean("system_locale_set", false).remove("language_source").commit();
                    return !equals;
                }
            } else {
                String languageCode = applicationLocales.get(0).getLanguage();
                // "in" is the legacy code for Indonesian.
                if (Intrinsics.areEqual(languageCode, "in")) {
                    languageCode = "id";
                }
                Intrinsics.checkNotNull(languageCode);
                if (SUPPORTED_LANGUAGES.contains(languageCode)) {
                    boolean equals = getSavedLanguage(context).equals(languageCode);
                    // Example: saved "en" and per-app locale in-ID gives "id", which differs, so
                    // it is written and true is returned. The same code with has_selected_language
                    // false is written too, but that returns false.
                    if (!equals || !hasSelectedLanguage(context)) {
                        preferences.edit().putString("language_code", languageCode).putBoolean("has_selected_language", true).putBoolean("system_locale_set", true).commit();
                        return !equals;
                    }
                }
            }
        }
        return false;
    }
}
