/*
 * Builds the onboarding body: a full-size column padded for the system bars, holding a weighted
 * horizontal pager and a bottom row. The row holds a skip text button, one dot per entry of
 * OnboardingScreens.onboardingPages, and a next/finish button. Both button actions are remembered
 * and rebuilt only when their inputs change: an ActionCallback with id 1 for skip and a
 * CompleteAction for next/finish. Nodes are opened with startReusableNode and closed with endNode
 * in reverse order: dots row, bottom row, then column.
 */
package app.gallery;

import com.lordavio.gamescreenrecorderpro.compose.Nodes;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.pager.PagerState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.draw.ClipKt;
import com.lordavio.gamescreenrecorderpro.compose.Colors;
import com.lordavio.gamescreenrecorderpro.compose.M3;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import com.lordavio.gamescreenrecorderpro.compose.M3s;
import com.lordavio.gamescreenrecorderpro.compose.Mods;
import com.lordavio.gamescreenrecorderpro.compose.Rt;

/**
 * Onboarding screen body: the page pager, then a bottom bar with the skip button,
 * the page indicator dots and the next / finish button.
 */
public final class OnboardingContent implements Function2 {

    public final PagerState pagerState;
    public final Function0 onComplete;
    public final boolean pagePermissions;
    public final CoroutineScope scope;

    public OnboardingContent(Function0 onComplete, PagerState pagerState,
                             CoroutineScope scope, boolean pagePermissions) {
        this.pagerState = pagerState;
        this.onComplete = onComplete;
        this.pagePermissions = pagePermissions;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The whole body is skipped only when the low two bits of changedArg equal 2 and composer.getSkipping()
        // holds.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillMod = WindowInsetsPadding_androidKt.systemBarsPadding(
                    Mods.fillMaxSize);
            // The column stacks children from the top and aligns them to the start; its node is
            // created or reused right after and set up before any child is added.
            MeasurePolicy boxPolicy = JC.columnPolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier boxContentMod = Mods.materialize(fillMod, composer);
            ComposeUiNode.Companion.getClass();
            Function0 factory = JC.NodeConstructor;
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(factory);
            else composer.useNode();
            Function2 setPolicy = JC.SetMeasurePolicy;
            Nodes.set(setPolicy, boxPolicy, composer);
            Function2 setLocals = JC.SetResolvedCompositionLocals;
            Nodes.set(setLocals, locals, composer);
            Function2 setCompKey = JC.SetCompositeKeyHash;
            // The compound key hash is written only on insert or when the remembered value differs
            // from the current key; the two rows below repeat this step.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compKey)) {
                Nodes.setCompositeKeyHash(compKey, composer, compKey, setCompKey);
            }
            Function2 setModifier = JC.SetModifier;
            Nodes.set(setModifier, boxContentMod, composer);
            Modifier.Companion baseMod = Modifier.Companion;
            // Weight 1 with fill lets the pager take all the height the bottom row leaves, keeping
            // the row at the bottom.
            Modifier pagerMod = ColumnScopeInstance.INSTANCE.weight(baseMod, 1.0F, true);
            PagerState pager = pagerState;
            // The pager is driven by the same pagerState that the dots and both actions read, so
            // they all follow the page it shows.
            M3.HorizontalPager(pager, pagerMod, (Function4) ComposeSingletons.pagerPage, composer, 0, 0);
            Modifier bottomBarMod = Mods.padding(
                    Mods.fillMaxWidth, 24, 16);
            // spaceBetween places skip at the start and the next/finish button at the end, with
            // the dots between them, all centered vertically.
            MeasurePolicy rowPolicy = JC.rowPolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier bottomBarContentMod = Mods.materialize(bottomBarMod, composer);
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
            // The skip callback depends on the pager and onComplete. When either changed, or the
            // slot is still empty, a new ActionCallback with id 1 replaces the remembered one.
            boolean actionDirty = pagerEq | composer.changed(onCompleteAction);
            Object skipAction = composer.rememberedValue();
            Object empty = JC.Empty;
            if (actionDirty || skipAction == empty) {
                ActionCallback skipCallback = new ActionCallback(pager, 1, onCompleteAction);
                composer.updateRememberedValue(skipCallback);
                skipAction = skipCallback;
            }
            // The remembered callback is the button's click action; its label comes from the
            // shared skipButtonLabel content.
            M3s.TextButton((Function0) skipAction,
                    null, false, null, null, null, (Function3) OnboardingComposables.skipButtonLabel, composer,
                    805306368, 510);
            float pad = 8;
            // pad sets both the gap between dots and each dot's size, so with 8 the dots are 8
            // wide with 8 between them.
            MeasurePolicy dotsRowPolicy = JC.rowPolicy(Mods.spacedBy(pad), Alignment.Companion.getTop(), composer, 6);
            int dotsRowKey = composer.getCompoundKeyHash();
            CompositionLocalMap dotsLocals = composer.getCurrentCompositionLocalMap();
            Modifier dotsFill = Mods.materialize(baseMod, composer);
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(factory);
            else composer.useNode();
            Nodes.set(setPolicy, dotsRowPolicy, composer);
            Nodes.set(setLocals, dotsLocals, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), dotsRowKey)) {
                Nodes.setCompositeKeyHash(dotsRowKey, composer, dotsRowKey, setCompKey);
            }
            Nodes.set(setModifier, dotsFill, composer);
            // The loop sits in its own replace group, so the number of dot children can follow the
            // page list size.
            composer.startReplaceGroup(958226859);
            int dotCount = OnboardingScreens.onboardingPages.size();
            for (int d = 0; d < dotCount; d++) {
                Modifier dotMod = ClipKt.clip(
                        Mods.size(baseMod, pad),
                        RoundedCornerShapeKt.getCircleShape());
                long dotColor;
                // The current page is read during composition, so a page change recomposes the
                // dots. The matching dot is primary and the rest are onSurface at 0.3 alpha; with
                // three pages on page 1, dot 1 is primary and dots 0 and 2 are dimmed.
                if (d == pager.getCurrentPage()) {
                    composer.startReplaceGroup(1406414663);
                    ColorScheme cs = (ColorScheme) composer.consume(JC.LocalColorScheme);
                    dotColor = Colors.primary(cs);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1406533362);
                    ColorScheme cs = (ColorScheme) composer.consume(JC.LocalColorScheme);
                    dotColor = Mods.withAlpha(0.3F, Colors.onSurface(cs));
                    composer.endReplaceGroup();
                }
                BoxKt.Box(Mods.background(dotMod, dotColor, RectangleShapeKt.getRectangleShape()), composer, 0);
            }
            composer.endReplaceGroup();
            // Closes the dots row, so the next/finish button is added to the bottom row rather
            // than inside the dots.
            composer.endNode();
            boolean pagePerms = pagePermissions;
            boolean completeEq = composer.changed(pagePerms)
                    | composer.changed(onCompleteAction);
            CoroutineScope scopeCopy = scope;
            // The next/finish action is rebuilt when the last-page flag, onComplete, scope or
            // pager changes. OnboardingScreen passes true only on the last page, and that makes
            // CompleteAction finish instead of advancing.
            boolean completeDirty = completeEq | composer.changedInstance(scopeCopy)
                    | composer.changed(pager);
            Object completeAction = composer.rememberedValue();
            if (completeDirty || completeAction == empty) {
                CompleteAction cb = new CompleteAction(
                        onCompleteAction, pager, scopeCopy, pagePerms);
                composer.updateRememberedValue(cb);
                completeAction = cb;
            }
            // The label is a remembered ButtonLabel built from the same flag, so the text and the
            // action change together on the last page.
            M3s.Button((Function0) completeAction,
                    null, false, null, null, null, null, null,
                    JC.rememberLambda(1763611750, new ButtonLabel(pagePerms), composer),
                    composer, 805306368, 510);
            // The first endNode closes the bottom row and the second closes the outer column,
            // balancing the two remaining startReusableNode calls.
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
