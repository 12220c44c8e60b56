package app.gallery

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Moves [pager] to the page after its current one (the coroutine CompleteAction launches). */
class NextItemSuspend(private val pager: PagerState, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The target is the current page plus one, e.g. 2 gives 3.
        val next = pager.currentPage + 1
        pager.animateScrollToPage(next)
    }
}
