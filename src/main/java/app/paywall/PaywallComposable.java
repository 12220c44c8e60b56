/*
 * Packs a kind and four captured objects into one Compose content lambda whose invoke picks what
 * to draw. Kind 0 draws a purchase column: a full-width button bound to the chosen product, then
 * an error, pending or cancelled message picked by the PaywallState subtype. Kind 1 forwards to
 * RecordingScreens.RecordingCard, kind 2 draws a permission TextButton, and any other kind draws
 * the video player's top app bar. The fields never change after construction, so what first to
 * fourth mean depends only on kind, and each branch casts them to its own types.
 */
package app.paywall;

import com.lordavio.gamescreenrecorderpro.R;
import com.lordavio.gamescreenrecorderpro.compose.JC;

import com.lordavio.gamescreenrecorderpro.compose.Nodes;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.Brush;

import android.content.Context;

import androidx.compose.ui.Modifier;

import app.actions.BoundAction;
import app.billing.ProductState;
import app.components.ScreenContent;
import app.components.ActionSlotContent;
import app.components.ScreenContentLambda;
import app.gallery.PermissionRequestAction;
import app.gallery.RecordingScreens;
import app.recordings.Recording;
import app.recordings.VideoPlayerViewModel;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.layout.MeasurePolicy;

import com.lordavio.gamescreenrecorderpro.compose.M3s;
import com.lordavio.gamescreenrecorderpro.compose.M3;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.Typography;
import com.lordavio.gamescreenrecorderpro.compose.Mods;
import androidx.compose.material3.ColorScheme;
import com.lordavio.gamescreenrecorderpro.compose.Colors;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.WindowInsetsKt;
import com.lordavio.gamescreenrecorderpro.compose.IconCache;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Implements Function2 so Compose can call it with a composer and an Integer change mask. Every
 * branch of invoke returns Unit.
 */
public final class PaywallComposable implements Function2 {
    /**
     * Picks the branch in invoke: 0, 1 and 2 have their own cases, and any other value draws the
     * top app bar.
     */
    public final int kind;
    /**
     * Untyped captures whose types are fixed by kind. For kind 0, first is a ProductState, second
     * a Function1, third a PaywallState and fourth an Integer.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Shortcut for the recording card. kind is always 1 here, and the flags argument is not
     * stored.
     */
    public PaywallComposable(Recording recording, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int flags) {
        this.kind = 1;
        this.first = recording;
        this.second = firstAction;
        this.third = secondAction;
        this.fourth = thirdAction;
    }

    /**
     * General constructor. The objects must match the casts of the kind's branch in invoke, or
     * that branch throws ClassCastException when it runs.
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
        // JC.Empty is the value a new remember slot holds. Each branch compares rememberedValue
        // against it so its click action is built only on the first pass.
        Object empty = JC.Empty;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    // Kind 0: the product to buy, its select callback, the current purchase state,
                    // and a number passed through to the button label.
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
                        Modifier fillWidth = Mods.fillMaxWidth;
                        // 16 is passed with 12 to Mods.padding for the column, and it is used
                        // again as the size of the pending info icon.
                        float padding = 16;
                        Modifier paddedModifier = Mods.padding(fillWidth, padding, 12);
                        // Children of the column are spaced 4 apart and aligned to the start.
                        MeasurePolicy columnPolicy = JC.columnPolicy(Mods.spacedBy(4), JC.AlignStart, composer, 6);
                        // The key hash, local map and materialized modifier are read before the
                        // node opens so they can be written into it below.
                        int compositeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = Mods.materialize(paddedModifier, composer);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = JC.NodeConstructor;
                        // Opens the column node. It is closed by composer.endNode() after the
                        // message branches, so every path between the two calls must leave the
                        // node stack balanced.
                        composer.startReusableNode();
                        // The first composition creates a node from JC.NodeConstructor. Later
                        // passes reuse the existing node instead of building a new one.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = JC.SetMeasurePolicy;
                        // Measure policy and composition locals are written into the node through
                        // Nodes.set, in the same order the pending row uses below.
                        Nodes.set(setPolicy, columnPolicy, composer);
                        Function2 setLocalMap = JC.SetResolvedCompositionLocals;
                        Nodes.set(setLocalMap, localMap, composer);
                        Function2 setCompositeKey = JC.SetCompositeKeyHash;
                        // The composite key is written only when composer.getInserting() is set or the stored
                        // value differs from it. Otherwise the call is skipped.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                            Nodes.setCompositeKeyHash(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        // The modifier is written last, after the key hash, again in the same
                        // order as the row.
                        Function2 setModifier = JC.SetModifier;
                        Nodes.set(setModifier, materializedModifier, composer);
                        // Non-short-circuit | makes both composer.changedInstance and composer.changed run on every
                        // pass, where || would skip the second once the first is true. The stored
                        // BoundAction is replaced only when either reports true or the slot still
                        // holds the empty marker JC.Empty.
                        boolean changed = composer.changedInstance(productState) | composer.changed(onSelect);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            // BoundAction kind 5 binds productState to onSelect and serves as the
                            // button's click handler. It is rebuilt whenever either of them
                            // changes.
                            remembered = new BoundAction(productState, 5, onSelect);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        // The button is only usable once a product is known and nothing is loading.
                        boolean enabled;
                        // A non-null product with an ErrorState or PendingState still enables the
                        // button. A null product, or a LoadingState with any product, disables it.
                        if (productState != null && !(paywallState instanceof LoadingState)) {
                            enabled = true;
                        } else {
                            enabled = false;
                        }
                        // The button label comes from ScreenContent kind 3 over paywallState and
                        // num, remembered under key -304687753. fillWidth makes the button span
                        // the column.
                        M3s.Button(action, fillWidth, enabled, null, null, null, null, null,
                                JC.rememberLambda(-304687753, new ScreenContent(paywallState, 3, num), composer), composer, 805306416, 504);
                        // Each branch opens composer.S with its own key and closes with
                        // composer.endReplaceGroup(), the empty fallback included. A new branch needs the
                        // same pairing.
                        if (paywallState instanceof ErrorState) {
                            composer.startReplaceGroup(-957840967);
                            // The message id is read from the state itself, so each ErrorState can
                            // carry its own text. It is drawn in bodySmall style in the scheme's
                            // error color.
                            String message = JC.stringResource(((ErrorState) paywallState).messageRes, composer);
                            TextStyle style = ((Typography) composer.consume(JC.LocalTypography)).getBodySmall();
                            M3s.Text(message, fillWidth, Colors.error((ColorScheme) composer.consume(JC.LocalColorScheme)), 0L, null, 0L, null, Mods.textAlign(3), 0L, 0, false, 0, 0,
                                    style, composer, 48, 0, 65016);
                            composer.endReplaceGroup();
                        } else if (paywallState instanceof PendingState) {
                            composer.startReplaceGroup(-957422994);
                            // The pending message sits in its own row, centered on both axes, and
                            // is built with the same reusable-node steps as the column.
                            MeasurePolicy rowPolicy = JC.rowPolicy(JC.ArrangeCenter, JC.AlignCenterVertically, composer, 54);
                            int rowCompositeKey = composer.getCompoundKeyHash();
                            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = Mods.materialize(fillWidth, composer);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Nodes.set(setPolicy, rowPolicy, composer);
                            Nodes.set(setLocalMap, rowLocalMap, composer);
                            // Same rule as for the column: the key is written only while inserting
                            // or when the stored value differs.
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowCompositeKey)) {
                                Nodes.setCompositeKeyHash(rowCompositeKey, composer, rowCompositeKey, setCompositeKey);
                            }
                            Nodes.set(setModifier, rowModifier, composer);
                            // The Filled.Info vector is built on first use and kept in the static
                            // IconCache.filledInfo, so later passes reuse the same instance.
                            ImageVector infoIcon = IconCache.filledInfo;
                            if (infoIcon == null) {
                                // The builder is named Filled.Info and uses a solid black fill.
                                // The path commands that follow are its drawing data, added to the
                                // builder in one call.
                                ImageVector.Builder builder = Mods.iconBuilder("Filled.Info", false);
                                Brush fill = Mods.solidBlack();
                                PathBuilder path = new PathBuilder();
                                path.moveTo(12.0F, 2.0F);
                                path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                                path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                                path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                                path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                                path.close();
                                path.moveTo(13.0F, 17.0F);
                                path.horizontalLineToRelative(-2.0F);
                                path.verticalLineToRelative(-6.0F);
                                path.horizontalLineToRelative(2.0F);
                                path.verticalLineToRelative(6.0F);
                                path.close();
                                path.moveTo(13.0F, 9.0F);
                                path.horizontalLineToRelative(-2.0F);
                                path.lineTo(11.0F, 7.0F);
                                path.horizontalLineToRelative(2.0F);
                                path.verticalLineToRelative(2.0F);
                                path.close();
                                Mods.addPath(builder, path.getNodes(), 0, fill);
                                infoIcon = builder.build();
                                // The static field is written only after build() returns, so a
                                // later pass sees either null or a finished vector.
                                IconCache.filledInfo = infoIcon;
                            }
                            CompositionLocal colorSchemeLocal = JC.LocalColorScheme;
                            long iconTint = Colors.primary((ColorScheme) composer.consume(colorSchemeLocal));
                            // The icon is 16 square (padding), has no content description, and is
                            // tinted with the scheme's primary color. An 8-wide spacer follows
                            // before the text.
                            M3.Icon(infoIcon, null, Mods.size(Modifier.Companion, padding), iconTint, composer, 432, 0);
                            JC.Spacer(Mods.width(8), composer);
                            ((PendingState) paywallState).getClass();
                            String message = JC.stringResource(R.string.paywall_purchase_pending, composer);
                            TextStyle style = ((Typography) composer.consume(JC.LocalTypography)).getBodySmall();
                            M3s.Text(message, null, Colors.primary((ColorScheme) composer.consume(colorSchemeLocal)), 0L, null, 0L, null, Mods.textAlign(3), 0L, 0, false, 0, 0, style,
                                    composer, 0, 0, 65018);
                            // The row ends with composer.endNode(), like the column at the end, and
                            // must close before the branch's own p(false).
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            // EmptyState shows the fixed cancelled string in the scheme's tertiary
                            // color, full width and in bodySmall style.
                            if (paywallState instanceof EmptyState) {
                                composer.startReplaceGroup(-956488778);
                                String message = JC.stringResource(R.string.paywall_purchase_cancelled, composer);
                                TextStyle style = ((Typography) composer.consume(JC.LocalTypography)).getBodySmall();
                                M3s.Text(message, fillWidth, Colors.tertiary((ColorScheme) composer.consume(JC.LocalColorScheme)), 0L, null, 0L, null, Mods.textAlign(3), 0L, 0, false, 0,
                                        0, style, composer, 48, 0, 65016);
                            } else {
                                // Any other PaywallState, LoadingState included, emits no message
                                // but still opens and closes a group under its own key, so the
                                // slot layout stays consistent.
                                composer.startReplaceGroup(-993584773);
                            }
                            composer.endReplaceGroup();
                        }
                        // Closes the column node opened at the first startReusableNode.
                        composer.endNode();
                    }
                    return unit;
                }
            case 1:
                {
                    // Kind 1: the recording and three callbacks, passed in this order straight to
                    // RecordingCard.
                    Recording recording = (Recording) first;
                    Function0 firstAction = (Function0) second;
                    Function0 secondAction = (Function0) third;
                    Function0 thirdAction = (Function0) fourth;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // changedObj is only null-checked through getClass. RecordingCard always
                    // receives RecomposeScopeImplKt.updateChangedFlags(1).
                    RecordingScreens.RecordingCard(recording, firstAction, secondAction, thirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 2:
                {
                    // Kind 2: two State values, a launcher and a MutableState, all captured by a
                    // PermissionRequestAction.
                    State firstState = (State) first;
                    State secondState = (State) second;
                    ActivityResultLauncher launcher = (ActivityResultLauncher) third;
                    MutableState thirdState = (MutableState) fourth;
                    Composer composer = (Composer) composerObj;
                    // Same skip rule as kind 0. While the composer skips, the remembered action is
                    // left untouched.
                    if ((((Integer) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // thirdState is not part of this check, so a new thirdState alone keeps
                        // the previously stored PermissionRequestAction.
                        boolean changed = composer.changed(firstState) | composer.changed(secondState) | composer.changedInstance(launcher);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            // The action is built only when one of the checked inputs changed or
                            // the slot is still empty. Otherwise the stored instance is reused.
                            remembered = new PermissionRequestAction(launcher, thirdState, firstState, secondState);
                            composer.updateRememberedValue(remembered);
                        }
                        // A plain TextButton with the shared permissionOkLabel content. It runs
                        // the remembered action on click.
                        M3s.TextButton((Function0) remembered, null, false, null, null, null, RecordingScreens.permissionOkLabel, composer, 805306368, 510);
                    }
                    return unit;
                }
            default:
                {
                    // Default kind: a top app bar for the player. Its title, navigation icon and
                    // actions are remembered lambdas over uiState, onBack, viewModel and context.
                    MutableState uiState = (MutableState) first;
                    Function0 onBack = (Function0) second;
                    VideoPlayerViewModel viewModel = (VideoPlayerViewModel) third;
                    Context context = (Context) fourth;
                    Composer composer = (Composer) composerObj;
                    if ((((Integer) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The title is PaywallSection kind 6, which draws the displayName of the
                        // VideoPlayerUiState held in uiState.
                        Function2 title = JC.rememberLambda(-535600849, new PaywallSection(uiState, 6), composer);
                        // The navigation slot wraps onBack through ActionSlotContent kind 5.
                        Function2 navigationIcon = JC.rememberLambda(1791561521, new ActionSlotContent(onBack, 5, (byte) 0), composer);
                        // The actions slot gets viewModel, context and uiState through
                        // ScreenContentLambda kind 5.
                        Function3 actions = JC.rememberLambda(-1888601638, new ScreenContentLambda(viewModel, context, uiState, 5), composer);
                        // Zero insets on all four sides, so the bar adds no window padding of its
                        // own.
                        WindowInsets insets = WindowInsetsKt.WindowInsets(0, 0, 0, 0);
                        CompositionLocal colorSchemeLocal = JC.LocalColorScheme;
                        // The container color comes from the scheme's surface color. The other
                        // four colors start from JC.Unspecified.
                        long containerColor = Colors.surface((ColorScheme) composer.consume(colorSchemeLocal));
                        long unspecified = JC.Unspecified;
                        TopAppBarColors defaults = TopAppBarDefaults.INSTANCE.getDefaultTopAppBarColors$material3_release((ColorScheme) composer.consume(colorSchemeLocal));
                        // A value of 16 marks an unspecified color, which falls back to the defaults.
                        long color = containerColor == 16L ? Colors.topBarContainer(defaults) : containerColor;
                        // If JC.Unspecified holds 16, these four colors all take their
                        // TopAppBarDefaults values. Any other value is used for all four as it
                        // stands.
                        long color1 = unspecified != 16L ? unspecified : Colors.topBarScrolled(defaults);
                        long color2 = unspecified != 16L ? unspecified : Colors.topBarNavigationIcon(defaults);
                        long color3 = unspecified != 16L ? unspecified : Colors.topBarTitle(defaults);
                        long color4 = unspecified == 16L ? Colors.topBarActionIcon(defaults) : unspecified;
                        // The five resolved colors are packed by Mods.topAppBarColors and passed
                        // together with the three remembered slots and the zero insets.
                        M3.TopAppBar(title, null, navigationIcon, actions, 0.0F, insets, Mods.topAppBarColors(color, color1, color2, color3, color4), composer, 3462, 146);
                    }
                    return unit;
                }
        }
    }
}
