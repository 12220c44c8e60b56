package app.paywall;

import com.lordavio.gamescreenrecorderpro.compose.JC;

import com.lordavio.gamescreenrecorderpro.compose.Nodes;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import O0.Q_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.actions.BoundAction;
import app.billing.ProductState;
import app.billing2.ScreenContent;
import app.billing2.ScreenContent2;
import app.components.ScreenContentLambda;
import app.gallery.DialogConfirmAction;
import app.gallery.RecordingScreens;
import app.recordings.Recording;
import app.recordings.VideoPlayerViewModel;

import b0.k0_2;
import b0.m0_2;

import animation.O3_2;
import s0.S0_2;
import animation.T3_2;
import animation.U3_2;
import animation.V3_2;
import animation.W3_2;
import s0.Y_2;
import animation.a0_2;
import animation.b1;

import v0.S_2;
import v0.T0_2;
import v0.j0_2;

/**
 * Holds four untyped slots whose meaning depends on kind. Kind 0 draws the plan purchase button
 * and its status line, 1 a recording card, 2 a dialog confirm button, and any other value the
 * video player top bar. Each branch casts the slots, so callers must pass the types that branch
 * expects, or i throws ClassCastException.
 */
public final class PaywallComposable implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Always builds kind 1. flags is accepted but never stored.
     */
    public PaywallComposable(Recording recording, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int flags) {
        this.kind = 1;
        this.first = recording;
        this.second = firstAction;
        this.third = secondAction;
        this.fourth = thirdAction;
    }

    /**
     * The slot order must match the casts of the chosen kind. Nothing is checked until i runs.
     */
    public PaywallComposable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        S_2 empty = JC.Empty;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    ProductState productState = (ProductState) first;
                    Function1 onSelect = (Function1) second;
                    PaywallState paywallState = (PaywallState) third;
                    Integer num = (Integer) fourth;
                    Composer composer = (Composer) composerObj;
                    // When the low two bits of the change mask equal 2 and composer.getSkipping() holds,
                    // only composer.skipToGroupEnd() runs and nothing below is emitted.
                    if ((((Integer) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        FillElement fillWidth = androidx.compose.foundation.layout.d_2.a;
                        float padding = 16;
                        // padding (16) is also passed to the info icon below, so changing it
                        // changes both.
                        H0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(fillWidth, padding, 12);
                        b0.w columnPolicy = b0.u_2.a(b0.j_2.g(4), H0.b_2.i0, composer, 6);
                        int compositeKey = composer.getCompoundKeyHash();
                        j0_2 localMap = composer.getCurrentCompositionLocalMap();
                        H0.q_2 materializedModifier = h7.a_2.F(paddedModifier, composer);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = JC.NodeConstructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = JC.SetMeasurePolicy;
                        Nodes.set(setPolicy, columnPolicy, composer);
                        Function2 setLocalMap = JC.SetResolvedCompositionLocals;
                        Nodes.set(setLocalMap, localMap, composer);
                        Function2 setCompositeKey = JC.SetCompositeKeyHash;
                        // The composite key is written only when composer.getInserting() is set or the stored
                        // value differs from it. Otherwise the call is skipped.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                            Nodes.setCompositeKeyHash(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        Function2 setModifier = JC.SetModifier;
                        Nodes.set(setModifier, materializedModifier, composer);
                        // Non-short-circuit | makes both composer.h and composer.f run on every
                        // pass, where || would skip the second once the first is true. The stored
                        // BoundAction is replaced only when either reports true or the slot still
                        // holds the empty marker JC.Empty.
                        boolean changed = composer.changedInstance(productState) | composer.changed(onSelect);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new BoundAction(productState, 5, onSelect);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        // The button is only usable once a product is known and nothing is loading.
                        boolean enabled;
                        if (productState != null && !(paywallState instanceof LoadingState)) {
                            enabled = true;
                        } else {
                            enabled = false;
                        }
                        // The same paywallState drives both enabled and the label content,
                        // together with num.
                        b1.a(action, fillWidth, enabled, null, null, null, null, null,
                                D0.h_2.b(-304687753, new ScreenContent(paywallState, 3, num), composer), composer, 805306416, 504);
                        // Each branch opens composer.S with its own key and closes with
                        // composer.endReplaceGroup(), the empty fallback included. A new branch needs the
                        // same pairing.
                        if (paywallState instanceof ErrorState) {
                            composer.startReplaceGroup(-957840967);
                            String message = b4.a_2.Q(((ErrorState) paywallState).messageRes, composer);
                            n1.H_2 style = ((V3_2) composer.consume(W3_2.a)).l;
                            O3_2.b(message, fillWidth, ((Y_2) composer.consume(a0_2.a)).w, 0L, null, 0L, null, new y1.i(3), 0L, 0, false, 0, 0,
                                    style, composer, 48, 0, 65016);
                            composer.endReplaceGroup();
                        } else if (paywallState instanceof PendingState) {
                            composer.startReplaceGroup(-957422994);
                            m0_2 rowPolicy = k0_2.b(b0.j_2.e, H0.b_2.g0, composer, 54);
                            int rowCompositeKey = composer.getCompoundKeyHash();
                            j0_2 rowLocalMap = composer.getCurrentCompositionLocalMap();
                            H0.q_2 rowModifier = h7.a_2.F(fillWidth, composer);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Nodes.set(setPolicy, rowPolicy, composer);
                            Nodes.set(setLocalMap, rowLocalMap, composer);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowCompositeKey)) {
                                Nodes.setCompositeKeyHash(rowCompositeKey, composer, rowCompositeKey, setCompositeKey);
                            }
                            Nodes.set(setModifier, rowModifier, composer);
                            // The Filled.Info vector is built on first use and kept in the static
                            // v0.d_2.b, so later passes reuse the same instance.
                            T0.e infoIcon = v0.d_2.b;
                            if (infoIcon == null) {
                                T0.d_2 builder = new T0.d_2("Filled.Info", false);
                                int fillType = T0.B_2.a;
                                Q_2 fill = new Q_2(O0.s_2.b);
                                T0.f_2 path = new T0.f_2(0);
                                path.i(12.0F, 2.0F);
                                path.c(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                                path.k(4.48F, 10.0F, 10.0F, 10.0F);
                                path.k(10.0F, -4.48F, 10.0F, -10.0F);
                                path.j(17.52F, 2.0F, 12.0F, 2.0F);
                                path.b();
                                path.i(13.0F, 17.0F);
                                path.f(-2.0F);
                                path.n(-6.0F);
                                path.f(2.0F);
                                path.n(6.0F);
                                path.b();
                                path.i(13.0F, 9.0F);
                                path.f(-2.0F);
                                path.g(11.0F, 7.0F);
                                path.f(2.0F);
                                path.n(2.0F);
                                path.b();
                                T0.d_2.a(builder, path.a, 0, fill);
                                infoIcon = builder.b();
                                v0.d_2.b = infoIcon;
                            }
                            T0_2 colorSchemeLocal = a0_2.a;
                            long iconTint = ((Y_2) composer.consume(colorSchemeLocal)).a;
                            S0_2.b(infoIcon, null, androidx.compose.foundation.layout.d_2.h(H0.n_2.b, padding), iconTint, composer, 432, 0);
                            u5.b_2.e(androidx.compose.foundation.layout.d_2.l(8), composer);
                            ((PendingState) paywallState).getClass();
                            // PendingState carries no field, so its message resource is fixed
                            // here. It is the same id PendingState uses in hashCode and toString.
                            String message = b4.a_2.Q(2131820842, composer);
                            n1.H_2 style = ((V3_2) composer.consume(W3_2.a)).l;
                            O3_2.b(message, null, ((Y_2) composer.consume(colorSchemeLocal)).a, 0L, null, 0L, null, new y1.i(3), 0L, 0, false, 0, 0, style,
                                    composer, 0, 0, 65018);
                            // The row ends with composer.endNode(), like the column at the end, and
                            // must close before the branch's own p(false).
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            // EmptyState draws its text in the scheme's j color. Any state not
                            // matched here, null included, draws nothing below the button.
                            if (paywallState instanceof EmptyState) {
                                composer.startReplaceGroup(-956488778);
                                String message = b4.a_2.Q(2131820851, composer);
                                n1.H_2 style = ((V3_2) composer.consume(W3_2.a)).l;
                                O3_2.b(message, fillWidth, ((Y_2) composer.consume(a0_2.a)).j, 0L, null, 0L, null, new y1.i(3), 0L, 0, false, 0,
                                        0, style, composer, 48, 0, 65016);
                            } else {
                                composer.startReplaceGroup(-993584773);
                            }
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    }
                    return unit;
                }
            case 1:
                {
                    Recording recording = (Recording) first;
                    Function0 firstAction = (Function0) second;
                    Function0 secondAction = (Function0) third;
                    Function0 thirdAction = (Function0) fourth;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // changedObj is only null-checked through getClass. RecordingCard always
                    // receives v0.p_2.U(1).
                    RecordingScreens.RecordingCard(recording, firstAction, secondAction, thirdAction, composer, v0.p_2.U(1));
                    return unit;
                }
            case 2:
                {
                    v0.Y_2 firstState = (v0.Y_2) first;
                    v0.Y_2 secondState = (v0.Y_2) second;
                    d.h_2 launcher = (d.h_2) third;
                    v0.Y_2 thirdState = (v0.Y_2) fourth;
                    Composer composer = (Composer) composerObj;
                    if ((((Integer) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // thirdState is not part of this check, so a new thirdState alone keeps
                        // the previously stored DialogConfirmAction.
                        boolean changed = composer.changed(firstState) | composer.changed(secondState) | composer.changedInstance(launcher);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new DialogConfirmAction(launcher, thirdState, firstState, secondState);
                            composer.updateRememberedValue(remembered);
                        }
                        b1.e((Function0) remembered, null, false, null, null, null, RecordingScreens.confirmButtonContent, composer, 805306368, 510);
                    }
                    return unit;
                }
            default:
                {
                    v0.Y_2 uiState = (v0.Y_2) first;
                    Function0 onBack = (Function0) second;
                    VideoPlayerViewModel viewModel = (VideoPlayerViewModel) third;
                    Context context = (Context) fourth;
                    Composer composer = (Composer) composerObj;
                    if ((((Integer) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        D0.c_2 title = D0.h_2.b(-535600849, new PaywallSection(uiState, 6), composer);
                        D0.c_2 navigationIcon = D0.h_2.b(1791561521, new ScreenContent2(onBack, 5, (byte) 0), composer);
                        D0.c_2 actions = D0.h_2.b(-1888601638, new ScreenContentLambda(viewModel, context, uiState, 5), composer);
                        b0.D_2 insets = new b0.D_2();
                        float height = U3_2.a;
                        T0_2 colorSchemeLocal = a0_2.a;
                        long containerColor = ((Y_2) composer.consume(colorSchemeLocal)).p;
                        long unspecified = O0.s_2.g;
                        T3_2 defaults = U3_2.a((Y_2) composer.consume(colorSchemeLocal));
                        // A value of 16 marks an unspecified color, which falls back to the defaults.
                        long color = containerColor == 16L ? defaults.a : containerColor;
                        long color1 = unspecified != 16L ? unspecified : defaults.b;
                        long color2 = unspecified != 16L ? unspecified : defaults.c;
                        long color3 = unspecified != 16L ? unspecified : defaults.d;
                        long color4 = unspecified == 16L ? defaults.e : unspecified;
                        s0.r_2.b(title, null, navigationIcon, actions, 0.0F, insets, new T3_2(color, color1, color2, color3, color4), composer, 3462, 146);
                    }
                    return unit;
                }
        }
    }
}
