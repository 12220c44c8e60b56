package com.lordavio.gamescreenrecorderpro.compose;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Base of the app's static content lambda groups (HomeLambdas, UiLambdas, gallery StaticContent): one body per kind,
 * called as a slot (composer, changed) or as a scoped slot (scope, composer, changed), skipped as compiled Compose
 * skips. getArity tells Kotlin's function casts which of the two a kind is.
 */
public abstract class StaticLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        kotlin.jvm.internal.FunctionBase<Object> {

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Integer) changedArg) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            body(composer);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Integer) changedArg) & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            body(composer);
        }
        return Unit.INSTANCE;
    }

    /** The kind's content. */
    protected abstract void body(Composer composer);
}
