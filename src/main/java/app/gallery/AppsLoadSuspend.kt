package app.gallery

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the promo apps for the view model's current country.
 */
class AppsLoadSuspend(private val viewModel: MoreAppsViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    // Returns without loading while currentCountry is still null.
    viewModel.loadMoreApps()
}}
