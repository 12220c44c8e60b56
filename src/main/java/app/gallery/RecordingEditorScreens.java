/*
 * Builds the recording editor screen as Compose UI by calling the Composer directly. editorScreen
 * gets an EditorViewModel from the ViewModelStoreOwner when the caller has not supplied one, and
 * collects its uiState. It starts effects that load the project by id, react to the not-found flag
 * and report export results, and then lays out a column whose parts all read that one collected
 * state. Controls call the view model through remembered function objects, which are rebuilt only
 * when the view model or onBack changes. The smaller composables compute change bits, skip when
 * nothing changed, and register a scope object built from the same arguments.
 */
package app.gallery;

import com.lordavio.gamescreenrecorderpro.R;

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
        // Applied in drawPreview as the preview box's height; the width then follows from the
        // video's aspect ratio.
        previewWidth = 300;
    }

    /**
     * viewModel is a defaulted parameter. It is replaced by the owner's EditorViewModel unless bit
     * 0 of $changed says the caller's defaults are still valid. onBack is called when leaving the
     * editor, either from the back icon, from the cleanup dialog, or from the not-found effect.
     */
    public static final void editorScreen(String projectId, Function0 onBack, EditorViewModel viewModel, Composer composer, int $changed) {
        int $dirty2;
        // Paired with endRestartGroup near the end. Every start/end group and node call in between
        // must stay balanced on every branch, or the composer's slot table is corrupted.
        composer.startRestartGroup(-1104469094);
        // viewModel's slot is pre-set to 128, which means static, so only projectId and onBack are
        // actually checked here.
        int $dirty3 = $changed | (composer.changed(projectId) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | 128;
        // Every parameter has two bits plus bit 0: 4/32 when the check on it returns true, 2/16
        // otherwise. Mask 147 with target 146 (2+16+128) means the body can be skipped only when
        // every slot holds its low value, bit 0 is clear and composer.getSkipping() agrees. Any other value
        // recomposes everything below.
        if (($dirty3 & 147) != 146 || !composer.getSkipping()) {
            composer.startDefaults();
            // Bit 0 set with valid defaults means the caller supplied viewModel, so the group that
            // resolves the default is skipped and the passed instance is kept.
            if ((1 & $changed) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // -897 clears bits 128, 256 and 512, which is viewModel's whole slot. The value
                // may have come from defaults, so its earlier bits no longer describe it.
                $dirty2 = $dirty3 & (-897);
            } else {
                composer.startReplaceableGroup(1729797275);
                androidx.lifecycle.ViewModelStoreOwner current = JC.viewModelStoreOwner(composer);
                // With no owner in the composition there is nowhere to scope the view model, so
                // the screen fails here rather than building one on its own.
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Owners that provide default creation extras hand them to the factory; any other
                // owner gets CreationExtras.Empty.
                androidx.lifecycle.viewmodel.CreationExtras creationExtras = current instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                androidx.lifecycle.ViewModel obtainedViewModel = JC.viewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EditorViewModel.class), current, creationExtras, composer);
                composer.endReplaceGroup();
                viewModel = (EditorViewModel) obtainedViewModel;
                $dirty2 = $dirty3 & (-897);
            }
            composer.endDefaults();
            // Every later getValue() on this state reads the latest ProjectEditorUiState. The
            // sections below read it again instead of caching a copy, so each part sees the
            // current value.
            androidx.compose.runtime.MutableState stateCollectAsState = JC.collectAsMutableState(viewModel.uiState, composer);
            // ($dirty2 & 14) == 4 means projectId differs from the last composition. The load
            // block is rebuilt then, or when the view model instance changes.
            boolean loadStale = (($dirty2 & 14) == 4) | composer.changedInstance(viewModel);
            Object loadProject = composer.rememberedValue();
            Object empty = JC.Empty;
            if (loadStale || loadProject == empty) {
                loadProject = new SetQueryContinuation(viewModel, projectId, null);
                composer.updateRememberedValue(loadProject);
            }
            // projectId is passed as the effect key, so opening a different project restarts the
            // load; recomposing with the same id does not.
            com.lordavio.gamescreenrecorderpro.compose.Rt.LaunchedEffect((Function2) loadProject, projectId, composer);
            Boolean notFound = ((ProjectEditorUiState) stateCollectAsState.getValue()).notFound;
            boolean stateChanged = composer.changed(stateCollectAsState);
            int onBackBits = $dirty2 & 112;
            // onBackBits == 32 means onBack changed. The block is rebuilt when that happens or
            // when the state object itself changes.
            boolean notFoundStale = stateChanged | onBackBits == 32;
            Object backWhenNotFound = composer.rememberedValue();
            if (notFoundStale || backWhenNotFound == empty) {
                backWhenNotFound = new BackWhenNotFoundContinuation(onBack, stateCollectAsState, null);
                composer.updateRememberedValue(backWhenNotFound);
            }
            // Keyed on the notFound value read just above. The block runs again each time the flag
            // changes, for example from null to true.
            com.lordavio.gamescreenrecorderpro.compose.Rt.LaunchedEffect((Function2) backWhenNotFound, notFound, composer);
            // Passing "%s" as the format argument leaves a %s placeholder in the resolved text, so
            // the effect can put in its own detail later. The same is done for the failure text on
            // the next line.
            String savedFormat = JC.stringResource(R.string.projects_export_saved, new Object[]{"%s"}, composer);
            String failedFormat = JC.stringResource(R.string.projects_export_failed, new Object[]{"%s"}, composer);
            ExportResult exportResult = ((ProjectEditorUiState) stateCollectAsState.getValue()).exportResult;
            // The export block keeps the two resolved texts, the view model and the state, so a
            // change in any of them, such as a locale change that alters the text, rebuilds it.
            boolean exportResultStale = composer.changed(stateCollectAsState) | composer.changed(savedFormat) | composer.changed(failedFormat) | composer.changedInstance(viewModel);
            Object showExportResult = composer.rememberedValue();
            if (exportResultStale || showExportResult == empty) {
                showExportResult = new ErrorMessageContinuation(savedFormat, failedFormat, viewModel, stateCollectAsState, null);
                composer.updateRememberedValue(showExportResult);
            }
            // Keyed on exportResult, so each new result starts the block once, and an unchanged
            // result does not start it again on recomposition.
            com.lordavio.gamescreenrecorderpro.compose.Rt.LaunchedEffect((Function2) showExportResult, exportResult, composer);
            Number cleanupBytes = ((ProjectEditorUiState) stateCollectAsState.getValue()).cleanupBytes;
            // No pending cleanup size means no dialog. An empty group with its own key still keeps
            // the two branches apart in the slot table.
            if (cleanupBytes == null) {
                composer.startReplaceGroup(506649075);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(506649076);
                long cleanupSize = cleanupBytes.longValue();
                boolean dismissCleanupStale = composer.changedInstance(viewModel);
                Object dismissCleanup = composer.rememberedValue();
                if (dismissCleanupStale || dismissCleanup == empty) {
                    // Wraps viewModel.dismissCleanup() as a no-argument function. It becomes the
                    // dialog's dismiss request, so tapping outside or pressing back closes the
                    // dialog through the view model.
                    dismissCleanup = new ActionFunction(0, viewModel, EditorViewModel.class, "dismissCleanup", "dismissCleanup()V", 0, 0, 3);
                    composer.updateRememberedValue(dismissCleanup);
                }
                // Arguments are dismiss request, confirm button (built from viewModel and onBack),
                // dismiss button, title, and a text lambda that shows cleanupSize. The trailing
                // ints are the change and default bit masks for this call.
                M3s.AlertDialog((Function0) dismissCleanup, JC.rememberLambda(1407513669, new CleanupDeleteButton(viewModel, 8, onBack), composer), null,
                        JC.rememberLambda(-368561405, new DismissButtonContent(7, viewModel), composer), null, ButtonStyleHolder.cleanupDialogTitle,
                        JC.rememberLambda(1262293280, new FileSizeText(cleanupSize), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592,
                        16276);
                composer.endReplaceGroup();
            }
            // The outer column fills the screen, scrolls vertically with a remembered scroll
            // state, and adds 16 of padding. The final 2 marks the second padding value as left at
            // its default.
            Modifier modifierPadding = Mods.padding(Mods.verticalScroll(Mods.fillMaxSize,
                    JC.rememberScrollState(composer)), 16, 0.0F, 2);
            // Emits a layout node by hand. It creates the node on first insertion and reuses it
            // afterwards, then sets the measure policy, composition locals, key hash and modifier.
            // The same pattern repeats below for the row, the box and the columns.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = JC.columnPolicy(JC.ArrangeTop, JC.AlignStart, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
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
            // The key hash is written only on insertion or when it differs from the value stored
            // last time, which avoids extra node updates on recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Nodes.setCompositeKeyHash(keyHash, composer, keyHash, nodeSetter3);
            }
            Function2 nodeSetter4 = JC.SetModifier;
            Nodes.set(nodeSetter4, modifierMaterialize, composer);
            // This group spans the header row and the body below it. It is closed at the end of
            // whichever body branch runs, not right after the row.
            composer.startReplaceGroup(-896738995);
            androidx.compose.ui.Alignment.Vertical centerVertically = JC.AlignCenterVertically;
            // The header row centres the back button and the title vertically.
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = JC.rowPolicy(JC.ArrangeStart, centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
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
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                Nodes.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, nodeSetter3);
            }
            Nodes.set(nodeSetter4, modifierMaterialize2, composer);
            // Rebuilt only when onBack (bits 32) or the view model changes, so the button keeps
            // the same callback object across ordinary recompositions.
            boolean backStale = onBackBits == 32 | composer.changedInstance(viewModel);
            Object backAction = composer.rememberedValue();
            if (backStale || backAction == empty) {
                backAction = new ProjectActionCallback(viewModel, onBack, 0);
                composer.updateRememberedValue(backAction);
            }
            JC.IconButton((Function0) backAction, null, false, null, ButtonStyleHolder.backIcon, composer, 196608, 30);
            String strTitle = JC.stringResource(R.string.editor_title, composer);
            CompositionLocal typographyLocal = JC.LocalTypography;
            // The title uses the theme's headlineSmall style from LocalTypography. 65534 marks
            // every optional Text parameter except the first as defaulted.
            M3s.Text(strTitle, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).getHeadlineSmall(), composer, 0, 0, 65534);
            // Closes the header row node. The column node stays open until the end of the body.
            composer.endNode();
            Project project = ((ProjectEditorUiState) stateCollectAsState.getValue()).project;
            // The editor body needs the project loaded and non-null. If it is still loading, or
            // the project is null, the spinner branch runs instead.
            if (!((ProjectEditorUiState) stateCollectAsState.getValue()).isLoading && project != null) {
                composer.startReplaceGroup(-901296802);
                composer.endReplaceGroup();
                Bitmap screenFrame = ((ProjectEditorUiState) stateCollectAsState.getValue()).screenFrame;
                Bitmap facecamFrame = ((ProjectEditorUiState) stateCollectAsState.getValue()).facecamFrame;
                FacecamLayout facecam = ((ProjectEditorUiState) stateCollectAsState.getValue()).edit.getFacecam();
                // Cast to float before dividing, so 1920 by 1080 gives about 1.78 and is not cut
                // down to 1 by integer division.
                float videoAspect = (float) project.getWidth() / project.getHeight();
                boolean hasFacecam = project.getHasFacecam();
                boolean moveFacecamStale = composer.changedInstance(viewModel);
                Object moveFacecam = composer.rememberedValue();
                if (moveFacecamStale || moveFacecam == empty) {
                    // Bound to moveFacecam(float, float), so the preview can report a new facecam
                    // position as two floats.
                    FacecamMoveReference moveReference = new FacecamMoveReference(2, viewModel, EditorViewModel.class, "moveFacecam", "moveFacecam(FF)V", 0, 0);
                    composer.updateRememberedValue(moveReference);
                    moveFacecam = moveReference;
                }
                Function2 onMoveFacecam = (Function2) moveFacecam;
                // Holds minutes and seconds for the position label, filled in once the seconds are
                // known.
                Object[] positionArgs = new Object[2];
                // hasFacecam decides whether the overlay is drawn at all. The facecam layout, with
                // its own visible flag, is passed along as well.
                drawPreview(screenFrame, facecamFrame, facecam, videoAspect, hasFacecam, onMoveFacecam, composer, 0);
                String previewLabel = JC.stringResource(R.string.editor_preview, composer);
                float previewFraction = ((ProjectEditorUiState) stateCollectAsState.getValue()).previewFraction;
                kotlin.ranges.ClosedFloatingPointRange previewRange = new com.lordavio.gamescreenrecorderpro.compose.FloatRange(0.0F, 1.0F);
                // The preview fraction scales the project's duration in milliseconds, and the
                // result is cut to whole seconds. For example, 95000 ms at 0.5 gives 47 s, which
                // shows as 0:47; 150000 ms at 1.0 gives 150 s, which shows as 2:30.
                int seconds = (int) (project.getDurationMs() * ((ProjectEditorUiState) stateCollectAsState.getValue()).previewFraction / 1000);
                positionArgs[0] = seconds / 60;
                positionArgs[1] = seconds % 60;
                String positionText = String.format("%d:%02d", Arrays.copyOf(positionArgs, 2));
                boolean previewPositionStale = composer.changedInstance(viewModel);
                Object setPreviewPosition = composer.rememberedValue();
                if (previewPositionStale || setPreviewPosition == empty) {
                    // setPreviewPosition receives the slider value directly, a fraction from 0 to
                    // 1 matching previewRange.
                    setPreviewPosition = new ActionDispatcher(1, viewModel, EditorViewModel.class, "setPreviewPosition", "setPreviewPosition(F)V", 0, 0, 6);
                    composer.updateRememberedValue(setPreviewPosition);
                }
                // The trailing 3072 tells labeledSlider that its enabled argument does not change,
                // so it skips comparing it.
                labeledSlider(previewLabel, previewFraction, previewRange, true, positionText, (Function1) setPreviewPosition, composer, 3072);
                float groupSpacing = 12;
                JC.Spacer(Mods.height(modifierCompanion, groupSpacing), composer);
                // Facecam controls exist only when the project was recorded with a facecam. Each
                // branch calls composer.startReplaceGroup with its own key and ends with composer.endReplaceGroup(), and
                // that pairing must be kept when branches are added.
                if (project.getHasFacecam()) {
                    composer.startReplaceGroup(-895243060);
                    caption(JC.stringResource(R.string.editor_facecam, composer), composer, 0);
                    String showFacecamLabel = JC.stringResource(R.string.editor_show_facecam, composer);
                    boolean visible = ((ProjectEditorUiState) stateCollectAsState.getValue()).edit.getFacecam().getVisible();
                    boolean facecamVisibleStale = composer.changedInstance(viewModel);
                    Object setFacecamVisible = composer.rememberedValue();
                    if (facecamVisibleStale || setFacecamVisible == empty) {
                        setFacecamVisible = new ActionDispatcher(1, viewModel, EditorViewModel.class, "setFacecamVisible", "setFacecamVisible(Z)V", 0, 0, 7);
                        composer.updateRememberedValue(setFacecamVisible);
                    }
                    switchRow(showFacecamLabel, visible, (Function1) setFacecamVisible, composer, 0);
                    String facecamSizeLabel = JC.stringResource(R.string.editor_facecam_size, composer);
                    float diameter = ((ProjectEditorUiState) stateCollectAsState.getValue()).edit.getFacecam().getDiameter();
                    // The facecam diameter slider runs from 0.1 to 0.6, shown as 10% to 60%.
                    kotlin.ranges.ClosedFloatingPointRange diameterRange = new com.lordavio.gamescreenrecorderpro.compose.FloatRange(0.1F, 0.6F);
                    // The diameter slider is active only while the facecam is visible, so hiding
                    // the facecam freezes its size control.
                    boolean diameterEnabled = ((ProjectEditorUiState) stateCollectAsState.getValue()).edit.getFacecam().getVisible();
                    // The diameter is shown as a whole percent. For example, 0.25 times 100 rounds
                    // to 25, which shows as "25%", and 0.333 shows as "33%".
                    String diameterText = kotlin.math.MathKt.roundToInt(((ProjectEditorUiState) stateCollectAsState.getValue()).edit.getFacecam().getDiameter() * 100) + "%";
                    boolean facecamDiameterStale = composer.changedInstance(viewModel);
                    Object setFacecamDiameter = composer.rememberedValue();
                    if (facecamDiameterStale || setFacecamDiameter == empty) {
                        setFacecamDiameter = new ActionDispatcher(1, viewModel, EditorViewModel.class, "setFacecamDiameter", "setFacecamDiameter(F)V", 0, 0, 8);
                        composer.updateRememberedValue(setFacecamDiameter);
                    }
                    labeledSlider(facecamSizeLabel, diameter, diameterRange, diameterEnabled, diameterText, (Function1) setFacecamDiameter, composer, 0);
                    JC.Spacer(Mods.height(modifierCompanion, groupSpacing), composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-901296802);
                    composer.endReplaceGroup();
                }
                // An audio caption is shown when either track exists. Both branches open a group
                // that the single endReplaceGroup below then closes.
                if (project.getHasGameAudio() || project.getHasMic()) {
                    composer.startReplaceGroup(-894431821);
                    caption(JC.stringResource(R.string.editor_audio, composer), composer, 0);
                } else {
                    composer.startReplaceGroup(-901296802);
                }
                composer.endReplaceGroup();
                // Each audio track gets its own mute switch and gain slider, wired to separate
                // view model setters. A project without game audio gets an empty group instead.
                if (project.getHasGameAudio()) {
                    composer.startReplaceGroup(-894315385);
                    String gameAudioLabel = JC.stringResource(R.string.project_chip_game_audio, composer);
                    float gameGain = ((ProjectEditorUiState) stateCollectAsState.getValue()).edit.getGameGain();
                    boolean gameMuted = ((ProjectEditorUiState) stateCollectAsState.getValue()).edit.getGameMuted();
                    boolean gameGainStale = composer.changedInstance(viewModel);
                    Object setGameGain = composer.rememberedValue();
                    if (gameGainStale || setGameGain == empty) {
                        setGameGain = new ActionDispatcher(1, viewModel, EditorViewModel.class, "setGameGain", "setGameGain(F)V", 0, 0, 9);
                        composer.updateRememberedValue(setGameGain);
                    }
                    Function1 onGameGainChange = (Function1) setGameGain;
                    boolean gameMutedStale = composer.changedInstance(viewModel);
                    Object setGameMuted = composer.rememberedValue();
                    if (gameMutedStale || setGameMuted == empty) {
                        setGameMuted = new ActionDispatcher(1, viewModel, EditorViewModel.class, "setGameMuted", "setGameMuted(Z)V", 0, 0, 10);
                        composer.updateRememberedValue(setGameMuted);
                    }
                    gainSlider(gameAudioLabel, gameGain, gameMuted, onGameGainChange, (Function1) setGameMuted, composer, 0);
                } else {
                    composer.startReplaceGroup(-901296802);
                }
                composer.endReplaceGroup();
                // This section matches the game audio one but is bound to the mic setters. Its
                // else branch also opens a placeholder group, which the shared endReplaceGroup
                // closes.
                if (project.getHasMic()) {
                    composer.startReplaceGroup(-893978260);
                    String micLabel = JC.stringResource(R.string.project_chip_mic, composer);
                    float micGain = ((ProjectEditorUiState) stateCollectAsState.getValue()).edit.getMicGain();
                    boolean micMuted = ((ProjectEditorUiState) stateCollectAsState.getValue()).edit.getMicMuted();
                    boolean micGainStale = composer.changedInstance(viewModel);
                    Object setMicGain = composer.rememberedValue();
                    if (micGainStale || setMicGain == empty) {
                        setMicGain = new ActionDispatcher(1, viewModel, EditorViewModel.class, "setMicGain", "setMicGain(F)V", 0, 0, 11);
                        composer.updateRememberedValue(setMicGain);
                    }
                    Function1 onMicGainChange = (Function1) setMicGain;
                    boolean micMutedStale = composer.changedInstance(viewModel);
                    Object setMicMuted = composer.rememberedValue();
                    if (micMutedStale || setMicMuted == empty) {
                        setMicMuted = new ActionDispatcher(1, viewModel, EditorViewModel.class, "setMicMuted", "setMicMuted(Z)V", 0, 0, 5);
                        composer.updateRememberedValue(setMicMuted);
                    }
                    gainSlider(micLabel, micGain, micMuted, onMicGainChange, (Function1) setMicMuted, composer, 0);
                } else {
                    composer.startReplaceGroup(-901296802);
                }
                composer.endReplaceGroup();
                JC.Spacer(Mods.height(modifierCompanion, 20), composer);
                // While an export runs, a progress bar and text take the place of the export
                // button. The two branches use different group keys, so switching between them
                // replaces the content.
                if (((ProjectEditorUiState) stateCollectAsState.getValue()).exporting) {
                    composer.startReplaceGroup(-893600432);
                    boolean stateStale = composer.changed(stateCollectAsState);
                    Object exportProgress = composer.rememberedValue();
                    if (stateStale || exportProgress == empty) {
                        // The progress bar reads its value through this function object on each
                        // frame it draws. It is rebuilt when the state object changes.
                        exportProgress = new PaywallStateSetter(stateCollectAsState, 8);
                        composer.updateRememberedValue(exportProgress);
                    }
                    JC.LinearProgressIndicator((Function0) exportProgress, Mods.fillMaxWidth, 0L, 0L, 0, 0.0F, null, composer, 48);
                    JC.Spacer(Mods.height(modifierCompanion, 8), composer);
                    String strExporting = JC.stringResource(R.string.editor_exporting, composer);
                    TextStyle textStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                    // 65530 marks as defaulted every optional Text parameter except modifier-less
                    // color and the text itself; the color is the theme's onSurfaceVariant.
                    M3s.Text(strExporting, null, Colors.onSurfaceVariant((ColorScheme) composer.consume(JC.LocalColorScheme)), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer,
                            0, 0, 65530);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-893175856);
                    boolean exportStale = composer.changedInstance(viewModel);
                    Object export = composer.rememberedValue();
                    if (exportStale || export == empty) {
                        // Wraps viewModel.export() as the button's click handler. The button stays
                        // tappable only while exporting is false, since this branch does not run
                        // otherwise.
                        export = new ActionFunction(0, viewModel, EditorViewModel.class, "export", "export()V", 0, 0, 5);
                        composer.updateRememberedValue(export);
                    }
                    // ButtonStyleHolder.exportLabel supplies the button content, and the button
                    // stretches to the full width.
                    JC.Button((Function0) export, Mods.fillMaxWidth, false, null, null, null, null,
                            null, ButtonStyleHolder.exportLabel, composer, 805306416, 508);
                    composer.endReplaceGroup();
                }
                JC.Spacer(Mods.height(modifierCompanion, 32), composer);
                // Closes the group opened before the header row. The else branch must close it
                // too, after its own group.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-896366624);
                // While loading, a full-width box 240 high centres a circular spinner. This keeps
                // the space below the header from collapsing.
                Modifier modifierHeight = Mods.height(Mods.fillMaxWidth, 240);
                androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = JC.boxPolicy(JC.AlignCenter, false);
                int boxKeyHash = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap compositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize3 = Mods.materialize(modifierHeight, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Nodes.set(nodeSetter, boxMeasurePolicy, composer);
                Nodes.set(nodeSetter2, compositionLocalMap3, composer);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    Nodes.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, nodeSetter3);
                }
                Nodes.set(nodeSetter4, modifierMaterialize3, composer);
                JC.CircularProgressIndicator(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                composer.endNode();
                composer.endReplaceGroup();
                // This second end closes the group opened before the header row, matching the end
                // that closes the loaded branch.
                composer.endReplaceGroup();
            }
            // Closes the outer scrolling column opened before the header.
            composer.endNode();
        } else {
            // Nothing changed and the composer allows skipping, so the stored content is reused as
            // it is.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a scope object built from the same arguments and $changed. A later
            // recomposition of just this scope then has everything it needs.
            endRestartGroup.updateScope(new EditorScreenRestart($changed, 5, onBack, projectId, viewModel));
        }
    }

    /** Preview of the recorded screen with the facecam overlay, shaped to the video's aspect ratio. */
    public static final void drawPreview(Bitmap screenFrame, Bitmap facecamFrame, FacecamLayout facecam, float videoAspect, boolean showFacecam, Function2 onMoveFacecam, Composer composer, int $changed) {
        composer.startRestartGroup(271333393);
        // Six parameters each contribute a two-bit slot. Masked with 74899, the value equals 74898
        // only when every slot holds its unchanged value and bit 0 is clear, so the box is skipped
        // only if nothing changed.
        if ((((composer.changedInstance(screenFrame) ? 4 : 2) | $changed | (composer.changedInstance(facecamFrame) ? 32 : 16) | (composer.changed(facecam) ? 256 : 128)
                | (composer.changed(videoAspect) ? 2048 : 1024) | (composer.changed(showFacecam) ? 16384 : 8192) | (composer.changedInstance(onMoveFacecam) ? 131072 : 65536)) & 74899) != 74898
                || !composer.getSkipping()) {
            Modifier modifierFillMaxSize = Mods.fillMaxWidth;
            // The outer box fills the width and centres the preview inside it.
            androidx.compose.ui.layout.MeasurePolicy measurePolicyRememberBoxMeasurePolicy = JC.boxPolicy(JC.AlignCenter, false);
            int keyHash = composer.getCompoundKeyHash();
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
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Nodes.setCompositeKeyHash(keyHash, composer, keyHash, nodeSetter3);
            }
            Nodes.set(JC.SetModifier, modifierMaterialize, composer);
            float width = previewWidth;
            // previewWidth (300) sets the height, then aspectRatio sets the width from
            // videoAspect. A 16:9 video, with aspect about 1.78, gives a box about 533 wide. The
            // box is clipped to the theme's medium shape and filled with surfaceVariant.
            JC.BoxWithConstraints(Mods.background(androidx.compose.ui.draw.ClipKt.clip(Mods.aspectRatio(Mods.height(Modifier.Companion,
                    width), videoAspect), ((Shapes) composer.consume(JC.LocalShapes)).getMedium()), Colors.surfaceVariant((ColorScheme) composer.consume(JC.LocalColorScheme)), JC.RectangleShape), null,
                    JC.rememberLambda(-1552912403, new FacecamOverlay(screenFrame, showFacecam, facecam, onMoveFacecam, facecamFrame), composer), composer, 3072);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The scope object carries all six arguments and $changed, in this method's own
            // parameter order.
            endRestartGroup.updateScope(new FacecamOverlayContent(screenFrame, facecamFrame, facecam, videoAspect, showFacecam, onMoveFacecam, $changed));
        }
    }

    /**
     * Mute switch above a 0–200% gain slider. The switch label is resource R.string.editor_mute with label as
     * its argument.
     */
    public static final void gainSlider(String label, float gain, boolean muted, Function1 onGainChange, Function1 onMutedChange, Composer composer, int $changed) {
        composer.startRestartGroup(65986503);
        // Unlike switchRow and labeledSlider, every slot here is always checked, whatever the
        // caller already put in $changed.
        int $dirty = $changed | (composer.changed(label) ? 4 : 2) | (composer.changed(gain) ? 32 : 16) | (composer.changed(muted) ? 256 : 128) | (composer.changedInstance(onGainChange) ? 2048 : 1024)
                | (composer.changedInstance(onMutedChange) ? 16384 : 8192);
        // 9363 covers bit 0 and the low and high bits of all five slots. The column is skipped
        // only when every slot reads unchanged.
        if ((9363 & $dirty) != 9362 || !composer.getSkipping()) {
            Modifier modifierFillMaxSize = Mods.fillMaxWidth;
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = JC.columnPolicy(JC.ArrangeTop, JC.AlignStart, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = Mods.materialize(modifierFillMaxSize, composer);
            Function0 constructor = JC.NodeConstructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The column stacks the mute switch above the slider and fills the width.
            Nodes.set(JC.SetMeasurePolicy, columnMeasurePolicy, composer);
            Nodes.set(JC.SetResolvedCompositionLocals, compositionLocalMap, composer);
            Function2 nodeSetter3 = JC.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Nodes.setCompositeKeyHash(keyHash, composer, keyHash, nodeSetter3);
            }
            Nodes.set(JC.SetModifier, modifierMaterialize, composer);
            // Parameter bits are moved into switchRow's slots. muted's 256/128 becomes 32/16 (>> 3),
            // and onMutedChange's 16384/8192 becomes 256/128 (>> 6). If the parameter order changes,
            // these shifts must change with it.
            switchRow(JC.stringResource(R.string.editor_mute, new Object[]{label}, composer), muted, onMutedChange, composer, (($dirty >> 3) & 112) | (($dirty >> 6) & 896));
            // Gain runs from 0 to 2, so the label tops out at 200; 1.5 is labelled from 150 plus
            // "%". The slider's flag is !muted, the reverse of the mute switch above it.
            labeledSlider(label, gain, new com.lordavio.gamescreenrecorderpro.compose.FloatRange(0.0F, 2.0F), !muted, kotlin.math.MathKt.roundToInt(100 * gain) + "%", onGainChange, composer, (($dirty << 6) & 458752) | ($dirty & 126));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The scope object is given the same five arguments and $changed.
            endRestartGroup.updateScope(new PreferenceSliderContent(label, gain, muted, onGainChange, onMutedChange, $changed));
        }
    }

    /**
     * Title and value text in one row, with the slider below them. enabled is passed through as the
     * slider's flag, and valueRange bounds the value.
     */
    public static final void labeledSlider(String title, float value, kotlin.ranges.ClosedFloatingPointRange valueRange, boolean enabled, String valueText, Function1 onValueChange, Composer composer, int $changed) {
        composer.startRestartGroup(505228290);
        // title, value and valueRange are always compared; the later slots are compared only if
        // the caller left them empty.
        int $dirty = (composer.changed(title) ? 4 : 2) | $changed | (composer.changed(value) ? 32 : 16) | (composer.changed(valueRange) ? 256 : 128);
        // enabled is checked only when the caller left its slot (3072 = 2048 + 1024) empty. editorScreen
        // passes 3072 for the preview slider because its flag is the constant true.
        int $dirty2 = ((3072 & $changed) == 0 ? $dirty | (composer.changed(enabled) ? 2048 : 1024) : $dirty) | (composer.changed(valueText) ? 16384 : 8192);
        if ((196608 & $changed) == 0) {
            // onValueChange is checked only when the caller has not already filled its 131072/65536
            // slot.
            $dirty2 |= composer.changedInstance(onValueChange) ? 131072 : 65536;
        }
        // Same mask as drawPreview: six two-bit slots plus bit 0. It matches only when every
        // argument reads unchanged.
        if ((74899 & $dirty2) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifierFillMaxSize = Mods.fillMaxWidth;
            // The column fills the width with 4 of padding. The final 1 marks the first padding
            // value as defaulted.
            Modifier modifierPadding = Mods.padding(modifierFillMaxSize, 0.0F, 4, 1);
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = JC.columnPolicy(JC.ArrangeTop, JC.AlignStart, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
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
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Nodes.setCompositeKeyHash(keyHash, composer, keyHash, nodeSetter3);
            }
            Function2 nodeSetter4 = JC.SetModifier;
            Nodes.set(nodeSetter4, modifierMaterialize, composer);
            // The row spreads the title and value text to opposite ends and aligns them at the
            // top.
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = JC.rowPolicy(JC.ArrangeSpaceBetween, JC.AlignTop, composer, 6);
            int rowKeyHash = composer.getCompoundKeyHash();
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
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                Nodes.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, nodeSetter3);
            }
            Nodes.set(nodeSetter4, modifierMaterialize2, composer);
            CompositionLocal typographyLocal = JC.LocalTypography;
            // $dirty2 & 14 passes title's own change bits to the Text call, so the text can skip
            // when only other arguments changed.
            M3s.Text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).getBodyLarge(), composer, $dirty2 & 14, 0, 65534);
            TextStyle valueStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
            long valueColor = Colors.onSurfaceVariant((ColorScheme) composer.consume(JC.LocalColorScheme));
            // Shifting by 12 moves valueText's 16384/8192 bits to slot 4/2 for the value text. It also
            // moves onValueChange's 131072/65536 to 32/16, which the slider call below picks out with
            // mask 112.
            int shifted = $dirty2 >> 12;
            M3s.Text(valueText, null, valueColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, valueStyle, composer, shifted & 14, 0, 65530);
            composer.endNode();
            // Each argument's change bits are moved into the slot the slider call expects. value goes
            // from 32/16 down to 4/2 (>> 3). onValueChange goes from 131072/65536 to 32/16 through
            // shifted. enabled keeps its 2048/1024 slot (mask 7168). valueRange goes from 256/128 up to
            // 16384/8192 (<< 6).
            JC.Slider(value, onValueChange, null, enabled, valueRange, null, null, composer, (($dirty2 >> 3) & 14) | (shifted & 112) | ($dirty2 & 7168) | (57344 & ($dirty2 << 6)));
            // Closes the column that holds the row and the slider.
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The scope object is built with all six arguments and $changed.
            endRestartGroup.updateScope(new ParamsContent(title, value, valueRange, enabled, valueText, onValueChange, $changed));
        }
    }

    /**
     * caption draws a section heading in titleMedium style and the theme's primary colour. Its
     * only argument, the text, is the sole thing compared for skipping.
     */
    public static final void caption(String text, Composer composer, int $changed) {
        composer.startRestartGroup(-13645205);
        int $dirty = $changed | (composer.changed(text) ? 4 : 2);
        // Mask 3 covers text's low bit and bit 0, so the caption is skipped only when the text is
        // unchanged and skipping is allowed.
        if (($dirty & 3) != 2 || !composer.getSkipping()) {
            TextStyle textStyle = ((Typography) composer.consume(JC.LocalTypography)).getTitleMedium();
            long color = Colors.primary((ColorScheme) composer.consume(JC.LocalColorScheme));
            // The padding sets 8 on the fourth side and leaves the first three at their defaults
            // (mask 7). The extra 48 tells Text that this modifier is static.
            M3s.Text(text, Mods.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, 8, 7), color, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, textStyle, composer, ($dirty & 14) | 48, 0, 65528);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MultiContent($changed, 0, text));
        }
    }

    /**
     * Text on the left and a switch on the right. onCheckedChange receives the new checked value.
     */
    public static final void switchRow(String label, boolean checked, Function1 onCheckedChange, Composer composer, int $changed) {
        int $dirty;
        composer.startRestartGroup(-1091344102);
        // Each slot is compared only when the caller left it empty. gainSlider fills checked's and
        // onCheckedChange's slots in advance, so for those only label is compared here.
        if ((6 & $changed) == 0) {
            $dirty = $changed | (composer.changed(label) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if ((48 & $changed) == 0) {
            $dirty |= composer.changed(checked) ? 32 : 16;
        }
        if ((384 & $changed) == 0) {
            $dirty |= composer.changedInstance(onCheckedChange) ? 256 : 128;
        }
        if (($dirty & 147) != 146 || !composer.getSkipping()) {
            // The row fills the width with 4 of padding, spreads the label and the switch apart,
            // and centres them vertically.
            Modifier modifierPadding = Mods.padding(Mods.fillMaxWidth, 0.0F, 4, 1);
            androidx.compose.ui.Alignment.Vertical centerVertically = JC.AlignCenterVertically;
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = JC.rowPolicy(JC.ArrangeSpaceBetween, centerVertically, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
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
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Nodes.setCompositeKeyHash(keyHash, composer, keyHash, nodeSetter3);
            }
            Nodes.set(JC.SetModifier, modifierMaterialize, composer);
            // The label's change bits ($dirty & 14) go straight to Text, which lets it skip when
            // only checked changes.
            M3s.Text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(JC.LocalTypography)).getBodyLarge(), composer, $dirty & 14, 0, 65534);
            // checked's 32/16 and onCheckedChange's 256/128 move down to 4/2 and 32/16 for the switch call.
            JC.Switch(checked, onCheckedChange, null, false, null, composer, ($dirty >> 3) & 126, 124);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The scope object is built with label, checked, onCheckedChange and $changed.
            endRestartGroup.updateScope(new BoolContent(label, checked, onCheckedChange, $changed));
        }
    }
}
