/*
 * Supplies the bodies of several Compose slots through one Function3. invoke receives the slot's
 * layout scope, the Composer and the changed bitmask, and the kind field picks which body runs.
 * Kind 0 fills a navigation bar with one item per NavItem. Kind 1 builds a centred card with a
 * plan button and an optional error line, and kind 2 builds a product card with a trial badge and
 * either trial pricing or a plain price. Kind 3 fills a button label, kind 4 builds a card row
 * with text and a button, and any other kind shows a recording time quota row. source and target
 * carry the per-kind inputs and are only read through casts in invoke, so a type that does not
 * match kind fails with ClassCastException during composition.
 */
package app.components;

import com.lordavio.gamescreenrecorderpro.compose.Nodes;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.billing.ProductState;
import app.callbacks.CallbackLambda;
import app.gallery.RecordingScreens;
import app.home.OpenLabel;
import app.navigation.NavItemIcon;
import app.navlabels.LabelLambda;
import app.paywall.FailedState;
import app.paywall.GenericErrorState;
import app.paywall.LoadingState;
import app.paywall.PaywallComposables;
import app.paywall.PaywallState;
import app.paywall.PendingState;
import app.paywall.ProductItem;
import app.paywall.PlanLabelLambda;
import app.paywall.TrialBadgeLambda;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.res.Resources_androidKt;
import app.billing.UsageQuota;
import com.android.billingclient.api.ProductDetails;
import kotlin.collections.CollectionsKt;
import com.lordavio.gamescreenrecorderpro.compose.Mods;

import com.lordavio.gamescreenrecorderpro.project.Project;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;


import com.lordavio.gamescreenrecorderpro.compose.M3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import com.lordavio.gamescreenrecorderpro.compose.Colors;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import com.lordavio.gamescreenrecorderpro.compose.M3;
import com.lordavio.gamescreenrecorderpro.compose.M3s;
import com.lordavio.gamescreenrecorderpro.compose.Mods;
import com.lordavio.gamescreenrecorderpro.compose.Rt;

/** Composable content lambda whose body is chosen by {@link #kind}. */
public final class ScreenContent implements Function3 {
    /**
     * Selects the body run by invoke. It is read once per call in the switch, and any value other
     * than 0 to 4 falls to the quota row.
     */
    public final int kind;
    /**
     * Per kind, this holds the navigation callback (0), the product item (1), a Context (2), the
     * optional Integer count (3), the select callback (4) or the quota State (other kinds).
     */
    public final Object source;
    /**
     * Per kind, this holds the current route (0), the button action (1), the ProductState (2), the
     * PaywallState (3), the Project (4) or the row's click action (other kinds).
     */
    public final Object target;

    /**
     * source and target are cast per kind in invoke, so their types must match kind. Any kind outside 0
     * to 4 selects the recording timer row.
     */
    public ScreenContent(Object target, int kind, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    /**
     * Fixes kind to 4, the card row whose button hands project to onSelect through a remembered
     * callback.
     */
    public ScreenContent(Function1 onSelect, Project project) {
        this.kind = 4;
        this.source = onSelect;
        this.target = project;
    }

    /**
     * Runs the body chosen by kind. receiver is treated as that kind's layout scope, composerArg
     * as the active Composer and changedArg as the Integer change bitmask, and every branch
     * returns Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Change bit that case 0 adds when composer.changed reports the row scope as changed.
        int flags = 4;
        // Marker that a remembered slot holds before its first write. Comparing against it tells a
        // fresh slot from a stored callback.
        Object empty = JC.Empty;
        Unit unit = Unit.INSTANCE;
        Object obj = this.source;
        Object obj3 = this.target;
        switch (this.kind) {
            case 0: {
                String currentRoute = (String) obj3;
                Function1 onNavigate = (Function1) obj;
                RowScope rowScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // A null row scope throws here, before any composer work is done.
                Intrinsics.checkNotNullParameter(rowScope, "$this$NavigationBar");
                // The scope's own change bit is looked up only when the caller left the bits under
                // mask 6 clear. It becomes 4 if composer.changed reports a change and 2 if not.
                if ((changed & 6) == 0) {
                    changed |= !composer.changed(rowScope) ? 2 : flags;
                }
                // When the changed bits equal 18 under mask 19 and composer.getSkipping() is true, skipToGroupEnd() runs
                // instead and no item is emitted.
                if ((changed & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // One item is emitted per entry of NavItem.getItems(), in list order. Each
                    // item's remembered callback and lambdas take their slots in that order, so
                    // reordering the list changes which stored callback each item reads back.
                    for (NavItem navItem : (List<NavItem>) NavItem.getItems()) {
                        // areEqual tolerates nulls, so a null currentRoute selects only an item
                        // whose route is also null.
                        boolean selected = Intrinsics.areEqual(currentRoute, navItem.route);
                        // The non-short-circuit | makes both changed calls run on every pass. The click
                        // lambda is rebuilt and stored only when either input changed or the slot
                        // holds the empty marker; otherwise the cached one is reused.
                        boolean inputsChanged = composer.changed(onNavigate) | composer.changed(navItem);
                        Object onClick = composer.rememberedValue();
                        if (inputsChanged || onClick == empty) {
                            // The new callback is built from onNavigate and this item, and stored
                            // so later passes with the same inputs reuse it. Its behaviour lives
                            // in CallbackLambda.
                            onClick = new CallbackLambda(onNavigate, 1, navItem);
                            composer.updateRememberedValue(onClick);
                        }
                        // Only the bits under mask 0xe of changed, which hold the row scope's
                        // state, are forwarded, combined with fixed flags. The icon and label
                        // lambdas are remembered under fixed keys, so the same instances survive
                        // recomposition.
                        M3s.NavigationBarItem(rowScope, selected, (Function0) onClick,
                                (Function2) JC.rememberLambda(360675808, new NavItemIcon(selected, navItem), composer), null, false,
                                (Function2) JC.rememberLambda(595039075, new LabelLambda(2, navItem), composer), false, null, composer,
                                changed & 0xe | 0x180c00);
                    }
                }
                return unit;
            }
            case 1: {
                Function0 action = (Function0) obj3;
                ProductItem productItem = (ProductItem) obj;
                ColumnScope cardScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // Unlike case 0, this body does not look up its receiver's change bit. It skips
                // when bit 16 is set, bit 1 is clear and the composer allows skipping, and the
                // earlier output then stays in place.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The same full-width modifier sizes the column, padded by 16, and the button,
                    // unpadded.
                    Modifier fillMaxWidth = Mods.fillMaxWidth;
                    Modifier paddedModifier = Mods.padding(fillMaxWidth, 16);
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                    // Column children are spaced 8 apart and centred horizontally.
                    MeasurePolicy columnPolicy = JC.columnPolicy(Mods.spacedBy(8), horizontalAlignment, composer, 54);
                    int compoundKey = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = Mods.materialize(paddedModifier, composer);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = JC.NodeConstructor;
                    // A node is created only while inserting and is otherwise reused. Its measure
                    // policy, composition locals, key hash and modifier are then set. The endNode
                    // at the end of this branch closes it, and every child emitted in between
                    // belongs to this column.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Nodes.set(JC.SetMeasurePolicy, columnPolicy, composer);
                    Nodes.set(JC.SetResolvedCompositionLocals, localMap, composer);
                    Function2 setCompoundKey = JC.SetCompositeKeyHash;
                    // The key hash is written on insert, or when the remembered value differs from
                    // the current compound key hash. An unchanged hash costs no update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKey))) {
                        Nodes.setCompositeKeyHash(compoundKey, composer, compoundKey, setCompoundKey);
                    }
                    Nodes.set(JC.SetModifier, materialized, composer);
                    String title = JC.stringResource(2131820847, composer);
                    CompositionLocal localTypography = JC.LocalTypography;
                    // Typography and colours are read from composition locals, so a theme change
                    // reaches this card on recomposition.
                    TextStyle titleStyle = ((Typography) composer.consume(localTypography)).getBodyMedium();
                    CompositionLocal localColorScheme = JC.LocalColorScheme;
                    M3s.Text(title, null, Colors.onSurfaceVariant((ColorScheme) composer.consume(localColorScheme)), 0L, null, 0L, null, Mods.textAlign(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65018);
                    // The button is disabled only while productItem is a PendingState. Every other
                    // state leaves it clickable, and a click runs action.
                    boolean enabled = !(productItem instanceof PendingState);
                    long containerColor = Colors.secondary((ColorScheme) composer.consume(localColorScheme));
                    // ButtonDefaults.buttonColors(containerColor): the other colours keep their defaults.
                    ButtonColors buttonColors = M3.buttonColors(containerColor, composer, 0);
                    // The label is a remembered lambda built from productItem, so its text follows
                    // the current item state.
                    M3s.Button(action, fillMaxWidth, enabled, null, buttonColors, null, null, null, (Function3) JC.rememberLambda(2114289397, new PlanLabelLambda(3, productItem), composer), composer, 805306416, 488);
                    // Exactly one of three replace groups is opened, each under its own key.
                    // Switching between failed, error and other states therefore replaces the
                    // message slot instead of reusing it. The empty group keeps the start and end
                    // calls paired when no message is shown.
                    if (productItem instanceof FailedState) {
                        composer.startReplaceGroup(-478008238);
                        // Failed and generic error states each show their own message, using the
                        // small body style and the error colour.
                        String failedText = JC.stringResource(2131820841, composer);
                        TextStyle messageStyle = ((Typography) composer.consume(localTypography)).getBodySmall();
                        M3s.Text(failedText, null, Colors.error((ColorScheme) composer.consume(localColorScheme)), 0L, null, 0L, null, Mods.textAlign(3), 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 65018);
                        composer.endReplaceGroup();
                    } else if (productItem instanceof GenericErrorState) {
                        composer.startReplaceGroup(-477638408);
                        String errorText = JC.stringResource(2131820834, composer);
                        TextStyle messageStyle = ((Typography) composer.consume(localTypography)).getBodySmall();
                        M3s.Text(errorText, null, Colors.error((ColorScheme) composer.consume(localColorScheme)), 0L, null, 0L, null, Mods.textAlign(3), 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 65018);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-477301221);
                        composer.endReplaceGroup();
                    }
                    // Closes the column node opened by startReusableNode above.
                    composer.endNode();
                }
                return unit;
            }
            case 2: {
                ProductState product = (ProductState) obj3;
                Context context = (Context) obj;
                ColumnScope cardScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier paddedModifier = Mods.padding(Mods.fillMaxWidth, 12);
                    // Children stack from the top, aligned to the start edge, inside 12 units of
                    // padding.
                    MeasurePolicy columnPolicy = JC.columnPolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int compoundKey = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = Mods.materialize(paddedModifier, composer);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = JC.NodeConstructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Nodes.set(JC.SetMeasurePolicy, columnPolicy, composer);
                    Nodes.set(JC.SetResolvedCompositionLocals, localMap, composer);
                    Function2 setCompoundKey = JC.SetCompositeKeyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKey))) {
                        Nodes.setCompositeKeyHash(compoundKey, composer, compoundKey, setCompoundKey);
                    }
                    Nodes.set(JC.SetModifier, materialized, composer);
                    boolean purchased = product.purchased;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The badge is shown only for a product that is not purchased and has a free
                    // trial. The same test is repeated below to choose the pricing block.
                    if (!purchased && PaywallComposables.hasFreeTrial(product)) {
                        composer.startReplaceGroup(-1440921127);
                        float badgePadding = 4;
                        // The 4-unit badge padding also serves as the corner radius of the badge
                        // shape.
                        RoundedCornerShape badgeShape = Mods.RoundedCornerShape(badgePadding);
                        long badgeColor = Colors.tertiary((ColorScheme) composer.consume(JC.LocalColorScheme));
                        Modifier badgeModifier = Mods.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, badgePadding, 7);
                        M3.Surface(badgeModifier, badgeShape, badgeColor, 0L, 0.0f, 0.0f, null, (Function2) JC.rememberLambda(439109812, new TrialBadgeLambda(context, 3, product), composer), composer, 12582918, 120);
                    } else {
                        // This branch opens an empty group so that the single endReplaceGroup
                        // below closes a group on either path.
                        composer.startReplaceGroup(-1483860188);
                    }
                    // Closes whichever replace group the preceding if or else opened.
                    composer.endReplaceGroup();
                    String title = product.title;
                    CompositionLocal localTypography = JC.LocalTypography;
                    TextStyle titleStyle = ((Typography) composer.consume(localTypography)).getTitleMedium();
                    FontWeight semiBold = FontWeight.Companion.getSemiBold();
                    // The product title uses the medium title style, with its weight overridden to
                    // semi-bold.
                    M3s.Text(title, null, 0L, 0L, semiBold, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
                    JC.Spacer(Mods.height(modifierCompanion, 2), composer);
                    boolean purchasedAgain = product.purchased;
                    // Holds the formatted price and period once a pricing phase is found. If no
                    // phase is found it stays empty, and the length check further down then emits
                    // no pricing line.
                    String pricingText = "";
                    // Products that are not purchased and have a trial show a trial heading plus
                    // the phase pricing. All others show only the stored price string.
                    if (!purchasedAgain && PaywallComposables.hasFreeTrial(product)) {
                        composer.startReplaceGroup(-1439915301);
                        String trialText = JC.stringResource(2131820838, composer);
                        TextStyle trialStyle = ((Typography) composer.consume(localTypography)).getHeadlineSmall();
                        CompositionLocal localColorScheme = JC.LocalColorScheme;
                        M3s.Text(trialText, null, Colors.tertiary((ColorScheme) composer.consume(localColorScheme)), 0L, semiBold, 0L, null, null, 0L, 0, false, 0, 0, trialStyle, composer, 196608, 0, 65498);
                        ProductDetails.SubscriptionOfferDetails offer = product.subscriptionOffer();
                        // With no subscription offer, the pricing text stays empty and no pricing
                        // line is drawn.
                        if (offer != null) {
                            List pricingPhases = offer.getPricingPhases().getPricingPhaseList();
                            Intrinsics.checkNotNullExpressionValue(pricingPhases, "getPricingPhaseList(...)");
                            // With two or more phases, the phase after the first is formatted with
                            // one string resource. A single phase is formatted with another, and
                            // an empty list leaves the text empty.
                            if (pricingPhases.size() > 1) {
                                // Price after the trial: second phase, or the last one if absent
                                ProductDetails.PricingPhase paidPhase = (ProductDetails.PricingPhase) CollectionsKt.getOrNull(pricingPhases, 1);
                                if (paidPhase == null) {
                                    paidPhase = (ProductDetails.PricingPhase) CollectionsKt.last(pricingPhases);
                                }
                                String formattedPrice = paidPhase.getFormattedPrice();
                                Intrinsics.checkNotNullExpressionValue(formattedPrice, "getFormattedPrice(...)");
                                String billingPeriod = paidPhase.getBillingPeriod();
                                // Billing periods are ISO 8601 duration strings. Each hash test
                                // only decides which literal to compare, and an equals check then
                                // confirms it. So only exact P1M, P1W and P1Y get their own period
                                // strings, while any other period, such as P3M, gets the shared
                                // fallback string.
                                String period = billingPeriod.hashCode() != 78476 ? billingPeriod.hashCode() != 78486 ? (billingPeriod.hashCode() == 78488 && billingPeriod.equals("P1Y")) ? context.getString(2131820597) : context.getString(2131820595) : billingPeriod.equals("P1W") ? context.getString(2131820596) : context.getString(2131820595) : billingPeriod.equals("P1M") ? context.getString(2131820594) : context.getString(2131820595);
                                Intrinsics.checkNotNull(period);
                                // The resource is formatted with the price as its first argument
                                // and the period as its second.
                                String afterTrialText = context.getString(2131820853, formattedPrice, period);
                                Intrinsics.checkNotNullExpressionValue(afterTrialText, "getString(...)");
                                pricingText = afterTrialText;
                            } else if (!pricingPhases.isEmpty()) {
                                // With exactly one phase, that phase supplies both price and
                                // period, formatted through a different string resource than the
                                // multi-phase case.
                                ProductDetails.PricingPhase phase = (ProductDetails.PricingPhase) CollectionsKt.first(pricingPhases);
                                String formattedPrice2 = phase.getFormattedPrice();
                                Intrinsics.checkNotNullExpressionValue(formattedPrice2, "getFormattedPrice(...)");
                                String billingPeriod2 = phase.getBillingPeriod();
                                String period2 = billingPeriod2.hashCode() != 78476 ? billingPeriod2.hashCode() != 78486 ? (billingPeriod2.hashCode() == 78488 && billingPeriod2.equals("P1Y")) ? context.getString(2131820597) : context.getString(2131820595) : billingPeriod2.equals("P1W") ? context.getString(2131820596) : context.getString(2131820595) : billingPeriod2.equals("P1M") ? context.getString(2131820594) : context.getString(2131820595);
                                Intrinsics.checkNotNull(period2);
                                String singlePhaseText = context.getString(2131820844, formattedPrice2, period2);
                                Intrinsics.checkNotNullExpressionValue(singlePhaseText, "getString(...)");
                                pricingText = singlePhaseText;
                            }
                        }
                        // An empty pricing text opens an empty group, under the same key as the
                        // badge's empty branch, so the end call below stays paired.
                        if (pricingText.length() > 0) {
                            composer.startReplaceGroup(-1439421781);
                            TextStyle pricingStyle = ((Typography) composer.consume(localTypography)).getBodySmall();
                            FontWeight normalWeight = FontWeight.Companion.getNormal();
                            M3s.Text(pricingText, null, Colors.onSurfaceVariant((ColorScheme) composer.consume(localColorScheme)), 0L, normalWeight, 0L, null, null, 0L, 0, false, 0, 0, pricingStyle, composer, 196608, 0, 65498);
                        } else {
                            composer.startReplaceGroup(-1483860188);
                        }
                        // Closes the pricing group. The next call closes the trial group opened
                        // before the trial heading.
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1439090608);
                        // Purchased products and products without a trial take their price from
                        // the stored price string instead of from billing phases.
                        String price = product.price;
                        // Drop a trailing ".00" from the displayed price
                        Pattern compile = Pattern.compile("\\.00(?=\\s|$)");
                        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                        // For example, "$4.00" becomes "$4" and "4.00 USD" becomes "4 USD". "4.50"
                        // and "4.001" stay unchanged, because the lookahead needs whitespace or
                        // the end of the string right after ".00".
                        String trimmedPrice = compile.matcher(price).replaceAll("");
                        Intrinsics.checkNotNullExpressionValue(trimmedPrice, "replaceAll(...)");
                        TextStyle priceStyle = ((Typography) composer.consume(localTypography)).getHeadlineSmall();
                        // The price uses the small headline style, semi-bold and in the primary
                        // colour.
                        M3s.Text(trimmedPrice, null, Colors.primary((ColorScheme) composer.consume(JC.LocalColorScheme)), 0L, semiBold, 0L, null, null, 0L, 0, false, 0, 0, priceStyle, composer, 196608, 0, 65498);
                        composer.endReplaceGroup();
                    }
                    // Closes the column node of this card.
                    composer.endNode();
                }
                return unit;
            }
            case 3: {
                PaywallState state = (PaywallState) obj3;
                Integer count = (Integer) obj;
                RowScope rowScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (state instanceof LoadingState) {
                    composer.startReplaceGroup(-1686846719);
                    JC.CircularProgressIndicator(Mods.size(Modifier.Companion, 24), Colors.onPrimary((ColorScheme) composer.consume(JC.LocalColorScheme)), 2, 0L, 0, composer, 390, 24);
                    JC.Spacer(Mods.width(8), composer);
                    M3s.Text(JC.stringResource(2131820845, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(JC.LocalTypography)).getTitleMedium(), composer, 0, 0, 65534);
                    composer.endReplaceGroup();
                } else if (count != null) {
                    composer.startReplaceGroup(-1686262462);
                    int quantity = count;
                    Object[] formatArgs = {count};
                    M3s.Text(Resources_androidKt.resources(composer, 0).getQuantityString(2131689476, quantity, Arrays.copyOf(formatArgs, 1)), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(JC.LocalTypography)).getTitleMedium(), composer, 0, 0, 65534);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1685910240);
                    M3s.Text(JC.stringResource(2131820850, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(JC.LocalTypography)).getTitleMedium(), composer, 0, 0, 65534);
                    composer.endReplaceGroup();
                }
                return unit;
            }
            case 4: {
                Function1 onSelect = (Function1) obj;
                Project project = (Project) obj3;
                ColumnScope cardScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(cardScope, "$this$ElevatedCard");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The outer row is full width, has 12 units of padding, and centres its
                    // children vertically.
                    Modifier paddedModifier = Mods.padding(Mods.fillMaxWidth, 12);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = JC.rowPolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int compoundKey = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = Mods.materialize(paddedModifier, composer);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = JC.NodeConstructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = JC.SetMeasurePolicy;
                    Nodes.set(setMeasurePolicy, rowPolicy, composer);
                    Function2 setLocalMap = JC.SetResolvedCompositionLocals;
                    Nodes.set(setLocalMap, localMap, composer);
                    Function2 setCompoundKey = JC.SetCompositeKeyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKey))) {
                        Nodes.setCompositeKeyHash(compoundKey, composer, compoundKey, setCompoundKey);
                    }
                    Function2 setModifier = JC.SetModifier;
                    Nodes.set(setModifier, materialized, composer);
                    // The weight is the literal 1.0, so this check passes and the throw is not
                    // reached.
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // Weight 1 with fill set to true gives the text column all the width the
                    // spacer and button leave over, so the button keeps its measured width.
                    LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
                    // The inner column reuses the node factory and setters fetched for the row.
                    // Its key hash and locals are read again because it sits at its own position
                    // in the composition.
                    MeasurePolicy columnPolicy = JC.columnPolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnKey = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = Mods.materialize(weightElement, composer);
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
                    String title = JC.stringResource(2131820736, composer);
                    CompositionLocal localTypography = JC.LocalTypography;
                    // The title uses the small title style with default colour, and the subtitle
                    // below uses the small body style in onSurfaceVariant.
                    M3s.Text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(localTypography)).getTitleSmall(), composer, 0, 0, 65534);
                    String subtitle = JC.stringResource(2131820735, composer);
                    TextStyle subtitleStyle = ((Typography) composer.consume(localTypography)).getBodySmall();
                    M3s.Text(subtitle, null, Colors.onSurfaceVariant((ColorScheme) composer.consume(JC.LocalColorScheme)), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65530);
                    // Closes the inner column, so the spacer and button that follow become
                    // children of the row.
                    composer.endNode();
                    JC.Spacer(Mods.width(8), composer);
                    // As in case 0, both changed calls run. The callback is rebuilt only when
                    // onSelect or project changed, or when the slot still holds the empty marker.
                    boolean inputsChanged = composer.changed(onSelect) | composer.changed(project);
                    Object onClick = composer.rememberedValue();
                    if (inputsChanged || onClick == empty) {
                        // The callback pairs onSelect with project. Its behaviour lives in
                        // CallbackLambda.
                        onClick = new CallbackLambda(onSelect, 10, project);
                        composer.updateRememberedValue(onClick);
                    }
                    // The button gets the remembered callback and a shared label composable.
                    ButtonKt.FilledTonalButton((Function0) onClick, Modifier.Companion, false, null, null, null, null, null, null, (Function3) OpenLabel.INSTANCE, composer, 805306368, 508);
                    // Closes the outer row node.
                    composer.endNode();
                }
                return unit;
            }
            default: {
                // target is the action passed to the row, and source must hold a state whose value
                // is the free plan's UsageQuota.
                Function0 onExtendClick = (Function0) obj3;
                State timerState = (State) obj;
                LazyItemScope itemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The row shows an info icon, a fixed title and a line built from the current
                    // quota.
                    ImageVector icon = Mods.iconInfo();
                    String title = JC.stringResource(2131820707, composer);
                    // Reading the State's value during composition ties this row to it, so storing
                    // a new UsageQuota recomposes the item.
                    UsageQuota timer = (UsageQuota) timerState.getValue();
                    long elapsedMs = timer.usedMillis;
                    // Elapsed time is clamped into 0 to limit before conversion. A negative limit
                    // is replaced by 0 as the upper bound because coerceIn throws when the maximum
                    // is below the minimum. Example: used 150000 with limit 600000 gives 2 and 10
                    // minutes, used 700000 gives 10, and used 119999 gives 1 because the division
                    // truncates.
                    long limitMs = timer.limitMillis;
                    // Elapsed and limit shown in whole minutes
                    RecordingScreens.SettingsItem(icon, title,
                            JC.stringResource(2131820708,
                            new Object[]{(int) (RangesKt.coerceIn(elapsedMs, 0L, limitMs >= 0L ? limitMs : 0L) / 60000L),
                            (int) (((UsageQuota) timerState.getValue()).limitMillis / 60000L)}, composer),
                            onExtendClick, composer, 0, 0);
                }
                return unit;
            }
        }
    }
}
