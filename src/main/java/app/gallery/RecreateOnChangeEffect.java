package app.gallery;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.app.Activity;
import android.content.Context;

import app.settings.SettingsViewModel;
import Function2;
import s7.U_2;
import u5.b_2;
import v0.Y_2;

public final class RecreateOnChangeEffect extends SuspendLambda implements e {
    public final Context context;
    public final SettingsViewModel viewModel;
    public final Y_2 recreateFlag;

    public RecreateOnChangeEffect(Context context, SettingsViewModel viewModel, Y_2 recreateFlag, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.viewModel = viewModel;
        this.recreateFlag = recreateFlag;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        p7.x_2 coroutineScope = (p7.x_2) scope;
        RecreateOnChangeEffect recreateOnChangeEffect = (RecreateOnChangeEffect) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        recreateOnChangeEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return new RecreateOnChangeEffect(this.context, this.viewModel, this.recreateFlag, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        b_2.G(result);
        // Nothing happens while recreateFlag reads false.
        if (((Boolean) this.recreateFlag.getValue()).booleanValue()) {
            Context context = this.context;
            // Only an Activity context can be recreated, so any other context skips that step.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            if (activity != null) {
                activity.recreate();
            }
            // recreatePending is set back to false whether or not an Activity was recreated, so a
            // non-Activity context does not leave the request standing.
            U_2 recreateFlow = this.viewModel.recreatePending;
            Boolean boolFalse = Boolean.FALSE;
            recreateFlow.getClass();
            recreateFlow.k(null, boolFalse);
        }
        return Unit.INSTANCE;
    }
}
