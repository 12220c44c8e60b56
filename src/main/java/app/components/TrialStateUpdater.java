package app.components;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import v0.S0_2;
import v0.Y_2;

import language.VersionGate;

/**
 * Sets the two update flags from the current VersionGate, comparing against this build's version
 * code 27.
 */
public final class TrialStateUpdater extends SuspendLambda implements Function2 {
    public final Function1 trialDismissed;
    public final Function1 trialShown;
    public final Y_2 trialInfo;
    public final Y_2 hasPurchase;

    public TrialStateUpdater(Function1 trialDismissed, Function1 trialShown, Y_2 trialInfo, Y_2 hasPurchase, Continuation completion) {
        super(2, completion);
        this.trialDismissed = trialDismissed;
        this.trialShown = trialShown;
        this.trialInfo = trialInfo;
        this.hasPurchase = hasPurchase;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p7.x_2 scope = (p7.x_2) obj;
        TrialStateUpdater updater = (TrialStateUpdater) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return new TrialStateUpdater(this.trialDismissed, this.trialShown, this.trialInfo, this.hasPurchase, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        S0_2 info = this.trialInfo;
        // Below minVersionCode both flags become true; for example, a minimum of 28 gives true and
        // true.
        long minVersionCode = ((VersionGate) info.getValue()).minVersionCode;
        // 27 is the version code of this build
        if (27L < minVersionCode) {
            Boolean value = Boolean.TRUE;
            this.trialDismissed.a(value);
            this.trialShown.a(value);
        } else if (27L < ((VersionGate) info.getValue()).latestVersionCode && !(Boolean) this.hasPurchase.getValue()) {
            this.trialDismissed.a(Boolean.FALSE);
            this.trialShown.a(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
