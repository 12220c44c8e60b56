package app.gallery;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.content.SharedPreferences;

import app.billing.FreePlanManager;
import app.billing.UsageStatus;
import Function2;
import f7.i;
import s7.U_2;
import u5.b_2;

import java.time.YearMonth;

/**
 * Coroutine body that loads this month's free-plan usage from preferences and publishes it on
 * repository.usage.
 */
public final class UsagePeriodLoader extends SuspendLambda implements e {
    public final FreePlanManager repository;

    public UsagePeriodLoader(FreePlanManager freePlanManager, Continuation continuation) {
        super(2, continuation);
        this.repository = freePlanManager;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        p7.x_2 coroutineScope = (p7.x_2) scope;
        UsagePeriodLoader usagePeriodLoader = (UsagePeriodLoader) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        usagePeriodLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // A fresh instance keeps the same repository, and value is not used.
        return new UsagePeriodLoader(this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        b_2.G(result);
        FreePlanManager freePlanManager = this.repository;
        U_2 usageFlow = freePlanManager.usage;
        // The current month as ISO year-month text, compared with the stored usage_period value.
        String string = YearMonth.now().toString();
        i.e("toString(...)", string);
        SharedPreferences sharedPreferences = freePlanManager.prefs;
        // Stored usage only counts while it belongs to the current month
        long usedMillis = i.a(sharedPreferences.getString("usage_period", null), string) ? sharedPreferences.getLong("used_millis", 0L) : 0L;
        // Converts minutes to milliseconds: a limit of 30 minutes gives 1,800,000.
        long limitMillis = FreePlanManager.limitMinutes() * 60000L;
        UsageStatus status = new UsageStatus(usedMillis, limitMillis);
        usageFlow.getClass();
        usageFlow.k(null, status);
        return Unit.INSTANCE;
    }
}
