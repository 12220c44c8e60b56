package app.gallery;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.AnalyticsHolder;
import e7.e;
import u5.b_2;

public final class ScreenViewLogger3 extends V6.i implements e {
    @Override
    public final Object i(Object scope, Object continuation) {
        p7.x_2 coroutineScope = (p7.x_2) scope;
        ScreenViewLogger3 screenViewLogger3 = (ScreenViewLogger3) n((T6.d_2) continuation, coroutineScope);
        P6.q_2 unit = P6.q_2.a;
        screenViewLogger3.p(unit);
        return unit;
    }

    @Override
    public final T6.d_2 n(T6.d_2 continuation, Object value) {
        return new ScreenViewLogger3(2, continuation);
    }

    @Override
    public final Object p(Object result) {
        b_2.G(result);
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.analytics;
        // No event is sent while AnalyticsHolder.analytics is null, and the coroutine still
        // completes normally.
        if (firebaseAnalytics != null) {
            Bundle bundle = new Bundle();
            // Uses the standard screen_view event with a screen_name parameter. This class always
            // reports settings.
            bundle.putString("screen_name", "settings");
            firebaseAnalytics.logEvent("screen_view", bundle);
        }
        return P6.q_2.a;
    }

    public ScreenViewLogger3(int arity, T6.d_2 continuation) {
        super(arity, continuation);
    }
}
