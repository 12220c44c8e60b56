/*
 * A coroutine run for the home screen. It first logs a screen_view event with screen_name home,
 * but only when the shared analytics instance exists. It then rebuilds the free-plan usage from
 * preferences and publishes it on the manager's usage flow.
 */
package app.gallery;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.time.YearMonth;

import app.analytics.AnalyticsHolder;
import app.billing.FreePlanManager;
import app.billing.UsageQuota;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UsageLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FreePlanManager usageStore;

    public UsageLoadCoroutine(FreePlanManager usageStore, Continuation completion) {
        super(2, completion);
        this.usageStore = usageStore;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        Continuation completion = (Continuation) continuationArg;
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        UsageLoadCoroutine coroutine = (UsageLoadCoroutine) create(coroutineScope, completion);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is called directly and its result is discarded. The body has no suspension
        // point, so all work finishes before Unit is returned.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object continuationArg, Continuation completion) {
        return new UsageLoadCoroutine(this.usageStore, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            Bundle params = new Bundle();
            params.putString("screen_name", "home");
            firebaseAnalytics.logEvent("screen_view", params);
        }
        FreePlanManager source = this.usageStore;
        MutableStateFlow flow = source.usage;
        // The current month as a YearMonth string (year, dash, two-digit month), compared against
        // the stored period key.
        String monthKey = YearMonth.now().toString();
        JC.checkExpressionValue("toString(...)", monthKey);
        String lastPeriod = source.prefs.getString("usage_period", null);
        long usedMillis = 0;
        // Stored usage counts only when the saved period equals the current month. A missing
        // period (null) or an earlier one leaves usedMillis at 0, so usage resets each month.
        if (Intrinsics.areEqual(lastPeriod, monthKey)) {
            usedMillis = source.prefs.getLong("used_millis", 0L);
        }
        // The limit converts minutes to milliseconds. Example: 10 free minutes gives 10 × 60000 =
        // 600000, paired with the used milliseconds.
        UsageQuota quota = new UsageQuota(usedMillis, FreePlanManager.freeMinutes() * 60000L);
        flow.getClass();
        JC.setFlow(flow, quota);
        return Unit.INSTANCE;
    }
}
