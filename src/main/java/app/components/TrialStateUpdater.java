/*
 * Runs as a one-shot Compose effect body that compares this build's version code with the current
 * VersionGate and sets the update-dialog flags. A forced update sets both flags true. An optional
 * update that has not been dismissed sets forced to false and shown to true. MainScaffold launches
 * it keyed on the gate value and then reads the two flags to show UpdateDialog.
 */
package app.components;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import language.VersionGate;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;

public final class TrialStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 setForced;
    public final Function1 setShown;
    public final State versionGate;
    public final MutableState dismissedOnce;

    public TrialStateUpdater(Function1 setForced, Function1 setShown, State versionGate, MutableState dismissedOnce, Continuation completion) {
        super(2, completion);
        this.setForced = setForced;
        this.setShown = setShown;
        this.versionGate = versionGate;
        this.dismissedOnce = dismissedOnce;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completion) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        // A fresh copy from create runs the body; it has no suspension point, so it completes
        // before invoke returns Unit.
        TrialStateUpdater updater = (TrialStateUpdater) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new TrialStateUpdater(this.setForced, this.setShown, this.versionGate, this.dismissedOnce, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Below forceVersion both flags become true; for example, a minimum of 28 gives true and
        // true.
        long minVersionCode = ((VersionGate) this.versionGate.getValue()).forceVersion;
        // 27 is the version code of this build
        if (27L < minVersionCode) {
            this.setForced.invoke(Boolean.TRUE);
            this.setShown.invoke(Boolean.TRUE);
        } else if (27L < ((VersionGate) this.versionGate.getValue()).latestVersion && !(Boolean) this.dismissedOnce.getValue()) {
            this.setForced.invoke(Boolean.FALSE);
            this.setShown.invoke(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
