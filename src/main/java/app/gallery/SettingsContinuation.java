package app.gallery;

    public final class SettingsContinuation extends V6.c_2 {
        public String countryCode;
        public Object result;
        public int label;
        public final MoreAppsViewModel this$0;

        public SettingsContinuation(MoreAppsViewModel moreAppsViewModel, V6.c_2 continuationImpl) {
            super(continuationImpl);
            this.this$0 = moreAppsViewModel;
        }

        @Override
        public final Object p(Object obj) {
            this.result = obj;
            // Sets the sign bit of label on each resume, then calls loadMoreApps again with this
            // object, which holds the result.
            this.label |= Integer.MIN_VALUE;
            return MoreAppsViewModel.loadMoreApps(this.this$0, this);
        }
    }
