package app.gallery;

import com.lordavio.gamescreenrecorderpro.compose.Nodes;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import com.lordavio.gamescreenrecorderpro.project.FacecamLayout;

import f1.n0_2;

/**
 * Content of a {@code BoxWithConstraints}: draws the background bitmap and, when
 * shown, a facecam circle that takes pointer input, with the camera frame bitmap
 * inside it.
 */
public final class FacecamOverlay implements Function3 {

    public final Bitmap background;
    public final boolean showFacecam;
    public final FacecamLayout layout;
    public final Function2 content;
    public final Bitmap cameraFrame;

    public FacecamOverlay(Bitmap background, boolean showFacecam,
                          FacecamLayout layout, Function2 content,
                          Bitmap cameraFrame) {
        this.background = background;
        this.showFacecam = showFacecam;
        this.layout = layout;
        this.content = content;
        this.cameraFrame = cameraFrame;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        b0.t_2 scope = (b0.t_2) p0;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        long constraints = scope.b;
        z1.b_2 density = scope.a;
        // The scope's dirty bits are computed only when the caller left the two lowest bits at
        // zero.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if ((changed & 0x13) != 0x12 || !composer.getSkipping()) {
            float maxWPx;
            // An unbounded axis becomes infinity, and that value then feeds the facecam size and
            // position below.
            if (z1.a_2.d(constraints)) {
                maxWPx = density.n0(z1.a_2.h(constraints));
            } else {
                maxWPx = Float.POSITIVE_INFINITY;
            }
            float maxHPx;
            if (z1.a_2.c(constraints)) {
                maxHPx = density.n0(z1.a_2.g(constraints));
            } else {
                maxHPx = Float.POSITIVE_INFINITY;
            }
            z1.b_2 localDensity = (z1.b_2) composer.consume(n0_2.f);
            float maxWDp = localDensity.D(maxWPx);
            float maxHDp = localDensity.D(maxHPx);
            Bitmap bg = background;
            if (bg != null) {
                composer.startReplaceGroup(-1720382204);
                H7.d_2.c(new O0.f_2(bg), androidx.compose.foundation.layout.d_2.c,
                        c1.k_2.b, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1729958507);
                composer.endReplaceGroup();
            }
            FacecamLayout lay;
            // layout is read only when showFacecam is true, so it is not dereferenced while the
            // facecam is hidden.
            if (showFacecam && (lay = layout).getVisible()) {
                composer.startReplaceGroup(-1720065539);
                z1.e dpMW = new z1.e(maxWPx);
                z1.e dpMH = new z1.e(maxHPx);
                // m is the smaller of the two pixel bounds, so the diameter is a fraction of the
                // short side. For example, 1080×1920 with diameter 0.25 gives 270.
                float m = (dpMW.compareTo(dpMH) > 0 ? dpMH : dpMW).W;
                float diaPx = lay.getDiameter() * m;
                // The center fractions become a top-left offset by subtracting half the diameter.
                // For example, 0.5 × 1080 − 135 gives 405.
                float leftPx = (lay.getCenterX() * maxWPx) - (diaPx / 2);
                float topPx = (lay.getCenterY() * maxHPx) - (diaPx / 2);
                H0.q_2 baseMod = a4.K_2.k(
                        androidx.compose.foundation.layout.d_2.h(
                                androidx.compose.foundation.layout.c_2.c(leftPx, topPx), diaPx),
                        i0.e.a);
                animation.Y_2 cs = (animation.Y_2) composer.consume(s0.a0_2.a);
                H0.q_2 circleMod = androidx.compose.foundation.a_2.b(
                        baseMod, cs.p, O0.J_2.a);
                Function2 facecamContent = content;
                // The pointer handler is rebuilt when the content or either dp bound changes, so
                // drags always use the current bounds.
                boolean aChanged = composer.changed(facecamContent) | composer.changed(maxWDp) | composer.changed(maxHDp);
                Object pointerScope = composer.rememberedValue();
                if (aChanged || pointerScope == Composer.Companion.getEmpty()) {
                    pointerScope = new ScaledFlowSuspend(facecamContent, maxWDp, maxHDp, null);
                    composer.updateRememberedValue(pointerScope);
                }
                Y0.h_2 pointerDefault = Y0.y_2.a;
                // maxWDp and maxHDp are also the element's keys, so a size change restarts pointer
                // handling.
                H0.q_2 interactiveMod = circleMod.g(new SuspendPointerInputElement(maxWDp, maxHDp, null,
                        (Function2) pointerScope, 4));
                c1.L_2 boxPolicy = b0.o_2.e(H0.b_2.W, false);
                int compKey = composer.getCompoundKeyHash();
                v0.j0_2 locals = composer.getCurrentCompositionLocalMap();
                H0.q_2 boxContentMod = h7.a_2.F(interactiveMod, composer);
                ComposeUiNode.Companion.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) composer.createNode(factory);
                else composer.useNode();
                Nodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy, composer);
                Nodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer);
                Function2 setCompKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compKey)) {
                    Nodes.setCompositeKeyHash(compKey, composer, compKey, setCompKey);
                }
                Nodes.set(ComposeUiNode.Companion.getSetModifier(), boxContentMod, composer);
                Bitmap cf = cameraFrame;
                if (cf != null) {
                    composer.startReplaceGroup(-861436462);
                    H7.d_2.c(new O0.f_2(cf), androidx.compose.foundation.layout.d_2.c,
                            c1.k_2.a, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-872394435);
                    composer.endReplaceGroup();
                }
                composer.endNode();
            } else {
                // The close after this if/else ends whichever group was opened, so each branch
                // must open exactly one.
                composer.startReplaceGroup(-1729958507);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
