package com.lordavio.gamescreenrecorderpro.compose;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The LaunchedEffect block that produceState(key) { value = producer() } makes (a runtime-internal lambda
 * class at the app's call site): runs the suspending producer and publishes its result in the state.
 */
public final class ProduceState extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Function2 producer;
    private final MutableState state;
    private Object scope;
    private int label;

    public ProduceState(Function2 producer, MutableState state, Continuation completion) {
        super(2, completion);
        this.producer = producer;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ProduceState) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation create(Object value, Continuation completion) {
        ProduceState block = new ProduceState(producer, state, completion);
        block.scope = value;
        return block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invokeSuspend(Object result) {
        Object value;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            value = producer.invoke((CoroutineScope) scope, this);
            if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return value;
        } else {
            ResultKt.throwOnFailure(result);
            value = result;
        }
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
