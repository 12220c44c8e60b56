package app.gallery;

import com.lordavio.gamescreenrecorderpro.compose.Nodes;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import animation.b1;

/**
 * Onboarding screen body: the page pager, then a bottom bar with the skip button,
 * the page indicator dots and the next / finish button.
 */
public final class OnboardingContent implements Function2 {

    public final f0.e pagerState;
    public final Function0 onComplete;
    public final boolean pagePermissions;
    public final u7.c_2 scope;

    public OnboardingContent(Function0 onComplete, f0.e pagerState,
                             u7.c_2 scope, boolean pagePermissions) {
        this.pagerState = pagerState;
        this.onComplete = onComplete;
        this.pagePermissions = pagePermissions;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The whole body is skipped only when the low two bits of p1 equal 2 and composer.getSkipping()
        // holds.
        if ((((Integer) p1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            H0.q_2 fillMod = h7.a_2.m(
                    androidx.compose.foundation.layout.d_2.c, new b0.z0_2(3, 1));
            b0.w boxPolicy = b0.u_2.a(b0.j_2.c, H0.b_2.i0, composer, 0);
            int compKey = composer.getCompoundKeyHash();
            v0.j0_2 locals = composer.getCurrentCompositionLocalMap();
            H0.q_2 boxContentMod = h7.a_2.F(fillMod, composer);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // The box, the bottom row and the dots row each repeat this node sequence: policy,
            // then locals, then composite key, then modifier. Keep the copies in the same order.
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(factory);
            else composer.useNode();
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Nodes.set(setPolicy, boxPolicy, composer);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Nodes.set(setLocals, locals, composer);
            Function2 setCompKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key is written only on first insertion or when the stored value
            // differs.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compKey)) {
                Nodes.setCompositeKeyHash(compKey, composer, compKey, setCompKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Nodes.set(setModifier, boxContentMod, composer);
            H0.n_2 baseMod = H0.n_2.b;
            H0.q_2 pagerMod = b0.x_2.a(baseMod);
            f0.e pager = pagerState;
            a5.g_2.b(pager, pagerMod, null, null, 0.0F, null, null, false, null, null, composer, 0);
            H0.q_2 bottomBarMod = androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.foundation.layout.d_2.a, 24, 16);
            b0.m0_2 rowPolicy = b0.k0_2.b(b0.j_2.f, H0.b_2.g0, composer, 54);
            int rowKey = composer.getCompoundKeyHash();
            v0.j0_2 rowLocals = composer.getCurrentCompositionLocalMap();
            H0.q_2 bottomBarContentMod = h7.a_2.F(bottomBarMod, composer);
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(factory);
            else composer.useNode();
            Nodes.set(setPolicy, rowPolicy, composer);
            Nodes.set(setLocals, rowLocals, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                Nodes.setCompositeKeyHash(rowKey, composer, rowKey, setCompKey);
            }
            Nodes.set(setModifier, bottomBarContentMod, composer);
            boolean pagerEq = composer.changed(pager);
            Function0 onCompleteAction = onComplete;
            // The skip callback is rebuilt only when the pager or onComplete changed, or when
            // nothing is stored yet. Otherwise the remembered instance is reused.
            boolean actionDirty = pagerEq | composer.changed(onCompleteAction);
            Object skipAction = composer.rememberedValue();
            v0.S_2 empty = Composer.Companion.getEmpty();
            if (actionDirty || skipAction == empty) {
                // Id 1 selects the non-zero branch of ActionCallback, which logs the skip and
                // calls onComplete.
                ActionCallback skipCallback = new ActionCallback(pager, 1, onCompleteAction);
                composer.updateRememberedValue(skipCallback);
                skipAction = skipCallback;
            }
            b1.e((Function0) skipAction,
                    null, false, null, null, null, OnboardingComposables.skipButtonLabel, composer,
                    805306368, 510);
            float pad = 8;
            b0.m0_2 dotsRowPolicy = b0.k0_2.b(b0.j_2.g(pad), H0.b_2.f0, composer, 6);
            int dotsRowKey = composer.getCompoundKeyHash();
            v0.j0_2 dotsLocals = composer.getCurrentCompositionLocalMap();
            H0.q_2 dotsFill = h7.a_2.F(baseMod, composer);
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(factory);
            else composer.useNode();
            Nodes.set(setPolicy, dotsRowPolicy, composer);
            Nodes.set(setLocals, dotsLocals, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), dotsRowKey)) {
                Nodes.setCompositeKeyHash(dotsRowKey, composer, dotsRowKey, setCompKey);
            }
            Nodes.set(setModifier, dotsFill, composer);
            // This group wraps the whole dots loop and is closed right after it, so the loop's
            // content stays one group.
            composer.startReplaceGroup(958226859);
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
                    composer.startReplaceGroup(1406414663);
                    animation.Y_2 cs = (animation.Y_2) composer.consume(s0.a0_2.a);
                    dotColor = cs.a;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1406533362);
                    animation.Y_2 cs = (animation.Y_2) composer.consume(s0.a0_2.a);
                    dotColor = O0.s_2.b(0.3F, cs.q);
                    composer.endReplaceGroup();
                }
                b0.o_2.a(androidx.compose.foundation.a_2.b(dotMod, dotColor, O0.J_2.a), composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // Here pagePermissions holds the caller's last-page flag. It is used both as
            // CompleteAction.finished and as ButtonLabel.isLast, so the label and the action
            // always agree.
            boolean pagePerms = pagePermissions;
            boolean completeEq = composer.changed(pagePerms)
                    | composer.changed(onCompleteAction);
            u7.c_2 scopeCopy = scope;
            // The next/finish action is rebuilt when the flag, onComplete, the scope or the pager
            // changes, or when nothing is stored yet.
            boolean completeDirty = completeEq | composer.changedInstance(scopeCopy)
                    | composer.changed(pager);
            Object completeAction = composer.rememberedValue();
            if (completeDirty || completeAction == empty) {
                CompleteAction cb = new CompleteAction(
                        onCompleteAction, pager, scopeCopy, pagePerms);
                composer.updateRememberedValue(cb);
                completeAction = cb;
            }
            b1.a((Function0) completeAction,
                    null, false, null, null, null, null, null,
                    D0.h_2.b(1763611750, new ButtonLabel(pagePerms), composer),
                    composer, 805306368, 510);
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
