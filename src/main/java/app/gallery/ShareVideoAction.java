/*
 * Opens the system share flow for the current video by starting the view model's share intent from
 * the stored context. kind 0 first logs a video_shared event with source player when analytics is
 * available; every other kind shares without logging.
 */
package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.AnalyticsHolder;
import app.recordings.VideoPlayerViewModel;

public final class ShareVideoAction implements Function0 {
        public final int kind;
        public final Context context;
        public final VideoPlayerViewModel viewModel;

        public ShareVideoAction(Context context, VideoPlayerViewModel viewModel, int kind) {
            this.kind = kind;
            this.context = context;
            this.viewModel = viewModel;
        }

        @Override
        public final Object invoke() {
            // The two branches differ only in the logging step; both call createShareIntent again
            // on each invocation, so every share gets a newly built intent.
            switch (this.kind) {
                case 0:
                    FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("source", "player");
                        firebaseAnalytics.logEvent("video_shared", bundle);
                    }
                    Intent createShareIntent = this.viewModel.createShareIntent();
                    // The intent is started from the captured context, not from the view model.
                    this.context.startActivity(createShareIntent);
                    break;
                default:
                    Intent createShareIntent2 = this.viewModel.createShareIntent();
                    this.context.startActivity(createShareIntent2);
                    break;
            }
            return Unit.INSTANCE;
        }
    }
