/*
 * A click handler that first calls onConfirm with the stored argument and then sets the state to
 * false, so the callback always runs before the flag clears.
 */
package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;


public final class DismissAction implements Function0
{
	public final Function1 onConfirm;
	public final Object arg;
	public final MutableState state;
	
	public DismissAction(Function1 onConfirm, Object arg, MutableState state) {
		this.onConfirm = onConfirm;
		this.arg = arg;
		this.state = state;
	}
	
	@Override
	public final Object invoke()
	{
		onConfirm.invoke(arg);
		state.setValue(Boolean.FALSE);
		return Unit.INSTANCE;
	}
}
