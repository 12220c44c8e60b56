/*
 * Computes the free plan's current usage and publishes it as a UsageQuota into the repository's
 * usage flow. Saved milliseconds count only if the saved period key equals the current month;
 * otherwise usage is reported as zero without changing the stored preferences. invoke runs a fresh
 * copy made by create, whose body never suspends.
 */
package app.gallery;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.content.SharedPreferences;

import app.billing.FreePlanManager;
import app.billing.UsageQuota;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.time.YearMonth;

public final class UsagePeriodLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FreePlanManager repository;

    public UsagePeriodLoader(FreePlanManager repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        UsagePeriodLoader usagePeriodLoader = (UsagePeriodLoader) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        usagePeriodLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UsagePeriodLoader(this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FreePlanManager repository = this.repository;
        MutableStateFlow usageFlow = repository.usage;
        // YearMonth.toString gives the ISO year-month form, which is compared with the string
        // stored under usage_period.
        String monthKey = YearMonth.now().toString();
        JC.checkExpressionValue("toString(...)", monthKey);
        SharedPreferences sharedPreferences = repository.prefs;
        // Stored usage only counts while it belongs to the current month
        long usedMillis = Intrinsics.areEqual(sharedPreferences.getString("usage_period", null), monthKey) ? sharedPreferences.getLong("used_millis", 0L) : 0L;
        // Minutes become milliseconds at 60000 per minute; if freeMinutes() returned 30, the limit
        // would be 1800000.
        long limitMillis = FreePlanManager.freeMinutes() * 60000L;
        UsageQuota status = new UsageQuota(usedMillis, limitMillis);
        // getClass dereferences the flow, so a null usage field throws before the update.
        usageFlow.getClass();
        JC.setFlow(usageFlow, status);
        return Unit.INSTANCE;
    }
}
