package app.billing2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import s7.C_2;

import v0.Y_2;

/**
 * Two click actions chosen by variant; first, second and third mean different things in each.
 */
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
                // Reads the selection at click time and reports it before dismissing, so the
                // callback always gets the latest choice.
                onLanguageSelected.a((Language) ((Y_2) this.third).getValue());
                onDismiss.b();
                return Unit.INSTANCE;
            default:
                u7.c_2 scope = (u7.c_2) this.first;
                Context context = (Context) this.second;
                C_2 flow = (C_2) this.third;
                p7.z_2.q(scope, null, new app.components.FlowCollectTask(context, flow, null), 3);
                return Unit.INSTANCE;
        }
    }
}
