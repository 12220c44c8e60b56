package app.gallery;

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

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.lordavio.gamescreenrecorderpro.ui.screens.WebPageActivity;

import java.util.Arrays;
import java.util.List;

import app.recordings.Recording;
import app.ui.ItemLambda;

import animation.O3_2;
import animation.S0_2;
import animation.V3_2;
import animation.W3_2;
import animation.j2_2;
import animation.o2_2;

import v0.T0_2;

/**
 * Composable content shared by several screens: kind 0 is a recording card,
 * kind 1 the items of an exposed dropdown menu, any other kind the web page content.
 */
public final class RecordingCardLambda implements Function3 {
    /**
     * The field names fit kind 0 only. For kind 1 the slots hold the options list, the select
     * callback, the label callback and the expanded state. For other kinds they hold the activity,
     * the url, the progress state and the page state.
     */
    public final int kind;
    public final Object onClick$delegate;
    public final Object onConfirm$delegate;
    public final Object onDismiss$delegate;
    public final Object recording$delegate;

    /**
     * Stores first in onClick$delegate, second in onDismiss$delegate, third in onConfirm$delegate
     * and state in recording$delegate. The four-argument constructor below takes the recording
     * second, so the two argument orders differ.
     */
    public RecordingCardLambda(Object first, Object second, Object third, v0.Y_2 state, int kind) {
        this.kind = kind;
        this.onClick$delegate = first;
        this.onDismiss$delegate = second;
        this.onConfirm$delegate = third;
        this.recording$delegate = state;
    }

    /**
     * Each cast below picks its argument types from kind, so arguments built for another kind fail
     * with ClassCastException. Every composer.startReusableNode() in this method is matched by a later
     * composer.endNode(), and every composer.startReplaceGroup(key) by composer.endReplaceGroup(). Keep the counts equal when
     * adding or removing nodes.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int changed = ((Number) changedArg).intValue();
        int kind = this.kind;
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        v0.S_2 empty = Composer.Companion.getEmpty();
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
                b0.x_2 columnScope = (b0.x_2) receiver;
                Composer composer = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                // Holds only when bit 0x10 is set and bit 0x01 is clear. With changed 0x10 the
                // early return may be taken; with 0x11 or 0 it never is.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                b0.c_2 top = b0.j_2.c;
                H0.g_2 start = H0.b_2.i0;
                b0.w columnPolicy = b0.u_2.a(top, start, composer, 0);
                int columnHash = composer.getCompoundKeyHash();
                v0.j0_2 columnLocals = composer.getCurrentCompositionLocalMap();
                H0.n_2 modifier = H0.n_2.b;
                H0.q_2 columnModifier = h7.a_2.F(modifier, composer);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // For every node in this method the setters run in the same order: measure policy,
                // locals, hash, modifier.
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                Nodes.set(setMeasurePolicy, columnPolicy, composer);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Nodes.set(setLocals, columnLocals, composer);
                Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                    Nodes.setCompositeKeyHash(columnHash, composer, columnHash, setHash);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                Nodes.set(setModifier, columnModifier, composer);

                // Thumbnail with play icon and duration badge
                FillElement fillMaxWidth = androidx.compose.foundation.layout.d_2.a;
                // 1.7777778 is 16/9, so a thumbnail 360 units wide is 202.5 units tall.
                H0.q_2 aspectModifier = androidx.compose.foundation.layout.a_2.d(fillMaxWidth, 1.7777778F);
                float cornerRadius = 12;
                H0.q_2 thumbnailModifier = androidx.compose.foundation.a_2.e(
                        a4.K_2.k(aspectModifier, i0.e.b(cornerRadius, cornerRadius)), false, null, onClick, 7);
                c1.L_2 boxPolicy = b0.o_2.e(H0.b_2.W, false);
                int boxHash = composer.getCompoundKeyHash();
                v0.j0_2 boxLocals = composer.getCurrentCompositionLocalMap();
                H0.q_2 boxModifier = h7.a_2.F(thumbnailModifier, composer);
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
                T3.d_2 request = new T3.d_2((Context) composer.consume(AndroidCompositionLocals_androidKt.b));
                Uri uri = recording.b;
                long duration = recording.d;
                request.c = uri;
                request.f = new Y3.d_2();
                y.c_2.a(request.a(), recording.c, androidx.compose.foundation.layout.d_2.c, composer, 1573248);
                T0.e icon = Y4.a_2.y();
                String iconDescription = b4.a_2.Q(2131820579, composer);
                long contentColor = O0.s_2.c;
                H0.q_2 iconModifier = boxScope.a(androidx.compose.foundation.layout.d_2.h(modifier, 48), H0.b_2.a0);
                long scrimColor = O0.s_2.b;
                H0.q_2 iconBackground = androidx.compose.foundation.a_2.b(iconModifier, O0.s_2.b(0.5F, scrimColor), i0.e.a);
                float iconPadding = 8;
                S0_2.b(icon, iconDescription, androidx.compose.foundation.layout.a_2.h(iconBackground, iconPadding),
                        contentColor, composer, 3072, 0);
                // A zero or negative duration shows no badge, while anything from 1 to 999 still
                // shows 0:00.
                if (duration > 0L) {
                    composer.startReplaceGroup(-904130012);
                    // recording.d is divided by 1000, so 3725000 gives 3725 s: 1 hour with 125 s
                    // left, which is 2 minutes and 5 seconds, shown as 1:02:05. Minutes come from
                    // the hour remainder, so they stay within 0 to 59.
                    long totalSeconds = duration / 1000;
                    long secondsPerHour = 3600;
                    long hours = totalSeconds / secondsPerHour;
                    long hourRemainder = totalSeconds % secondsPerHour;
                    long secondsPerMinute = 60;
                    long minutes = hourRemainder / secondsPerMinute;
                    long seconds = totalSeconds % secondsPerMinute;
                    // Hours are neither padded nor capped, so 360000 s prints as 100:00:00. Below
                    // one hour the minutes are unpadded, so 125000 gives 2:05.
                    String format = hours > 0L
                            ? String.format("%d:%02d:%02d",
                            Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3))
                            : String.format("%d:%02d",
                            Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
                    n1.H_2 textStyle = ((V3_2) composer.consume(W3_2.a)).o;
                    H0.q_2 badgeModifier = androidx.compose.foundation.layout.a_2.h(boxScope.a(modifier, H0.b_2.e0), 6);
                    long badgeColor = O0.s_2.b(0.6F, scrimColor);
                    float badgeRadius = 4;
                    O3_2.b(format,
                            androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(badgeModifier, badgeColor,
                            i0.e.a(badgeRadius)), badgeRadius, 2), contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            textStyle, composer, 384, 0, 65528);
                } else {
                    composer.startReplaceGroup(-913189607);
                }
                composer.endReplaceGroup();
                composer.endNode();

                // Title and relative date
                float rowPadding = 4;
                H0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.i(fillMaxWidth, iconPadding, rowPadding);
                H0.h_2 centerVertically = H0.b_2.g0;
                b0.m0_2 rowPolicy = b0.k0_2.b(b0.j_2.a, centerVertically, composer, 48);
                int rowHash = composer.getCompoundKeyHash();
                v0.j0_2 rowLocals = composer.getCurrentCompositionLocalMap();
                H0.q_2 rowMaterialized = h7.a_2.F(rowModifier, composer);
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
                // Weight 1 with fill true gives the title column all the width left in the row.
                LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F, true);
                b0.w infoPolicy = b0.u_2.a(top, start, composer, 0);
                int infoHash = composer.getCompoundKeyHash();
                v0.j0_2 infoLocals = composer.getCurrentCompositionLocalMap();
                H0.q_2 infoModifier = h7.a_2.F(layoutWeightElement, composer);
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
                String str = recording.c;
                T0_2 compositionLocal = W3_2.a;
                O3_2.b(str, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, ((V3_2) composer.consume(compositionLocal)).l,
                        composer, 0, 3120, 55294);
                // recording.f is scaled by 1000 into milliseconds. The 60000 ms resolution reports
                // nothing finer than minutes. The text uses the clock at the time this runs, so it
                // only changes when this runs again.
                String relativeTime = DateUtils.getRelativeTimeSpanString(recording.f * 1000, System.currentTimeMillis(), 60000L)
                        .toString();
                n1.H_2 textStyle3 = ((V3_2) composer.consume(compositionLocal)).o;
                O3_2.b(relativeTime, null, ((animation.Y_2) composer.consume(s0.a0_2.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        textStyle3, composer, 0, 0, 65530);
                composer.endNode();
                composer.endNode();

                // Action buttons
                H0.q_2 actionsModifier = androidx.compose.foundation.layout.a_2.j(fillMaxWidth, rowPadding, 0.0F, 2);
                // Buttons are laid out with onDismiss first, then onConfirm.
                b0.m0_2 actionsPolicy = b0.k0_2.b(b0.j_2.b, H0.b_2.f0, composer, 6);
                int actionsHash = composer.getCompoundKeyHash();
                v0.j0_2 actionsLocals = composer.getCurrentCompositionLocalMap();
                H0.q_2 actionsMaterialized = h7.a_2.F(actionsModifier, composer);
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
                o2_2.f(onDismiss, null, false, null, RecordingScreens.bannerStyle, composer, 196608, 30);
                o2_2.f(onConfirm, null, false, null, RecordingScreens.toggleStyle, composer, 196608, 30);
                composer.endNode();
                composer.endNode();
                return unit;
            }
            case 1: {
                List options = (List) first;
                Function1 onSelect = (Function1) second;
                Function1 label = (Function1) third;
                v0.Y_2 expanded = (v0.Y_2) state;
                b0.x_2 columnScope = (b0.x_2) receiver;
                Composer composer = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(columnScope, "$this$ExposedDropdownMenu");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // One menu item is drawn per option, in list order; an empty list draws no items.
                for (Object option : options) {
                    D0.c_2 text = D0.h_2.b(1497693467, new ItemLambda(label, 10, option), composer);
                    // The single | makes both calls run on every pass. With || the call
                    // composer.changedInstance(option) would be skipped whenever composer.changed(onSelect) is true.
                    boolean keysChanged = composer.changed(onSelect) | composer.changedInstance(option);
                    Object onItemClick = composer.rememberedValue();
                    // The action is rebuilt only when onSelect or option changed or the slot held
                    // empty. Because expanded is not a key, a new state object with the same keys
                    // keeps the old action.
                    if (keysChanged || onItemClick == empty) {
                        onItemClick = new DismissAction(onSelect, option, expanded);
                        composer.updateRememberedValue(onItemClick);
                    }
                    s0.i.a(text, (Function0) onItemClick, null, false, null, s0.q0.b, composer, 6);
                }
                return unit;
            }
            default: {
                WebPageActivity webPageActivity = (WebPageActivity) first;
                String url = (String) second;
                v0.c0_2 progress = (v0.c0_2) third;
                v0.Y_2 pageState = (v0.Y_2) state;
                b0.f0_2 padding = (b0.f0_2) receiver;
                Composer composer = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(padding, "padding");
                // When changed has neither bit 0x02 nor bit 0x04 set, 4 or 2 is added depending on
                // composer.changed(padding). Only bits 0x13 are then tested. A changed of 0x10 plus 2
                // gives 18 and may skip; the added 4 lies outside the mask, so that path never
                // does.
                if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
                    H0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(fillMaxSize, padding);
                    c1.L_2 boxPolicy = b0.o_2.e(H0.b_2.W, false);
                    int boxHash = composer.getCompoundKeyHash();
                    v0.j0_2 boxLocals = composer.getCurrentCompositionLocalMap();
                    H0.q_2 boxModifier = h7.a_2.F(paddedModifier, composer);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Nodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy, composer);
                    Nodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocals, composer);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                        Nodes.setCompositeKeyHash(boxHash, composer, boxHash, setHash);
                    }
                    Nodes.set(ComposeUiNode.Companion.getSetModifier(), boxModifier, composer);
                    // Only webPageActivity and url are keys. progress and pageState are captured
                    // at the first build and kept while those two stay equal.
                    boolean keysChanged = composer.changedInstance(webPageActivity) | composer.changed(url);
                    Object factory = composer.rememberedValue();
                    if (keysChanged || factory == empty) {
                        factory = new DeferredUiAction(url, webPageActivity, progress, pageState);
                        composer.updateRememberedValue(factory);
                    }
                    androidx.compose.ui.viewinterop.a_2.b((Function1) factory, fillMaxSize, null, composer, 48);
                    int percent = progress.l();
                    // Progress bar only while the page is still loading
                    if (percent >= 0 && percent < 100) {
                        composer.startReplaceGroup(89854072);
                        Object progressValue = composer.rememberedValue();
                        // Built once when the slot is empty and given no keys, so it keeps the
                        // progress object from that first pass.
                        if (progressValue == empty) {
                            progressValue = new F3.c_2(7, progress);
                            composer.updateRememberedValue(progressValue);
                        }
                        j2_2.b((Function0) progressValue, boxScope.a(androidx.compose.foundation.layout.d_2.a, H0.b_2.X), 0L, 0L, 0,
                                0.0F, null, composer, 6);
                    } else {
                        composer.startReplaceGroup(84044517);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                return unit;
            }
        }
    }

    public RecordingCardLambda(Function0 onClick, Recording recording, Function0 onDismiss, Function0 onConfirm) {
        this.kind = 0;
        this.onClick$delegate = onClick;
        this.recording$delegate = recording;
        this.onDismiss$delegate = onDismiss;
        this.onConfirm$delegate = onConfirm;
    }
}
