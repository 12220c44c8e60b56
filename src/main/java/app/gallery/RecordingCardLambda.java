/*
 * Builds Compose UI from four stored objects whose roles change with kind. invoke receives a scope
 * receiver, a Composer and changed bits. Kind 0 lays out a column: a rounded, clickable thumbnail
 * box showing an image of recording.uri with a play icon and an optional duration badge, then a
 * row with the title and relative date, then a row of two icon buttons. Kind 1 emits one
 * DropdownMenuItem per option, each with a remembered DismissAction. Any other kind fills the
 * padded area with a box holding a remembered DeferredUiAction passed to AndroidView and a
 * progress bar while loading.
 */
package app.gallery;

import com.lordavio.gamescreenrecorderpro.R;

import com.lordavio.gamescreenrecorderpro.compose.Nodes;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;
import android.text.format.DateUtils;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.lordavio.gamescreenrecorderpro.ui.screens.WebPageActivity;

import java.util.Arrays;
import java.util.List;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import com.lordavio.gamescreenrecorderpro.compose.Colors;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import com.lordavio.gamescreenrecorderpro.compose.Mods;
import com.lordavio.gamescreenrecorderpro.compose.Palette;
import com.lordavio.gamescreenrecorderpro.compose.TypeScale;
import androidx.compose.foundation.layout.ColumnScope;
import app.ui.ItemLambda;
import app.home.ThumbnailRequest;
import app.home.VideoFrameDecoder;

import app.recordings.Recording;

/**
 * Composable content shared by several screens: kind 0 is a recording card,
 * kind 1 the items of an exposed dropdown menu, any other kind the web page content.
 */
public final class RecordingCardLambda implements Function3 {
    /**
     * 0 selects the recording card, 1 the dropdown items, any other value the web page content;
     * both constructors set it.
     */
    public final int kind;
    /**
     * Read as first: the thumbnail click handler for kind 0, the option List for kind 1, the
     * WebPageActivity otherwise.
     */
    public final Object onClick$delegate;
    /**
     * Read as third: the delete button handler for kind 0, the label function for kind 1, the
     * MutableIntState progress otherwise.
     */
    public final Object onConfirm$delegate;
    /**
     * Read as second: the share button handler for kind 0, the selection callback for kind 1, the
     * page URL String otherwise.
     */
    public final Object onDismiss$delegate;
    /**
     * Read as state: the Recording for kind 0, the expanded MutableState for kind 1, the page
     * state otherwise. Kind 0 needs a Recording here, which the four-argument constructor stores.
     */
    public final Object recording$delegate;

    /**
     * Maps first to onClick$delegate, second to onDismiss$delegate, third to onConfirm$delegate
     * and state to recording$delegate, the same order in which invoke reads them back as first,
     * second, third and state.
     */
    public RecordingCardLambda(Object first, Object second, Object third, MutableState state, int kind) {
        this.kind = kind;
        this.onClick$delegate = first;
        this.onDismiss$delegate = second;
        this.onConfirm$delegate = third;
        this.recording$delegate = state;
    }

    /**
     * Each cast below picks its argument types from kind, so arguments built for another kind fail
     * with ClassCastException. Every composer.startReusableNode() in this method is matched by a later
     * JC.endNode(composer), and every composer.startReplaceGroup(key) by JC.endGroup(composer). Keep the counts equal when
     * adding or removing nodes.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Must be a Number. Kinds 0 and 1 test bits 0x11 of it and the default branch tests bits
        // 0x13.
        int changed = ((Number) changedArg).intValue();
        int kind = this.kind;
        // Used only to align children inside boxes: the play icon and the badge in kind 0 and the
        // progress bar in the default kind.
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // Compared by identity with rememberedValue to tell an unfilled slot from a stored
        // handler.
        Object empty = JC.Empty;
        Unit unit = Unit.INSTANCE;
        Object state = this.recording$delegate;
        Object third = this.onConfirm$delegate;
        Object second = this.onDismiss$delegate;
        Object first = this.onClick$delegate;
        switch (kind) {
            case 0: {
                Function0 onClick = (Function0) first;
                Recording recording = (Recording) state;
                Function0 onDismiss = (Function0) second;
                Function0 onConfirm = (Function0) third;
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                JC.checkParameter("$this$Card", columnScope);
                // Skips only when bit 0x10 is set, bit 0x01 is clear and the composer is skipping.
                // A changed of 16 gives 16 and may skip; 17 gives 17 and 0 gives 0, and both
                // always compose.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                Arrangement.Vertical top = JC.ArrangeTop;
                Alignment.Horizontal start = JC.AlignStart;
                // The outer column stacks the thumbnail, the title row and the action row from the
                // top, aligned to the start edge.
                MeasurePolicy columnPolicy = JC.columnPolicy(top, start, composer, 0);
                // The hash and locals are captured before startReusableNode, so they belong to the
                // position of the node about to be opened.
                int columnHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier modifier = Modifier.Companion;
                Modifier columnModifier = Mods.materialize(modifier, composer);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = JC.NodeConstructor;
                // Opens the outer column node, which the final endNode call in this branch closes.
                composer.startReusableNode();
                // getInserting is true on the first composition at this position, so a node is
                // created from constructor; on later passes the existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = JC.SetMeasurePolicy;
                Nodes.set(setMeasurePolicy, columnPolicy, composer);
                Function2 setLocals = JC.SetResolvedCompositionLocals;
                Nodes.set(setLocals, columnLocals, composer);
                Function2 setHash = JC.SetCompositeKeyHash;
                // The hash is written when inserting or when it differs from the remembered one,
                // so an unchanged hash costs no update on recomposition.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                    Nodes.setCompositeKeyHash(columnHash, composer, columnHash, setHash);
                }
                Function2 setModifier = JC.SetModifier;
                Nodes.set(setModifier, columnModifier, composer);

                // Thumbnail with play icon and duration badge
                Modifier fillMaxWidth = Mods.fillMaxWidth;
                // 1.7777778 is 16 divided by 9, so a full width of 360 pairs with a thumbnail
                // height of 202.5.
                Modifier aspectModifier = Mods.aspectRatio(fillMaxWidth, 1.7777778F);
                float cornerRadius = 12;
                // Both corner arguments are 12. The clipped box calls onClick, the first stored
                // object, when tapped.
                Modifier thumbnailModifier = Mods.clickable(
                        androidx.compose.ui.draw.ClipKt.clip(aspectModifier, Mods.RoundedCornerShape(cornerRadius, cornerRadius)), false, null, onClick, 7);
                MeasurePolicy boxPolicy = JC.boxPolicy(JC.AlignTopStart, false);
                int boxHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = Mods.materialize(thumbnailModifier, composer);
                // Opens the thumbnail box node, closed by the endNode right after the duration
                // group's endGroup.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Nodes.set(setMeasurePolicy, boxPolicy, composer);
                Nodes.set(setLocals, boxLocals, composer);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                    Nodes.setCompositeKeyHash(boxHash, composer, boxHash, setHash);
                }
                Nodes.set(setModifier, boxModifier, composer);
                // A new request is built on every pass through here, with recording.uri as data
                // and a VideoFrameDecoder.Factory as decoder.
                ThumbnailRequest request = new ThumbnailRequest((Context) composer.consume(JC.LocalContext));
                Uri uri = recording.uri;
                long duration = recording.durationMs;
                request.data = uri;
                request.decoderFactory = new VideoFrameDecoder.Factory();
                JC.AsyncImage(request.build(), recording.displayName, Mods.fillMaxSize, composer, 1573248);
                ImageVector icon = Mods.iconPlay();
                String iconDescription = JC.stringResource(R.string.recording_play, composer);
                long contentColor = Colors.White;
                // Play icon: size 48, centred by boxScope, on a circle of black at 0.5 alpha with
                // 8 padding inside. contentColor, white, is reused by the badge text.
                Modifier iconModifier = boxScope.align(Mods.size(modifier, 48), JC.AlignCenter);
                long scrimColor = Colors.Black;
                Modifier iconBackground = Mods.background(iconModifier, Mods.withAlpha(0.5F, scrimColor), JC.CircleShape);
                float iconPadding = 8;
                JC.Icon(icon, iconDescription, Mods.padding(iconBackground, iconPadding),
                        contentColor, composer, 3072, 0);
                // Each branch opens a replace group with its own key, so switching between badge
                // and no badge swaps the group instead of reusing its slots; the single endGroup
                // below closes either one.
                if (duration > 0L) {
                    composer.startReplaceGroup(-904130012);
                    // recording.durationMs is divided by 1000, so 3725000 gives 3725 s: 1 hour with 125 s
                    // left, which is 2 minutes and 5 seconds, shown as 1:02:05. Minutes come from
                    // the hour remainder, so they stay within 0 to 59.
                    long totalSeconds = duration / 1000;
                    long secondsPerHour = 3600;
                    long hours = totalSeconds / secondsPerHour;
                    long hourRemainder = totalSeconds % secondsPerHour;
                    long secondsPerMinute = 60;
                    long minutes = hourRemainder / secondsPerMinute;
                    long seconds = totalSeconds % secondsPerMinute;
                    // Any hours select the long form. Otherwise minutes are unpadded, so 65000 ms
                    // gives 1:05 and 605000 ms gives 10:05. A duration of 1 to 999 ms still passes
                    // the positive test and shows 0:00.
                    String format = hours > 0L
                            ? String.format("%d:%02d:%02d",
                            Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3))
                            : String.format("%d:%02d",
                            Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
                    TextStyle textStyle = ((TypeScale) composer.consume(JC.LocalTypeScale)).labelSmall;
                    // The badge sits at the bottom-end corner, 6 in from the edges, on 0.6-alpha
                    // black with corners of radius 4 and padding values 4 and 2.
                    Modifier badgeModifier = Mods.padding(boxScope.align(modifier, JC.AlignBottomEnd), 6);
                    long badgeColor = Mods.withAlpha(0.6F, scrimColor);
                    float badgeRadius = 4;
                    JC.Text(format,
                            Mods.padding(Mods.background(badgeModifier, badgeColor,
                            Mods.RoundedCornerShape(badgeRadius)), badgeRadius, 2), contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            textStyle, composer, 384, 0, 65528);
                } else {
                    // This empty group keeps the group structure balanced when there is no badge.
                    composer.startReplaceGroup(-913189607);
                }
                JC.endGroup(composer);
                // Closes the thumbnail box after its last child.
                JC.endNode(composer);

                // Title and relative date
                float rowPadding = 4;
                // The title row spans the width with padding values 8 and 4, reusing iconPadding
                // for the 8.
                Modifier rowModifier = Mods.padding(fillMaxWidth, iconPadding, rowPadding);
                Alignment.Vertical centerVertically = JC.AlignCenterVertically;
                MeasurePolicy rowPolicy = JC.rowPolicy(JC.ArrangeStart, centerVertically, composer, 48);
                int rowHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = Mods.materialize(rowModifier, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Nodes.set(setMeasurePolicy, rowPolicy, composer);
                Nodes.set(setLocals, rowLocals, composer);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                    Nodes.setCompositeKeyHash(rowHash, composer, rowHash, setHash);
                }
                Nodes.set(setModifier, rowMaterialized, composer);
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                }
                // Weight 1 with fill true makes the info column take the width the row has left.
                // It is the row's only child, so that is the whole row width inside its padding.
                LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F, true);
                MeasurePolicy infoPolicy = JC.columnPolicy(top, start, composer, 0);
                int infoHash = composer.getCompoundKeyHash();
                CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
                Modifier infoModifier = Mods.materialize(layoutWeightElement, composer);
                // Opens the info column node, closed by the first of the two endNode calls after
                // the date text.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Nodes.set(setMeasurePolicy, infoPolicy, composer);
                Nodes.set(setLocals, infoLocals, composer);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), infoHash)) {
                    Nodes.setCompositeKeyHash(infoHash, composer, infoHash, setHash);
                }
                Nodes.set(setModifier, infoModifier, composer);
                String displayName = recording.displayName;
                CompositionLocal compositionLocal = JC.LocalTypeScale;
                // The title uses the bodySmall style of the LocalTypeScale value; compositionLocal
                // is kept so labelSmall can be read from the same local below.
                JC.Text(displayName, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, ((TypeScale) composer.consume(compositionLocal)).bodySmall,
                        composer, 0, 3120, 55294);
                // recording.dateAdded is scaled by 1000 into milliseconds. The 60000 ms resolution reports
                // nothing finer than minutes. The text uses the clock at the time this runs, so it
                // only changes when this runs again.
                String relativeTime = DateUtils.getRelativeTimeSpanString(recording.dateAdded * 1000, System.currentTimeMillis(), 60000L)
                        .toString();
                TextStyle textStyle3 = ((TypeScale) composer.consume(compositionLocal)).labelSmall;
                JC.Text(relativeTime, null, ((Palette) composer.consume(JC.LocalPalette)).onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        textStyle3, composer, 0, 0, 65530);
                // Closes the info column; the next call closes the title row.
                JC.endNode(composer);
                JC.endNode(composer);

                // Action buttons
                Modifier actionsModifier = Mods.padding(fillMaxWidth, rowPadding, 0.0F, 2);
                // Keeps the buttons at the end edge, aligned to the top of the row.
                MeasurePolicy actionsPolicy = JC.rowPolicy(JC.ArrangeEnd, JC.AlignTop, composer, 6);
                int actionsHash = composer.getCompoundKeyHash();
                CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
                Modifier actionsMaterialized = Mods.materialize(actionsModifier, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Nodes.set(setMeasurePolicy, actionsPolicy, composer);
                Nodes.set(setLocals, actionsLocals, composer);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), actionsHash)) {
                    Nodes.setCompositeKeyHash(actionsHash, composer, actionsHash, setHash);
                }
                Nodes.set(setModifier, actionsMaterialized, composer);
                // The second stored object (onDismiss$delegate) runs on the share icon and the
                // third (onConfirm$delegate) on the delete icon.
                JC.IconButton(onDismiss, null, false, null, RecordingScreens.shareIcon, composer, 196608, 30);
                JC.IconButton(onConfirm, null, false, null, RecordingScreens.deleteIcon, composer, 196608, 30);
                JC.endNode(composer);
                // Closes the outer column opened at the start of this branch.
                JC.endNode(composer);
                return unit;
            }
            case 1: {
                // Iterated in list order with one menu item per element. An empty list renders no
                // items, and equal options each get their own item.
                List options = (List) first;
                Function1 onSelect = (Function1) second;
                Function1 label = (Function1) third;
                MutableState expanded = (MutableState) state;
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                JC.checkParameter("$this$ExposedDropdownMenu", columnScope);
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                for (Object option : options) {
                    // The text content is remembered under the fixed key 1497693467 and wraps
                    // label and the current option in an ItemLambda.
                    ComposableLambda text = JC.rememberLambda(1497693467, new ItemLambda(label, 10, option), composer);
                    // The single | makes both calls run on every pass. With || the call
                    // composer.changed(option) would be skipped whenever composer.changedInstance(onSelect) is true.
                    boolean keysChanged = composer.changedInstance(onSelect) | composer.changed(option);
                    // Slots are read in call order, so each loop iteration reads the slot after
                    // the previous item's. The changed checks compare with what the same position
                    // held on the last pass.
                    Object onItemClick = composer.rememberedValue();
                    if (keysChanged || onItemClick == empty) {
                        // Holds onSelect, this option and the expanded state; it is rebuilt when
                        // onSelect or the option at this position changes.
                        onItemClick = new DismissAction(onSelect, option, expanded);
                        composer.updateRememberedValue(onItemClick);
                    }
                    JC.DropdownMenuItem(text, (Function0) onItemClick, null, false, null, JC.MenuItemPadding, composer, 6);
                }
                return unit;
            }
            default: {
                // The default kind reads first as the activity, second as the page URL, third as
                // load progress and state as a page state.
                WebPageActivity webPageActivity = (WebPageActivity) first;
                String url = (String) second;
                MutableIntState progress = (MutableIntState) third;
                MutableState pageState = (MutableState) state;
                PaddingValues padding = (PaddingValues) receiver;
                Composer composer = (Composer) composerArg;
                JC.checkParameter("padding", padding);
                // When changed has neither bit 0x02 nor bit 0x04 set, 4 or 2 is added depending on
                // composer.changed(padding). Only bits 0x13 are then tested. A changed of 0x10 plus 2
                // gives 18 and may skip; the added 4 lies outside the mask, so that path never
                // does.
                if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The box fills the area inside padding.
                    Modifier fillMaxSize = Mods.fillMaxSize;
                    Modifier paddedModifier = PaddingKt.padding(fillMaxSize, padding);
                    MeasurePolicy boxPolicy = JC.boxPolicy(JC.AlignTopStart, false);
                    int boxHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = Mods.materialize(paddedModifier, composer);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = JC.NodeConstructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Nodes.set(JC.SetMeasurePolicy, boxPolicy, composer);
                    Nodes.set(JC.SetResolvedCompositionLocals, boxLocals, composer);
                    Function2 setHash = JC.SetCompositeKeyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                        Nodes.setCompositeKeyHash(boxHash, composer, boxHash, setHash);
                    }
                    Nodes.set(JC.SetModifier, boxModifier, composer);
                    // Only the activity and url are keys. A new progress or pageState object alone
                    // keeps the stored factory, which still holds the objects it was built with.
                    boolean keysChanged = composer.changedInstance(webPageActivity) | composer.changed(url);
                    Object factory = composer.rememberedValue();
                    if (keysChanged || factory == empty) {
                        factory = new DeferredUiAction(url, webPageActivity, progress, pageState);
                        composer.updateRememberedValue(factory);
                    }
                    JC.AndroidView((Function1) factory, fillMaxSize, null, composer, 48);
                    // Read during composition, so a change to progress recomposes this content and
                    // shows or hides the bar.
                    int percent = progress.getIntValue();
                    // Progress bar only while the page is still loading
                    if (percent >= 0 && percent < 100) {
                        // A value of 42 shows the bar, while 100 or -1 hides it; each branch has
                        // its own group key.
                        composer.startReplaceGroup(89854072);
                        Object progressValue = composer.rememberedValue();
                        // Stored with no key, so later passes keep the lambda from the first pass
                        // and the progress object it captured.
                        if (progressValue == empty) {
                            // Maps the percent to a fraction: 42 gives 0.42.
                            progressValue = (Function0) () -> progress.getIntValue() / 100f;
                            composer.updateRememberedValue(progressValue);
                        }
                        // The bar spans the width at the top centre of the box.
                        JC.LinearProgressIndicator((Function0) progressValue, boxScope.align(Mods.fillMaxWidth, JC.AlignTopCenter), 0L, 0L, 0,
                                0.0F, null, composer, 6);
                    } else {
                        composer.startReplaceGroup(84044517);
                    }
                    // Closes the group above; the next call closes the box node.
                    JC.endGroup(composer);
                    JC.endNode(composer);
                }
                return unit;
            }
        }
    }

    /**
     * Kind is fixed at 0. The Recording goes into recording$delegate and onDismiss into the second
     * slot, so these arguments are not in the slot order of the five-argument constructor.
     */
    public RecordingCardLambda(Function0 onClick, Recording recording, Function0 onDismiss, Function0 onConfirm) {
        this.kind = 0;
        this.onClick$delegate = onClick;
        this.recording$delegate = recording;
        this.onDismiss$delegate = onDismiss;
        this.onConfirm$delegate = onConfirm;
    }
}
