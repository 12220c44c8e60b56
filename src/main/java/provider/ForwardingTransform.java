/*
 * Bridges the androidx Function interface to a Kotlin Function1, so a future's transform step can
 * call Kotlin code. apply forwards its input and returns the target's result. Any kind other than
 * 6 throws IllegalStateException naming that kind.
 */
package provider;

import androidx.arch.core.util.Function;

import kotlin.jvm.functions.Function1;

// R8 lambda group (library lambdas R8 moved into the app) that app.media.util.MediaUtils uses.
// Kind 6: the transform of the camera provider's initialisation future, handing its value to the wrapped function.
public final class ForwardingTransform implements Function {
    public final int kind;
    public final Object target;

    public ForwardingTransform(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 6:
                // target must be a Function1; the input is passed on as it is, including null, and
                // the transformed value is exactly what the target returns.
                return ((Function1) target).invoke(input);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
