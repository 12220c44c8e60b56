package app.viewmodel;

import T6.j_2;

import p7.a0_2;
import p7.u_2;
import p7.x_2;

/** A coroutine scope that can be closed.
 * 
 * Closing the scope cancels the job held in its coroutine context, if there is one.
 */
public final class CloseableScope implements AutoCloseable, x_2 {

   /**
    * The job is looked up here on every close rather than cached, so close always reflects this
    * context.
    */
   public final j_2 coroutineContext;
   
   public CloseableScope(j_2 coroutineContext) {
      this.coroutineContext = coroutineContext;
   }

   @Override
   public final void close() {
      u_2 jobKey = u_2.X;
      a0_2 job = (a0_2)this.coroutineContext.u(jobKey);
      // A context without a job entry makes close do nothing, so close can be called on any
      // context.
      if (job != null) {
         job.e(null);
      }
   }

   @Override
   public final j_2 n() {
      return this.coroutineContext;
   }
}
