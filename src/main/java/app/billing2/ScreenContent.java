package app.billing2;

import com.lordavio.gamescreenrecorderpro.compose.Nodes;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import K5.B0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.billing.ProductState;
import app.billing.RecordingTimer;
import app.callbacks.CallbackLambda;
import app.components.NavItem;
import app.gallery.RecordingScreens;
import app.navlabels.LabelLambda;
import app.paywall.FailedState;
import app.paywall.GenericErrorState;
import app.paywall.LoadingState;
import app.paywall.PaywallComposables;
import app.paywall.PaywallState;
import app.paywall.PendingState;
import app.paywall.ProductItem;
import app.plancontent.PlanLabelLambda;
import app.trialbadge.TrialBadgeLambda;

import b0.g0_2;
import b0.k0_2;
import b0.m0_2;
import b0.n0_2;

import com.lordavio.gamescreenrecorderpro.project.Project;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import n1.H_2;

import animation.G3_2;
import animation.O3_2;
import animation.R1_2;
import animation.V3_2;
import animation.W3_2;
import animation.Y_2;
import animation.a0_2;
import animation.b1;
import animation.j2_2;

import v0.S0_2;
import v0.S_2;
import v0.T0_2;
import v0.j0_2;

/** Composable content lambda whose body is chosen by {@link #kind}. */
public final class ScreenContent implements Function3 {
    public final int kind;
    public final Object source;
    public final Object target;

    /**
     * source and target are cast per kind in g, so their types must match kind. Any kind outside 0
     * to 4 selects the recording timer row.
     */
    public ScreenContent(Object target, int kind, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    /**
     * This always builds kind 4, with onSelect going to source and project to target.
     */
    public ScreenContent(Function1 onSelect, Project project) {
        this.kind = 4;
        this.source = onSelect;
        this.target = project;
    }

    /**
     * This always returns unit. receiver, composerArg and changedArg are cast per case, so a wrong
     * type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // flags is used only in case 0, as the bit set when the row scope changed.
        int flags = 4;
        S_2 empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object obj = this.source;
        Object obj3 = this.target;
        switch (this.kind) {
            case 0: {
                String currentRoute = (String) obj3;
                Function1 onNavigate = (Function1) obj;
                n0_2 rowScope = (n0_2) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(rowScope, "$this$NavigationBar");
                // The scope's own change bit is looked up only when the caller left the bits under
                // mask 6 clear. It becomes 4 if composer.f reports a change and 2 if not.
                if ((changed & 6) == 0) {
                    changed |= !composer.changed(rowScope) ? 2 : flags;
                }
                // When the changed bits equal 18 under mask 19 and composer.getSkipping() is true, N() runs
                // instead and no item is emitted.
                if ((changed & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Items come from NavItem.items in list order, so an empty list leaves the bar
                    // with no items. selected compares currentRoute with each item's route.
                    for (NavItem navItem : (List<NavItem>) NavItem.items) {
                        boolean selected = Intrinsics.areEqual(currentRoute, navItem.route);
                        // The non-short-circuit | makes both f calls run on every pass. The click
                        // lambda is rebuilt and stored only when either input changed or the slot
                        // holds the empty marker; otherwise the cached one is reused.
                        boolean inputsChanged = composer.changed(onNavigate) | composer.changed(navItem);
                        Object onClick = composer.rememberedValue();
                        if (inputsChanged || onClick == empty) {
                            onClick = new CallbackLambda(onNavigate, 1, navItem);
                            composer.updateRememberedValue(onClick);
                        }
                        R1_2.b(rowScope, selected, (Function0) onClick,
                                D0.h_2.b(360675808, new NavItemIcon(selected, navItem), composer), null, false,
                                D0.h_2.b(595039075, new LabelLambda(2, navItem), composer), false, null, composer,
                                changed & 0xe | 0x180c00);
                    }
                }
                return unit;
            }
            case 1: {
                Function0 action = (Function0) obj3;
                ProductItem productItem = (ProductItem) obj;
                b0.x_2 cardScope = (b0.x_2) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // fillMaxWidth is used twice: padded for the column and bare for the button.
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.d_2.a;
                    H0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(fillMaxWidth, 16);
                    H0.g_2 horizontalAlignment = H0.b_2.j0;
                    b0.w columnPolicy = b0.u_2.a(b0.j_2.g(8), horizontalAlignment, composer, 54);
                    int compoundKey = composer.getCompoundKeyHash();
                    j0_2 localMap = composer.getCurrentCompositionLocalMap();
                    H0.q_2 materialized = h7.a_2.F(paddedModifier, composer);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Nodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer);
                    Nodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
                    Function2 setCompoundKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The compound key is written only on insert or when the stored slot value
                    // differs from the current key. The same guard recurs for every layout node
                    // below.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKey))) {
                        Nodes.setCompositeKeyHash(compoundKey, composer, compoundKey, setCompoundKey);
                    }
                    Nodes.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
                    String title = b4.a_2.Q(2131820847, composer);
                    T0_2 localTypography = W3_2.a;
                    H_2 titleStyle = ((V3_2) composer.consume(localTypography)).k;
                    T0_2 localColorScheme = a0_2.a;
                    O3_2.b(title, null, ((Y_2) composer.consume(localColorScheme)).s, 0L, null, 0L, null, new y1.i(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65018);
                    // Only PendingState disables the button; FailedState, GenericErrorState and
                    // any other item keep it enabled.
                    boolean enabled = !(productItem instanceof PendingState);
                    g0_2 buttonDefaults = s0.v_2.a;
                    long containerColor = ((Y_2) composer.consume(localColorScheme)).f;
                    long unspecified = O0.s_2.g;
                    s0.u_2 defaultColors = s0.v_2.a((Y_2) composer.consume(localColorScheme));
                    // 16L is the unspecified color value
                    long resolvedContainer = containerColor == 16L ? defaultColors.a : containerColor;
                    // unspecified is read from O0.s_2.g. The content color and both disabled
                    // colors fall back to the defaults only when it equals 16L.
                    long resolvedContent = unspecified == 16L ? defaultColors.b : unspecified;
                    long resolvedDisabledContainer = unspecified == 16L ? defaultColors.c : unspecified;
                    long resolvedDisabledContent = unspecified == 16L ? defaultColors.d : unspecified;
                    s0.u_2 buttonColors = new s0.u_2(resolvedContainer, resolvedContent, resolvedDisabledContainer, resolvedDisabledContent);
                    b1.a(action, fillMaxWidth, enabled, null, buttonColors, null, null, null, D0.h_2.b(2114289397, new PlanLabelLambda(3, productItem), composer), composer, 805306416, 488);
                    // A message under the button appears only for FailedState or
                    // GenericErrorState. Every other item takes the empty branch, which still
                    // makes the same S and p pair.
                    if (productItem instanceof FailedState) {
                        composer.startReplaceGroup(-478008238);
                        String failedText = b4.a_2.Q(2131820841, composer);
                        H_2 messageStyle = ((V3_2) composer.consume(localTypography)).l;
                        O3_2.b(failedText, null, ((Y_2) composer.consume(localColorScheme)).w, 0L, null, 0L, null, new y1.i(3), 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 65018);
                        composer.endReplaceGroup();
                    } else if (productItem instanceof GenericErrorState) {
                        composer.startReplaceGroup(-477638408);
                        String errorText = b4.a_2.Q(2131820834, composer);
                        H_2 messageStyle = ((V3_2) composer.consume(localTypography)).l;
                        O3_2.b(errorText, null, ((Y_2) composer.consume(localColorScheme)).w, 0L, null, 0L, null, new y1.i(3), 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 65018);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-477301221);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                }
                return unit;
            }
            case 2: {
                ProductState product = (ProductState) obj3;
                Context context = (Context) obj;
                b0.x_2 cardScope = (b0.x_2) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    H0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.d_2.a, 12);
                    b0.w columnPolicy = b0.u_2.a(b0.j_2.c, H0.b_2.i0, composer, 0);
                    int compoundKey = composer.getCompoundKeyHash();
                    j0_2 localMap = composer.getCurrentCompositionLocalMap();
                    H0.q_2 materialized = h7.a_2.F(paddedModifier, composer);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Nodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer);
                    Nodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
                    Function2 setCompoundKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKey))) {
                        Nodes.setCompositeKeyHash(compoundKey, composer, compoundKey, setCompoundKey);
                    }
                    Nodes.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
                    boolean purchased = product.purchased;
                    H0.n_2 modifierCompanion = H0.n_2.b;
                    // The badge shows only for a product not yet purchased that has a free trial.
                    // The same test below switches between the trial text and the plain price.
                    if (!purchased && PaywallComposables.hasFreeTrial(product)) {
                        composer.startReplaceGroup(-1440921127);
                        float badgePadding = 4;
                        i0.d_2 badgeShape = i0.e.a(badgePadding);
                        long badgeColor = ((Y_2) composer.consume(a0_2.a)).j;
                        H0.q_2 badgeModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0f, 0.0f, 0.0f, badgePadding, 7);
                        G3_2.a(badgeModifier, badgeShape, badgeColor, 0L, 0.0f, 0.0f, null, D0.h_2.b(439109812, new TrialBadgeLambda(context, 3, product), composer), composer, 12582918, 120);
                    } else {
                        composer.startReplaceGroup(-1483860188);
                    }
                    composer.endReplaceGroup();
                    String title = product.title;
                    T0_2 localTypography = W3_2.a;
                    H_2 titleStyle = ((V3_2) composer.consume(localTypography)).h;
                    s1.k_2 semiBold = s1.k_2.a0;
                    O3_2.b(title, null, 0L, 0L, semiBold, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
                    u5.b_2.e(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 2), composer);
                    // purchased is read again here, so the badge and the pricing block each test
                    // product.purchased on their own.
                    boolean purchasedAgain = product.purchased;
                    // This stays empty when there are no offer details or the offer has no pricing
                    // phases, and the pricing line is then left out.
                    String pricingText = "";
                    if (!purchasedAgain && PaywallComposables.hasFreeTrial(product)) {
                        composer.startReplaceGroup(-1439915301);
                        String trialText = b4.a_2.Q(2131820838, composer);
                        H_2 trialStyle = ((V3_2) composer.consume(localTypography)).f;
                        T0_2 localColorScheme = a0_2.a;
                        O3_2.b(trialText, null, ((Y_2) composer.consume(localColorScheme)).j, 0L, semiBold, 0L, null, null, 0L, 0, false, 0, 0, trialStyle, composer, 196608, 0, 65498);
                        a4.h_2 offer = product.offerDetails();
                        if (offer != null) {
                            ArrayList pricingPhases = offer.c.W;
                            Intrinsics.checkNotNullExpressionValue(pricingPhases, "getPricingPhaseList(...)");
                            if (pricingPhases.size() > 1) {
                                // Price after the trial: second phase, or the last one if absent
                                a4.g_2 paidPhase = (a4.g_2) Q6.m_2.u0(1, pricingPhases);
                                if (paidPhase == null) {
                                    paidPhase = (a4.g_2) Q6.m_2.z0(pricingPhases);
                                }
                                String formattedPrice = paidPhase.a;
                                Intrinsics.checkNotNullExpressionValue(formattedPrice, "getFormattedPrice(...)");
                                String billingPeriod = paidPhase.d;
                                // The hashCode test only pre-filters and equals confirms, so "P1M"
                                // gives string 2131820594, "P1W" 2131820596 and "P1Y" 2131820597.
                                // Any other period, or one that merely shares one of those hashes,
                                // gets 2131820595.
                                String period = billingPeriod.hashCode() != 78476 ? billingPeriod.hashCode() != 78486 ? (billingPeriod.hashCode() == 78488 && billingPeriod.equals("P1Y")) ? context.getString(2131820597) : context.getString(2131820595) : billingPeriod.equals("P1W") ? context.getString(2131820596) : context.getString(2131820595) : billingPeriod.equals("P1M") ? context.getString(2131820594) : context.getString(2131820595);
                                Intrinsics.checkNotNull(period);
                                String afterTrialText = context.getString(2131820853, formattedPrice, period);
                                Intrinsics.checkNotNullExpressionValue(afterTrialText, "getString(...)");
                                pricingText = afterTrialText;
                            } else if (!pricingPhases.isEmpty()) {
                                a4.g_2 phase = (a4.g_2) Q6.m_2.s0(pricingPhases);
                                String formattedPrice2 = phase.a;
                                Intrinsics.checkNotNullExpressionValue(formattedPrice2, "getFormattedPrice(...)");
                                String billingPeriod2 = phase.d;
                                // This is the same period mapping as in the multi-phase case, so a
                                // change to one must be made to both.
                                String period2 = billingPeriod2.hashCode() != 78476 ? billingPeriod2.hashCode() != 78486 ? (billingPeriod2.hashCode() == 78488 && billingPeriod2.equals("P1Y")) ? context.getString(2131820597) : context.getString(2131820595) : billingPeriod2.equals("P1W") ? context.getString(2131820596) : context.getString(2131820595) : billingPeriod2.equals("P1M") ? context.getString(2131820594) : context.getString(2131820595);
                                Intrinsics.checkNotNull(period2);
                                String singlePhaseText = context.getString(2131820844, formattedPrice2, period2);
                                Intrinsics.checkNotNullExpressionValue(singlePhaseText, "getString(...)");
                                pricingText = singlePhaseText;
                            }
                        }
                        // Text is drawn only when pricingText is non-empty. The empty branch still
                        // makes an S call, using the same key as the no-badge branch.
                        if (pricingText.length() > 0) {
                            composer.startReplaceGroup(-1439421781);
                            H_2 pricingStyle = ((V3_2) composer.consume(localTypography)).l;
                            s1.k_2 normalWeight = s1.k_2.Y;
                            O3_2.b(pricingText, null, ((Y_2) composer.consume(localColorScheme)).s, 0L, normalWeight, 0L, null, null, 0L, 0, false, 0, 0, pricingStyle, composer, 196608, 0, 65498);
                        } else {
                            composer.startReplaceGroup(-1483860188);
                        }
                        composer.endReplaceGroup();
                        // There are two calls here: one pairs with the S call of the pricing
                        // branch, and one with the S call that opened the trial branch.
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1439090608);
                        String price = product.price;
                        // Drop a trailing ".00" from the displayed price
                        Pattern compile = Pattern.compile("\\.00(?=\\s|$)");
                        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                        String trimmedPrice = compile.matcher(price).replaceAll("");
                        Intrinsics.checkNotNullExpressionValue(trimmedPrice, "replaceAll(...)");
                        H_2 priceStyle = ((V3_2) composer.consume(localTypography)).f;
                        O3_2.b(trimmedPrice, null, ((Y_2) composer.consume(a0_2.a)).a, 0L, semiBold, 0L, null, null, 0L, 0, false, 0, 0, priceStyle, composer, 196608, 0, 65498);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                }
                return unit;
            }
            case 3: {
                PaywallState state = (PaywallState) obj3;
                Integer count = (Integer) obj;
                n0_2 rowScope = (n0_2) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (state instanceof LoadingState) {
                    composer.startReplaceGroup(-1686846719);
                    j2_2.a(androidx.compose.foundation.layout.d_2.h(H0.n_2.b, 24), ((Y_2) composer.consume(a0_2.a)).b, 2, 0L, 0, composer, 390, 24);
                    u5.b_2.e(androidx.compose.foundation.layout.d_2.l(8), composer);
                    O3_2.b(b4.a_2.Q(2131820845, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((V3_2) composer.consume(W3_2.a)).h, composer, 0, 0, 65534);
                    composer.endReplaceGroup();
                } else if (count != null) {
                    composer.startReplaceGroup(-1686262462);
                    int quantity = count;
                    Object[] formatArgs = {count};
                    O3_2.b(a5.g_2.B(composer).getQuantityString(2131689476, quantity, Arrays.copyOf(formatArgs, 1)), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((V3_2) composer.consume(W3_2.a)).h, composer, 0, 0, 65534);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1685910240);
                    O3_2.b(b4.a_2.Q(2131820850, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((V3_2) composer.consume(W3_2.a)).h, composer, 0, 0, 65534);
                    composer.endReplaceGroup();
                }
                return unit;
            }
            case 4: {
                Function1 onSelect = (Function1) obj;
                Project project = (Project) obj3;
                b0.x_2 cardScope = (b0.x_2) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(cardScope, "$this$ElevatedCard");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    H0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.d_2.a, 12);
                    H0.h_2 centerVertically = H0.b_2.g0;
                    m0_2 rowPolicy = k0_2.b(b0.j_2.a, centerVertically, composer, 48);
                    int compoundKey = composer.getCompoundKeyHash();
                    j0_2 localMap = composer.getCurrentCompositionLocalMap();
                    H0.q_2 materialized = h7.a_2.F(paddedModifier, composer);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Nodes.set(setMeasurePolicy, rowPolicy, composer);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Nodes.set(setLocalMap, localMap, composer);
                    Function2 setCompoundKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKey))) {
                        Nodes.setCompositeKeyHash(compoundKey, composer, compoundKey, setCompoundKey);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Nodes.set(setModifier, materialized, composer);
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // Weight 1 with fill true gives the text column all the row width the button
                    // leaves over.
                    LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
                    b0.w columnPolicy = b0.u_2.a(b0.j_2.c, H0.b_2.i0, composer, 0);
                    // The inner column reads its own key and local map but reuses the node factory
                    // and setters taken for the row.
                    int columnKey = composer.getCompoundKeyHash();
                    j0_2 columnLocalMap = composer.getCurrentCompositionLocalMap();
                    H0.q_2 columnModifier = h7.a_2.F(weightElement, composer);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Nodes.set(setMeasurePolicy, columnPolicy, composer);
                    Nodes.set(setLocalMap, columnLocalMap, composer);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKey))) {
                        Nodes.setCompositeKeyHash(columnKey, composer, columnKey, setCompoundKey);
                    }
                    Nodes.set(setModifier, columnModifier, composer);
                    String title = b4.a_2.Q(2131820736, composer);
                    T0_2 localTypography = W3_2.a;
                    O3_2.b(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((V3_2) composer.consume(localTypography)).i_2, composer, 0, 0, 65534);
                    String subtitle = b4.a_2.Q(2131820735, composer);
                    H_2 subtitleStyle = ((V3_2) composer.consume(localTypography)).l;
                    O3_2.b(subtitle, null, ((Y_2) composer.consume(a0_2.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65530);
                    composer.endNode();
                    u5.b_2.e(androidx.compose.foundation.layout.d_2.l(8), composer);
                    // This caches the lambda like the navigation items do: a new CallbackLambda is
                    // stored only when onSelect or project changed, or the slot is still empty.
                    boolean inputsChanged = composer.changed(onSelect) | composer.changed(project);
                    Object onClick = composer.rememberedValue();
                    if (inputsChanged || onClick == empty) {
                        onClick = new CallbackLambda(onSelect, 10, project);
                        composer.updateRememberedValue(onClick);
                    }
                    b1.b((Function0) onClick, null, false, null, null, null, null, composer, 805306368);
                    composer.endNode();
                }
                return unit;
            }
            default: {
                // target is the action passed to InfoRow, and source must hold a state whose value
                // is a RecordingTimer.
                Function0 onExtendClick = (Function0) obj3;
                S0_2 timerState = (v0.Y_2) obj;
                c0.c_2 itemScope = (c0.c_2) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    T0.e icon = H7.l_2.t();
                    String title = b4.a_2.Q(2131820707, composer);
                    // Integer division truncates, so 150000 ms shows 2 and 600000 ms shows 10. A
                    // negative limitMs is replaced by 0 only in the elapsed computation; the
                    // second value divides limitMs as read from a fresh getValue() call.
                    RecordingTimer timer = (RecordingTimer) timerState.getValue();
                    long elapsedMs = timer.elapsedMs;
                    long limitMs = timer.limitMs;
                    // Elapsed and limit shown in whole minutes
                    RecordingScreens.InfoRow(icon, title,
                            b4.a_2.R(2131820708,
                            new Object[]{(int) (B0_2.w(elapsedMs, 0L, limitMs >= 0L ? limitMs : 0L) / 60000L),
                            (int) (((RecordingTimer) timerState.getValue()).limitMs / 60000L)}, composer),
                            onExtendClick, composer, 0, 0);
                }
                return unit;
            }
        }
    }
}
