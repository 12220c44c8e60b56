package app.gallery;

import com.lordavio.gamescreenrecorderpro.compose.Nodes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import androidx.compose.material3.Shapes;

import com.lordavio.gamescreenrecorderpro.project.FacecamLayout;
import com.lordavio.gamescreenrecorderpro.project.Project;

import java.util.Arrays;

import com.lordavio.gamescreenrecorderpro.compose.M3s;
import androidx.compose.material3.Typography;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import com.lordavio.gamescreenrecorderpro.compose.Mods;
import com.lordavio.gamescreenrecorderpro.compose.Colors;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.CompositionLocal;

import app.editor.EditorViewModel;
import app.editor.ExportResult;
import app.editor.ProjectEditorUiState;

import app.recording.ActionFunction;

import app.ui.bridge.ActionDispatcher;

import app.paywall.PaywallStateSetter;

import callbacks.EditorScreenRestart;
import dialogs.DismissButtonContent;

/** Compose screens of the recording editor: preview, facecam and audio controls, and export. */
public abstract class RecordingEditorScreens {

    // -- Editor -----------------------------------------------------------

    public static final float previewWidth;

    static {
        // Fixed preview size used by drawPreview. Changing it resizes the preview on every editor
        // screen.
        previewWidth = 300;
    }

    /**
     * Project editor screen. It loads projectId into the view model and goes back through onBack
     * when the project is not found. It shows preview, facecam and audio controls and the export
     * button, or a fixed-height box while loading or when there is no project.
     */
    public static final void editorScreen(String projectId, Function0 onBack, EditorViewModel viewModel, Composer composer, int $changed) {
        int $dirty2;
        composer.startRestartGroup(-1104469094);
        int $dirty3 = $changed | (composer.changed(projectId) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | 128;
        // Every parameter has two bits plus bit 0: 4/32 when the check on it returns true, 2/16
        // otherwise. Mask 147 with target 146 (2+16+128) means the body can be skipped only when
        // every slot holds its low value, bit 0 is clear and composer.getSkipping() agrees. Any other value
        // recomposes everything below.
        if (($dirty3 & 147) != 146 || !composer.getSkipping()) {
            composer.startDefaults();
            if ((1 & $changed) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // -897 is ~896, which clears the viewModel slot (128 + 256 + 512). That slot was
                // forced to 128 above, whether the view model was passed in or obtained here.
                $dirty2 = $dirty3 & (-897);
            } else {
                composer.startReplaceableGroup(1729797275);
                androidx.lifecycle.ViewModelStoreOwner current = JC.viewModelStoreOwner(composer);
                if (current == null) {
                    // There is no fallback. Composing this screen without a ViewModelStoreOwner in
                    // scope always throws.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.viewmodel.CreationExtras creationExtras = current instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                androidx.lifecycle.ViewModel viewModelObtainViewModel = JC.viewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EditorViewModel.class), current, creationExtras, composer);
                composer.endReplaceGroup();
                viewModel = (EditorViewModel) viewModelObtainViewModel;
                $dirty2 = $dirty3 & (-897);
            }
            composer.endDefaults();
            androidx.compose.runtime.MutableState stateCollectAsState = JC.collectAsMutableState(viewModel.uiState, composer);
            boolean bool = (($dirty2 & 14) == 4) | composer.changedInstance(viewModel);
            Object objRememberedValue = composer.rememberedValue();
            Object empty = JC.Empty;
            // The launcher object is rebuilt when projectId's slot reads 4 (changed) or the view
            // model instance changes, and the effect is keyed on projectId. Opening another
            // project therefore starts a new run.
            if (bool || objRememberedValue == empty) {
                objRememberedValue = new SetQueryContinuation(viewModel, projectId, null);
                composer.updateRememberedValue(objRememberedValue);
            }
            com.lordavio.gamescreenrecorderpro.compose.Rt.LaunchedEffect((Function2) objRememberedValue, projectId, composer);
            Boolean boolValueOf = ((ProjectEditorUiState) stateCollectAsState.getValue()).notFound;
            boolean stateChanged = composer.changed(stateCollectAsState);
            int onBackBits = $dirty2 & 112;
            // onBackBits == 32 means onBack's slot reports a change. The notFound effect is keyed
            // on notFound, so it runs again only when that value changes.
            boolean bool2 = stateChanged | onBackBits == 32;
            Object objRememberedValue2 = composer.rememberedValue();
            if (bool2 || objRememberedValue2 == empty) {
                objRememberedValue2 = new StopWhenIdleContinuation(onBack, stateCollectAsState, null);
                composer.updateRememberedValue(objRememberedValue2);
            }
            com.lordavio.gamescreenrecorderpro.compose.Rt.LaunchedEffect((Function2) objRememberedValue2, boolValueOf, composer);
            String strStringResource = JC.stringResource(2131820875, new Object[]{"%s"}, composer);
            String strStringResource2 = JC.stringResource(2131820876, new Object[]{"%s"}, composer);
            ExportResult exportResult = ((ProjectEditorUiState) stateCollectAsState.getValue()).exportResult;
            // Both string templates take part in the key. A change of either text, of the view
            // model or of the state holder rebuilds the export-result handler.
            boolean bool3 = composer.changed(stateCollectAsState) | composer.changed(strStringResource) | composer.changed(strStringResource2) | composer.changedInstance(viewModel);
            Object objRememberedValue3 = composer.rememberedValue();
            if (bool3 || objRememberedValue3 == empty) {
                objRememberedValue3 = new ErrorMessageContinuation(strStringResource, strStringResource2, viewModel, stateCollectAsState, null);
                composer.updateRememberedValue(objRememberedValue3);
            }
            com.lordavio.gamescreenrecorderpro.compose.Rt.LaunchedEffect((Function2) objRememberedValue3, exportResult, composer);
            // A null cleanupBytes means no dialog. Otherwise the byte count is shown by
            // FileSizeText, and dismissal goes to dismissCleanup.
            Number number = ((ProjectEditorUiState) stateCollectAsState.getValue()).cleanupBytes;
            if (number == null) {
                composer.startReplaceGroup(506649075);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(506649076);
                long jLongValue = number.longValue();
                boolean zChangedInstance = composer.changedInstance(viewModel);
                Object objRememberedValue4 = composer.rememberedValue();
                if (zChangedInstance || objRememberedValue4 == empty) {
                    objRememberedValue4 = new ActionFunction(0, viewModel, EditorViewModel.class, "dismissCleanup", "dismissCleanup()V", 0, 0, 3);
                    composer.updateRememberedValue(objRememberedValue4);
                }
                M3s.AlertDialog((Function0) objRememberedValue4, JC.rememberLambda(1407513669, new CleanupDeleteButton(viewModel, 8, onBack), composer), null,
                        JC.rememberLambda(-368561405, new DismissButtonContent(7, viewModel), composer), null, ButtonStyleHolder.cleanupDialogTitle,
                        JC.rememberLambda(1262293280, new FileSizeText(jLongValue), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592,
                        16276);
                composer.endReplaceGroup();
            }
            Modifier modifierPadding = Mods.padding(Mods.verticalScroll(Mods.fillMaxSize,
                    JC.rememberScrollState(composer)), 16, 0.0F, 2);
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = JC.columnPolicy(JC.ArrangeTop, JC.AlignStart, composer, 0);
            int i = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = Mods.materialize(modifierPadding, composer);
            Function0 constructor = JC.NodeConstructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 nodeSetter = JC.SetMeasurePolicy;
            Nodes.set(nodeSetter, columnMeasurePolicy, composer);
            Function2 nodeSetter2 = JC.SetResolvedCompositionLocals;
            Nodes.set(nodeSetter2, compositionLocalMap, composer);
            Function2 nodeSetter3 = JC.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
                Nodes.setCompositeKeyHash(i, composer, i, nodeSetter3);
            }
            Function2 nodeSetter4 = JC.SetModifier;
            Nodes.set(nodeSetter4, modifierMaterialize, composer);
            composer.startReplaceGroup(-896738995);
            androidx.compose.ui.Alignment.Vertical centerVertically = JC.AlignCenterVertically;
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = JC.rowPolicy(JC.ArrangeStart, centerVertically, composer, 48);
            int i2 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierMaterialize2 = Mods.materialize(modifierCompanion, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Nodes.set(nodeSetter, rowMeasurePolicy, composer);
            Nodes.set(nodeSetter2, compositionLocalMap2, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                Nodes.setCompositeKeyHash(i2, composer, i2, nodeSetter3);
            }
            Nodes.set(nodeSetter4, modifierMaterialize2, composer);
            // The back handler is remembered. It is rebuilt only when onBack's slot reads changed
            // or the view model instance differs.
            boolean boolChanged = onBackBits == 32 | composer.changedInstance(viewModel);
            Object objRememberedValue5 = composer.rememberedValue();
            if (boolChanged || objRememberedValue5 == empty) {
                objRememberedValue5 = new ProjectActionCallback(viewModel, onBack, 0);
                composer.updateRememberedValue(objRememberedValue5);
            }
            JC.IconButton((Function0) objRememberedValue5, null, false, null, ButtonStyleHolder.backIcon, composer, 196608, 30);
            String strTitle = JC.stringResource(2131820642, composer);
            CompositionLocal typographyLocal = JC.LocalTypography;
            M3s.Text(strTitle, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).getHeadlineSmall(), composer, 0, 0, 65534);
            composer.endNode();
            Project project = ((ProjectEditorUiState) stateCollectAsState.getValue()).project;
            // Only a loaded, non-null project shows the controls. In every other state the else
            // branch shows a fixed 240-high box.
            if (!((ProjectEditorUiState) stateCollectAsState.getValue()).isLoading && project != null) {
                composer.startReplaceGroup(-901296802);
                composer.endReplaceGroup();
                Bitmap bitmap = ((ProjectEditorUiState) stateCollectAsState.getValue()).screenFrame;
                Bitmap bitmap2 = ((ProjectEditorUiState) stateCollectAsState.getValue()).facecamFrame;
                FacecamLayout facecam = ((ProjectEditorUiState) stateCollectAsState.getValue()).edit.getFacecam();
                // The cast to float comes before the division so 1920 / 1080 gives 1.777… and not
                // the integer 1. A zero height gives Infinity, or NaN when the width is also zero.
                float videoAspect = (float) project.getWidth() / project.getHeight();
                boolean hasFacecam = project.getHasFacecam();
                boolean zChangedInstance2 = composer.changedInstance(viewModel);
                Object objRememberedValue6 = composer.rememberedValue();
                if (zChangedInstance2 || objRememberedValue6 == empty) {
                    FacecamMoveReference moveReference = new FacecamMoveReference(2, viewModel, EditorViewModel.class, "moveFacecam", "moveFacecam(FF)V", 0, 0);
                    composer.updateRememberedValue(moveReference);
                    objRememberedValue6 = moveReference;
                }
                Function2 onMoveFacecam = (Function2) objRememberedValue6;
                Object[] objArr = new Object[2];
                drawPreview(bitmap, bitmap2, facecam, videoAspect, hasFacecam, onMoveFacecam, composer, 0);
                String strStringResource3 = JC.stringResource(2131820640, composer);
                float previewFraction = ((ProjectEditorUiState) stateCollectAsState.getValue()).previewFraction;
                kotlin.ranges.ClosedFloatingPointRange floatRange = new com.lordavio.gamescreenrecorderpro.compose.FloatRange(0.0F, 1.0F);
                // Fraction 0..1 of the duration, truncated to whole seconds. For example, 125000
                // ms at 0.5 gives 62 s, shown as "1:02" by the format below. The cast drops
                // fractions, so 1.9 s shows "0:01".
                int seconds = (int) (project.getDurationMs() * ((ProjectEditorUiState) stateCollectAsState.getValue()).previewFraction / 1000);
                objArr[0] = seconds / 60;
                objArr[1] = seconds % 60;
                String str2 = String.format("%d:%02d", Arrays.copyOf(objArr, 2));
                boolean zChangedInstance3 = composer.changedInstance(viewModel);
                Object objRememberedValue7 = composer.rememberedValue();
                if (zChangedInstance3 || objRememberedValue7 == empty) {
                    objRememberedValue7 = new ActionDispatcher(1, viewModel, EditorViewModel.class, "setPreviewPosition", "setPreviewPosition(F)V", 0, 0, 6);
                    composer.updateRememberedValue(objRememberedValue7);
                }
                labeledSlider(strStringResource3, previewFraction, floatRange, true, str2, (Function1) objRememberedValue7, composer, 3072);
                float f = 12;
                // Spacer of 12 between control groups. The same value is used after the facecam
                // block.
                JC.Spacer(Mods.height(modifierCompanion, f), composer);
                // Facecam controls exist only when the project was recorded with a facecam. Each
                // branch calls composer.startReplaceGroup with its own key and ends with composer.endReplaceGroup(), and
                // that pairing must be kept when branches are added.
                if (project.getHasFacecam()) {
                    composer.startReplaceGroup(-895243060);
                    caption(JC.stringResource(2131820637, composer), composer, 0);
                    String strStringResource4 = JC.stringResource(2131820638, composer);
                    boolean visible = ((ProjectEditorUiState) stateCollectAsState.getValue()).edit.getFacecam().getVisible();
                    boolean zChangedInstance4 = composer.changedInstance(viewModel);
                    Object objRememberedValue8 = composer.rememberedValue();
                    if (zChangedInstance4 || objRememberedValue8 == empty) {
                        objRememberedValue8 = new ActionDispatcher(1, viewModel, EditorViewModel.class, "setFacecamVisible", "setFacecamVisible(Z)V", 0, 0, 7);
                        composer.updateRememberedValue(objRememberedValue8);
                    }
                    switchRow(strStringResource4, visible, (Function1) objRememberedValue8, composer, 0);
                    String strStringResource5 = JC.stringResource(2131820641, composer);
                    float diameter = ((ProjectEditorUiState) stateCollectAsState.getValue()).edit.getFacecam().getDiameter();
                    // Diameter is limited to 0.1–0.6, so the label runs from 10% to 60%. The
                    // slider's flag follows the visibility switch above it.
                    kotlin.ranges.ClosedFloatingPointRange floatRange2 = new com.lordavio.gamescreenrecorderpro.compose.FloatRange(0.1F, 0.6F);
                    boolean visible2 = ((ProjectEditorUiState) stateCollectAsState.getValue()).edit.getFacecam().getVisible();
                    // The label is built from diameter times 100 followed by "%", so 0.25 is
                    // labelled from 25.
                    String str3 = kotlin.math.MathKt.roundToInt(((ProjectEditorUiState) stateCollectAsState.getValue()).edit.getFacecam().getDiameter() * 100) + "%";
                    boolean zChangedInstance5 = composer.changedInstance(viewModel);
                    Object objRememberedValue9 = composer.rememberedValue();
                    if (zChangedInstance5 || objRememberedValue9 == empty) {
                        objRememberedValue9 = new ActionDispatcher(1, viewModel, EditorViewModel.class, "setFacecamDiameter", "setFacecamDiameter(F)V", 0, 0, 8);
                        composer.updateRememberedValue(objRememberedValue9);
                    }
                    labeledSlider(strStringResource5, diameter, floatRange2, visible2, str3, (Function1) objRememberedValue9, composer, 0);
                    JC.Spacer(Mods.height(modifierCompanion, f), composer);
                    composer.endReplaceGroup();
                } else {
                    // This branch reuses the same key as the other empty branches in this block.
                    composer.startReplaceGroup(-901296802);
                    composer.endReplaceGroup();
                }
                // The audio caption appears once, when either track exists. The game and mic rows
                // below each test their own flag.
                if (project.getHasGameAudio() || project.getHasMic()) {
                    composer.startReplaceGroup(-894431821);
                    caption(JC.stringResource(2131820635, composer), composer, 0);
                } else {
                    composer.startReplaceGroup(-901296802);
                }
                composer.endReplaceGroup();
                if (project.getHasGameAudio()) {
                    composer.startReplaceGroup(-894315385);
                    String strStringResource6 = JC.stringResource(2131820879, composer);
                    float gameGain = ((ProjectEditorUiState) stateCollectAsState.getValue()).edit.getGameGain();
                    boolean gameMuted = ((ProjectEditorUiState) stateCollectAsState.getValue()).edit.getGameMuted();
                    boolean zChangedInstance6 = composer.changedInstance(viewModel);
                    Object objRememberedValue10 = composer.rememberedValue();
                    if (zChangedInstance6 || objRememberedValue10 == empty) {
                        objRememberedValue10 = new ActionDispatcher(1, viewModel, EditorViewModel.class, "setGameGain", "setGameGain(F)V", 0, 0, 9);
                        composer.updateRememberedValue(objRememberedValue10);
                    }
                    Function1 function1 = (Function1) objRememberedValue10;
                    boolean zChangedInstance7 = composer.changedInstance(viewModel);
                    Object objRememberedValue11 = composer.rememberedValue();
                    if (zChangedInstance7 || objRememberedValue11 == empty) {
                        objRememberedValue11 = new ActionDispatcher(1, viewModel, EditorViewModel.class, "setGameMuted", "setGameMuted(Z)V", 0, 0, 10);
                        composer.updateRememberedValue(objRememberedValue11);
                    }
                    gainSlider(strStringResource6, gameGain, gameMuted, function1, (Function1) objRememberedValue11, composer, 0);
                } else {
                    composer.startReplaceGroup(-901296802);
                }
                composer.endReplaceGroup();
                if (project.getHasMic()) {
                    composer.startReplaceGroup(-893978260);
                    String strStringResource7 = JC.stringResource(2131820880, composer);
                    float micGain = ((ProjectEditorUiState) stateCollectAsState.getValue()).edit.getMicGain();
                    boolean micMuted = ((ProjectEditorUiState) stateCollectAsState.getValue()).edit.getMicMuted();
                    boolean zChangedInstance8 = composer.changedInstance(viewModel);
                    Object objRememberedValue12 = composer.rememberedValue();
                    if (zChangedInstance8 || objRememberedValue12 == empty) {
                        objRememberedValue12 = new ActionDispatcher(1, viewModel, EditorViewModel.class, "setMicGain", "setMicGain(F)V", 0, 0, 11);
                        composer.updateRememberedValue(objRememberedValue12);
                    }
                    Function1 function12 = (Function1) objRememberedValue12;
                    boolean zChangedInstance9 = composer.changedInstance(viewModel);
                    Object objRememberedValue13 = composer.rememberedValue();
                    if (zChangedInstance9 || objRememberedValue13 == empty) {
                        objRememberedValue13 = new ActionDispatcher(1, viewModel, EditorViewModel.class, "setMicMuted", "setMicMuted(Z)V", 0, 0, 5);
                        composer.updateRememberedValue(objRememberedValue13);
                    }
                    gainSlider(strStringResource7, micGain, micMuted, function12, (Function1) objRememberedValue13, composer, 0);
                } else {
                    composer.startReplaceGroup(-901296802);
                }
                composer.endReplaceGroup();
                JC.Spacer(Mods.height(modifierCompanion, 20), composer);
                // While exporting, the export button is not composed at all, so a second export
                // cannot be started from this screen until exporting turns false.
                if (((ProjectEditorUiState) stateCollectAsState.getValue()).exporting) {
                    composer.startReplaceGroup(-893600432);
                    boolean zChangedInstance10 = composer.changed(stateCollectAsState);
                    Object objRememberedValue14 = composer.rememberedValue();
                    if (zChangedInstance10 || objRememberedValue14 == empty) {
                        objRememberedValue14 = new PaywallStateSetter(stateCollectAsState, 8);
                        composer.updateRememberedValue(objRememberedValue14);
                    }
                    JC.LinearProgressIndicator((Function0) objRememberedValue14, Mods.fillMaxWidth, 0L, 0L, 0, 0.0F, null, composer, 48);
                    JC.Spacer(Mods.height(modifierCompanion, 8), composer);
                    String strExporting = JC.stringResource(2131820877, composer);
                    TextStyle textStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                    M3s.Text(strExporting, null, Colors.onSurfaceVariant((ColorScheme) composer.consume(JC.LocalColorScheme)), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer,
                            0, 0, 65530);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-893175856);
                    boolean zChangedInstance11 = composer.changedInstance(viewModel);
                    Object objRememberedValue15 = composer.rememberedValue();
                    if (zChangedInstance11 || objRememberedValue15 == empty) {
                        objRememberedValue15 = new ActionFunction(0, viewModel, EditorViewModel.class, "export", "export()V", 0, 0, 5);
                        composer.updateRememberedValue(objRememberedValue15);
                    }
                    JC.Button((Function0) objRememberedValue15, Mods.fillMaxWidth, false, null, null, null, null,
                            null, ButtonStyleHolder.exportLabel, composer, 805306416, 508);
                    composer.endReplaceGroup();
                }
                JC.Spacer(Mods.height(modifierCompanion, 32), composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-896366624);
                Modifier modifierHeight = Mods.height(Mods.fillMaxWidth, 240);
                androidx.compose.ui.layout.MeasurePolicy measurePolicyRememberBoxMeasurePolicy = JC.boxPolicy(JC.AlignCenter, false);
                int i3 = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap compositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize3 = Mods.materialize(modifierHeight, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Nodes.set(nodeSetter, measurePolicyRememberBoxMeasurePolicy, composer);
                Nodes.set(nodeSetter2, compositionLocalMap3, composer);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i3)) {
                    Nodes.setCompositeKeyHash(i3, composer, i3, nodeSetter3);
                }
                Nodes.set(nodeSetter4, modifierMaterialize3, composer);
                JC.CircularProgressIndicator(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                composer.endNode();
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The stored content gets the resolved viewModel, not the caller's argument, together
            // with the original $changed.
            endRestartGroup.updateScope(new EditorScreenRestart($changed, 5, onBack, projectId, viewModel));
        }
    }

    /** Preview of the recorded screen with the facecam overlay, shaped to the video's aspect ratio. */
    public static final void drawPreview(Bitmap screenFrame, Bitmap facecamFrame, FacecamLayout facecam, float videoAspect, boolean showFacecam, Function2 onMoveFacecam, Composer composer, int $changed) {
        composer.startRestartGroup(271333393);
        if ((((composer.changedInstance(screenFrame) ? 4 : 2) | $changed | (composer.changedInstance(facecamFrame) ? 32 : 16) | (composer.changed(facecam) ? 256 : 128)
                | (composer.changed(videoAspect) ? 2048 : 1024) | (composer.changed(showFacecam) ? 16384 : 8192) | (composer.changedInstance(onMoveFacecam) ? 131072 : 65536)) & 74899) != 74898
                || !composer.getSkipping()) {
            Modifier modifierFillMaxSize = Mods.fillMaxWidth;
            androidx.compose.ui.layout.MeasurePolicy measurePolicyRememberBoxMeasurePolicy = JC.boxPolicy(JC.AlignCenter, false);
            int i = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = Mods.materialize(modifierFillMaxSize, composer);
            Function0 constructor = JC.NodeConstructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Nodes.set(JC.SetMeasurePolicy, measurePolicyRememberBoxMeasurePolicy, composer);
            Nodes.set(JC.SetResolvedCompositionLocals, compositionLocalMap, composer);
            Function2 nodeSetter3 = JC.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
                Nodes.setCompositeKeyHash(i, composer, i, nodeSetter3);
            }
            Nodes.set(JC.SetModifier, modifierMaterialize, composer);
            float width = previewWidth;
            JC.BoxWithConstraints(Mods.background(androidx.compose.ui.draw.ClipKt.clip(Mods.aspectRatio(Mods.height(Modifier.Companion,
                    width), videoAspect), ((Shapes) composer.consume(JC.LocalShapes)).getMedium()), Colors.surfaceVariant((ColorScheme) composer.consume(JC.LocalColorScheme)), JC.RectangleShape), null,
                    JC.rememberLambda(-1552912403, new FacecamOverlay(screenFrame, showFacecam, facecam, onMoveFacecam, facecamFrame), composer), composer, 3072);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures all the arguments and the original $changed so this preview can be composed
            // again with the same inputs.
            endRestartGroup.updateScope(new FacecamOverlayContent(screenFrame, facecamFrame, facecam, videoAspect, showFacecam, onMoveFacecam, $changed));
        }
    }

    /**
     * Mute switch above a 0–200% gain slider. The switch label is resource 2131820639 with str as
     * its argument.
     */
    public static final void gainSlider(String str, float f, boolean z, Function1 function1, Function1 function12, Composer composer, int $changed) {
        composer.startRestartGroup(65986503);
        int i = $changed | (composer.changed(str) ? 4 : 2) | (composer.changed(f) ? 32 : 16) | (composer.changed(z) ? 256 : 128) | (composer.changedInstance(function1) ? 2048 : 1024)
                | (composer.changedInstance(function12) ? 16384 : 8192);
        if ((9363 & i) != 9362 || !composer.getSkipping()) {
            Modifier modifierFillMaxSize = Mods.fillMaxWidth;
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = JC.columnPolicy(JC.ArrangeTop, JC.AlignStart, composer, 0);
            int i2 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = Mods.materialize(modifierFillMaxSize, composer);
            Function0 constructor = JC.NodeConstructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Nodes.set(JC.SetMeasurePolicy, columnMeasurePolicy, composer);
            Nodes.set(JC.SetResolvedCompositionLocals, compositionLocalMap, composer);
            Function2 nodeSetter3 = JC.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                Nodes.setCompositeKeyHash(i2, composer, i2, nodeSetter3);
            }
            Nodes.set(JC.SetModifier, modifierMaterialize, composer);
            // Parameter bits are moved into switchRow's slots. z's 256/128 becomes 32/16 (>> 3),
            // and function12's 16384/8192 becomes 256/128 (>> 6). If the parameter order changes,
            // these shifts must change with it.
            switchRow(JC.stringResource(2131820639, new Object[]{str}, composer), z, function12, composer, ((i >> 3) & 112) | ((i >> 6) & 896));
            // Gain runs from 0 to 2, so the label tops out at 200; 1.5 is labelled from 150 plus
            // "%". The slider's flag is !z, the reverse of the mute switch above it.
            labeledSlider(str, f, new com.lordavio.gamescreenrecorderpro.compose.FloatRange(0.0F, 2.0F), !z, kotlin.math.MathKt.roundToInt(100 * f) + "%", function1, composer, ((i << 6) & 458752) | (i & 126));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PreferenceSliderContent(str, f, z, function1, function12, $changed));
        }
    }

    /**
     * Title and value text in one row, with the slider below them. z is passed through as the
     * slider's flag, and floatRange bounds the value.
     */
    public static final void labeledSlider(String str, float f, kotlin.ranges.ClosedFloatingPointRange floatRange, boolean z, String str2, Function1 function1, Composer composer, int $changed) {
        composer.startRestartGroup(505228290);
        int $dirty = (composer.changed(str) ? 4 : 2) | $changed | (composer.changed(f) ? 32 : 16) | (composer.changed(floatRange) ? 256 : 128);
        // z is checked only when the caller left its slot (3072 = 2048 + 1024) empty. editorScreen
        // passes 3072 for the preview slider because its flag is the constant true.
        int i = ((3072 & $changed) == 0 ? $dirty | (composer.changed(z) ? 2048 : 1024) : $dirty) | (composer.changed(str2) ? 16384 : 8192);
        if ((196608 & $changed) == 0) {
            // function1 is checked only when the caller has not already filled its 131072/65536
            // slot.
            i |= composer.changedInstance(function1) ? 131072 : 65536;
        }
        if ((74899 & i) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifierFillMaxSize = Mods.fillMaxWidth;
            Modifier modifierPadding = Mods.padding(modifierFillMaxSize, 0.0F, 4, 1);
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = JC.columnPolicy(JC.ArrangeTop, JC.AlignStart, composer, 0);
            int i2 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = Mods.materialize(modifierPadding, composer);
            Function0 constructor = JC.NodeConstructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 nodeSetter = JC.SetMeasurePolicy;
            Nodes.set(nodeSetter, columnMeasurePolicy, composer);
            Function2 nodeSetter2 = JC.SetResolvedCompositionLocals;
            Nodes.set(nodeSetter2, compositionLocalMap, composer);
            Function2 nodeSetter3 = JC.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                Nodes.setCompositeKeyHash(i2, composer, i2, nodeSetter3);
            }
            Function2 nodeSetter4 = JC.SetModifier;
            Nodes.set(nodeSetter4, modifierMaterialize, composer);
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = JC.rowPolicy(JC.ArrangeSpaceBetween, JC.AlignTop, composer, 6);
            int i3 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = Mods.materialize(modifierFillMaxSize, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Nodes.set(nodeSetter, rowMeasurePolicy, composer);
            Nodes.set(nodeSetter2, compositionLocalMap2, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i3)) {
                Nodes.setCompositeKeyHash(i3, composer, i3, nodeSetter3);
            }
            Nodes.set(nodeSetter4, modifierMaterialize2, composer);
            CompositionLocal typographyLocal = JC.LocalTypography;
            M3s.Text(str, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).getBodyLarge(), composer, i & 14, 0, 65534);
            TextStyle valueStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
            long valueColor = Colors.onSurfaceVariant((ColorScheme) composer.consume(JC.LocalColorScheme));
            // Shifting by 12 moves str2's 16384/8192 bits to slot 4/2 for the value text. It also
            // moves function1's 131072/65536 to 32/16, which the slider call below picks out with
            // mask 112.
            int shifted = i >> 12;
            M3s.Text(str2, null, valueColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, valueStyle, composer, shifted & 14, 0, 65530);
            composer.endNode();
            // Each argument's change bits are moved into the slot the slider call expects. f goes
            // from 32/16 down to 4/2 (>> 3). function1 goes from 131072/65536 to 32/16 through
            // shifted. z keeps its 2048/1024 slot (mask 7168). floatRange goes from 256/128 up to
            // 16384/8192 (<< 6).
            JC.Slider(f, function1, null, z, floatRange, null, null, composer, ((i >> 3) & 14) | (shifted & 112) | (i & 7168) | (57344 & (i << 6)));
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ParamsContent(str, f, floatRange, z, str2, function1, $changed));
        }
    }

    /**
     * Small caption text with 8 of bottom padding, in the color read from the scheme.
     */
    public static final void caption(String str, Composer composer, int $changed) {
        composer.startRestartGroup(-13645205);
        int $dirty = $changed | (composer.changed(str) ? 4 : 2);
        if (($dirty & 3) != 2 || !composer.getSkipping()) {
            TextStyle textStyle = ((Typography) composer.consume(JC.LocalTypography)).getTitleMedium();
            long color = Colors.primary((ColorScheme) composer.consume(JC.LocalColorScheme));
            // 48 marks the modifier slot as static, since the padding modifier is built the same
            // way on every call.
            M3s.Text(str, Mods.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, 8, 7), color, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, textStyle, composer, ($dirty & 14) | 48, 0, 65528);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MultiContent($changed, 0, str));
        }
    }

    /**
     * Text on the left and a switch on the right. function1 receives the new checked value.
     */
    public static final void switchRow(String str, boolean z, Function1 function1, Composer composer, int $changed) {
        int $dirty;
        composer.startRestartGroup(-1091344102);
        // Each slot is computed only when the caller left it empty (6, 48, 384). Otherwise the
        // caller's bits are kept.
        if ((6 & $changed) == 0) {
            $dirty = $changed | (composer.changed(str) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if ((48 & $changed) == 0) {
            $dirty |= composer.changed(z) ? 32 : 16;
        }
        if ((384 & $changed) == 0) {
            $dirty |= composer.changedInstance(function1) ? 256 : 128;
        }
        if (($dirty & 147) != 146 || !composer.getSkipping()) {
            Modifier modifierPadding = Mods.padding(Mods.fillMaxWidth, 0.0F, 4, 1);
            androidx.compose.ui.Alignment.Vertical centerVertically = JC.AlignCenterVertically;
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = JC.rowPolicy(JC.ArrangeSpaceBetween, centerVertically, composer, 54);
            int i = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = Mods.materialize(modifierPadding, composer);
            Function0 constructor = JC.NodeConstructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Nodes.set(JC.SetMeasurePolicy, rowMeasurePolicy, composer);
            Nodes.set(JC.SetResolvedCompositionLocals, compositionLocalMap, composer);
            Function2 nodeSetter3 = JC.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
                Nodes.setCompositeKeyHash(i, composer, i, nodeSetter3);
            }
            Nodes.set(JC.SetModifier, modifierMaterialize, composer);
            M3s.Text(str, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(JC.LocalTypography)).getBodyLarge(), composer, $dirty & 14, 0, 65534);
            // z's 32/16 and function1's 256/128 move down to 4/2 and 32/16 for the switch call.
            JC.Switch(z, function1, null, false, null, composer, ($dirty >> 3) & 126, 124);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new BoolContent(str, z, function1, $changed));
        }
    }
}
