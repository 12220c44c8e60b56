package app.gallery;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.time.YearMonth;

import app.billing.FreePlanManager;
import app.billing.UsageQuota;
import app.capture.encoder.CaptureState;
import app.capture.encoder.IdleCaptureState;

import common.Helpers;

import continuations.Continuation;

import coroutines.CoroutineScope;

import flow.StateFlowImpl;

import functions.ComposableFunction2;

import Intrinsics;

import runtime.MutableState;

import Unit;

import suspend.SuspendLambda;

/**
 * Reloads the current month's usage quota, but only while capture is idle.
 */
public final class UsageRefreshCoroutine extends SuspendLambda implements ComposableFunction2 {

    public final FreePlanManager usageStore;
    public final MutableState state;

    public UsageRefreshCoroutine(FreePlanManager freePlanManager, MutableState text$delegate, Continuation completion) {
        super(2, completion);
        this.usageStore = freePlanManager;
        this.state = text$delegate;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation completion = (Continuation) p2;
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        UsageRefreshCoroutine coroutine = (UsageRefreshCoroutine) create(completion, (Object) coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object p2) {
        return new UsageRefreshCoroutine(this.usageStore, this.state, completion);
    }

    @Override
    public final Object invokeSuspend(Object p) {
        Helpers.throwOnFailure(p);
        // In any other capture state the quota is left as it is.
        if ((CaptureState) this.state.getValue() instanceof IdleCaptureState) {
            FreePlanManager source = this.usageStore;
            StateFlowImpl flow = source.usageFlow;
            // The period key uses YearMonth's yyyy-MM form.
            String monthKey = YearMonth.now().toString();
            Intrinsics.checkNotNullExpressionValue("toString(...)", monthKey);
            long usedMinutes = 0;
            String lastPeriod = source.prefs.getString("usage_period", null);
            // Saved usage from an earlier month or with no period counts as 0.
            if (Intrinsics.areEqual(lastPeriod, monthKey)) {
                usedMinutes = source.prefs.getLong("used_millis", 0L);
            }
            // The used value and limit are both in milliseconds: minutes times 60000.
            UsageQuota quota = new UsageQuota(usedMinutes, FreePlanManager.freeMinutes() * 60000L);
            flow.getClass();
            flow.updateState(null, quota);
        }
        return Unit.INSTANCE;
    }
}
