/*
 * Turns a timed future of surfaces into a CallbackToFutureAdapter future. attachCompleter wires
 * both directions: cancelling the outer future cancels the timed one, and the timed future's
 * outcome completes the outer one on the given executor.
 */
package shared

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.TimeoutException

// The resolver of CameraX's DeferrableSurfaces.surfaceListWithTimeout (a lambda there; R8 moved it into the app):
// completes with the surfaces once the timed list is done, with an empty list when one failed, and fails on a
// timeout. Kind 1 drops null surfaces (removeNullSurfaces), kind 0 keeps them.
class SurfaceListResolver(
    private val timed: ListenableFuture<*>,
    private val executor: Executor,
    private val surfaces: List<*>,
    private val kind: Int,
) : CallbackToFutureAdapter.Resolver<Any> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        // cancel(true) also interrupts the timed work, so a caller who gives up does not leave the
        // surface lookup running.
        completer.addCancellationListener({ timed.cancel(true) }, executor)
        Futures.addCallback(timed, object : FutureCallback<Any?> {
            override fun onSuccess(result: Any?) {
                // Copying into a new ArrayList means removing nulls never alters the list the
                // timed future produced. With kind 1, [a, null, b] becomes [a, b]; with kind 0 all
                // three stay.
                val list = ArrayList(result as List<*>)
                if (kind == 1) list.removeAll(setOf(null))
                completer.set(list)
            }

            override fun onFailure(t: Throwable) {
                if (t is TimeoutException) completer.setException(t) else completer.set(emptyList<Any?>())
            }
        }, executor)
        // The returned string only labels the future for debugging and has no part in its
        // completion.
        return "surfaceList"
    }
}
