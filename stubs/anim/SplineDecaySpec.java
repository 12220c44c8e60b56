// Stand-in for androidx.compose.animation.SplineBasedFloatDecayAnimationSpec as app.core.ContextHolder reads it
// (R8 inlined the spec there and reads its private fling calculator, which Java can't reach in the real class).
package anim;

public class SplineDecaySpec {
    public Object calculator;

    public SplineDecaySpec(Object calculator) {
        this.calculator = calculator;
    }
}
