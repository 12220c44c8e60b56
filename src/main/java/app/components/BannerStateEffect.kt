/*
 * Holds the banner flag and a context as a suspend function of a coroutine scope. Its invoke body
 * is empty, so launching it completes at once and neither value is ever read.
 */
package app.components

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The main scaffold's effect keyed on the banner flag (false once the root paywall was shown) and the context.
 * The tree holds no body for it (no banner exists in the code), so it runs and does nothing.
 */
class BannerStateEffect(
    private val showBanner: Boolean,
    private val context: Context,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
