package app.gallery;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs a screen_view event for the gallery screen when run, and logs nothing when h7.a_2.f is
 * null.
 */
public final class ScreenViewLogger2 extends V6.i implements e7.e {

    public ScreenViewLogger2(int arity, T6.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final T6.d_2 n(T6.d_2 continuation, Object value) {
        return new ScreenViewLogger2(2, continuation);
    }

    @Override
    public final Object i(Object scopeArg, Object continuationArg) {
        p7.x_2 scope = (p7.x_2) scopeArg;
        // Each call builds a fresh instance through n() and runs its p(), so each call logs one
        // event.
        ScreenViewLogger2 logger = (ScreenViewLogger2) n((T6.d_2) continuationArg, scope);
        P6.q_2 unit = P6.q_2.a;
        logger.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        u5.b_2.G(result);
        FirebaseAnalytics firebaseAnalytics = h7.a_2.f;
        if (firebaseAnalytics != null) {
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "gallery");
            firebaseAnalytics.a("screen_view", bundle);
        }
        return P6.q_2.a;
    }
}
