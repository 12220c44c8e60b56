package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import Function0;
import functions.Function1Lambda;

import runtime.MutableState;

import Unit;

/**
 * Action that runs a callback with its argument and then sets the state to false.
 */
public final class DismissAction implements Action
{
	public final Function1Lambda onConfirm;
	public final Object arg;
	public final MutableState state;
	
	public DismissAction(Function1Lambda onConfirm, Object arg, MutableState state) {
		this.onConfirm = onConfirm;
		this.arg = arg;
		this.state = state;
	}
	
	@Override
	public final Object invoke()
	{
		// The callback runs before the state is cleared.
		onConfirm.invoke(arg);
		state.setValue(Boolean.FALSE);
		return Unit.INSTANCE;
	}
}
