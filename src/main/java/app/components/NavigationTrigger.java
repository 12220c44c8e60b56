package app.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import r3.E_2;

/**
 * Variants 0 and 3 open "subscription", 2 opens "more_apps", and the rest call navigator.m(). The
 * callers pick these numbers, so renumbering changes their actions.
 */
public final class NavigationTrigger implements Function0 {
    public final int $variant;
    public final E_2 $navigator;
    public NavigationTrigger(E_2 navigator, int i) {
        this.$variant = i;
        this.$navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                E_2.l(this.$navigator, "subscription", null, 6);
                break;
            case 1:
                this.$navigator.m();
                break;
            case 2:
                E_2.l(this.$navigator, "more_apps", null, 6);
                break;
            case 3:
                E_2.l(this.$navigator, "subscription", null, 6);
                break;
            case 4:
                this.$navigator.m();
                break;
            case 5:
                this.$navigator.m();
                break;
            case 6:
                this.$navigator.m();
                break;
            default:
                this.$navigator.m();
                break;
        }
        return Unit.INSTANCE;
    }
}
