/*
 * Click handler whose behaviour and the types of its three slots depend on variant. Variant 0
 * hands the current selected language to a callback and then dismisses; every other value launches
 * an onboarding finish task.
 */
package language;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import com.lordavio.gamescreenrecorderpro.compose.Co;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;



public final class SelectLanguageAction implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public SelectLanguageAction(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Function1 onLanguageSelected = (Function1) this.first;
                Function0 onDismiss = (Function0) this.second;
                // The callback runs before dismissal, reading the state's value at the moment of
                // the click.
                onLanguageSelected.invoke((Language) ((MutableState) this.third).getValue());
                onDismiss.invoke();
                return Unit.INSTANCE;
            default:
                // Any non-zero variant lands here, so the slots must then hold a scope, a context
                // and a StateFlow, or the casts throw ClassCastException.
                CoroutineScope scope = (CoroutineScope) this.first;
                Context context = (Context) this.second;
                StateFlow flow = (StateFlow) this.third;
                Co.launch(scope, null, new app.components.OnboardingFinishTask(context, flow, null), 3);
                return Unit.INSTANCE;
        }
    }
}
