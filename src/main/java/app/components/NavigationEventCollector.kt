/*
 * Turns a flow of requests into navigation. invoke collects requests until the collecting
 * coroutine ends, and passes each emitted String to navController.navigate. Every other value,
 * null included, is skipped.
 */
package app.components

import androidx.navigation.NavHostController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** The main scaffold's navigation requests: navigates to each route [requests] emits (null: nothing to do). */
class NavigationEventCollector(
    private val requests: Flow<*>,
    private val navController: NavHostController,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        requests.collect { route ->
            if (route is String) {
                navController.navigate(route)
            }
        }
    }
}
