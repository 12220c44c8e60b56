package app.gallery;

import animation.b1;

/**
 * Onboarding screen body: the page pager, then a bottom bar with the skip button,
 * the page indicator dots and the next / finish button.
 */
public final class OnboardingContent implements e7.e {

    public final f0.e pagerState;
    public final e7.a_2 onComplete;
    public final boolean pagePermissions;
    public final u7.c_2 scope;

    public OnboardingContent(e7.a_2 onComplete, f0.e pagerState,
                             u7.c_2 scope, boolean pagePermissions) {
        this.pagerState = pagerState;
        this.onComplete = onComplete;
        this.pagePermissions = pagePermissions;
        this.scope = scope;
    }

    @Override
    public final Object i(Object p0, Object p1) {
        v0.o_2 composer = (v0.o_2) p0;
        // The whole body is skipped only when the low two bits of p1 equal 2 and composer.z()
        // holds.
        if ((((Integer) p1).intValue() & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            H0.q_2 fillMod = h7.a_2.m(
                    androidx.compose.foundation.layout.d_2.c, new b0.z0_2(3, 1));
            b0.w boxPolicy = b0.u_2.a(b0.j_2.c, H0.b_2.i0, composer, 0);
            int compKey = composer.P;
            v0.j0_2 locals = composer.m();
            H0.q_2 boxContentMod = h7.a_2.F(fillMod, composer);
            e1.l_2.R.getClass();
            e1.j_2 factory = e1.k_2.b;
            // The box, the bottom row and the dots row each repeat this node sequence: policy,
            // then locals, then composite key, then modifier. Keep the copies in the same order.
            composer.W();
            if (composer.O) composer.l(factory);
            else composer.f0();
            e1.i setPolicy = e1.k_2.f;
            v0.p_2.S(setPolicy, boxPolicy, composer);
            e1.i setLocals = e1.k_2.e;
            v0.p_2.S(setLocals, locals, composer);
            e1.i setCompKey = e1.k_2.g;
            // The composite key is written only on first insertion or when the stored value
            // differs.
            if (composer.O || !f7.i.a(composer.I(), compKey)) {
                A.e.p(compKey, composer, compKey, setCompKey);
            }
            e1.i setModifier = e1.k_2.d;
            v0.p_2.S(setModifier, boxContentMod, composer);
            H0.n_2 baseMod = H0.n_2.b;
            H0.q_2 pagerMod = b0.x_2.a(baseMod);
            f0.e pager = pagerState;
            a5.g_2.b(pager, pagerMod, null, null, 0.0F, null, null, false, null, null, composer, 0);
            H0.q_2 bottomBarMod = androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.foundation.layout.d_2.a, 24, 16);
            b0.m0_2 rowPolicy = b0.k0_2.b(b0.j_2.f, H0.b_2.g0, composer, 54);
            int rowKey = composer.P;
            v0.j0_2 rowLocals = composer.m();
            H0.q_2 bottomBarContentMod = h7.a_2.F(bottomBarMod, composer);
            composer.W();
            if (composer.O) composer.l(factory);
            else composer.f0();
            v0.p_2.S(setPolicy, rowPolicy, composer);
            v0.p_2.S(setLocals, rowLocals, composer);
            if (composer.O || !f7.i.a(composer.I(), rowKey)) {
                A.e.p(rowKey, composer, rowKey, setCompKey);
            }
            v0.p_2.S(setModifier, bottomBarContentMod, composer);
            boolean pagerEq = composer.f(pager);
            e7.a_2 onCompleteAction = onComplete;
            // The skip callback is rebuilt only when the pager or onComplete changed, or when
            // nothing is stored yet. Otherwise the remembered instance is reused.
            boolean actionDirty = pagerEq | composer.f(onCompleteAction);
            Object skipAction = composer.I();
            v0.S_2 empty = v0.l_2.a;
            if (actionDirty || skipAction == empty) {
                // Id 1 selects the non-zero branch of ActionCallback, which logs the skip and
                // calls onComplete.
                ActionCallback skipCallback = new ActionCallback(pager, 1, onCompleteAction);
                composer.c0(skipCallback);
                skipAction = skipCallback;
            }
            b1.e((e7.a_2) skipAction,
                    null, false, null, null, null, OnboardingComposables.skipButtonLabel, composer,
                    805306368, 510);
            float pad = 8;
            b0.m0_2 dotsRowPolicy = b0.k0_2.b(b0.j_2.g(pad), H0.b_2.f0, composer, 6);
            int dotsRowKey = composer.P;
            v0.j0_2 dotsLocals = composer.m();
            H0.q_2 dotsFill = h7.a_2.F(baseMod, composer);
            composer.W();
            if (composer.O) composer.l(factory);
            else composer.f0();
            v0.p_2.S(setPolicy, dotsRowPolicy, composer);
            v0.p_2.S(setLocals, dotsLocals, composer);
            if (composer.O || !f7.i.a(composer.I(), dotsRowKey)) {
                A.e.p(dotsRowKey, composer, dotsRowKey, setCompKey);
            }
            v0.p_2.S(setModifier, dotsFill, composer);
            // This group wraps the whole dots loop and is closed right after it, so the loop's
            // content stays one group.
            composer.S(958226859);
            int dotCount = OnboardingScreens.onboardingPages.size();
            // There is one dot per entry in onboardingPages, three with the current list.
            for (int d = 0; d < dotCount; d++) {
                H0.q_2 dotMod = a4.K_2.k(
                        androidx.compose.foundation.layout.d_2.h(baseMod, pad),
                        i0.e.a);
                long dotColor;
                // The dot for the current page gets a different color from the other dots. Each
                // branch opens and closes its own group.
                if (d == pager.j()) {
                    composer.S(1406414663);
                    animation.Y_2 cs = (animation.Y_2) composer.k(s0.a0_2.a);
                    dotColor = cs.a;
                    composer.p(false);
                } else {
                    composer.S(1406533362);
                    animation.Y_2 cs = (animation.Y_2) composer.k(s0.a0_2.a);
                    dotColor = O0.s_2.b(0.3F, cs.q);
                    composer.p(false);
                }
                b0.o_2.a(androidx.compose.foundation.a_2.b(dotMod, dotColor, O0.J_2.a), composer, 0);
            }
            composer.p(false);
            composer.p(true);
            // Here pagePermissions holds the caller's last-page flag. It is used both as
            // CompleteAction.finished and as ButtonLabel.isLast, so the label and the action
            // always agree.
            boolean pagePerms = pagePermissions;
            boolean completeEq = composer.g(pagePerms)
                    | composer.f(onCompleteAction);
            u7.c_2 scopeCopy = scope;
            // The next/finish action is rebuilt when the flag, onComplete, the scope or the pager
            // changes, or when nothing is stored yet.
            boolean completeDirty = completeEq | composer.h(scopeCopy)
                    | composer.f(pager);
            Object completeAction = composer.I();
            if (completeDirty || completeAction == empty) {
                CompleteAction cb = new CompleteAction(
                        onCompleteAction, pager, scopeCopy, pagePerms);
                composer.c0(cb);
                completeAction = cb;
            }
            b1.a((e7.a_2) completeAction,
                    null, false, null, null, null, null, null,
                    D0.h_2.b(1763611750, new ButtonLabel(pagePerms), composer),
                    composer, 805306368, 510);
            composer.p(true);
            composer.p(true);
        }
        return P6.q_2.a;
    }
}
