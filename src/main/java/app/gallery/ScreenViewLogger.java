package app.gallery;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Fires the {@code screen_view} analytics event for the onboarding screen, once
 * the composable first enters the composition.
 */
public final class ScreenViewLogger extends V6.i implements e7.e {

    /**
     * Arity 2 matches i(scope, continuation).
     */
    public ScreenViewLogger(int arity, T6.d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Object i(Object p0, Object p1) {
        p7.x_2 scope = (p7.x_2) p0;
        ScreenViewLogger node = (ScreenViewLogger) n((T6.d_2) p1, scope);
        P6.q_2 unit = P6.q_2.a;
        node.p(unit);
        return unit;
    }

    @Override
    public final T6.d_2 n(T6.d_2 completion, Object value) {
        // A fresh instance is made for every run, and value is ignored.
        return new ScreenViewLogger(2, completion);
    }

    @Override
    public final Object p(Object result) {
        u5.b_2.G(result);
        FirebaseAnalytics analytics = h7.a_2.f;
        // With no analytics the event is dropped silently. The screen name is always "onboarding".
        if (analytics != null) {
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "onboarding");
            analytics.a("screen_view", bundle);
        }
        return P6.q_2.a;
    }
}
