/*
 * Recomputes the free-plan usage for the current month, the same way the home-screen loader does,
 * and publishes it on the usage flow. It does this only when the recording state is Idle; in any
 * other state nothing is read or written, so the displayed quota is not refreshed mid-recording.
 * There is no suspension point, so invoke runs the whole body before returning Unit.
 */
package app.gallery;

import java.time.YearMonth;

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
import androidx.compose.runtime.State;
import com.lordavio.gamescreenrecorderpro.recording.RecordingState;

public final class UsageRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FreePlanManager usageStore;
    public final State state;

    public UsageRefreshCoroutine(FreePlanManager usageStore, State state, Continuation completion) {
        super(2, completion);
        this.usageStore = usageStore;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        Continuation completion = (Continuation) continuationArg;
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        UsageRefreshCoroutine coroutine = (UsageRefreshCoroutine) create(coroutineScope, completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object continuationArg, Continuation completion) {
        return new UsageRefreshCoroutine(this.usageStore, this.state, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Any state other than Idle, such as an active recording, skips the whole refresh and
        // keeps the flow's previous value.
        if ((RecordingState) this.state.getValue() instanceof RecordingState.Idle) {
            FreePlanManager source = this.usageStore;
            MutableStateFlow flow = source.usage;
            String monthKey = YearMonth.now().toString();
            JC.checkExpressionValue("toString(...)", monthKey);
            long usedMillis = 0;
            String lastPeriod = source.prefs.getString("usage_period", null);
            // A stored period that is missing or not equal to the current month string yields zero
            // used milliseconds.
            if (Intrinsics.areEqual(lastPeriod, monthKey)) {
                usedMillis = source.prefs.getLong("used_millis", 0L);
            }
            // The limit is the free minutes times 60000 ms. For example, 5 minutes gives 300000.
            UsageQuota quota = new UsageQuota(usedMillis, FreePlanManager.freeMinutes() * 60000L);
            flow.getClass();
            JC.setFlow(flow, quota);
        }
        return Unit.INSTANCE;
    }
}
