package app.paywall;

import com.lordavio.gamescreenrecorderpro.compose.Nodes;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import actions.SelectAction;

import align.TextAlignment;

import app.billing.FreePlanManager;
import app.billing.ProductItem;
import app.billing.ProductState;
import app.media.util.MediaIcons;
import app.media.util.MediaUtils;

import border.StrokeSpec;

import Intrinsics;
import checks.Reflection;

import collections.ListOps;

import common.ComposeHelpers;
import common.PricingPhases;

import language.VersionGateConfig;

import content.PairContent;
import content.RowRestart;
import content.StaticContent;

import core.UnitValue;

import defaults.IndexedAction;

import dialogs.ContextContent;

import extras.EmptyExtras;
import extras.ExtrasBundle;

import font.FontWeightSpec;

import Function0;
import functions.Callback;
import functions.EffectBlock;

import graphics.ColorBox;
import graphics.GradientBrush;

import helpers.AnalyticsHolder;

import icons.HeaderIcons;

import app.paywall.LabelContent;

import lambdas.ComposableBlock;
import lambdas.ComposableBlocks;

import layouts.BoxLayouts;
import layouts.ColumnLayouts;
import layouts.ColumnMeasureRule;
import layouts.FlowLayouts;
import layouts.PaddingSpec;
import layouts.RowLayouts;
import layouts.RowMeasureRule;
import layouts.SpacedArrangement;
import layouts.Spacing;

import material.Buttons;
import material.Cards;
import material.ColorPalette;
import material.ElevationSpec;
import material.IconViews;
import material.PaletteLocals;
import material.ProgressViews;
import material.Scaffolds;
import material.Surfaces;
import material.Texts;
import material.TypeScale;
import material.TypeScaleLocals;

import measure.MeasureRule;

import node.NodeCompanionHolder;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;

import offers.Offer;
import offers.PricingPhase;

import owner.OwnerLocals;

import recording.RecordingUtilsKt;

import restarts.SectionRestart;

import runtime.BackHandling;
import runtime.ComposerValues;
import runtime.LocalKey;
import runtime.LocalValues;
import runtime.MutableValue;
import runtime.RestartScope;
import runtime.RuntimeOps;
import runtime.Sentinel;
import runtime.ValueHolder;

import shape.RoundedShape;
import shape.Shapes;

import shared.IndexedLambda;

import text.TextStyleSpec;

import ui.Alignments;
import ui.BiasPlacement;
import ui.EmptyModifier;
import ui.HorizontalPlacement;
import ui.ModifierChain;
import ui.VerticalPlacement;

import vector.VectorImage;

import java.util.ArrayList;
import java.util.List;

/**
 * These are composable functions that take the composer plus change bits as trailing arguments.
 * Each parameter takes a 3-bit slot in $changed and $dirty, starting at bit 1: 2 marks it
 * unchanged and 4 marks it changed.
 */
public abstract class PaywallComposables {
    public static final ComposableBlock planRowPreview;
    public static final ComposableBlock priceLabel;
    public static final ComposableBlock badgeContent;
    public static final ComposableBlock trialLabel;
    public static final ComposableBlock checkIcon;
    public static final ComposableBlock buttonContent;
    public static final ComposableBlock footerContent;
    public static final ComposableBlock headerContent;

    static {
        planRowPreview = new ComposableBlock(2036304861, new StaticContent(4), false);
        priceLabel = new ComposableBlock(-1355741857, new StaticContent(5), false);
        badgeContent = new ComposableBlock(1365951715, new IndexedLambda(3, (byte) 0), false);
        trialLabel = new ComposableBlock(-330071644, new IndexedLambda(4, (byte) 0), false);
        checkIcon = new ComposableBlock(-2026095003, new IndexedLambda(5, (byte) 0), false);
        buttonContent = new ComposableBlock(1542594227, new IndexedLambda(6, (byte) 0), false);
        footerContent = new ComposableBlock(-1852148391, new StaticContent(6), false);
        headerContent = new ComposableBlock(-1302314919, new StaticContent(7), false);
    }

    /**
     * Shows an icon, the title, a primary button and, only when onLongClick is non-null, a second
     * button labelled with selectedCount.
     */
    public static final void PlanCard(String title, Action onClick, Action onLongClick, int selectedCount, Composer $composer, int $changed) {
        // The group key ties this function's remembered state to its call site. Changing it
        // discards that state on the next composition.
        $composer.startRestartGroup(696780653);
        int $dirty = $changed | ($composer.changed(title) ? 4 : 2) | ($composer.changedInstance(onClick) ? 32 : 16)
                | ($composer.changedInstance(onLongClick) ? 256 : 128) | ($composer.changed(selectedCount) ? 2048 : 1024);
        // Four parameter slots are tested: mask 0x493 is 0x3 | 0x10 | 0x80 | 0x400, and 1170 is
        // 0x492. The composer must also report that skipping is allowed.
        if (($dirty & 0x493) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            FillElement modifier = androidx.compose.foundation.layout.d_2.c;
            MeasureRule boxMeasurePolicy = BoxLayouts.measureRule(Alignments.contentBoxAlignment, false);
            int compositeKeyHash = $composer.getCompoundKeyHash();
            LocalValues localMap = $composer.getCurrentCompositionLocalMap();
            ModifierChain modifier2 = AnalyticsHolder.materialize(modifier, $composer);
            NodeCompanionHolder.companion.getClass();
            NodeFactory constructor = NodeOps.constructor;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            Nodes.set(setMeasurePolicy, boxMeasurePolicy, $composer);
            NodeSetter setLocals = NodeOps.setLocals;
            Nodes.set(setLocals, localMap, $composer);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            // The key hash is written only when the node is new or when the remembered value
            // differs from the current hash, which avoids a redundant update on every pass.
            if ($composer.getInserting() || !Checks.areEqual($composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                Nodes.setCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            Nodes.set(setModifier, modifier2, $composer);
            HorizontalPlacement columnAlignment = Alignments.contentColumnAlignment;
            SpacedArrangement arrangement = Spacing.spacedBy(16);
            EmptyModifier emptyModifier = EmptyModifier.instance;
            ModifierChain modifier3 = androidx.compose.foundation.layout.a_2.h(emptyModifier, 32);
            ColumnMeasureRule columnMeasurePolicy = ColumnLayouts.measureRule(arrangement, columnAlignment, $composer, 54);
            int compositeKeyHash2 = $composer.getCompoundKeyHash();
            LocalValues localMap2 = $composer.getCurrentCompositionLocalMap();
            ModifierChain modifier4 = AnalyticsHolder.materialize(modifier3, $composer);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Nodes.set(setMeasurePolicy, columnMeasurePolicy, $composer);
            Nodes.set(setLocals, localMap2, $composer);
            if ($composer.getInserting() || !Checks.areEqual($composer.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                Nodes.setCompositeKeyHash(compositeKeyHash2, $composer, compositeKeyHash2, setKeyHash);
            }
            Nodes.set(setModifier, modifier4, $composer);
            VectorImage check = MediaIcons.titleIcon();
            ModifierChain iconModifier = androidx.compose.foundation.layout.d_2.h(emptyModifier, 64);
            LocalKey colorsLocal = PaletteLocals.localPalette;
            IconViews.icon(check, null, iconModifier, ((ColorPalette) $composer.consume(colorsLocal)).messageColor, $composer, 432, 0);
            TextStyleSpec titleStyle = ((TypeScale) $composer.consume(TypeScaleLocals.localTypeScale)).headlineStyle;
            // $dirty & 0xe hands title's slot to the text so it can skip its own comparison.
            Texts.text(title, null, ((ColorPalette) $composer.consume(colorsLocal)).messageColor, 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, $composer, $dirty & 0xe, 0, 65018);
            // onClick's slot (bits 4-6) >> 3 becomes slot 0 of the button, whose first parameter
            // is the click action.
            Buttons.button(onClick, null, false, null, null, null, null, null, footerContent, $composer, ($dirty >> 3) & 0xe | 0x30000000, 510);
            // The count button appears only when a long-click action is given. Each branch opens
            // its own replace group so the sibling slots stay aligned when it appears or
            // disappears.
            if (onLongClick != null) {
                $composer.startReplaceGroup(-1572542102);
                // onLongClick's slot (bits 7-9) >> 6 becomes the text button's slot 0.
                Buttons.textButton(onLongClick, null, false, null, null, null, ComposableBlocks.rememberBlock(-979614527, new CountLabelContent(selectedCount), $composer), $composer, ($dirty >> 6) & 0xe | 0x30000000, 510);
            } else {
                $composer.startReplaceGroup(-1599177767);
            }
            $composer.endGroup(false);
            // The two node-closing groups match the two startReusableNode calls above, box then
            // column, in reverse order.
            $composer.endGroup(true);
            $composer.endGroup(true);
        }
        // endRestartGroup returns null when the body read no state that could invalidate it. The
        // restart block re-invokes this function with the same arguments and the original
        // $changed.
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new PlanCardRestart(title, onClick, onLongClick, selectedCount, $changed);
        }
    }

    /**
     * Draws the text and icon on a surface with rounded corners of 20, in the palette's banner
     * color.
     */
    public static final void Banner(String text, VectorImage icon, Composer $composer, int $changed) {
        $composer.startRestartGroup(89956715);
        int $dirty = ($composer.changed(text) ? 4 : 2) | $changed | ($composer.changed(icon) ? 32 : 16);
        if (($dirty & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            RoundedShape shape = Shapes.rounded(20);
            long color = ((ColorPalette) $composer.consume(PaletteLocals.localPalette)).bannerColor;
            Surfaces.surface(null, shape, color, 0L, 0.0F, 0.0F, null, ComposableBlocks.rememberBlock(862449350, new BannerLambda(icon, text), $composer), $composer, 12582912, 121);
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new BannerLambda(text, icon, $changed);
        }
    }

    /**
     * A text button whose label is the formatted count in parentheses.
     */
    public static final void CountBadge(int count, Action onClick, Composer $composer, int $changed) {
        int $dirty;
        $composer.startRestartGroup(-1730404878);
        // When the caller already supplied count's state in bits 1-2, that state is trusted and
        // count is not compared again.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(count) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // onClick is compared only when the caller left its slot (0x30) empty.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 32 : 16;
        }
        if (($dirty & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The formatted count is wrapped in parentheses before it becomes the button label.
            String str = ComposeHelpers.concat("(", resources.Strings.format(2131820858, new Object[]{count}, $composer), ")");
            FillElement modifier = androidx.compose.foundation.layout.d_2.a;
            float horizontal = 12;
            float vertical = 6;
            // The padding is 12 on both horizontal sides and 6 on both vertical sides, in start,
            // top, end, bottom order.
            Buttons.textButton(onClick, modifier, false, null, null, new PaddingSpec(horizontal, vertical, horizontal, vertical), ComposableBlocks.rememberBlock(1490462959, new LabelContent(1, str), $composer), $composer, ($dirty >> 3) & 0xe | 0x30c00030, 380);
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new CountBadgeRestart(count, onClick, $changed);
        }
    }

    /**
     * Shows a spinner and a message, plus a count badge when selectedCount is non-null.
     */
    public static final void PlanSection(Integer selectedCount, Action onViewRecords, Composer $composer, int $changed) {
        $composer.startRestartGroup(105192348);
        int $dirty = $changed | ($composer.changed(selectedCount) ? 4 : 2) | ($composer.changedInstance(onViewRecords) ? 32 : 16);
        if (($dirty & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            FillElement modifier = androidx.compose.foundation.layout.d_2.c;
            MeasureRule boxMeasurePolicy = BoxLayouts.measureRule(Alignments.contentBoxAlignment, false);
            int compositeKeyHash = $composer.getCompoundKeyHash();
            LocalValues localMap = $composer.getCurrentCompositionLocalMap();
            ModifierChain modifier2 = AnalyticsHolder.materialize(modifier, $composer);
            NodeCompanionHolder.companion.getClass();
            NodeFactory constructor = NodeOps.constructor;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            Nodes.set(setMeasurePolicy, boxMeasurePolicy, $composer);
            NodeSetter setLocals = NodeOps.setLocals;
            Nodes.set(setLocals, localMap, $composer);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            if ($composer.getInserting() || !Checks.areEqual($composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                Nodes.setCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            Nodes.set(setModifier, modifier2, $composer);
            HorizontalPlacement columnAlignment = Alignments.contentColumnAlignment;
            ColumnMeasureRule columnMeasurePolicy = ColumnLayouts.measureRule(Spacing.spacedBy(16), columnAlignment, $composer, 54);
            int compositeKeyHash2 = $composer.getCompoundKeyHash();
            LocalValues localMap2 = $composer.getCurrentCompositionLocalMap();
            ModifierChain modifier4 = AnalyticsHolder.materialize(EmptyModifier.instance, $composer);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Nodes.set(setMeasurePolicy, columnMeasurePolicy, $composer);
            Nodes.set(setLocals, localMap2, $composer);
            if ($composer.getInserting() || !Checks.areEqual($composer.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                Nodes.setCompositeKeyHash(compositeKeyHash2, $composer, compositeKeyHash2, setKeyHash);
            }
            Nodes.set(setModifier, modifier4, $composer);
            ProgressViews.spinner(null, 0L, 0.0F, 0L, 0, $composer, 0, 31);
            String str = resources.Strings.get(2131820840, $composer);
            TextStyleSpec bodyStyle = ((TypeScale) $composer.consume(TypeScaleLocals.localTypeScale)).bodyStyle;
            Texts.text(str, null, ((ColorPalette) $composer.consume(PaletteLocals.localPalette)).secondaryTextColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, $composer, 0, 0, 65530);
            // A null count hides the badge. The empty else-group keeps the group structure the
            // same in both cases.
            if (selectedCount != null) {
                $composer.startReplaceGroup(1032296771);
                int count = selectedCount;
                // The ForwardAction wrapper is rebuilt only when onViewRecords' slot reads
                // "changed" (32). Otherwise the same remembered instance reaches CountBadge,
                // letting it skip.
                boolean invalid = ($dirty & 0x70) == 32;
                Object value = $composer.rememberedValue();
                if (invalid || value == ComposerValues.EMPTY) {
                    value = new ForwardAction(onViewRecords, 0);
                    $composer.updateRememberedValue(value);
                }
                // Only selectedCount's slot is passed on. onClick gets no bits, so CountBadge
                // compares it itself.
                CountBadge(count, (Action) value, $composer, $dirty & 0xe);
            } else {
                $composer.startReplaceGroup(1007202178);
            }
            $composer.endGroup(false);
            $composer.endGroup(true);
            $composer.endGroup(true);
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new SectionRestart($changed, 2, selectedCount, onViewRecords);
        }
    }

    /**
     * Lists the plans with single selection and then the access card. The selected plan's detail
     * is drawn over the list, pinned at the footer alignment.
     */
    public static final void PlanList(ArrayList plans, PurchaseState purchasesState, AccessState access, Integer selectedCount, Callback onPlanSelected, Action onViewRecords, Action onRestore, Composer $composer, int $changed) {
        $composer.startRestartGroup(-2103688448);
        int $dirty = $changed | ($composer.changedInstance(plans) ? 4 : 2) | ($composer.changed(purchasesState) ? 32 : 16)
                | ($composer.changed(access) ? 256 : 128) | ($composer.changed(selectedCount) ? 2048 : 1024)
                | ($composer.changedInstance(onPlanSelected) ? 16384 : 8192) | ($composer.changedInstance(onViewRecords) ? 131072 : 65536)
                | ($composer.changedInstance(onRestore) ? 1048576 : 524288);
        // Seven parameter slots take 3 bits each, starting at bit 1. Mask 0x92493 tests the
        // "unchanged" bit of each slot plus bit 0, and 599186 is 0x92492.
        if ((0x92493 & $dirty) == 599186 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            boolean invalidPlans = $composer.changed(plans);
            Object value = $composer.rememberedValue();
            Sentinel empty = ComposerValues.EMPTY;
            // The selection state is rebuilt whenever plans compares unequal to the previous list.
            // Any user choice is then reset to the default pick.
            if (invalidPlans || value == empty) {
                // Preselect the yearly plan, falling back to the first one.
                int size = plans.size();
                ProductItem yearlyPlan = null;
                for (int index = 0; index < size; index++) {
                    ProductItem candidate = (ProductItem) plans.get(index);
                    // productId is compared by equals, so a plan with a null productId throws
                    // NullPointerException here.
                    if (candidate.productId.equals("gamerecorder_yearly_plan")) {
                        yearlyPlan = candidate;
                        break;
                    }
                }
                // If no plan has the yearly id, the first plan is selected. Because the state is
                // structural, setting an equal plan does not trigger recomposition.
                value = RuntimeOps.newState(yearlyPlan == null ? (ProductItem) ListOps.first(plans) : yearlyPlan, Sentinel.STRUCTURAL);
                $composer.updateRememberedValue(value);
            }
            ValueHolder selectedPlanState = (MutableValue) value;
            FillElement modifier = androidx.compose.foundation.layout.d_2.c;
            MeasureRule boxMeasurePolicy = BoxLayouts.measureRule(Alignments.screenBoxAlignment, false);
            int compositeKeyHash = $composer.getCompoundKeyHash();
            LocalValues localMap = $composer.getCurrentCompositionLocalMap();
            ModifierChain modifier2 = AnalyticsHolder.materialize(modifier, $composer);
            NodeCompanionHolder.companion.getClass();
            NodeFactory constructor = NodeOps.constructor;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            Nodes.set(setMeasurePolicy, boxMeasurePolicy, $composer);
            NodeSetter setLocals = NodeOps.setLocals;
            Nodes.set(setLocals, localMap, $composer);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            if ($composer.getInserting() || !Checks.areEqual($composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                Nodes.setCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            Nodes.set(setModifier, modifier2, $composer);
            ModifierChain modifier3 = MediaUtils.applyModifier(modifier, MediaUtils.rememberFactory($composer));
            float horizontal = 16;
            float top = 8;
            ModifierChain modifier4 = androidx.compose.foundation.layout.a_2.k(modifier3, horizontal, top, horizontal, 100);
            ColumnMeasureRule columnMeasurePolicy = ColumnLayouts.measureRule(Spacing.spacedBy(horizontal), Alignments.listColumnAlignment, $composer, 6);
            int compositeKeyHash2 = $composer.getCompoundKeyHash();
            LocalValues localMap2 = $composer.getCurrentCompositionLocalMap();
            ModifierChain modifier5 = AnalyticsHolder.materialize(modifier4, $composer);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Nodes.set(setMeasurePolicy, columnMeasurePolicy, $composer);
            Nodes.set(setLocals, localMap2, $composer);
            if ($composer.getInserting() || !Checks.areEqual($composer.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                Nodes.setCompositeKeyHash(compositeKeyHash2, $composer, compositeKeyHash2, setKeyHash);
            }
            Nodes.set(setModifier, modifier5, $composer);
            // selectedCount occupies bits 10-12. Shifting right by 9 moves it into slot 0 (bits
            // 1-3) of SelectionBadge and CountBadge, so they can reuse the comparison.
            int countFlags = ($dirty >> 9) & 0xe;
            SelectionBadge(selectedCount, $composer, countFlags);
            // The loop runs inside its own replace group, so a plan list of different length does
            // not shift the slots of the badge and section that follow.
            $composer.startReplaceGroup(445642540);
            int size = plans.size();
            for (int index = 0; index < size; index++) {
                ProductItem plan = (ProductItem) plans.get(index);
                // Selection is decided by equals, not identity, so an equal but distinct plan
                // instance still shows as selected.
                boolean selected = Checks.areEqual((ProductItem) selectedPlanState.getValue(), plan);
                // Remembered values are matched by position inside the loop. Checking the plan
                // instance rebuilds an item's select action when a different plan lands at that
                // index.
                boolean invalidSelection = $composer.changed(selectedPlanState) | $composer.changedInstance(plan);
                Object selectValue = $composer.rememberedValue();
                if (invalidSelection || selectValue == empty) {
                    selectValue = new SelectAction(plan, 3, selectedPlanState);
                    $composer.updateRememberedValue(selectValue);
                }
                PlanRow(plan, selected, (Action) selectValue, $composer, 0);
            }
            $composer.endGroup(false);
            if (selectedCount != null) {
                $composer.startReplaceGroup(930428007);
                int count = selectedCount;
                boolean invalidRecords = ($dirty & 0x70000) == 131072;
                Object recordsValue = $composer.rememberedValue();
                if (invalidRecords || recordsValue == empty) {
                    recordsValue = new ForwardAction(onViewRecords, 1);
                    $composer.updateRememberedValue(recordsValue);
                }
                CountBadge(count, (Action) recordsValue, $composer, countFlags);
            } else {
                $composer.startReplaceGroup(902123302);
            }
            $composer.endGroup(false);
            SectionHeader(0, $composer);
            int shifted = $dirty >> 6;
            // access sits in bits 7-9 and is shifted into slot 0. onRestore sits in bits 19-21
            // (1048576 / 524288), and >> 15 moves it into slot 1 (0x70), matching PlanButton's
            // parameter order.
            PlanButton(access, onRestore, $composer, shifted & 0xe | ($dirty >> 15) & 0x70);
            String str = resources.Strings.get(2131820852, $composer);
            TextStyleSpec captionStyle = ((TypeScale) $composer.consume(TypeScaleLocals.localTypeScale)).captionStyle;
            long textColor = ((ColorPalette) $composer.consume(PaletteLocals.localPalette)).secondaryTextColor;
            Texts.text(str, androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d_2.a, 0.0F, top, 1), textColor, 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, captionStyle, $composer, 48, 0, 65016);
            // This closes the column node. PlanItem below becomes a child of the outer box and is
            // aligned with footerAlignment over the column.
            $composer.endGroup(true);
            ProductItem plansState = (ProductItem) selectedPlanState.getValue();
            BiasPlacement footer = Alignments.footerAlignment;
            // purchasesState is already in slot 1 (0x70). onPlanSelected (bits 13-15) >> 6 lands
            // in slot 2 (0x380). plan and modifier get no bits, so PlanItem compares them itself.
            PlanItem(plansState, purchasesState, onPlanSelected, androidx.compose.foundation.layout.b_2.a.a(EmptyModifier.instance, footer), $composer, $dirty & 0x70 | shifted & 0x380);
            $composer.endGroup(true);
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new PlanListRestart(plans, purchasesState, access, selectedCount, onPlanSelected, onViewRecords, onRestore, $changed);
        }
    }

    /**
     * A card with a translucent gradient border whose content shows selectedCount. A null count is
     * passed on as is.
     */
    public static final void SelectionBadge(Integer selectedCount, Composer $composer, int $changed) {
        int $dirty;
        $composer.startRestartGroup(701500248);
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(selectedCount) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // There is only one parameter slot, so the mask is 3 and "unchanged" reads 2.
        if (($dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ModifierChain modifier = androidx.compose.foundation.layout.d_2.a;
            float borderWidth = 1;
            ColorBox[] gradientColors = new ColorBox[2];
            LocalKey colorsLocal = PaletteLocals.localPalette;
            // Both gradient ends use 50% alpha of their palette colors.
            long startColor = ColorBox.withAlpha(0.5F, ((ColorPalette) $composer.consume(colorsLocal)).accentColor);
            gradientColors[0] = new ColorBox(startColor);
            long endColor = ColorBox.withAlpha(0.5F, ((ColorPalette) $composer.consume(colorsLocal)).highlightColor);
            gradientColors[1] = new ColorBox(endColor);
            List borderBrush = RecordingUtilsKt.listOf(gradientColors);
            long start = AnalyticsHolder.offset(0.0F, 0.0F);
            // A start at (0, 0) and an end x of positive infinity with y 0 keep the gradient
            // horizontal across the badge.
            long end = AnalyticsHolder.offset(Float.POSITIVE_INFINITY, 0.0F);
            GradientBrush brush = new GradientBrush(borderBrush, null, start, end);
            float cornerRadius = 12;
            RoundedShape shape = Shapes.rounded(cornerRadius);
            ModifierChain bordered = modifier.append(new BorderModifierNodeElement(borderWidth, brush, shape));
            // The border and the card must use the same corner radius, 12, or the gradient stroke
            // will not follow the card edge.
            RoundedShape shape2 = Shapes.rounded(cornerRadius);
            ElevationSpec elevation = Cards.cardElevation(62, 4);
            Cards.card(bordered, shape2, Cards.cardColors(ColorBox.CARD_FILL, $composer, 6), elevation, ComposableBlocks.rememberBlock(49049418, new LabelContent(2, selectedCount), $composer), $composer, 196608, 16);
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new SelectionBadgeRestart(selectedCount, $changed);
        }
    }

    /**
     * onSubscriptionVerified is required. The $default bits 2, 4 and 8 mark onDismiss,
     * showBackButton and onBack as omitted.
     */
    public static final void SubscriptionScreen(Action onSubscriptionVerified, Action onDismiss, boolean showBackButton, Action onBack, SubscriptionViewModel viewModel, Composer $composer, int $changed, int $default) {
        Checks.checkParameter("onSubscriptionVerified", onSubscriptionVerified);
        $composer.startRestartGroup(-1429043117);
        int $dirty = ($composer.changedInstance(onSubscriptionVerified) ? 4 : 2) | $changed;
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
        // The viewModel slot (bits 13-15) is always marked unchanged for the skip test above. It
        // is cleared again right after the defaults are resolved.
        $dirty |= 0x2000;
        // The body is skipped only when every parameter slot reads "unchanged" and bit 0 is clear.
        // Mask 0x2493 is 0x3 | 0x10 | 0x80 | 0x400 | 0x2000, and 9362 is 0x2492. A defaulted
        // parameter writes 0x30, 0x180 or 0xc00, and each of these sets the tested bit, so it
        // counts as unchanged.
        if (($dirty & 0x2493) == 9362 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startDefaults();
            Sentinel empty = ComposerValues.EMPTY;
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else {
                // The defaults are filled in only when they are not being skipped. Otherwise the
                // values from the previous pass are kept through skipToGroupEnd.
                if (dismissDefault != 0) {
                    Object value = $composer.rememberedValue();
                    if (value == empty) {
                        value = new IndexedAction(7);
                        $composer.updateRememberedValue(value);
                    }
                    onDismiss = (Action) value;
                }
                if (backButtonDefault != 0) {
                    showBackButton = true;
                }
                if (backDefault != 0) {
                    onBack = null;
                }
                // viewModel is replaced here by the instance from the current ViewModelStoreOwner
                // whenever the defaults are computed. The argument survives only when the defaults
                // block is skipped.
                $composer.startReplaceableGroup(1729797275);
                ViewModelStoreOwner owner = OwnerLocals.current($composer);
                // Composing this screen outside a ViewModelStoreOwner fails immediately, before
                // any UI is emitted.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // An owner without a default factory falls back to empty creation extras.
                ExtrasBundle extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
                ViewModel model = MediaUtils.obtainViewModel(Reflection.classOf(SubscriptionViewModel.class), owner, extras, $composer);
                $composer.endGroup(false);
                viewModel = (SubscriptionViewModel) model;
            }
            // The viewModel slot is cleared because its value was just resolved at runtime.
            // Callees must not treat it as known-unchanged.
            $dirty &= ~0xe000;
            $composer.endDefaults();
            MutableValue plansState = RuntimeOps.collectState(viewModel.plansState, $composer, 0);
            MutableValue purchasesState = RuntimeOps.collectState(viewModel.purchasesState, $composer, 0);
            MutableValue access = RuntimeOps.collectState(viewModel.access, $composer, 0);
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.b);
            // The product state is remembered once with no key, unlike the free-plan manager
            // further down. It is rebuilt only when context changes.
            Object productValue = $composer.rememberedValue();
            if (productValue == empty) {
                productValue = ProductState.holder.get(context);
                $composer.updateRememberedValue(productValue);
            }
            ProductState productState = (ProductState) productValue;
            Object dialogValue = $composer.rememberedValue();
            if (dialogValue == empty) {
                dialogValue = RuntimeOps.newState(Boolean.FALSE, Sentinel.STRUCTURAL);
                $composer.updateRememberedValue(dialogValue);
            }
            MutableValue appUpdateVisible = (MutableValue) dialogValue;
            Object startupValue = $composer.rememberedValue();
            if (startupValue == empty) {
                startupValue = new StartupEffect(2, null);
                $composer.updateRememberedValue(startupValue);
            }
            // The constant key means this effect starts once when the screen enters composition
            // and is not restarted by recomposition.
            RuntimeOps.launchEffect((EffectBlock) startupValue, UnitValue.INSTANCE, $composer);
            boolean invalidContext = $composer.changed(context);
            Object managerValue = $composer.rememberedValue();
            if (invalidContext || managerValue == empty) {
                managerValue = FreePlanManager.holder.get(context);
                $composer.updateRememberedValue(managerValue);
            }
            FreePlanManager freePlanManager = (FreePlanManager) managerValue;
            ValueHolder freePlanEnabled = RuntimeOps.collectState(VersionGateConfig.freePlanEnabledFlow, $composer, 0);
            // The free plan is offered only when not subscribed and not chosen before.
            boolean freePlanVisible;
            // On top of the conditions in the comment below, the free plan also needs the back
            // button to be shown and the remote flag to be on. A null flag value throws
            // NullPointerException on unboxing.
            if (showBackButton && (Boolean) freePlanEnabled.getValue()) {
                boolean offered;
                if (!productState.isSubscribed()) {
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
            // The select action is rebuilt when the manager instance changes or when onDismiss's
            // slot reads "changed" (32). A defaulted onDismiss writes 0x30, so 0x30 & 0x70 = 48
            // never equals 32, and the remembered default action alone never forces a rebuild.
            boolean invalidManager = $composer.changedInstance(freePlanManager) | ($dirty & 0x70) == 32;
            Object selectValue = $composer.rememberedValue();
            if (invalidManager || selectValue == empty) {
                selectValue = new SelectAction(freePlanManager, 4, onDismiss);
                $composer.updateRememberedValue(selectValue);
            }
            Action onSubscriptionVerifiedOrFreePlan = (Action) selectValue;
            // This is rebuilt when onBack's slot (0x1c00) reads 2048 or showBackButton's slot
            // (0x380) reads 256. The defaulted values 0xc00 and 0x180 match neither.
            boolean invalidBack = ($dirty & 0x1c00) == 2048 | ($dirty & 0x380) == 256;
            Object backValue = $composer.rememberedValue();
            if (invalidBack || backValue == empty) {
                backValue = new BackAction(showBackButton, onBack, appUpdateVisible);
                $composer.updateRememberedValue(backValue);
            }
            BackHandling.handleBack(false, (Action) backValue, $composer, 0, 1);
            PurchaseState purchases = (PurchaseState) purchasesState.getValue();
            // The purchase effect block is rebuilt when the state holder, the view model or
            // onSubscriptionVerified changes. A verifiedFlags value of 4 means that argument's
            // slot reads "changed".
            boolean invalidPurchases = $composer.changed(purchasesState) | $composer.changedInstance(viewModel);
            int verifiedFlags = $dirty & 0xe;
            invalidPurchases |= verifiedFlags == 4;
            Object purchaseValue = $composer.rememberedValue();
            if (invalidPurchases || purchaseValue == empty) {
                purchaseValue = new PurchaseEffect(viewModel, onSubscriptionVerified, purchasesState, null);
                $composer.updateRememberedValue(purchaseValue);
            }
            // Keyed on the current purchase value, so each new value cancels the running block and
            // starts it again.
            RuntimeOps.launchEffect((EffectBlock) purchaseValue, purchases, $composer);
            AccessState accessValue = (AccessState) access.getValue();
            // This follows the same rule as the purchase effect. The access block does not capture
            // the view model, so a new view model does not rebuild it.
            boolean invalidAccess = $composer.changed(access) | verifiedFlags == 4;
            Object accessEffect = $composer.rememberedValue();
            if (invalidAccess || accessEffect == empty) {
                accessEffect = new AccessEffect(onSubscriptionVerified, access, null);
                $composer.updateRememberedValue(accessEffect);
            }
            RuntimeOps.launchEffect((EffectBlock) accessEffect, accessValue, $composer);
            // The dialog is shown only while this flag is true. Its dismiss action receives the
            // same state holder and is remembered once.
            if ((Boolean) appUpdateVisible.getValue()) {
                // Both branches open a replace group with different keys, so toggling the dialog
                // does not shift the remembered slots of the scaffold that follows.
                $composer.startReplaceGroup(-905048471);
                Object dismissValue = $composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new DismissAction(appUpdateVisible, 0);
                    $composer.updateRememberedValue(dismissValue);
                }
                Cards.alertDialog((Action) dismissValue, ComposableBlocks.rememberBlock(-2135912800, new ContextContent(3, context), $composer), null, ComposableBlocks.rememberBlock(-1232992222, new DismissButtonContent(appUpdateVisible, 0), $composer), badgeContent, trialLabel, checkIcon, null, 0L, 0L, 0L, 0L, 0.0F, null, $composer, 1797174, 16260);
            } else {
                $composer.startReplaceGroup(-922957233);
            }
            $composer.endGroup(false);
            // Everything the screen body needs is captured in one remembered block, including the
            // three collected state holders rather than their current values.
            Scaffolds.scaffold(null, null, null, null, null, 0, ((ColorPalette) $composer.consume(PaletteLocals.localPalette)).screenBackground, 0L, null, ComposableBlocks.rememberBlock(-1511910620, new ScreenContent(showBackButton, onBack, freePlanVisible, freePlanManager, onSubscriptionVerifiedOrFreePlan, viewModel, context, plansState, purchasesState, access), $composer), $composer, 805306368, 447);
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new SubscriptionScreenRestart(onSubscriptionVerified, onDismiss, showBackButton, onBack, viewModel, $changed, $default);
        }
    }

    public static final void SectionHeader(int $changed, Composer $composer) {
        $composer.startRestartGroup(35406718);
        // There are no parameters, so the body is skipped only when $changed is 0 and skipping is
        // allowed.
        if ($changed == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ColumnMeasureRule columnMeasurePolicy = ColumnLayouts.measureRule(Spacing.spacedBy(12), Alignments.listColumnAlignment, $composer, 6);
            int compositeKeyHash = $composer.getCompoundKeyHash();
            LocalValues localMap = $composer.getCurrentCompositionLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.instance;
            ModifierChain modifier2 = AnalyticsHolder.materialize(emptyModifier, $composer);
            NodeCompanionHolder.companion.getClass();
            NodeFactory constructor = NodeOps.constructor;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            Nodes.set(setMeasurePolicy, columnMeasurePolicy, $composer);
            NodeSetter setLocals = NodeOps.setLocals;
            Nodes.set(setLocals, localMap, $composer);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            if ($composer.getInserting() || !Checks.areEqual($composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                Nodes.setCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            Nodes.set(setModifier, modifier2, $composer);
            VerticalPlacement rowAlignment = Alignments.headerRowAlignment;
            RowMeasureRule rowMeasurePolicy = RowLayouts.measureRule(Spacing.spacedBy(4), rowAlignment, $composer, 54);
            int compositeKeyHash2 = $composer.getCompoundKeyHash();
            LocalValues localMap2 = $composer.getCurrentCompositionLocalMap();
            ModifierChain modifier3 = AnalyticsHolder.materialize(emptyModifier, $composer);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Nodes.set(setMeasurePolicy, rowMeasurePolicy, $composer);
            Nodes.set(setLocals, localMap2, $composer);
            if ($composer.getInserting() || !Checks.areEqual($composer.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                Nodes.setCompositeKeyHash(compositeKeyHash2, $composer, compositeKeyHash2, setKeyHash);
            }
            Nodes.set(setModifier, modifier3, $composer);
            VectorImage icon = HeaderIcons.icon();
            long tint = ((ColorPalette) $composer.consume(PaletteLocals.localPalette)).highlightColor;
            IconViews.icon(icon, null, androidx.compose.foundation.layout.d_2.h(emptyModifier, 16), tint, $composer, 432, 0);
            String str = resources.Strings.get(2131820843, $composer);
            TextStyleSpec bodyStyle = ((TypeScale) $composer.consume(TypeScaleLocals.localTypeScale)).bodyStyle;
            FontWeightSpec weight = FontWeightSpec.EMPHASIS;
            Texts.text(str, null, ColorBox.LABEL, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, $composer, 196992, 0, 65498);
            $composer.endGroup(true);
            float spacing = 8;
            // The flow row uses 8 for both the horizontal and the vertical gap.
            FlowLayouts.flowRow(null, Spacing.spacedBy(spacing), Spacing.spacedBy(spacing), 0, 0, null, headerContent, $composer, 1573296, 57);
            $composer.endGroup(true);
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new IndexedLambda($changed);
        }
    }

    /**
     * A card in the palette's button color. Its content receives both the access state and the
     * click action.
     */
    public static final void PlanButton(AccessState plan, Action onSubscribe, Composer $composer, int $changed) {
        int $dirty;
        $composer.startRestartGroup(-1852999347);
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
            Cards.card(androidx.compose.foundation.layout.d_2.a, null, Cards.cardColors(((ColorPalette) $composer.consume(PaletteLocals.localPalette)).buttonColor, $composer, 0), null, ComposableBlocks.rememberBlock(-1165555301, new PairContent(onSubscribe, 1, plan), $composer), $composer, 196614, 26);
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new PlanButtonRestart(plan, onSubscribe, $changed);
        }
    }

    /**
     * A clickable plan card whose border, fill and elevation depend on isSelected.
     */
    public static final void PlanRow(ProductItem plan, boolean isSelected, Action onSelect, Composer $composer, int $changed) {
        $composer.startRestartGroup(74739603);
        int $dirty = $changed | ($composer.changedInstance(plan) ? 4 : 2) | ($composer.changed(isSelected) ? 32 : 16) | ($composer.changedInstance(onSelect) ? 256 : 128);
        if (($dirty & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.b);
            StrokeSpec border;
            // A selected row gets a 2-wide accent stroke, an unselected row a 1-wide outline
            // stroke. Each branch reads the palette inside its own replace group.
            if (isSelected) {
                $composer.startReplaceGroup(1774664106);
                border = RecordingUtilsKt.strokeOf(2, ((ColorPalette) $composer.consume(PaletteLocals.localPalette)).accentColor);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(1774738723);
                border = RecordingUtilsKt.strokeOf(1, ((ColorPalette) $composer.consume(PaletteLocals.localPalette)).outlineColor);
                $composer.endGroup(false);
            }
            FillElement modifier = androidx.compose.foundation.layout.d_2.a;
            long containerColor;
            // A selected row is filled with the banner color at 30% alpha, an unselected row with
            // the card color.
            if (isSelected) {
                $composer.startReplaceGroup(-1189666619);
                containerColor = ColorBox.withAlpha(0.3F, ((ColorPalette) $composer.consume(PaletteLocals.localPalette)).bannerColor);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-1189664134);
                containerColor = ((ColorPalette) $composer.consume(PaletteLocals.localPalette)).cardColor;
                $composer.endGroup(false);
            }
            // The elevation follows selection (4 vs 1). onSelect's slot (bits 7-9) >> 6 becomes
            // the clickable card's slot 0.
            Cards.clickableCard(onSelect, modifier, false, null, Cards.cardColors(containerColor, $composer, 0), Cards.cardElevation(62, isSelected ? (float) 4 : 1), border, ComposableBlocks.rememberBlock(225838344, new PairContent(plan, 2, context), $composer), $composer, ($dirty >> 6) & 0xe | 0x6000030, 140);
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new RowRestart(plan, isSelected, onSelect, $changed, 1);
        }
    }

    /**
     * A surface showing the given plan, which may be null, with its trial length and purchase
     * state.
     */
    public static final void PlanItem(ProductItem plan, PurchaseState purchasesState, Callback onPlanSelected, ModifierChain modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(-84694068);
        int $dirty = ($composer.changedInstance(plan) ? 4 : 2) | $changed | ($composer.changed(purchasesState) ? 32 : 16);
        // onPlanSelected is compared only when the caller left its slot (0x180) empty. PlanList
        // fills that slot from its own comparison.
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onPlanSelected) ? 256 : 128;
        }
        $dirty |= $composer.changed(modifier) ? 2048 : 1024;
        if (($dirty & 0x493) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // plan may be null here, and then no trial days are computed. The content block
            // receives the null plan as is.
            Integer trialDays = plan != null ? getTrialDays(plan) : null;
            long color = ((ColorPalette) $composer.consume(PaletteLocals.localPalette)).cardColor;
            ComposableBlock content = ComposableBlocks.rememberBlock(-814331759, new PlanItemContent(plan, onPlanSelected, purchasesState, trialDays, 0), $composer);
            // The caller's modifier is applied first, then this file's own fill element.
            Surfaces.surface(modifier.append(androidx.compose.foundation.layout.d_2.a), null, color, 0L, 0.0F, 8, null, content, $composer, 12779520, 90);
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new PlanItemRestart(plan, purchasesState, onPlanSelected, modifier, $changed);
        }
    }

    /**
     * Returns true when any pricing phase costs 0 micros. A missing offer, missing pricing, or
     * null or empty phase list all return false.
     */
    public static final boolean hasFreeTrial(ProductItem plan) {
        Offer productDetails = plan.offer();
        if (productDetails != null) {
            PricingPhases pricingPhasesObj = productDetails.pricing;
            if (pricingPhasesObj != null) {
                ArrayList phases = pricingPhasesObj.phases;
                if (phases != null && !phases.isEmpty()) {
                    int size = phases.size();
                    for (int index = 0; index < size; index++) {
                        if (((PricingPhase) phases.get(index)).priceMicros == 0L) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the length of the first free pricing phase in days, or null when there is no offer,
     * no pricing, no phase list or no free phase.
     */
    public static final Integer getTrialDays(ProductItem plan) {
        Integer weekDays = 7;
        Offer productDetails = plan.offer();
        if (productDetails == null) {
            return null;
        }
        PricingPhases pricingPhasesObj = productDetails.pricing;
        if (pricingPhasesObj == null || pricingPhasesObj.phases == null) {
            return null;
        }
        ArrayList phases = pricingPhasesObj.phases;
        int size = phases.size();
        PricingPhase trialPhase = null;
        for (int index = 0; index < size; index++) {
            PricingPhase phase = (PricingPhase) phases.get(index);
            if (phase.priceMicros == 0L) {
                trialPhase = phase;
                break;
            }
        }
        if (trialPhase == null) {
            return null;
        }
        // Maps the free phase's ISO-8601 billing period to days.
        switch (trialPhase.billingPeriod) {
            // A month is counted as 30 days.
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
        // durationDays.
        return trialPhase.durationDays;
    }
}
