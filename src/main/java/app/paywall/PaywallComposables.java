/*
 * Builds the subscription paywall UI with Jetpack Compose. SubscriptionScreen resolves its
 * defaulted arguments and reads plan, purchase and access State from a SubscriptionViewModel. It
 * then decides whether the free plan is offered, wires back handling, effects and an optional
 * dialog, and hands everything to a Scaffold. PlanList lays out the plan cards, badges, feature
 * header, restore card and terms text, and puts a PlanItem bar at the bottom of the same box. Each
 * composable opens a restart group, folds its arguments into a $dirty mask of three bits per
 * parameter, and skips when every slot reads unchanged. Callers shift their own $dirty bits into a
 * callee's slots so a value compared once is not compared again. hasFreeTrial and getTrialDays
 * read a plan's Play Billing pricing phases and treat a zero-priced phase as the free trial.
 */
package app.paywall;

import com.lordavio.gamescreenrecorderpro.R;
import com.lordavio.gamescreenrecorderpro.compose.Colors;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import com.lordavio.gamescreenrecorderpro.compose.M3;
import com.lordavio.gamescreenrecorderpro.compose.M3s;
import com.lordavio.gamescreenrecorderpro.compose.Mods;
import com.lordavio.gamescreenrecorderpro.compose.Nodes;
import com.lordavio.gamescreenrecorderpro.compose.Palette;
import com.lordavio.gamescreenrecorderpro.compose.TypeScale;
import com.lordavio.gamescreenrecorderpro.compose.Rt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

import android.content.Context;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import actions.SelectAction;

import app.billing.FreePlanManager;
import app.billing.PremiumEntitlement;
import app.billing.ProductState;
import app.components.ComposableRestarts;

import com.android.billingclient.api.ProductDetails;

import content.PaywallStaticContent;

import dialogs.LeaveConfirmButton;

import language.VersionGateConfig;

import dialogs.LeaveDialogSlots;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

/**
 * Abstract and holding only static members, so it acts as a namespace and is not instantiated
 * directly.
 */
public abstract class PaywallComposables {
    /**
     * Content lambdas built once in the static initializer and held for the life of the class.
     * Callers such as the retry button, the dialog slots and the feature FlowRow therefore receive
     * the same object on every composition, rather than a fresh lambda each time.
     */
    public static final ComposableLambda planRowPreview;
    public static final ComposableLambda priceLabel;
    public static final ComposableLambda badgeContent;
    public static final ComposableLambda trialLabel;
    public static final ComposableLambda checkIcon;
    public static final ComposableLambda buttonContent;
    public static final ComposableLambda footerContent;
    public static final ComposableLambda headerContent;

    static {
        planRowPreview = JC.lambda(2036304861, new PaywallStaticContent(4), false);
        priceLabel = JC.lambda(-1355741857, new PaywallStaticContent(5), false);
        badgeContent = JC.lambda(1365951715, new LeaveDialogSlots(3, (byte) 0), false);
        trialLabel = JC.lambda(-330071644, new LeaveDialogSlots(4, (byte) 0), false);
        checkIcon = JC.lambda(-2026095003, new LeaveDialogSlots(5, (byte) 0), false);
        buttonContent = JC.lambda(1542594227, new LeaveDialogSlots(6, (byte) 0), false);
        footerContent = JC.lambda(-1852148391, new PaywallStaticContent(6), false);
        headerContent = JC.lambda(-1302314919, new PaywallStaticContent(7), false);
    }

    /**
     * Shows an icon, the errorMessage, a primary button and, only when onDismiss is non-null, a second
     * button labelled with dismissLabel.
     */
    public static final void ErrorCard(String errorMessage, Function0 onRetry, Function0 onDismiss, int dismissLabel, Composer $composer, int $changed) {
        // The restart group key is a fixed constant. It must stay the same across compositions so
        // the composer can match this call's stored slots the next time it runs.
        $composer.startRestartGroup(696780653);
        // Each parameter owns three bits starting at bit 1, in declaration order: errorMessage
        // bits 1-3, onRetry 4-6, onDismiss 7-9, dismissLabel 10-12. In a slot, 4 means the value
        // differs from the last composition and 2 means it is equal. The lambdas are compared by
        // identity (changedInstance), the String and int by equality. The caller's $changed bits
        // are ORed in as well.
        int $dirty = $changed | ($composer.changed(errorMessage) ? 4 : 2) | ($composer.changedInstance(onRetry) ? 32 : 16)
                | ($composer.changedInstance(onDismiss) ? 256 : 128) | ($composer.changed(dismissLabel) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bit of each of the four slots. 1170 is 0x492: every slot
        // reads equal and bit 0, the force flag, is clear. Only then, and only while the composer
        // allows skipping, is the previous output reused instead of rebuilding the card.
        if (($dirty & 0x493) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            // Outer Box fills the available space and centres its single child, the column built
            // below.
            Modifier modifier = Mods.fillMaxSize;
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(JC.AlignCenter, false);
            int compositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = JC.NodeConstructor;
            // Each node follows the same order: start a reusable node, create it on first
            // insertion or reuse the existing one, then set the measure policy, composition
            // locals, key hash and modifier. Every startReusableNode here needs a matching endNode
            // at the end, or the composer's node structure becomes unbalanced.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = JC.SetMeasurePolicy;
            Nodes.set(setMeasurePolicy, boxMeasurePolicy, $composer);
            Function2 setLocals = JC.SetResolvedCompositionLocals;
            Nodes.set(setLocals, localMap, $composer);
            Function2 setKeyHash = JC.SetCompositeKeyHash;
            // The compound key hash is written only when the node is new or the remembered value
            // no longer equals the current hash. This avoids rewriting it on every recomposition.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                Nodes.setCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setKeyHash);
            }
            Function2 setModifier = JC.SetModifier;
            Nodes.set(setModifier, modifier2, $composer);
            Alignment.Horizontal columnAlignment = JC.AlignCenterHorizontally;
            // The column stacks the icon, message and buttons 16 apart and centres them
            // horizontally. A padding of 32 separates them from the box edges.
            Arrangement.HorizontalOrVertical arrangement = Mods.spacedBy(16);
            Modifier emptyModifier = Modifier.Companion;
            Modifier modifier3 = Mods.padding(emptyModifier, 32);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement, columnAlignment, $composer, 54);
            int compositeKeyHash2 = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier($composer, modifier3);
            // The inner column node repeats the outer node's steps, reusing the same constructor
            // and setter functions.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Nodes.set(setMeasurePolicy, columnMeasurePolicy, $composer);
            Nodes.set(setLocals, localMap2, $composer);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                Nodes.setCompositeKeyHash(compositeKeyHash2, $composer, compositeKeyHash2, setKeyHash);
            }
            Nodes.set(setModifier, modifier4, $composer);
            ImageVector warningIcon = Mods.iconWarning();
            Modifier iconModifier = Mods.size(emptyModifier, 64);
            CompositionLocal colorsLocal = JC.LocalPalette;
            // The warning icon is 64 units and tinted with the palette's onSurface colour, the
            // same colour the message text uses below.
            M3.Icon(warningIcon, null, iconModifier, ((Palette) $composer.consume(colorsLocal)).onSurface, $composer, 432, 0);
            TextStyle titleStyle = ((TypeScale) $composer.consume(JC.LocalTypeScale)).headlineSmall;
            // $dirty & 0xe hands errorMessage's slot to the text so it can skip its own comparison.
            M3s.Text(errorMessage, null, ((Palette) $composer.consume(colorsLocal)).onSurface, 0L, null, 0L, null, Mods.textAlign(3), 0L, 0, false, 0, 0, titleStyle, $composer, $dirty & 0xe, 0, 65018);
            // onRetry's slot (bits 4-6) >> 3 becomes slot 0 of the button, whose first parameter
            // is the click action.
            M3s.Button(onRetry, null, false, null, null, null, null, null, footerContent, $composer, ($dirty >> 3) & 0xe | 0x30000000, 510);
            // The two branches use different replace-group keys. Switching onDismiss between null
            // and non-null therefore swaps whole groups instead of reusing the dismiss button's
            // slots for the empty branch. dismissLabel is captured by LabelContent and drawn as
            // the text button's label.
            if (onDismiss != null) {
                $composer.startReplaceGroup(-1572542102);
                // onDismiss's slot (bits 7-9) >> 6 becomes the text button's slot 0.
                M3s.TextButton(onDismiss, null, false, null, null, null, JC.rememberLambda(-979614527, new LabelContent(dismissLabel), $composer), $composer, ($dirty >> 6) & 0xe | 0x30000000, 510);
            } else {
                $composer.startReplaceGroup(-1599177767);
            }
            $composer.endReplaceGroup();
            // The first endNode closes the column and the second closes the box, mirroring the two
            // startReusableNode calls in reverse order.
            $composer.endNode();
            $composer.endNode();
        }
        // endRestartGroup returns null when nothing read during this call can invalidate it.
        // Otherwise a PlanSelectionContent holding the same four arguments and the original
        // $changed is registered for that scope's recomposition.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PlanSelectionContent(errorMessage, onRetry, onDismiss, dismissLabel, $changed));
        }
    }

    /**
     * Shows text and icon as the content of a Surface with corners rounded by 20 and the palette's
     * primaryContainer colour. The content object takes (icon, text) while the restart object
     * below takes (text, icon, $changed), so the argument order differs between the two calls.
     * Both slots are always compared: text in bits 1-3, icon in bits 4-6.
     */
    public static final void Banner(String text, ImageVector icon, Composer $composer, int $changed) {
        $composer.startRestartGroup(89956715);
        int $dirty = ($composer.changed(text) ? 4 : 2) | $changed | ($composer.changed(icon) ? 32 : 16);
        // 0x13 covers bit 0 plus the low bit of each slot. 18 means both slots read equal with no
        // force bit.
        if (($dirty & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            RoundedCornerShape shape = Mods.RoundedCornerShape(20);
            long color = ((Palette) $composer.consume(JC.LocalPalette)).primaryContainer;
            M3.Surface(null, shape, color, 0L, 0.0F, 0.0F, null, (Function2) JC.rememberLambda(862449350, new PlanCardContent(icon, text), $composer), $composer, 12582912, 121);
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PlanCardContent(text, icon, $changed));
        }
    }

    /**
     * Unlike ErrorCard, each parameter is compared only when the caller supplied no bits for its
     * slot ($changed & 6 for count, & 0x30 for onClick). A caller that already compared the value,
     * as PlanList and PlanSection do for count, saves the second comparison.
     */
    public static final void CountBadge(int count, Function0 onClick, Composer $composer, int $changed) {
        int $dirty;
        $composer.startRestartGroup(-1730404878);
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(count) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 32 : 16;
        }
        if (($dirty & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The label is the paywall_free_plan string formatted with count and wrapped in
            // parentheses. For example, if the resource formats count 7 to "7 days", the label
            // reads "(7 days)". The string is rebuilt on every composition that is not skipped.
            String str = JC.concat("(", JC.stringResource(R.string.paywall_free_plan, new Object[]{count}, $composer), ")");
            Modifier modifier = Mods.fillMaxWidth;
            // Content padding is 12 on the left and right and 6 on the top and bottom, passed as
            // start, top, end, bottom. The button fills the available width.
            float horizontal = 12;
            float vertical = 6;
            // ($dirty >> 3) & 0xe moves onClick's slot from bits 4-6 into the text button's first
            // slot, its click action. The button can then reuse this call's comparison of onClick.
            M3s.TextButton(onClick, modifier, false, null, null, Mods.PaddingValues(horizontal, vertical, horizontal, vertical), JC.rememberLambda(1490462959, new LabelContent(1, str), $composer), $composer, ($dirty >> 3) & 0xe | 0x30c00030, 380);
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ActionButtonContent(count, onClick, $changed));
        }
    }

    /**
     * Shows a spinner and a message, plus a count badge when freePlanDays is non-null.
     */
    public static final void PlanSection(Integer freePlanDays, Function0 onFreePlanSelected, Composer $composer, int $changed) {
        // Both slots are always compared here: freePlanDays in bits 1-3 by equality,
        // onFreePlanSelected in bits 4-6 by identity. The layout is a full-size centred box around
        // a column spaced 16, like ErrorCard's but without padding.
        $composer.startRestartGroup(105192348);
        int $dirty = $changed | ($composer.changed(freePlanDays) ? 4 : 2) | ($composer.changedInstance(onFreePlanSelected) ? 32 : 16);
        if (($dirty & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier modifier = Mods.fillMaxSize;
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(JC.AlignCenter, false);
            int compositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = JC.NodeConstructor;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = JC.SetMeasurePolicy;
            Nodes.set(setMeasurePolicy, boxMeasurePolicy, $composer);
            Function2 setLocals = JC.SetResolvedCompositionLocals;
            Nodes.set(setLocals, localMap, $composer);
            Function2 setKeyHash = JC.SetCompositeKeyHash;
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                Nodes.setCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setKeyHash);
            }
            Function2 setModifier = JC.SetModifier;
            Nodes.set(setModifier, modifier2, $composer);
            Alignment.Horizontal columnAlignment = JC.AlignCenterHorizontally;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Mods.spacedBy(16), columnAlignment, $composer, 54);
            int compositeKeyHash2 = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier($composer, Modifier.Companion);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Nodes.set(setMeasurePolicy, columnMeasurePolicy, $composer);
            Nodes.set(setLocals, localMap2, $composer);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                Nodes.setCompositeKeyHash(compositeKeyHash2, $composer, compositeKeyHash2, setKeyHash);
            }
            Nodes.set(setModifier, modifier4, $composer);
            // The spinner and the paywall_loading message are drawn on every composition that is
            // not skipped. The badge below is added only for a non-null freePlanDays.
            M3.CircularProgressIndicator(null, 0L, 0.0F, 0L, 0, $composer, 0, 31);
            String str = JC.stringResource(R.string.paywall_loading, $composer);
            TextStyle bodyStyle = ((TypeScale) $composer.consume(JC.LocalTypeScale)).bodyMedium;
            M3s.Text(str, null, ((Palette) $composer.consume(JC.LocalPalette)).onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, $composer, 0, 0, 65530);
            if (freePlanDays != null) {
                $composer.startReplaceGroup(1032296771);
                // The count is unboxed only inside the null check, so a null freePlanDays never
                // reaches the int conversion.
                int count = freePlanDays;
                // The PlanSelectAction wrapper is rebuilt only when onFreePlanSelected's slot reads
                // "changed" (32). Otherwise the same remembered instance reaches CountBadge,
                // letting it skip.
                boolean invalid = ($dirty & 0x70) == 32;
                Object value = $composer.rememberedValue();
                if (invalid || value == JC.Empty) {
                    value = new PlanSelectAction(onFreePlanSelected, 0);
                    $composer.updateRememberedValue(value);
                }
                // Only freePlanDays's slot is passed on. onClick gets no bits, so CountBadge
                // compares it itself.
                CountBadge(count, (Function0) value, $composer, $dirty & 0xe);
            } else {
                $composer.startReplaceGroup(1007202178);
            }
            $composer.endReplaceGroup();
            $composer.endNode();
            $composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda ORs bit 0, the force flag, into $changed so the rerun does not
            // skip even though its arguments are unchanged.
            endRestartGroup.updateScope((c, i) -> { PlanSection(freePlanDays, onFreePlanSelected, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Slots in $dirty: plans 1-3, purchasesState 4-6, access 7-9, freePlanDays 10-12,
     * onPlanSelected 13-15, onFreePlanSelected 16-18, onRestore 19-21. The skip test checks
     * 0x92493 against 599186 (0x92492), meaning all seven slots read equal and the force bit is
     * clear.
     */
    public static final void PlanList(ArrayList plans, PaywallState purchasesState, ProductItem access, Integer freePlanDays, Function1 onPlanSelected, Function0 onFreePlanSelected, Function0 onRestore, Composer $composer, int $changed) {
        $composer.startRestartGroup(-2103688448);
        int $dirty = $changed | ($composer.changedInstance(plans) ? 4 : 2) | ($composer.changed(purchasesState) ? 32 : 16)
                | ($composer.changed(access) ? 256 : 128) | ($composer.changed(freePlanDays) ? 2048 : 1024)
                | ($composer.changedInstance(onPlanSelected) ? 16384 : 8192) | ($composer.changedInstance(onFreePlanSelected) ? 131072 : 65536)
                | ($composer.changedInstance(onRestore) ? 1048576 : 524288);
        if ((0x92493 & $dirty) == 599186 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The selected-plan state is remembered and keyed on plans by equality. When plans
            // changes, a new state is created and any earlier choice is replaced by the default
            // again. An empty plans list throws NoSuchElementException from CollectionsKt.first,
            // because no yearly plan can be found either.
            boolean invalidPlans = $composer.changed(plans);
            Object value = $composer.rememberedValue();
            Object empty = JC.Empty;
            if (invalidPlans || value == empty) {
                // Preselect the yearly plan, falling back to the first one.
                int size = plans.size();
                ProductState yearlyPlan = null;
                for (int index = 0; index < size; index++) {
                    ProductState candidate = (ProductState) plans.get(index);
                    // The match is on the exact productId, and productId is dereferenced, so each
                    // plan needs a non-null id. For example, [monthly, yearly] selects yearly,
                    // while [monthly, weekly] selects monthly as the first entry.
                    if (candidate.productId.equals("gamerecorder_yearly_plan")) {
                        yearlyPlan = candidate;
                        break;
                    }
                }
                value = SnapshotStateKt.mutableStateOf(yearlyPlan == null ? (ProductState) CollectionsKt.first(plans) : yearlyPlan, JC.Structural);
                $composer.updateRememberedValue(value);
            }
            MutableState selectedPlanState = (MutableState) value;
            // The outer box fills the space aligned top-centre. It holds the scrolling column and
            // then, after that column closes, the PlanItem bar aligned to its bottom centre, drawn
            // over the column.
            Modifier modifier = Mods.fillMaxSize;
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(JC.AlignTopCenter, false);
            int compositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = JC.NodeConstructor;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = JC.SetMeasurePolicy;
            Nodes.set(setMeasurePolicy, boxMeasurePolicy, $composer);
            Function2 setLocals = JC.SetResolvedCompositionLocals;
            Nodes.set(setLocals, localMap, $composer);
            Function2 setKeyHash = JC.SetCompositeKeyHash;
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                Nodes.setCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setKeyHash);
            }
            Function2 setModifier = JC.SetModifier;
            Nodes.set(setModifier, modifier2, $composer);
            Modifier modifier3 = Mods.verticalScroll(modifier, JC.rememberScrollState($composer));
            // horizontal and top are reused below: horizontal (16) as the column's spacing, and
            // top (8) in the terms text padding.
            float horizontal = 16;
            float top = 8;
            Modifier modifier4 = Mods.padding(modifier3, horizontal, top, horizontal, 100);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Mods.spacedBy(horizontal), JC.AlignStart, $composer, 6);
            int compositeKeyHash2 = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier modifier5 = ComposedModifierKt.materializeModifier($composer, modifier4);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Nodes.set(setMeasurePolicy, columnMeasurePolicy, $composer);
            Nodes.set(setLocals, localMap2, $composer);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                Nodes.setCompositeKeyHash(compositeKeyHash2, $composer, compositeKeyHash2, setKeyHash);
            }
            Nodes.set(setModifier, modifier5, $composer);
            // freePlanDays occupies bits 10-12. Shifting right by 9 moves it into slot 0 (bits
            // 1-3) of SelectionBadge and CountBadge, so they can reuse the comparison.
            int countFlags = ($dirty >> 9) & 0xe;
            // The badge is placed first and unconditionally. The free-plan CountBadge further down
            // appears only for a non-null count.
            SelectionBadge(freePlanDays, $composer, countFlags);
            $composer.startReplaceGroup(445642540);
            int size = plans.size();
            // There is one PlanRow per plan, in list order, inside one replace group with no
            // per-item key, so remembered click actions are matched by position. The
            // changedInstance(plan) check rebuilds an action when a different plan object lands at
            // the same position.
            for (int index = 0; index < size; index++) {
                ProductState plan = (ProductState) plans.get(index);
                // A row is selected when its plan equals the state's current value. Reading the
                // state here ties this composition to later selection changes.
                boolean selected = Intrinsics.areEqual((ProductState) selectedPlanState.getValue(), plan);
                boolean invalidSelection = $composer.changed(selectedPlanState) | $composer.changedInstance(plan);
                Object selectValue = $composer.rememberedValue();
                if (invalidSelection || selectValue == empty) {
                    // SelectAction captures this plan and the shared selection state, and it is
                    // kept identical while neither key changes. PlanRow gets $changed 0, so it
                    // compares all three of its arguments itself.
                    selectValue = new SelectAction(plan, 3, selectedPlanState);
                    $composer.updateRememberedValue(selectValue);
                }
                PlanRow(plan, selected, (Function0) selectValue, $composer, 0);
            }
            $composer.endReplaceGroup();
            if (freePlanDays != null) {
                $composer.startReplaceGroup(930428007);
                int count = freePlanDays;
                // 0x70000 isolates onFreePlanSelected's slot, bits 16-18. 131072 (0x20000) is its
                // "differs" value, which forces a new PlanSelectAction around the new callback.
                boolean invalidFreePlan = ($dirty & 0x70000) == 131072;
                Object freePlanValue = $composer.rememberedValue();
                if (invalidFreePlan || freePlanValue == empty) {
                    freePlanValue = new PlanSelectAction(onFreePlanSelected, 1);
                    $composer.updateRememberedValue(freePlanValue);
                }
                // countFlags is reused because freePlanDays sits in slot 0 of both this call and
                // the SelectionBadge call above.
                CountBadge(count, (Function0) freePlanValue, $composer, countFlags);
            } else {
                $composer.startReplaceGroup(902123302);
            }
            $composer.endReplaceGroup();
            // SectionHeader receives 0, so it may skip whenever the composer allows.
            SectionHeader(0, $composer);
            // shifted is $dirty >> 6, which puts access's slot (bits 7-9) at bits 1-3 for
            // PlanButton's first parameter. ($dirty >> 15) & 0x70 moves onRestore's slot (bits
            // 19-21) into PlanButton's second slot, where onRestore arrives as onSubscribe.
            int shifted = $dirty >> 6;
            PlanButton(access, onRestore, $composer, shifted & 0xe | ($dirty >> 15) & 0x70);
            String str = JC.stringResource(R.string.paywall_terms, $composer);
            TextStyle captionStyle = ((TypeScale) $composer.consume(JC.LocalTypeScale)).bodySmall;
            long textColor = ((Palette) $composer.consume(JC.LocalPalette)).onSurfaceVariant;
            // The terms text fills the width and is centred, drawn in bodySmall with the
            // onSurfaceVariant colour. top (8) is one of its padding values.
            M3s.Text(str, Mods.padding(Mods.fillMaxWidth, 0.0F, top, 1), textColor, 0L, null, 0L, null, Mods.textAlign(3), 0L, 0, false, 0, 0, captionStyle, $composer, 48, 0, 65016);
            // This endNode closes the scrolling column, so the PlanItem below becomes a direct
            // child of the outer box and BoxScopeInstance.align can place it at the bottom centre.
            $composer.endNode();
            // The selection state is read again here, so choosing another row recomposes this call
            // and rebuilds the bar with the newly selected plan.
            ProductState plansState = (ProductState) selectedPlanState.getValue();
            Alignment footer = JC.AlignBottomCenter;
            // $dirty & 0x70 keeps purchasesState's bits in slot 1, which is also PlanItem's
            // purchasesState slot. shifted & 0x380 moves onPlanSelected from bits 13-15 to bits
            // 7-9, PlanItem's slot 2. plan and the modifier get no bits, so PlanItem compares them
            // itself.
            PlanItem(plansState, purchasesState, onPlanSelected, BoxScopeInstance.INSTANCE.align(Modifier.Companion, footer), $composer, $dirty & 0x70 | shifted & 0x380);
            $composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object holds all seven arguments and the original $changed, so a restart
            // rebuilds the list from the same inputs, including the remembered selection.
            endRestartGroup.updateScope(new PlanListContent(plans, purchasesState, access, freePlanDays, onPlanSelected, onFreePlanSelected, onRestore, $changed));
        }
    }

    /**
     * A card with a translucent gradient border whose content shows freePlanDays. A null count is
     * passed on as is.
     */
    public static final void SelectionBadge(Integer freePlanDays, Composer $composer, int $changed) {
        // freePlanDays is compared only when the caller gave no bits. ($dirty & 3) == 2 then means
        // its slot reads equal and the force bit is clear.
        int $dirty;
        $composer.startRestartGroup(701500248);
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(freePlanDays) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier modifier = Mods.fillMaxWidth;
            float borderWidth = 1;
            // The border brush has two colours, primary then tertiary, each at alpha 0.5. They run
            // as a horizontal linear gradient from x = 0 to positive infinity, which stretches it
            // over the full width whatever that width is.
            Object[] gradientColors = new Object[2];
            CompositionLocal colorsLocal = JC.LocalPalette;
            long startColor = Mods.withAlpha(0.5F, ((Palette) $composer.consume(colorsLocal)).primary);
            gradientColors[0] = Mods.boxColor(startColor);
            long endColor = Mods.withAlpha(0.5F, ((Palette) $composer.consume(colorsLocal)).tertiary);
            gradientColors[1] = Mods.boxColor(endColor);
            List borderBrush = CollectionsKt.listOf(gradientColors);
            long start = OffsetKt.Offset(0.0F, 0.0F);
            long end = OffsetKt.Offset(Float.POSITIVE_INFINITY, 0.0F);
            Brush brush = Mods.linearGradient(borderBrush, null, start, end);
            float cornerRadius = 12;
            RoundedCornerShape shape = Mods.RoundedCornerShape(cornerRadius);
            Modifier bordered = Mods.border(modifier, borderWidth, brush, shape);
            // The card gets its own shape with the same radius of 12, so the card's corners follow
            // the border's corners.
            RoundedCornerShape shape2 = Mods.RoundedCornerShape(cornerRadius);
            // The card uses a transparent container colour and elevation 4, so only the gradient
            // border and the shadow set it apart. LabelContent receives freePlanDays as is,
            // including null.
            CardElevation elevation = M3.cardElevation(4, $composer, 0);
            M3s.Card(bordered, shape2, M3.cardColors(Colors.transparent(), $composer, 6), elevation, JC.rememberLambda(49049418, new LabelContent(2, freePlanDays), $composer), $composer, 196608, 16);
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TitleContent(freePlanDays, $changed));
        }
    }

    /**
     * Defaulted parameters are onDismiss ($default bit 1), showBackButton (bit 2) and onBack (bit
     * 3). $dirty slots: onSubscriptionVerified 1-3, onDismiss 4-6, showBackButton 7-9, onBack
     * 10-12, viewModel 13-15.
     */
    public static final void SubscriptionScreen(Function0 onSubscriptionVerified, Function0 onDismiss, boolean showBackButton, Function0 onBack, SubscriptionViewModel viewModel, Composer $composer, int $changed, int $default) {
        JC.checkParameter("onSubscriptionVerified", onSubscriptionVerified);
        $composer.startRestartGroup(-1429043117);
        int $dirty = ($composer.changedInstance(onSubscriptionVerified) ? 4 : 2) | $changed;
        // A defaulted slot is filled with both low bits (0x30, 0x180 or 0xc00) instead of being
        // compared, because its value is computed in the defaults block rather than passed by the
        // caller.
        int dismissDefault = $default & 2;
        if (dismissDefault != 0) {
            $dirty |= 0x30;
        } else {
            $dirty |= $composer.changedInstance(onDismiss) ? 32 : 16;
        }
        int backButtonDefault = $default & 4;
        if (backButtonDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(showBackButton) ? 256 : 128;
        }
        int backDefault = $default & 8;
        if (backDefault != 0) {
            $dirty |= 0xc00;
        } else {
            $dirty |= $composer.changedInstance(onBack) ? 2048 : 1024;
        }
        // viewModel's slot is marked without any comparison. It is cleared again once the defaults
        // block ends.
        $dirty |= 0x2000;
        if (($dirty & 0x2493) == 9362 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startDefaults();
            Object empty = JC.Empty;
            // On a forced restart ($changed bit 0) whose defaults are still valid, the defaults
            // block is skipped and the values from the last run stand.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else {
                if (dismissDefault != 0) {
                    Object value = $composer.rememberedValue();
                    if (value == empty) {
                        // The default onDismiss is a PlanSelectAction built with no callback. It
                        // is remembered, so it is created once and then reused.
                        value = new PlanSelectAction(null, 7);
                        $composer.updateRememberedValue(value);
                    }
                    onDismiss = (Function0) value;
                }
                if (backButtonDefault != 0) {
                    showBackButton = true;
                }
                if (backDefault != 0) {
                    onBack = null;
                }
                $composer.startReplaceableGroup(1729797275);
                // The ViewModel store owner comes from LocalViewModelStoreOwner. With none
                // provided, composition fails with IllegalStateException. Creation extras come
                // from the owner's default factory when it has one, and are empty otherwise.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, 6);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel model = JC.viewModel(Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), owner, extras, $composer);
                $composer.endReplaceGroup();
                viewModel = (SubscriptionViewModel) model;
            }
            $dirty &= ~0xe000;
            $composer.endDefaults();
            // The State objects themselves are captured by the effects and the Scaffold content
            // below, and getValue is read from them during composition.
            State plansState = Rt.collectAsState(viewModel.plansState, $composer, 0);
            State purchasesState = Rt.collectAsState(viewModel.purchasesState, $composer, 0);
            State access = Rt.collectAsState(viewModel.access, $composer, 0);
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The entitlement store is remembered once with no key, unlike the free-plan manager
            // further down. It is rebuilt only when context changes.
            Object productValue = $composer.rememberedValue();
            if (productValue == empty) {
                productValue = PremiumEntitlement.getInstance(context);
                $composer.updateRememberedValue(productValue);
            }
            PremiumEntitlement productState = (PremiumEntitlement) productValue;
            // appUpdateVisible starts false and controls the AlertDialog below. ConfirmAction,
            // PaywallStateSetter and PaywallSection all receive this same state object.
            Object dialogValue = $composer.rememberedValue();
            if (dialogValue == empty) {
                dialogValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, JC.Structural);
                $composer.updateRememberedValue(dialogValue);
            }
            MutableState appUpdateVisible = (MutableState) dialogValue;
            // PaywallViewedLogger is remembered once and handed to Rt.LaunchedEffect with the key
            // Unit.INSTANCE, which never changes between compositions.
            Object startupValue = $composer.rememberedValue();
            if (startupValue == empty) {
                startupValue = new PaywallViewedLogger(2, null);
                $composer.updateRememberedValue(startupValue);
            }
            Rt.LaunchedEffect((Function2) startupValue, Unit.INSTANCE, $composer);
            // FreePlanManager is fetched through its holder and fetched again whenever the context
            // differs by equality.
            boolean invalidContext = $composer.changed(context);
            Object managerValue = $composer.rememberedValue();
            if (invalidContext || managerValue == empty) {
                managerValue = FreePlanManager.holder.get(context);
                $composer.updateRememberedValue(managerValue);
            }
            FreePlanManager freePlanManager = (FreePlanManager) managerValue;
            State freePlanEnabled = Rt.collectAsState(VersionGateConfig.freePlanEnabledFlow, $composer, 0);
            // The free plan is offered only when not subscribed and not chosen before.
            boolean freePlanVisible;
            // Four checks must all pass before FreePlanManager.freePlanOffered() decides:
            // showBackButton, the enabled flag from VersionGateConfig, no premium entitlement, and
            // a false or missing free_plan_selected preference. For example, with showBackButton
            // false the free plan stays hidden even when the flag is enabled.
            if (showBackButton && (Boolean) freePlanEnabled.getValue()) {
                boolean offered;
                if (!productState.isPremium()) {
                    if (!freePlanManager.prefs.getBoolean("free_plan_selected", false)) {
                        offered = FreePlanManager.freePlanOffered();
                    } else {
                        offered = false;
                    }
                } else {
                    offered = false;
                }
                freePlanVisible = offered;
            } else {
                freePlanVisible = false;
            }
            // The action is rebuilt when the manager instance changes or when onDismiss's slot
            // reads "differs" (32). It wraps freePlanManager and onDismiss with the literal 4.
            boolean invalidManager = $composer.changedInstance(freePlanManager) | ($dirty & 0x70) == 32;
            Object selectValue = $composer.rememberedValue();
            if (invalidManager || selectValue == empty) {
                selectValue = new SelectAction(freePlanManager, 4, onDismiss);
                $composer.updateRememberedValue(selectValue);
            }
            Function0 onSubscriptionVerifiedOrFreePlan = (Function0) selectValue;
            // The back action is rebuilt when onBack's slot (0x1c00) reads "differs" (2048) or
            // showBackButton's slot (0x380) reads "differs" (256). It also captures
            // appUpdateVisible.
            boolean invalidBack = ($dirty & 0x1c00) == 2048 | ($dirty & 0x380) == 256;
            Object backValue = $composer.rememberedValue();
            if (invalidBack || backValue == empty) {
                backValue = new ConfirmAction(showBackButton, onBack, appUpdateVisible);
                $composer.updateRememberedValue(backValue);
            }
            // BackHandler routes system back presses to the remembered ConfirmAction while this
            // call is in composition.
            BackHandlerKt.BackHandler(false, (Function0) backValue, $composer, 0, 1);
            PaywallState purchases = (PaywallState) purchasesState.getValue();
            // PurchaseEffect is rebuilt when the purchasesState State object or the view model
            // instance changes, or when onSubscriptionVerified's slot reads 4 ("differs"). The
            // current PaywallState value is passed alongside it.
            boolean invalidPurchases = $composer.changed(purchasesState) | $composer.changedInstance(viewModel);
            int verifiedFlags = $dirty & 0xe;
            invalidPurchases |= verifiedFlags == 4;
            Object purchaseValue = $composer.rememberedValue();
            if (invalidPurchases || purchaseValue == empty) {
                purchaseValue = new PurchaseEffect(viewModel, onSubscriptionVerified, purchasesState, null);
                $composer.updateRememberedValue(purchaseValue);
            }
            Rt.LaunchedEffect((Function2) purchaseValue, purchases, $composer);
            ProductItem accessValue = (ProductItem) access.getValue();
            // AccessEffect follows the same rule, keyed on the access State object and
            // onSubscriptionVerified, with the current access value passed alongside it.
            boolean invalidAccess = $composer.changed(access) | verifiedFlags == 4;
            Object accessEffect = $composer.rememberedValue();
            if (invalidAccess || accessEffect == empty) {
                accessEffect = new AccessEffect(onSubscriptionVerified, access, null);
                $composer.updateRememberedValue(accessEffect);
            }
            Rt.LaunchedEffect((Function2) accessEffect, accessValue, $composer);
            // The dialog exists only while appUpdateVisible is true. Its first argument is a
            // remembered PaywallStateSetter over that same state, and three of its slots are the
            // static badgeContent, trialLabel and checkIcon lambdas.
            if ((Boolean) appUpdateVisible.getValue()) {
                $composer.startReplaceGroup(-905048471);
                Object dismissValue = $composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new PaywallStateSetter(appUpdateVisible, 0);
                    $composer.updateRememberedValue(dismissValue);
                }
                M3s.AlertDialog((Function0) dismissValue, JC.rememberLambda(-2135912800, new LeaveConfirmButton(3, context), $composer), null, JC.rememberLambda(-1232992222, new PaywallSection(appUpdateVisible, 0), $composer), badgeContent, trialLabel, checkIcon, null, 0L, 0L, 0L, 0L, 0.0F, null, $composer, 1797174, 16260);
            } else {
                $composer.startReplaceGroup(-922957233);
            }
            $composer.endReplaceGroup();
            // The Scaffold's background is the palette's background colour. Its content captures
            // every value computed above, including the State objects rather than their current
            // values.
            M3.Scaffold(null, null, null, null, null, 0, ((Palette) $composer.consume(JC.LocalPalette)).background, 0L, null, (kotlin.jvm.functions.Function3) JC.rememberLambda(-1511910620, new PaywallScaffoldContent(showBackButton, onBack, freePlanVisible, freePlanManager, onSubscriptionVerifiedOrFreePlan, viewModel, context, plansState, purchasesState, access), $composer), $composer, 805306368, 447);
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart passes the original $changed and $default, so the defaults are resolved
            // again on a restart unless the defaults-skip path applies.
            endRestartGroup.updateScope(new PaywallPanel(onSubscriptionVerified, onDismiss, showBackButton, onBack, viewModel, $changed, $default));
        }
    }

    /**
     * Takes $changed first and the Composer second. It skips only when $changed is exactly 0,
     * which is what PlanList passes. The layout is a column spaced 12 holding a heading row and a
     * FlowRow.
     */
    public static final void SectionHeader(int $changed, Composer $composer) {
        $composer.startRestartGroup(35406718);
        if ($changed == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Mods.spacedBy(12), JC.AlignStart, $composer, 6);
            int compositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier emptyModifier = Modifier.Companion;
            Modifier modifier2 = ComposedModifierKt.materializeModifier($composer, emptyModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = JC.NodeConstructor;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = JC.SetMeasurePolicy;
            Nodes.set(setMeasurePolicy, columnMeasurePolicy, $composer);
            Function2 setLocals = JC.SetResolvedCompositionLocals;
            Nodes.set(setLocals, localMap, $composer);
            Function2 setKeyHash = JC.SetCompositeKeyHash;
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                Nodes.setCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setKeyHash);
            }
            Function2 setModifier = JC.SetModifier;
            Nodes.set(setModifier, modifier2, $composer);
            Alignment.Vertical rowAlignment = JC.AlignCenterVertically;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Mods.spacedBy(4), rowAlignment, $composer, 54);
            int compositeKeyHash2 = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier($composer, emptyModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Nodes.set(setMeasurePolicy, rowMeasurePolicy, $composer);
            Nodes.set(setLocals, localMap2, $composer);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                Nodes.setCompositeKeyHash(compositeKeyHash2, $composer, compositeKeyHash2, setKeyHash);
            }
            Nodes.set(setModifier, modifier3, $composer);
            // The row holds a 16-unit filled star tinted with the palette's tertiary colour, 4
            // apart from the paywall_features_title text in semi-bold bodyMedium and the primary
            // colour.
            ImageVector icon = StarKt.getStar(Icons.Filled.INSTANCE);
            long tint = ((Palette) $composer.consume(JC.LocalPalette)).tertiary;
            M3.Icon(icon, null, Mods.size(emptyModifier, 16), tint, $composer, 432, 0);
            String str = JC.stringResource(R.string.paywall_features_title, $composer);
            TextStyle bodyStyle = ((TypeScale) $composer.consume(JC.LocalTypeScale)).bodyMedium;
            FontWeight weight = FontWeight.Companion.getSemiBold();
            M3s.Text(str, null, ((Palette) $composer.consume(JC.LocalPalette)).primary, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, $composer, 196992, 0, 65498);
            // Closing the row before the FlowRow makes the FlowRow the column's second child. The
            // final endNode closes the column.
            $composer.endNode();
            float spacing = 8;
            // The FlowRow spaces its items 8 apart both horizontally and vertically, wrapping to a
            // new line as the width runs out. Its items come from the static headerContent.
            FlowLayoutKt.FlowRow(null, Mods.spacedBy(spacing), Mods.spacedBy(spacing), 0, 0, null, (kotlin.jvm.functions.Function3) headerContent, $composer, 1573296, 57);
            $composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, i) -> { SectionHeader(RecomposeScopeImplKt.updateChangedFlags($changed | 1), (Composer) c); return Unit.INSTANCE; });
        }
    }

    public static final void PlanButton(ProductItem plan, Function0 onSubscribe, Composer $composer, int $changed) {
        int $dirty;
        $composer.startRestartGroup(-1852999347);
        // plan is in bits 1-3 and onSubscribe in bits 4-6, each compared only when the caller gave
        // no bits. The result is a full-width card in secondaryContainer whose content receives
        // onSubscribe and plan.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(plan) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(onSubscribe) ? 32 : 16;
        }
        if (($dirty & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            M3s.Card(Mods.fillMaxWidth, null, M3.cardColors(((Palette) $composer.consume(JC.LocalPalette)).secondaryContainer, $composer, 0), null, JC.rememberLambda(-1165555301, new app.components.ScreenContent(onSubscribe, 1, plan), $composer), $composer, 196614, 26);
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new StateContent(plan, onSubscribe, $changed));
        }
    }

    public static final void PlanRow(ProductState plan, boolean isSelected, Function0 onSelect, Composer $composer, int $changed) {
        $composer.startRestartGroup(74739603);
        // All three arguments are compared on every call. plan is in bits 1-3 by identity,
        // isSelected in bits 4-6, and onSelect in bits 7-9 by identity.
        int $dirty = $changed | ($composer.changedInstance(plan) ? 4 : 2) | ($composer.changed(isSelected) ? 32 : 16) | ($composer.changedInstance(onSelect) ? 256 : 128);
        if (($dirty & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            BorderStroke border;
            // A selected row gets a 2-unit primary border, primaryContainer at alpha 0.3 and
            // elevation 4. An unselected row gets a 1-unit outline border, surfaceVariant and
            // elevation 1. Each colour read sits in its own replace group, so flipping isSelected
            // swaps groups rather than mixing their slots.
            if (isSelected) {
                $composer.startReplaceGroup(1774664106);
                border = Mods.BorderStroke(2, ((Palette) $composer.consume(JC.LocalPalette)).primary);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1774738723);
                border = Mods.BorderStroke(1, ((Palette) $composer.consume(JC.LocalPalette)).outline);
                $composer.endReplaceGroup();
            }
            Modifier modifier = Mods.fillMaxWidth;
            long containerColor;
            if (isSelected) {
                $composer.startReplaceGroup(-1189666619);
                containerColor = Mods.withAlpha(0.3F, ((Palette) $composer.consume(JC.LocalPalette)).primaryContainer);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1189664134);
                containerColor = ((Palette) $composer.consume(JC.LocalPalette)).surfaceVariant;
                $composer.endReplaceGroup();
            }
            // onSelect's slot (bits 7-9) >> 6 becomes the card's slot 0, its click action, so
            // tapping anywhere on the card selects the plan.
            M3s.Card(onSelect, modifier, false, null, M3.cardColors(containerColor, $composer, 0), M3.cardElevation(isSelected ? (float) 4 : 1, $composer, 0), border, JC.rememberLambda(225838344, new app.components.ScreenContent(plan, 2, context), $composer), $composer, ($dirty >> 6) & 0xe | 0x6000030, 140);
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableRestarts(plan, isSelected, onSelect, $changed, 1));
        }
    }

    public static final void PlanItem(ProductState plan, PaywallState purchasesState, Function1 onPlanSelected, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(-84694068);
        // plan and the modifier are always compared, while onPlanSelected is compared only when
        // the caller gave no bits. PlanList supplies bits for purchasesState and onPlanSelected.
        int $dirty = ($composer.changedInstance(plan) ? 4 : 2) | $changed | ($composer.changed(purchasesState) ? 32 : 16);
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onPlanSelected) ? 256 : 128;
        }
        $dirty |= $composer.changed(modifier) ? 2048 : 1024;
        if (($dirty & 0x493) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // trialDays is recalculated from the plan on every composition that is not skipped. A
            // null plan yields null without calling getTrialDays.
            Integer trialDays = plan != null ? getTrialDays(plan) : null;
            long color = ((Palette) $composer.consume(JC.LocalPalette)).surfaceVariant;
            ComposableLambda content = JC.rememberLambda(-814331759, new PaywallComposable(plan, onPlanSelected, purchasesState, trialDays, 0), $composer);
            // The caller's modifier comes first, here the box alignment, and fillMaxWidth is
            // appended after it.
            M3.Surface(modifier.then(Mods.fillMaxWidth), null, color, 0L, 0.0F, 8, null, (Function2) content, $composer, 12779520, 90);
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PaywallRecomposer(plan, purchasesState, onPlanSelected, modifier, $changed));
        }
    }

    /**
     * Returns true as soon as any pricing phase of the plan's subscription offer costs 0 micros. A
     * missing offer, a missing phases object, or a null or empty phase list all give false. For
     * example, phases [0 micros for P1W, 29990000 micros for P1Y] return true on the first phase.
     */
    public static final boolean hasFreeTrial(ProductState plan) {
        ProductDetails.SubscriptionOfferDetails productDetails = plan.subscriptionOffer();
        if (productDetails != null) {
            ProductDetails.PricingPhases pricingPhasesObj = productDetails.getPricingPhases();
            if (pricingPhasesObj != null) {
                List phases = pricingPhasesObj.getPricingPhaseList();
                if (phases != null && !phases.isEmpty()) {
                    int size = phases.size();
                    for (int index = 0; index < size; index++) {
                        if (((ProductDetails.PricingPhase) phases.get(index)).getPriceAmountMicros() == 0L) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Finds the first zero-priced phase and converts its billing period to days. It returns null
     * when there is no offer, no phases object or list, or no free phase, so an empty phase list
     * also gives null.
     */
    public static final Integer getTrialDays(ProductState plan) {
        Integer weekDays = 7;
        ProductDetails.SubscriptionOfferDetails productDetails = plan.subscriptionOffer();
        if (productDetails == null) {
            return null;
        }
        ProductDetails.PricingPhases pricingPhasesObj = productDetails.getPricingPhases();
        if (pricingPhasesObj == null || pricingPhasesObj.getPricingPhaseList() == null) {
            return null;
        }
        List phases = pricingPhasesObj.getPricingPhaseList();
        int size = phases.size();
        ProductDetails.PricingPhase trialPhase = null;
        for (int index = 0; index < size; index++) {
            ProductDetails.PricingPhase phase = (ProductDetails.PricingPhase) phases.get(index);
            if (phase.getPriceAmountMicros() == 0L) {
                trialPhase = phase;
                break;
            }
        }
        if (trialPhase == null) {
            return null;
        }
        // Maps the free phase's ISO-8601 billing period to days.
        switch (trialPhase.getBillingPeriod()) {
            // "P1M" counts as a flat 30 days rather than the calendar month, and "P1W" and "P7D"
            // both give 7.
            case "P1M":
                return 30;
            case "P1W":
                return weekDays;
            case "P3D":
                return 3;
            case "P7D":
                return weekDays;
            case "P14D":
                return 14;
            default:
                break;
        }
        // A period not listed above, for example "P2W", falls back to the phase's own
        // length in days (ProductState.periodDays).
        return ProductState.periodDays(trialPhase.getBillingPeriod());
    }
}
