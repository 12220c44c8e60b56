package app.viewmodel;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope that can be closed.
 * 
 * Closing the scope cancels the job held in its coroutine context, if there is one.
 */
public final class CloseableScope implements AutoCloseable, CoroutineScope {

   /**
    * The job is looked up here on every close rather than cached, so close always reflects this
    * context.
    */
   public final CoroutineContext coroutineContext;
   
   public CloseableScope(CoroutineContext coroutineContext) {
      this.coroutineContext = coroutineContext;
   }

   @Override
   public final void close() {
      Job job = (Job)this.coroutineContext.get(Job.Key);
      // A context without a job entry makes close do nothing, so close can be called on any
      // context.
      if (job != null) {
         job.cancel(null);
      }
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      return this.coroutineContext;
   }
}
