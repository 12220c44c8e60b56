/*
 * Holds the state of MoreAppsViewModel.loadMoreApps across suspension: countryCode, the last
 * resumed result and label survive between calls, and each resume feeds the stored result back by
 * re-entering loadMoreApps with this same object.
 */
package app.gallery;

    public final class MoreAppsLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
        public String countryCode;
        public Object result;
        public int label;
        /**
         * The view model whose loadMoreApps is re-entered; fixed at construction.
         */
        public final MoreAppsViewModel this$0;

        public MoreAppsLoadContinuation(MoreAppsViewModel moreAppsViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
            super(continuationImpl);
            this.this$0 = moreAppsViewModel;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // Sets the sign bit of label on each resume, then calls loadMoreApps again with this
            // object, which holds the result.
            this.label |= Integer.MIN_VALUE;
            return this.this$0.loadMoreApps(this);
        }
    }
