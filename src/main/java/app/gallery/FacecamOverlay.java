package app.gallery;

import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import com.lordavio.gamescreenrecorderpro.project.FacecamLayout;

import f1.n0_2;

/**
 * Content of a {@code BoxWithConstraints}: draws the background bitmap and, when
 * shown, a facecam circle that takes pointer input, with the camera frame bitmap
 * inside it.
 */
public final class FacecamOverlay implements e7.f_2 {

    public final Bitmap background;
    public final boolean showFacecam;
    public final FacecamLayout layout;
    public final e7.e content;
    public final Bitmap cameraFrame;

    public FacecamOverlay(Bitmap background, boolean showFacecam,
                          FacecamLayout layout, e7.e content,
                          Bitmap cameraFrame) {
        this.background = background;
        this.showFacecam = showFacecam;
        this.layout = layout;
        this.content = content;
        this.cameraFrame = cameraFrame;
    }

    @Override
    public final Object g(Object p0, Object p1, Object p2) {
        b0.t_2 scope = (b0.t_2) p0;
        v0.o_2 composer = (v0.o_2) p1;
        int changed = (Integer) p2;
        long constraints = scope.b;
        z1.b_2 density = scope.a;
        // The scope's dirty bits are computed only when the caller left the two lowest bits at
        // zero.
        if ((changed & 6) == 0) {
            changed |= composer.f(scope) ? 4 : 2;
        }
        if ((changed & 0x13) != 0x12 || !composer.z()) {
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
            z1.b_2 localDensity = (z1.b_2) composer.k(n0_2.f);
            float maxWDp = localDensity.D(maxWPx);
            float maxHDp = localDensity.D(maxHPx);
            Bitmap bg = background;
            if (bg != null) {
                composer.S(-1720382204);
                H7.d_2.c(new O0.f_2(bg), androidx.compose.foundation.layout.d_2.c,
                        c1.k_2.b, composer);
                composer.p(false);
            } else {
                composer.S(-1729958507);
                composer.p(false);
            }
            FacecamLayout lay;
            // layout is read only when showFacecam is true, so it is not dereferenced while the
            // facecam is hidden.
            if (showFacecam && (lay = layout).getVisible()) {
                composer.S(-1720065539);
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
                animation.Y_2 cs = (animation.Y_2) composer.k(s0.a0_2.a);
                H0.q_2 circleMod = androidx.compose.foundation.a_2.b(
                        baseMod, cs.p, O0.J_2.a);
                e7.e facecamContent = content;
                // The pointer handler is rebuilt when the content or either dp bound changes, so
                // drags always use the current bounds.
                boolean aChanged = composer.f(facecamContent) | composer.c(maxWDp) | composer.c(maxHDp);
                Object pointerScope = composer.I();
                if (aChanged || pointerScope == v0.l_2.a) {
                    pointerScope = new ScaledFlowSuspend(facecamContent, maxWDp, maxHDp, null);
                    composer.c0(pointerScope);
                }
                Y0.h_2 pointerDefault = Y0.y_2.a;
                // maxWDp and maxHDp are also the element's keys, so a size change restarts pointer
                // handling.
                H0.q_2 interactiveMod = circleMod.g(new SuspendPointerInputElement(maxWDp, maxHDp, null,
                        (e7.e) pointerScope, 4));
                c1.L_2 boxPolicy = b0.o_2.e(H0.b_2.W, false);
                int compKey = composer.P;
                v0.j0_2 locals = composer.m();
                H0.q_2 boxContentMod = h7.a_2.F(interactiveMod, composer);
                e1.l_2.R.getClass();
                e1.j_2 factory = e1.k_2.b;
                composer.W();
                if (composer.O) composer.l(factory);
                else composer.f0();
                v0.p_2.S(e1.k_2.f, boxPolicy, composer);
                v0.p_2.S(e1.k_2.e, locals, composer);
                e1.i setCompKey = e1.k_2.g;
                if (composer.O || !f7.i.a(composer.I(), compKey)) {
                    A.e.p(compKey, composer, compKey, setCompKey);
                }
                v0.p_2.S(e1.k_2.d, boxContentMod, composer);
                Bitmap cf = cameraFrame;
                if (cf != null) {
                    composer.S(-861436462);
                    H7.d_2.c(new O0.f_2(cf), androidx.compose.foundation.layout.d_2.c,
                            c1.k_2.a, composer);
                    composer.p(false);
                } else {
                    composer.S(-872394435);
                    composer.p(false);
                }
                composer.p(true);
            } else {
                // The close after this if/else ends whichever group was opened, so each branch
                // must open exactly one.
                composer.S(-1729958507);
            }
            composer.p(false);
        } else {
            composer.N();
        }
        return P6.q_2.a;
    }
}
