/*
 * Keeps the promo-app screen state in a StateFlow that starts as AppsLoading and is changed only
 * by loadMoreApps. A caller must set currentCountry first. The cached list is then read on the IO
 * dispatcher, the repository is asked for the list, and each list becomes AppsEmpty or AppsSuccess
 * together with the set of its launchable packages. Each outcome is logged to analytics when an
 * analytics instance exists.
 */
package app.gallery

import app.analytics.AnalyticsHolder
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import app.moreapps.FetchedApps
import app.moreapps.MoreAppsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import promo.PromoApp

class MoreAppsViewModel(application: Application) : AndroidViewModel(application) {

    val repository = MoreAppsRepository(application)

    private val appsState = MutableStateFlow<AppsState>(AppsLoading)
    val uiState: StateFlow<AppsState> = appsState.asStateFlow()

    @JvmField
    var loaded = false

    /**
     * CountryCodeResolver sets this to a lowercased code right before it calls loadMoreApps.
     */
    var currentCountry: String? = null

    /**
     * Fetches promo apps for [currentCountry]; does nothing while it is unknown.
     * - Cache hit: shown immediately, then replaced by a fresh, non-cached result if one arrives.
     * - Cache miss: shows [AppsLoading], then the result, or [AppsError] on failure.
     */
    suspend fun loadMoreApps() {
        val country = currentCountry ?: return

        val stale = withContext(Dispatchers.IO) { repository.loadCachedApps(country) }

        if (stale != null) {
            onAppsFetched(stale)
            // A failed or cached-only result keeps the stale list on screen. This replacement
            // skips onAppsFetched, so it logs no load event.
            val fresh = repository.loadApps(country).getOrNull()
            if (fresh != null && !fresh.fromCache) {
                appsState.value = buildUiState(fresh.apps)
            }
        } else {
            // This runs only on a cache miss, so a cached list is not blanked while the network
            // load runs.
            appsState.value = AppsLoading
            val result = repository.loadApps(country)
            // The logged error is the exception message, or the class name when the message is
            // null, cut to 100 characters.
            result.fold(
                onSuccess = { onAppsFetched(it) },
                onFailure = {
                    val reason = it.message ?: it.javaClass.simpleName
                    AnalyticsHolder.firebaseAnalytics?.logEvent(
                        "more_apps_load_failed",
                        Bundle().apply { putString("error", reason.take(100)) }
                    )
                    appsState.value = AppsError
                }
            )
        }
    }

    private fun onAppsFetched(result: FetchedApps) {
        AnalyticsHolder.firebaseAnalytics?.logEvent(
            "more_apps_loaded",
            Bundle().apply {
                putLong("count", result.apps.size.toLong())
                putString("from_cache", result.fromCache.toString())
            }
        )
        appsState.value = buildUiState(result.apps)
    }

    /**
     * For example, apps with packages a and b where only a has a launch intent give
     * AppsSuccess(apps, {a}).
     */
    private fun buildUiState(apps: ArrayList<PromoApp>): AppsState {
        if (apps.isEmpty()) {
            return AppsEmpty
        }
        // Packages that can be launched, i.e. apps already installed.
        val installed = apps
            .map { it.androidPackageName }
            .filter { pkg ->
                getApplication<Application>().packageManager.getLaunchIntentForPackage(pkg) != null
            }
            .toSet()
        return AppsSuccess(apps, installed)
    }
}
