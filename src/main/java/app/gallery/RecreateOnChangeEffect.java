/*
 * Runs as a coroutine body that, when the recreateFlag State reads true, recreates the Activity
 * behind context and then sets the view model's localeChanged flow to false; when the flag reads
 * false it does nothing. invoke copies the captured context, view model and state into a fresh
 * instance through create and runs its body once. The body never suspends, so it finishes inside
 * that call.
 */
package app.gallery;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.app.Activity;
import android.content.Context;

import app.settings.SettingsViewModel;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RecreateOnChangeEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final SettingsViewModel viewModel;
    public final State recreateFlag;

    public RecreateOnChangeEffect(Context context, SettingsViewModel viewModel, State recreateFlag, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.viewModel = viewModel;
        this.recreateFlag = recreateFlag;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // A new instance is made per call, so each run starts from a fresh continuation rather
        // than this one.
        RecreateOnChangeEffect recreateOnChangeEffect = (RecreateOnChangeEffect) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        recreateOnChangeEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new RecreateOnChangeEffect(this.context, this.viewModel, this.recreateFlag, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the coroutine was resumed with one; otherwise the passed value
        // is ignored.
        ResultKt.throwOnFailure(result);
        if (((Boolean) this.recreateFlag.getValue()).booleanValue()) {
            Context context = this.context;
            // Only an Activity context can be recreated; any other context yields null here.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            if (activity != null) {
                activity.recreate();
            }
            // localeChanged is set back to false whether or not an Activity was recreated, so a
            // non-Activity context does not leave the request standing.
            MutableStateFlow recreateFlow = this.viewModel.localeChanged;
            recreateFlow.getClass();
            recreateFlow.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
