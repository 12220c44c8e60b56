package app.paywall;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs the paywall view to Firebase Analytics when run.
 */
public final class PaywallViewedLogger extends V6.i implements e7.e {
    public PaywallViewedLogger(int arity, T6.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final T6.d_2 n(T6.d_2 continuation, Object value) {
        return new PaywallViewedLogger(2, continuation);
    }

    @Override
    public final Object i(Object scopeObj, Object continuationObj) {
        p7.x_2 scope = (p7.x_2) scopeObj;
        // Each call runs on a fresh instance made by n, so nothing carries over between runs.
        PaywallViewedLogger logger = (PaywallViewedLogger) n((T6.d_2) continuationObj, scope);
        P6.q_2 unit = P6.q_2.a;
        logger.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        u5.b_2.G(result);
        // Analytics comes from a static field and may be null, in which case the event is skipped.
        // It is read again before the second event, so one event can be logged without the other.
        FirebaseAnalytics firebaseAnalytics = h7.a_2.f;
        if (firebaseAnalytics != null) {
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "paywall");
            // The standard screen_view event with screen_name "paywall". A custom paywall_viewed
            // event without parameters follows.
            firebaseAnalytics.a("screen_view", bundle);
        }
        FirebaseAnalytics firebaseAnalytics2 = h7.a_2.f;
        if (firebaseAnalytics2 != null) {
            firebaseAnalytics2.a("paywall_viewed", null);
        }
        return P6.q_2.a;
    }
}
