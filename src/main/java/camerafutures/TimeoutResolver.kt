/*
 * Mirrors an input future into a CallbackToFutureAdapter completer, and fails it with a
 * TimeoutException if the input has not finished in time. Results and failures pass straight
 * through. Cancelling the output cancels the input, and finishing the input cancels the pending
 * timer.
 */
package camerafutures

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

// The resolver of CameraX's Futures.makeTimeoutFuture (a lambda there; R8 moved it into the app): passes the
// input's result on, or fails with a TimeoutException when it is not done within the timeout.
class TimeoutResolver(
    private val timeoutMillis: Long,
    private val input: ListenableFuture<*>,
    private val scheduler: ScheduledExecutorService,
) : CallbackToFutureAdapter.Resolver<Any> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        Futures.addCallback(input, object : FutureCallback<Any?> {
            override fun onSuccess(result: Any?) { completer.set(result) }
            override fun onFailure(t: Throwable) { completer.setException(t) }
        }, MoreExecutors.directExecutor())
        completer.addCancellationListener({ input.cancel(true) }, MoreExecutors.directExecutor())
        // An input that is already done needs no timer, because the callback above has already
        // completed the output.
        if (!input.isDone) {
            val timeout = scheduler.schedule({
                // The timer and the input race. Whichever sets the completer first decides the
                // outcome, since later set calls on a completed completer return false and change
                // nothing.
                completer.setException(TimeoutException("Future[$input] is not done within $timeoutMillis ms."))
            }, timeoutMillis, TimeUnit.MILLISECONDS)
            input.addListener({ timeout.cancel(true) }, MoreExecutors.directExecutor())
        }
        return "TimeoutFuture[$input]"
    }
}
