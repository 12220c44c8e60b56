/*
 * Wraps one of three zero-argument actions, chosen by kind, each returning Unit. Kinds 0 and 1
 * gate a stored callback on flag in opposite directions. Any other kind treats target as a
 * Context, logs a pause or resume analytics event and sends the matching action to
 * RecordingService.
 */
package app.recording;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.Intent;

import app.analytics.AnalyticsHolder;

import com.lordavio.gamescreenrecorderpro.service.RecordingService;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class RecordingToggle implements Function0 {

    public final int kind;

    public final boolean flag;

    /**
     * Its runtime type must match kind: a Function0 for kinds 0 and 1 and a Context otherwise, or
     * the cast in invoke throws ClassCastException.
     */
    public final Object target;

    public RecordingToggle(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function0 callback = (Function0) this.target;
                // Kind 0 runs the callback only when flag is false; kind 1 below does the opposite
                // and runs it only when flag is true.
                if (!this.flag) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 callback = (Function0) this.target;
                if (this.flag) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            default:
                Context context = (Context) this.target;
                boolean resume = this.flag;
                if (resume) {
                    // When AnalyticsHolder.firebaseAnalytics is null the event is dropped, but the
                    // service intent is still sent.
                    FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("recording_resumed", null);
                    }
                } else {
                    FirebaseAnalytics firebaseAnalytics2 = AnalyticsHolder.firebaseAnalytics;
                    if (firebaseAnalytics2 != null) {
                        firebaseAnalytics2.logEvent("recording_paused", null);
                    }
                }
                Intent intent = new Intent(context, RecordingService.class);
                // A true flag sends ACTION_RESUME and a false one sends ACTION_PAUSE; startService
                // is called on every invocation.
                intent.setAction(resume ? "com.lordavio.gamescreenrecorderpro.ACTION_RESUME" : "com.lordavio.gamescreenrecorderpro.ACTION_PAUSE");
                context.startService(intent);
                return Unit.INSTANCE;
        }
    }
}
