/*
 * Adapts a Kotlin Function1 by calling it with the same argument and returning its result
 * unchanged. Any kind other than 13 throws IllegalStateException naming that kind.
 */
package provider;

import kotlin.jvm.functions.Function1;

// R8 lambda group (library lambdas R8 moved into the app) that app.media.util.MediaUtils uses.
// Kind 13: passes its argument on to the wrapped function.
public final class ForwardingLambda implements Function1 {
    public final int kind;
    public final Object target;

    public ForwardingLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object input) {
        switch (kind) {
            case 13:
                // target must be a Function1; anything it throws passes straight to the caller.
                return ((Function1) target).invoke(input);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
