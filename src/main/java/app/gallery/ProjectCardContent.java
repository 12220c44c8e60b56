package app.gallery;

import com.lordavio.gamescreenrecorderpro.compose.Nodes;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.editor.ProjectItem;
import com.lordavio.gamescreenrecorderpro.project.Project;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import animation.O3_2;
import animation.V3_2;
import animation.W3_2;
import animation.j2_2;
import animation.o2_2;

import v0.T0_2;

/**
 * Card body for one project: a header row with a weighted text column and two icon buttons, a tag
 * row, and, when showProgress is set, a progress bar with a label. All inputs are fixed at
 * construction.
 */
public final class ProjectCardContent implements Function3 {
    public final boolean showProgress;
    public final float progress;
    public final Function0 onClick;
    public final boolean isBusy;
    public final Function0 onLongClick;
    public final Project project;
    public final ProjectItem item;

    public ProjectCardContent(boolean showProgress, float progress, Function0 onClick, boolean isBusy, Function0 onLongClick, Project project, ProjectItem item) {
        this.showProgress = showProgress;
        this.progress = progress;
        this.onClick = onClick;
        this.isBusy = isBusy;
        this.onLongClick = onLongClick;
        this.project = project;
        this.item = item;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        b0.x_2 cardScope = (b0.x_2) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // Mask 0x11 equal to 16 means bit 0x10 is set and bit 0x01 is clear. Only then, and only
        // when z() also holds, is the whole body replaced by N(). Any other bit pattern lays out
        // the card in full.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillElement fillMaxWidth = androidx.compose.foundation.layout.d_2.a;
            float padding = 16;
            float smallPadding = 8;
            H0.q_2 headerModifier = androidx.compose.foundation.layout.a_2.l(fillMaxWidth, padding, padding, smallPadding, 0.0F, 8);
            H0.h_2 centerVertically = H0.b_2.g0;
            // Header row: date and details on the left, the two action buttons on the right
            b0.m0_2 rowMeasurePolicy = b0.k0_2.b(b0.j_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            v0.j0_2 rowLocalMap = composer.getCurrentCompositionLocalMap();
            H0.q_2 rowModifier = h7.a_2.F(headerModifier, composer);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Node setup runs in a fixed order: W, then l(factory) when O is set or f0 otherwise,
            // then measure policy, locals, key hash and modifier. The column and the tag row
            // repeat this sequence.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Nodes.set(setMeasurePolicy, rowMeasurePolicy, composer);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Nodes.set(setLocalMap, rowLocalMap, composer);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when O is set or the stored value differs from
            // rowKeyHash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                Nodes.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Nodes.set(setModifier, rowModifier, composer);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // Weight 1.0 with fill true gives the text column all the width the two buttons leave,
            // which pushes the buttons to the end of the row. The literal check above can never
            // throw.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            b0.w columnMeasurePolicy = b0.u_2.a(b0.j_2.c, H0.b_2.i0, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            v0.j0_2 columnLocalMap = composer.getCurrentCompositionLocalMap();
            H0.q_2 columnModifier = h7.a_2.F(weight, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(setMeasurePolicy, columnMeasurePolicy, composer);
            Nodes.set(setLocalMap, columnLocalMap, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                Nodes.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            Nodes.set(setModifier, columnModifier, composer);
            Object[] durationArgs = new Object[2];
            Project project = this.project;
            long createdAt = project.getCreatedAt();
            // The pattern gives the day without a leading zero, a short month name in the default
            // locale, a four-digit year and 24-hour time.
            String dateFormatter = new SimpleDateFormat("d MMM yyyy, HH:mm", Locale.getDefault()).format(new Date(createdAt));
            Intrinsics.checkNotNullExpressionValue(dateFormatter, "format(...)");
            T0_2 localTypography = W3_2.a;
            O3_2.b(dateFormatter, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((V3_2) composer.consume(localTypography)).h, composer, 0, 0, 65534);
            float spacing = 4;
            H0.n_2 modifier = H0.n_2.b;
            u5.b_2.e(androidx.compose.foundation.layout.d_2.c(modifier, spacing), composer);
            // Partial seconds are dropped and minutes are not wrapped into hours: 125400 ms gives
            // 125 s and "2:05", and 3700000 ms gives "61:40".
            int totalSeconds = (int) (project.getDurationMs() / 1000);
            int minutes = totalSeconds / 60;
            int seconds = totalSeconds % 60;
            durationArgs[0] = minutes;
            durationArgs[1] = seconds;
            String details = A.e.g(String.format("%d:%02d", Arrays.copyOf(durationArgs, 2)), "  \u00b7  ", RecordingScreens.formatSize(item.sizeBytes));
            n1.H_2 detailsStyle = ((V3_2) composer.consume(localTypography)).l;
            T0_2 localColorScheme = s0.a0_2.a;
            O3_2.b(details, null, ((animation.Y_2) composer.consume(localColorScheme)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, detailsStyle, composer, 0, 0, 65530);
            composer.endNode();
            // Both buttons are disabled while isBusy. The second button runs onLongClick as a
            // plain click action.
            boolean enabled = !isBusy;
            D0.c_2 primaryIcon = RecordingScreens.primaryActionIcon;
            o2_2.f(onClick, null, enabled, null, primaryIcon, composer, 196608, 26);
            D0.c_2 secondaryIcon = RecordingScreens.secondaryActionIcon;
            o2_2.f(onLongClick, null, enabled, null, secondaryIcon, composer, 196608, 26);
            composer.endNode();
            float bottomPadding = 12;
            H0.q_2 tagsPadding = androidx.compose.foundation.layout.a_2.k(fillMaxWidth, padding, smallPadding, padding, bottomPadding);
            b0.m0_2 tagsMeasurePolicy = b0.k0_2.b(b0.j_2.g(6), H0.b_2.f0, composer, 6);
            int tagsKeyHash = composer.getCompoundKeyHash();
            v0.j0_2 tagsLocalMap = composer.getCurrentCompositionLocalMap();
            H0.q_2 tagsModifier = h7.a_2.F(tagsPadding, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(setMeasurePolicy, tagsMeasurePolicy, composer);
            Nodes.set(setLocalMap, tagsLocalMap, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), tagsKeyHash)) {
                Nodes.setCompositeKeyHash(tagsKeyHash, composer, tagsKeyHash, setCompositeKeyHash);
            }
            Nodes.set(setModifier, tagsModifier, composer);
            RecordingScreens.ProjectTags(project, composer, 0);
            composer.endNode();
            if (showProgress) {
                composer.startReplaceGroup(-1230023435);
                float currentProgress = progress;
                // The progress lambda is rebuilt only when c() reports a new progress value or the
                // slot holds the l_2.a marker. It captures a local copy, so it returns the value
                // from the composition that built it.
                boolean progressChanged = composer.changed(currentProgress);
                Object progressLambda = composer.rememberedValue();
                if (progressChanged || progressLambda == Composer.Companion.getEmpty()) {
                    progressLambda = (Function0) () -> Float.valueOf(currentProgress);
                    composer.updateRememberedValue(progressLambda);
                }
                j2_2.b((Function0) progressLambda, androidx.compose.foundation.layout.a_2.j(fillMaxWidth, padding, 0.0F, 2), 0L, 0L, 0, 0.0F, null, composer,
                        48);
                String progressLabel = b4.a_2.Q(2131820877, composer);
                n1.H_2 labelStyle = ((V3_2) composer.consume(localTypography)).o;
                long labelColor = ((animation.Y_2) composer.consume(localColorScheme)).s;
                O3_2.b(progressLabel, androidx.compose.foundation.layout.a_2.l(modifier, padding, spacing, 0.0F, bottomPadding, 4), labelColor, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, labelStyle, composer, 48, 0, 65528);
            } else {
                composer.startReplaceGroup(-1239056401);
            }
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
