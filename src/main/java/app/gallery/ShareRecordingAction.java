/*
 * Shares one recording from the gallery. invoke reads the analytics instance, builds a SEND intent
 * carrying the recording's URI with read permission, wraps it in a chooser titled Share recording
 * and starts it from the stored context. Each call repeats every step.
 */
package app.gallery;

import com.lordavio.gamescreenrecorderpro.compose.JC;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.AnalyticsHolder;
import app.recordings.GalleryViewModel;
import app.recordings.Recording;

/**
 * Logs a gallery share event when analytics is set, then opens a chooser that sends recording.uri
 * as a video/mp4 stream.
 */
public final class ShareRecordingAction implements Function0 {
    public final Context appContext;
    public final GalleryViewModel viewModel;
    public final Recording recording;

    public ShareRecordingAction(Context context, GalleryViewModel viewModel, Recording recording) {
        this.appContext = context;
        this.viewModel = viewModel;
        this.recording = recording;
    }

    @Override
    public final Object invoke() {
        // Read on each call. When it is null, logging is skipped and sharing still goes ahead.
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            Bundle bundle = new Bundle();
            bundle.putString("source", "gallery");
            firebaseAnalytics.logEvent("video_shared", bundle);
        }
        Recording recording = this.recording;
        JC.checkParameter("recording", recording);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("video/mp4");
        intent.putExtra("android.intent.extra.STREAM", recording.uri);
        // Grant read access to the shared content URI
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, "Share recording");
        JC.checkExpressionValue("createChooser(...)", chooser);
        // Uses the Context given to the constructor. Any exception from starting the chooser
        // propagates out of invoke.
        this.appContext.startActivity(chooser);
        return Unit.INSTANCE;
    }
}
