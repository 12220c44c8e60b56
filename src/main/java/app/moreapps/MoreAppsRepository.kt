/*
 * Loads a list of promoted apps as JSON over HTTP GET, parses it into PromoApp entries and filters
 * them by country code. A fresh fetch writes its raw body to a file in the app cache directory,
 * and the cache readers parse that file again. loadApps tries the network first and falls back to
 * that file when the fetch fails.
 */
package app.moreapps

import android.app.Application
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import json.str
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import promo.PromoApp
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

class MoreAppsRepository(val appContext: Application) {

    // Network first, cached copy as fallback; keeps the apps meant for the given country.
    suspend fun loadApps(countryCode: String): Result<FetchedApps> = withContext(Dispatchers.IO) {
        runCatching {
            var fromCache = false
            // When the fetch throws, fromCache is set and the cache is read; if the cache is
            // missing or unparsable, the fetch error is rethrown, so the failed Result carries the
            // network cause.
            val apps = runCatching { fetchApps() }.getOrElse { fromCache = true; loadCachedApps() ?: throw it }
            FetchedApps(forCountry(apps, countryCode), fromCache)
        }
    }

    /** The cached list for [countryCode], or null when no usable cache file exists. */
    fun loadCachedApps(countryCode: String): FetchedApps? = loadCachedApps()?.let { FetchedApps(forCountry(it, countryCode), true) }

    /**
     * Apps with a null or blank filterCountryCode are kept for every country, and the rest match
     * case-insensitively, so "us" keeps an app tagged "US".
     */
    private fun forCountry(apps: List<PromoApp>, countryCode: String): ArrayList<PromoApp> = ArrayList(
            apps.filter { app ->
                app.filterCountryCode.isNullOrBlank() ||
                    app.filterCountryCode.equals(countryCode, ignoreCase = true)
            }
    )

    fun fetchApps(): List<PromoApp> {
        // When the system property is set, it replaces the built-in endpoint, and the connection
        // is wrapped for Firebase Performance monitoring.
        val conn = FirebasePerfUrlConnection.instrument(URL(System.getProperty(MORE_APPS_URL_PROPERTY) ?: MORE_APPS_URL).openConnection()) as HttpURLConnection
        conn.connectTimeout = 10_000
        conn.readTimeout = 10_000
        conn.requestMethod = "GET"
        conn.setRequestProperty("Accept", "application/json")
        try {
            val code = conn.responseCode
            // Any status other than 200 throws, and loadApps then answers from the cache.
            if (code != HttpURLConnection.HTTP_OK) error("HTTP $code")
            val json = conn.inputStream.bufferedReader().use { it.readText() }
            val apps = parseApps(json)
            // The body is cached only after it parses, so the file holds the last good list; a
            // failed write is ignored and still returns the apps.
            runCatching { File(appContext.cacheDir, MORE_APPS_CACHE_FILE).writeText(json) }
            return apps
        } finally {
            conn.disconnect()
        }
    }

    /**
     * A missing file, a read error or a parse failure all yield null.
     */
    fun loadCachedApps(): List<PromoApp>? = runCatching {
        val file = File(appContext.cacheDir, MORE_APPS_CACHE_FILE)
        val raw = file.readText()
        parseApps(raw)
    }.getOrNull()

    fun parseApps(body: String): List<PromoApp> {
        val root = JSONObject(body)
        val success = root.optBoolean("success", false)
        // A missing or false success flag rejects the whole body, including a cached one.
        if (!success) error("success=false")
        val arr = root.getJSONArray("apps")
        val out = ArrayList<PromoApp>(arr.length())
        for (i in 0 until arr.length()) {
            val o = arr.getJSONObject(i)
            val featuresArr = o.optJSONArray("features")
            val features = buildList {
                if (featuresArr != null) {
                    for (j in 0 until featuresArr.length()) {
                        val raw = featuresArr.optString(j)
                        // optString gives "" for an absent entry and may give the text "null" for
                        // a JSON null, so both are skipped.
                        if (!raw.isNullOrBlank() && raw != "null") add(raw)
                    }
                }
            }
            // is_visible defaults to true when absent.
            out += PromoApp(
                id = o.str("id"),
                name = o.str("name"),
                description = o.str("description"),
                category = o.str("category"),
                iconUrl = o.str("icon_url"),
                androidPackageName = o.str("android_package_name"),
                playStoreUrl = o.str("play_store_url"),
                features = features,
                isVisible = o.optBoolean("is_visible", true),
                filterCountryCode = o.str("filter_country_code"),
            )
        }
        return out
    }

    private companion object {
        const val MORE_APPS_URL = "https://more-apps.example/app-list-json/"
        const val MORE_APPS_CACHE_FILE = "more_apps.json"
        /** System property that points the endpoint elsewhere (runs and tests: the local stand-in server). */
        const val MORE_APPS_URL_PROPERTY = "moreapps.url"
    }
}
