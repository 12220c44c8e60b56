/*
 * Lays out the body of a project card inside the Card's ColumnScope: a header row with date and
 * details beside share and delete buttons, a row of feature chips, and, when showProgress is set,
 * a progress bar with a label. invoke() builds three layout nodes by hand through the composer and
 * closes each with endNode in the reverse order of opening. The text column is therefore closed
 * before the buttons join the header row, and the row is closed before the chip row starts. All
 * inputs come from the constructor; only the Composer and change bits vary per call.
 */
package app.gallery;

import com.lordavio.gamescreenrecorderpro.R;

import com.lordavio.gamescreenrecorderpro.compose.JC;

import com.lordavio.gamescreenrecorderpro.compose.Nodes;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.editor.ProjectItem;
import com.lordavio.gamescreenrecorderpro.project.Project;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import com.lordavio.gamescreenrecorderpro.compose.M3s;
import androidx.compose.material3.Typography;
import com.lordavio.gamescreenrecorderpro.compose.Mods;
import com.lordavio.gamescreenrecorderpro.compose.Colors;
import androidx.compose.material3.ColorScheme;

import androidx.compose.runtime.CompositionLocal;

public final class ProjectCardContent implements Function3 {
    /**
     * When true, the progress bar and exporting label are emitted inside one replace group; when
     * false, an empty group with a different key is opened instead.
     */
    public final boolean showProgress;
    /**
     * Reaches the indicator only through a remembered lambda; the code does not clamp it.
     */
    public final float progress;
    public final Function0 onShare;
    /**
     * When true, both icon buttons are disabled.
     */
    public final boolean isBusy;
    public final Function0 onDelete;
    /**
     * The project supplies the creation time, duration and chips, while item supplies only the
     * size in bytes.
     */
    public final Project project;
    public final ProjectItem item;

    public ProjectCardContent(boolean showProgress, float progress, Function0 onShare, boolean isBusy, Function0 onDelete, Project project, ProjectItem item) {
        this.showProgress = showProgress;
        this.progress = progress;
        this.onShare = onShare;
        this.isBusy = isBusy;
        this.onDelete = onDelete;
        this.project = project;
        this.item = item;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // Mask 0x11 equal to 16 means bit 0x10 is set and bit 0x01 is clear. Only then, and only
        // when getSkipping() also holds, is the whole body replaced by skipToGroupEnd(). Any other bit pattern lays out
        // the card in full.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillMaxWidth = Mods.fillMaxWidth;
            // The same 16 and 8 values are reused by the header, chip row and progress bar, so
            // their edges line up.
            float padding = 16;
            float smallPadding = 8;
            Modifier headerModifier = Mods.padding(fillMaxWidth, padding, padding, smallPadding, 0.0F, 8);
            androidx.compose.ui.Alignment.Vertical centerVertically = JC.AlignCenterVertically;
            // Header row: date and details on the left, the two action buttons on the right
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = JC.rowPolicy(JC.ArrangeStart, centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = Mods.materialize(headerModifier, composer);
            ComposeUiNode.Companion.getClass();
            Function0 factory = JC.NodeConstructor;
            // Node setup runs in a fixed order: startReusableNode, then createNode(factory) when inserting is set or useNode otherwise,
            // then measure policy, locals, key hash and modifier. The column and the tag row
            // repeat this sequence.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = JC.SetMeasurePolicy;
            Nodes.set(setMeasurePolicy, rowMeasurePolicy, composer);
            Function2 setLocalMap = JC.SetResolvedCompositionLocals;
            Nodes.set(setLocalMap, rowLocalMap, composer);
            Function2 setCompositeKeyHash = JC.SetCompositeKeyHash;
            // The key hash is written only when inserting is set or the stored value differs from
            // rowKeyHash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                Nodes.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = JC.SetModifier;
            Nodes.set(setModifier, rowModifier, composer);
            // The weight is the constant 1.0, so this check always passes; it keeps the rule that
            // a layout weight must be above zero.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // Weight 1.0 with fill set gives the text column all row width the buttons don't use,
            // which pushes the buttons to the row's end.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = JC.columnPolicy(JC.ArrangeTop, JC.AlignStart, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = Mods.materialize(weight, composer);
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
            // Filled further down with minutes and seconds for the %d:%02d pattern.
            Object[] durationArgs = new Object[2];
            Project project = this.project;
            long createdAt = project.getCreatedAt();
            // A new SimpleDateFormat is made on each composition; month names follow the device
            // default locale.
            String dateFormatter = new SimpleDateFormat("d MMM yyyy, HH:mm", Locale.getDefault()).format(new Date(createdAt));
            Intrinsics.checkNotNullExpressionValue(dateFormatter, "format(...)");
            CompositionLocal localTypography = JC.LocalTypography;
            M3s.Text(dateFormatter, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(localTypography)).getTitleMedium(), composer, 0, 0, 65534);
            float spacing = 4;
            Modifier.Companion modifier = Modifier.Companion;
            JC.Spacer(Mods.height(modifier, spacing), composer);
            // Duration is cut to whole seconds: 125,900 ms gives 125 s, which splits into 2
            // minutes and 5 seconds and prints as 2:05.
            int totalSeconds = (int) (project.getDurationMs() / 1000);
            int minutes = totalSeconds / 60;
            int seconds = totalSeconds % 60;
            durationArgs[0] = minutes;
            durationArgs[1] = seconds;
            // Duration, a middle dot padded by two spaces each side, and the formatted size are
            // joined by util.Strings.wrap.
            String details = util.Strings.wrap(String.format("%d:%02d", Arrays.copyOf(durationArgs, 2)), "  \u00b7  ", RecordingScreens.formatFileSize(item.sizeBytes));
            TextStyle detailsStyle = ((Typography) composer.consume(localTypography)).getBodySmall();
            CompositionLocal localColorScheme = JC.LocalColorScheme;
            // Details use the small body style and the onSurfaceVariant color, while the date
            // above keeps the default text color.
            M3s.Text(details, null, Colors.onSurfaceVariant((ColorScheme) composer.consume(localColorScheme)), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, detailsStyle, composer, 0, 0, 65530);
            // Closes the text column, so the icon buttons that follow become children of the
            // header row.
            composer.endNode();
            // Both buttons are disabled while isBusy. The second button runs onDelete as a
            // plain click action.
            boolean enabled = !isBusy;
            androidx.compose.runtime.internal.ComposableLambda shareIcon = RecordingScreens.shareIcon;
            JC.IconButton(onShare, null, enabled, null, shareIcon, composer, 196608, 26);
            androidx.compose.runtime.internal.ComposableLambda deleteIcon = RecordingScreens.deleteIcon;
            JC.IconButton(onDelete, null, enabled, null, deleteIcon, composer, 196608, 26);
            // Closes the header row before the chip row is opened as its sibling.
            composer.endNode();
            float bottomPadding = 12;
            Modifier tagsPadding = Mods.padding(fillMaxWidth, padding, smallPadding, padding, bottomPadding);
            // Chips are spaced 6 apart and aligned to the top of the row.
            androidx.compose.ui.layout.MeasurePolicy tagsMeasurePolicy = JC.rowPolicy(Mods.spacedBy(6), JC.AlignTop, composer, 6);
            int tagsKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap tagsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier tagsModifier = Mods.materialize(tagsPadding, composer);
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
            // The chip row's only content comes from ProjectFeatureChips for this project.
            RecordingScreens.ProjectFeatureChips(project, composer, 0);
            composer.endNode();
            // Distinct group keys for the two branches keep their slots apart, so toggling
            // showProgress swaps groups instead of reusing the other branch's slots.
            if (showProgress) {
                composer.startReplaceGroup(-1230023435);
                float currentProgress = progress;
                // The progress lambda is rebuilt only when changed() reports a new progress value or the
                // slot holds the Empty marker. It captures a local copy, so it returns the value
                // from the composition that built it.
                boolean progressChanged = composer.changed(currentProgress);
                Object progressLambda = composer.rememberedValue();
                if (progressChanged || progressLambda == JC.Empty) {
                    progressLambda = (Function0) () -> Float.valueOf(currentProgress);
                    composer.updateRememberedValue(progressLambda);
                }
                // The indicator reads progress through the remembered lambda, not as a plain float
                // argument.
                JC.LinearProgressIndicator((Function0) progressLambda, Mods.padding(fillMaxWidth, padding, 0.0F, 2), 0L, 0L, 0, 0.0F, null, composer,
                        48);
                // The label is a string resource, so it follows the current locale.
                String progressLabel = JC.stringResource(R.string.editor_exporting, composer);
                TextStyle labelStyle = ((Typography) composer.consume(localTypography)).getLabelSmall();
                long labelColor = Colors.onSurfaceVariant((ColorScheme) composer.consume(localColorScheme));
                M3s.Text(progressLabel, Mods.padding(modifier, padding, spacing, 0.0F, bottomPadding, 4), labelColor, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, labelStyle, composer, 48, 0, 65528);
            } else {
                composer.startReplaceGroup(-1239056401);
            }
            // Each branch opens exactly one replace group, and this call closes it.
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
