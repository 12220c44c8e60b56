/*
 * Implements a set of screens with their rows, cards, chips and sheets as composable functions
 * that drive the Composer directly, plus plain helpers that format durations and file sizes, start
 * the capture-consent or web-page activity, and list runtime permissions. Every composable opens a
 * restart group and folds its own comparison of each argument into a dirty bit word, three bits
 * per argument. It skips to the group end when no argument changed; otherwise it emits layout
 * nodes by hand and keeps callbacks and state in the composer's slot table, rebuilding each one
 * only when its inputs report a change. Screens take their ViewModel from the current
 * ViewModelStoreOwner when none is passed, collect its state flows, and hand remembered lambdas to
 * dialogs, cards, lists and scaffolds, while the shared lambda fields supply fixed labels, titles
 * and icons. Each function ends by storing on its restart scope an object built from its arguments
 * and the original changed word.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.gallery

import com.lordavio.gamescreenrecorderpro.R

import com.lordavio.gamescreenrecorderpro.compose.Nodes

import androidx.compose.runtime.Composer
import app.home.AnyReadState
import app.home.AnyState
import app.home.IntentLauncher
import app.home.StructuralPolicy
import app.home.anyStateOf
import app.home.canSkip
import app.home.defaultsChanged
import app.home.end
import app.home.locals
import app.home.oneDecimal
import app.home.restartBody
import app.home.resultContract
import app.home.circleShape
import app.home.clamp
import app.home.creationExtras
import app.home.floatStateOf
import app.home.launchEffect
import app.home.noInsets
import app.home.path
import app.home.recordRed
import app.home.topRounded
import com.lordavio.gamescreenrecorderpro.compose.textAlign

import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionConfig
import android.media.projection.MediaProjectionManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.Typography
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.media3.exoplayer.ExoPlayer
import app.actions.SelectModeAction
import app.billing.FreePlanManager
import app.billing.UsageQuota
import language.LanguageSettings
import app.callbacks.EmptyCallbacks
import app.capture.encoder.FacecamConfig
import app.capture.encoder.FacecamSettings
import app.cards.CardLambdas
import app.components.ScreenContentLambda
import app.home.HomeContent as ScreenContent
import app.dialogs.DialogButtons
import app.paywall.PaywallComposable
import app.components.SnackbarHostContent
import app.recording.RecordingControlContent
import app.dialogs.DismissActions
import app.dialogs.ItemRestart
import app.editor.ProjectItem
import app.editor.ProjectsUiState
import app.editor.ProjectsViewModel
import app.home.BackLambdas
import app.components.DeferredListContent
import app.home.DisposableObservers
import app.home.FacecamOverlay
import app.home.GuardedClick
import app.home.HomeLambdas
import app.home.ScreenRestarts
import app.home.SelectableRestart
import promo.PromoApp
import app.recordings.TrimSuccess
import app.recordings.VideoPlayerViewModel
import app.recordings.Recording
import app.recordings.GalleryUiState
import app.recordings.GalleryViewModel
import app.recordings.VideoPlayerUiState
import app.results.DeleteConsentCallback
import app.settings.SettingsViewModel
import app.ui.UiLambdas
import com.lordavio.gamescreenrecorderpro.App
import com.lordavio.gamescreenrecorderpro.compose.JC
import com.lordavio.gamescreenrecorderpro.compose.ProduceState
import com.lordavio.gamescreenrecorderpro.compose.Rt
import com.lordavio.gamescreenrecorderpro.compose.background
import com.lordavio.gamescreenrecorderpro.compose.effect
import com.lordavio.gamescreenrecorderpro.compose.restart
import com.lordavio.gamescreenrecorderpro.compose.clickable
import com.lordavio.gamescreenrecorderpro.compose.colorToken
import com.lordavio.gamescreenrecorderpro.compose.compositeOver
import com.lordavio.gamescreenrecorderpro.compose.fillMaxHeight
import com.lordavio.gamescreenrecorderpro.compose.fillMaxSize
import com.lordavio.gamescreenrecorderpro.compose.fillMaxWidth
import com.lordavio.gamescreenrecorderpro.compose.height
import com.lordavio.gamescreenrecorderpro.compose.heightMin
import com.lordavio.gamescreenrecorderpro.compose.iconBuilder
import com.lordavio.gamescreenrecorderpro.compose.addPath
import com.lordavio.gamescreenrecorderpro.compose.iconCall
import com.lordavio.gamescreenrecorderpro.compose.iconFace
import com.lordavio.gamescreenrecorderpro.compose.iconPlay
import com.lordavio.gamescreenrecorderpro.compose.iconWarning
import com.lordavio.gamescreenrecorderpro.compose.linearGradient
import com.lordavio.gamescreenrecorderpro.compose.materialize
import com.lordavio.gamescreenrecorderpro.compose.padding
import com.lordavio.gamescreenrecorderpro.compose.size
import com.lordavio.gamescreenrecorderpro.compose.verticalScroll
import com.lordavio.gamescreenrecorderpro.compose.width
import com.lordavio.gamescreenrecorderpro.compose.withAlpha
import com.lordavio.gamescreenrecorderpro.project.Project
import com.lordavio.gamescreenrecorderpro.recording.RecordingMode
import com.lordavio.gamescreenrecorderpro.recording.RecordingSettings
import com.lordavio.gamescreenrecorderpro.recording.RecordingState
import com.lordavio.gamescreenrecorderpro.recording.RecordingStateStore
import com.lordavio.gamescreenrecorderpro.recording.SettingsState
import com.lordavio.gamescreenrecorderpro.ui.screens.WebPageActivity
import kotlin.reflect.KFunction0

/**
 * Holds only stateless helpers, composable functions and the lambda fields below; the fields are
 * the object's only state, built once on first access and shared by every caller.
 */
object RecordingScreens {
    /**
     * Each field pairs a fixed integer key with one lambda instance and is built once, when the
     * object is first initialized. Use decides meaning, not the field name: retryLabel is the
     * retry button content in ErrorMessage, applyLabel is the apply button in TrimControls,
     * loadingContent and projectsEmptyText are the loading and empty bodies in ProjectsScreen, and
     * several others fill dialog slots in the screens below.
     */
    @JvmField
    val cardSurface = JC.lambda(-1864489695, HomeLambdas(8), false)
    @JvmField
    val labelColor = JC.lambda(-1650872609, HomeLambdas(9), false)
    /**
     * Passed to the pending-delete AlertDialog in RecordingsList. It is built from constants only,
     * so the recording-specific wording reaches that dialog through the separate text lambda that
     * captures pendingDelete.
     */
    @JvmField
    val deleteRecordingTitle = JC.lambda(-1775760710, UiLambdas(8, 0.toByte()), false)
    @JvmField
    val shareIcon = JC.lambda(-1826285833, UiLambdas(9, 0.toByte()), false)
    @JvmField
    val deleteIcon = JC.lambda(1194282400, UiLambdas(10, 0.toByte()), false)
    @JvmField
    val sectionStyle = JC.lambda(-797286781, HomeLambdas(10), false)
    @JvmField
    val limitOkLabel = JC.lambda(-129904891, HomeLambdas(15), false)
    /**
     * warningIcon and limitTitle (below) are passed to HomeScreen's usage-limit AlertDialog, and
     * infoIcon is handed to the usage AssistChip on the same screen.
     */
    @JvmField
    val warningIcon = JC.lambda(-696304503, UiLambdas(15, 0.toByte()), false)
    @JvmField
    val limitTitle = JC.lambda(1784870090, UiLambdas(16, 0.toByte()), false)
    @JvmField
    val infoIcon = JC.lambda(-1092148708, UiLambdas(17, 0.toByte()), false)
    @JvmField
    val tileStyle = JC.lambda(1837636024, HomeLambdas(16), false)
    @JvmField
    val itemContent = JC.lambda(-1219146452, HomeLambdas(11), false)
    @JvmField
    val permissionOkLabel = JC.lambda(184722734, HomeLambdas(12), false)
    /**
     * permissionTitle and permissionText are passed to HomeScreen's permission dialog; the
     * permissionDeniedTitle and permissionDeniedText pair go to its settings dialog, which opens
     * off the second remembered flag.
     */
    @JvmField
    val permissionTitle = JC.lambda(2037476787, UiLambdas(11, 0.toByte()), false)
    @JvmField
    val permissionText = JC.lambda(-1555555916, UiLambdas(12, 0.toByte()), false)
    @JvmField
    val tabStyle = JC.lambda(-1074736757, HomeLambdas(13), false)
    @JvmField
    val permissionDeniedOkLabel = JC.lambda(329132429, HomeLambdas(14), false)
    @JvmField
    val permissionDeniedTitle = JC.lambda(-2113080814, UiLambdas(13, 0.toByte()), false)
    @JvmField
    val permissionDeniedText = JC.lambda(-1411146221, UiLambdas(14, 0.toByte()), false)
    @JvmField
    val fieldStyle = JC.lambda(-618612173, UiLambdas(18, 0.toByte()), false)
    @JvmField
    val closeIcon = JC.lambda(-1826883950, UiLambdas(19, 0.toByte()), false)
    @JvmField
    val retryLabel = JC.lambda(797553063, HomeLambdas(17), false)
    @JvmField
    val checkStyle = JC.lambda(-1638182232, HomeLambdas(18), false)
    @JvmField
    val radioStyle = JC.lambda(880709990, HomeLambdas(19), false)
    @JvmField
    val pillStyle = JC.lambda(-2144636479, UiLambdas(20, 0.toByte()), false)
    @JvmField
    val tooltipStyle = JC.lambda(1825817859, UiLambdas(21, 0.toByte()), false)
    @JvmField
    val emptyStateStyle = JC.lambda(270368885, HomeLambdas(20), false)
    @JvmField
    val loadingContent = JC.lambda(-1764182756, UiLambdas(22, 0.toByte()), false)
    @JvmField
    val projectsEmptyText = JC.lambda(947833875, UiLambdas(25, 0.toByte()), false)
    @JvmField
    val cleanUpLabel = JC.lambda(-2050871468, HomeLambdas(21), false)
    @JvmField
    val cancelCleanupLabel = JC.lambda(1108151382, HomeLambdas(22), false)
    /**
     * cleanupTitle is passed to ProjectsScreen's cleanup-candidate dialog, while
     * deleteProjectTitle and deleteProjectText go to its pending-delete dialog; the text for the
     * cleanup dialog is built per candidate instead.
     */
    @JvmField
    val cleanupTitle = JC.lambda(821354843, UiLambdas(26, 0.toByte()), false)
    @JvmField
    val deleteLabel = JC.lambda(898162576, HomeLambdas(23), false)
    @JvmField
    val cancelDeleteLabel = JC.lambda(-376761070, HomeLambdas(24), false)
    @JvmField
    val deleteProjectTitle = JC.lambda(-1476499625, UiLambdas(27, 0.toByte()), false)
    @JvmField
    val deleteProjectText = JC.lambda(33522200, UiLambdas(28, 0.toByte()), false)
    @JvmField
    val errorStyle = JC.lambda(396919604, UiLambdas(23, 0.toByte()), false)
    @JvmField
    val successStyle = JC.lambda(-184238677, UiLambdas(24, 0.toByte()), false)
    @JvmField
    val planSectionTitle = JC.lambda(-1951828183, HomeLambdas(25), false)
    @JvmField
    val languageSectionTitle = JC.lambda(1505956772, HomeLambdas(26), false)
    @JvmField
    val videoSectionTitle = JC.lambda(-1133249684, HomeLambdas(27), false)
    @JvmField
    val facecamSectionTitle = JC.lambda(482946695, HomeLambdas(28), false)
    @JvmField
    val aboutSectionTitle = JC.lambda(281116363, HomeLambdas(29), false)
    @JvmField
    val playerCloseIcon = JC.lambda(1897312742, StaticContent(0), false)
    @JvmField
    val playerShareIcon = JC.lambda(-602032050, UiLambdas(29, 0.toByte()), false)
    @JvmField
    val primaryStyle = JC.lambda(-1264596346, MiscContent(0), false)
    @JvmField
    val applyLabel = JC.lambda(742828572, StaticContent(1), false)
    @JvmField
    val closeLabel = JC.lambda(320168102, StaticContent(2), false)
    @JvmField
    val trailingContent = JC.lambda(171003123, StaticContent(3), false)

    /**
     * Integer division truncates, so 3_725_000 ms gives totalSeconds 3725, hours 1, minutes 125 /
     * 60 = 2 and seconds 5, formatted "1:02:05"; 65_999 ms drops the trailing 999 and gives
     * "1:05". The hour field appears only when hours > 0, and minutes stay unpadded in the short
     * form, so 9 minutes 7 seconds is "9:07". Negative input is not clamped, and each field then
     * takes the sign of ms.
     */
    @JvmStatic
    fun formatDuration(ms: Long): String {
        // Each Double literal converts exactly to the Long 1000, 3600 or 60, so all arithmetic in
        // this function stays in Long and no fractional seconds survive.
        val totalSeconds = ms / 1000.0.toLong()
        val hours = totalSeconds / 3600.0.toLong()
        val minutes = totalSeconds % 3600.0.toLong() / 60.0.toLong()
        val seconds = totalSeconds % 60.0.toLong()

        return if (hours > 0) {
            String.format("%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%d:%02d", minutes, seconds)
        }
    }

    /**
     * Uses decimal units (1 KB = 1000 bytes) and picks the largest unit whose threshold bytes
     * reaches. Every value under 1_000_000, including sizes under 1000 bytes and negative ones,
     * falls into the KB branch, so 512 bytes passes 0.512 to oneDecimal. ProjectsScreen feeds
     * totalBytes through this for its size line.
     */
    @JvmStatic
    fun formatFileSize(bytes: Long): String {
        return when {
            // Example: 1_500_000_000 bytes gives "1.5 GB". "%.1f" follows the default locale, so
            // the decimal separator may be a comma. The MB and KB branches go through oneDecimal
            // instead and can format differently.
            bytes >= 1_000_000_000 -> String.format("%.1f GB", bytes / 1_000_000_000.0)
            // Example: 2_500_000 bytes passes 2.5 to oneDecimal and appends " MB".
            bytes >= 1_000_000 -> "${oneDecimal(bytes / 1_000_000.0)} MB"
            else -> "${oneDecimal(bytes / 1_000.0)} KB"
        }
    }

    /**
     * Builds the system screen-capture consent intent and hands it to launcher, so the user's
     * answer reaches whatever result callback that launcher was created with. The cast throws when
     * getSystemService returns null.
     */
    @JvmStatic
    fun requestScreenCapture(context: Context, launcher: IntentLauncher) {
        val manager = context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        // From API 34 the intent carries MediaProjectionConfig.createConfigForDefaultDisplay(),
        // which limits the consent dialog to capturing the default display; older releases take
        // the plain intent.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            manager.createScreenCaptureIntent(MediaProjectionConfig.createConfigForDefaultDisplay())
        } else {
            manager.createScreenCaptureIntent()
        }
        launcher.launch(intent, null)
    }

    /**
     * Starts WebPageActivity with "url" and "title" extras, passing null values through as they
     * are. No FLAG_ACTIVITY_NEW_TASK is added, and Android requires that flag when an activity is
     * started from a non-Activity context, so context needs to be an Activity.
     */
    @JvmStatic
    fun openWebPage(context: Context, url: String?, title: String?) {
        val intent = Intent(context, WebPageActivity::class.java)
            .putExtra("url", url)
            .putExtra("title", title)
        context.startActivity(intent)
    }

    /**
     * Shows one option as a full-width clickable card whose body is the remembered CardContent
     * lambda over option, onClick and selected. Slots: option in bits 1–3 (compared by instance),
     * selected in 4–6, onClick in 7–9. The body is skipped only when bit 0 (forced recompose) is
     * clear, each slot's low bit is set and canSkip allows it.
     */
    @JvmStatic
    fun OptionCard(option: PromoApp, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(50974811)
        // (dirty and 0x93) == 146 tests bits 0, 1, 4 and 7: 146 means bit 0 clear and the low bit
        // of all three slots set, i.e. 2 + 16 + 128, every argument unchanged.
        val dirty = (if (composer.changedInstance(option)) 4 else 2) or changed or (if (composer.changed(selected)) 32 else 16) or
            (if (composer.changedInstance(onClick)) 256 else 128)
        if ((dirty and 0x93) == 146 && composer.canSkip()) {
            composer.skipToGroupEnd()
        } else {
            // (dirty shr 6 and 0xe) moves onClick's slot from bits 7–9 down to 1–3, the position
            // of the card's first argument, which is onClick as well; the rest of the flag word is
            // fixed.
            JC.Card(
                onClick, fillMaxWidth, false, null, null, null, null,
                JC.rememberLambda(1536826310, CardContent(option, onClick, selected), composer), composer,
                (dirty shr 6 and 0xe) or 0x6000030, 252
            )
        }
        // When endRestartGroup returns a scope, it receives an object built from the same
        // arguments and the caller's original changed word, not dirty; every function in this
        // object ends the same way.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.restartBody = SelectableRestart(option, selected, onClick, changed, 2)
        }
    }

    /**
     * Wraps content in a full-size box centred on both axes, with one padding edge set to 64dp.
     * content is never compared, so skipping depends on the caller's bits: ProjectsScreen passes
     * 6, and (6 and 3) == 2 lets the body skip whenever canSkip allows.
     */
    @JvmStatic
    fun CenteredContent(content: ComposableLambda, composer: Composer, changed: Int) {
        composer.startRestartGroup(642369151)
        // Bit 0 clear and bit 1 set mean content was reported unchanged and no recompose was
        // forced.
        if ((changed and 3) == 2 && composer.canSkip()) {
            composer.skipToGroupEnd()
        } else {
            val modifier = padding(
                fillMaxSize, 0.0f.dp, 0.0f.dp, 0.0f.dp, 64f.dp, 7
            )
            val boxPolicy = JC.boxPolicy(Alignment.Center, false)
            val hash = composer.compoundKeyHash
            val locals = composer.locals()
            val materialized = materialize(modifier, composer)
            val factory = JC.NodeConstructor
            // Node emission, repeated for every layout in this object: startReusableNode opens the
            // node group, then the composer creates a node from the factory on first composition
            // or reuses the existing one. The measure policy, resolved composition locals and
            // modifier are set on every pass, children follow, and composer.end(true) closes the
            // node. Each start must meet exactly one end, or the group structure falls out of
            // step.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Nodes.set(JC.SetMeasurePolicy, boxPolicy, composer)
            Nodes.set(JC.SetResolvedCompositionLocals, locals, composer)
            val setHash = JC.SetCompositeKeyHash
            // The composite key hash is written only while inserting or when the remembered value
            // differs from the current hash, so an unchanged position costs one comparison.
            if (composer.inserting || composer.rememberedValue() != hash) {
                Nodes.setCompositeKeyHash(hash, composer, hash, setHash)
            }
            Nodes.set(JC.SetModifier, materialized, composer)
            content.invoke(composer, 6)
            composer.end(true)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.restartBody = CardLambdas(changed, 9, content)
        }
    }

    /**
     * Shows a labelled exposed dropdown over a list of options. The expanded flag lives in a state
     * object remembered once; the menu box receives its current value and a toggle callback built
     * from enabled and that state, and ExposedDropdownContent receives everything the menu body
     * needs, including options and onSelect. Skipping needs bit 0 clear and the low bit of all six
     * slots set: (dirty and 0x12493) == 74898 checks exactly bits 0, 1, 4, 7, 10, 13 and 16.
     */
    @JvmStatic
    fun <T> DropdownSetting(
        label: String,
        selected: T,
        options: List<T>,
        optionLabel: (T) -> String,
        enabled: Boolean,
        onSelect: (T) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-2052631374)
        // Six slots: label (bits 1–3), selected (4–6), options (7–9), optionLabel (10–12), enabled
        // (13–15), onSelect (16–18).
        val dirty = changed or (if (composer.changed(label)) 4 else 2) or (if (composer.changed(selected)) 32 else 16) or
            (if (composer.changedInstance(options)) 256 else 128) or (if (composer.changedInstance(optionLabel)) 2048 else 1024) or
            (if (composer.changed(enabled)) 16384 else 8192) or (if (composer.changedInstance(onSelect)) 131072 else 65536)
        if ((0x12493 and dirty) == 74898 && composer.canSkip()) {
            composer.skipToGroupEnd()
        } else {
            // Composer.Empty in the slot marks first composition; the state is created and stored
            // then, and every later pass reads the same object back, so the menu stays open or
            // closed across recompositions.
            var expandedState = composer.rememberedValue()
            val empty = Composer.Empty
            if (expandedState === empty) {
                expandedState = anyStateOf(false, StructuralPolicy)
                composer.updateRememberedValue(expandedState)
            }
            val expanded = expandedState as AnyState
            val modifier = padding(Modifier, 0.0f.dp, 4f.dp, 1)
            val columnPolicy = JC.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val hash = composer.compoundKeyHash
            val locals = composer.locals()
            val materialized = materialize(modifier, composer)
            val factory = JC.NodeConstructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Nodes.set(JC.SetMeasurePolicy, columnPolicy, composer)
            Nodes.set(JC.SetResolvedCompositionLocals, locals, composer)
            val setHash = JC.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != hash) {
                Nodes.setCompositeKeyHash(hash, composer, hash, setHash)
            }
            Nodes.set(JC.SetModifier, materialized, composer)
            // Reading expanded.value here, during composition, subscribes this group to the state,
            // so opening or closing the menu recomposes it.
            val isExpanded = expanded.value as Boolean
            // Slot 5 (bits 13–15) equal to 4 << 12 = 16384 means enabled differs from the last
            // pass, e.g. true → false; a fresh ToggleStateSetter then captures the new value. The
            // expanded state never changes identity, so it needs no key.
            val enabledChanged = (dirty and 0xe000) == 16384
            var onExpandedChange = composer.rememberedValue()
            if (enabledChanged || onExpandedChange === empty) {
                onExpandedChange = ToggleStateSetter(enabled, expanded)
                composer.updateRememberedValue(onExpandedChange)
            }
            // The content lambda is remembered under its own key and captures optionLabel,
            // selected, enabled, label, the expanded state, options and onSelect; the trailing
            // 3072 is a fixed flag for this call.
            JC.ExposedDropdownMenuBox(
                isExpanded, onExpandedChange as (Boolean) -> Unit, null,
                JC.rememberLambda(
                    -483296090,
                    ExposedDropdownContent(optionLabel, selected, enabled, label, expanded, options, onSelect),
                    composer
                ),
                composer, 3072
            )
            composer.end(true)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.restartBody = SectionContent(label, selected, options, optionLabel, enabled, onSelect, changed)
        }
    }

    /**
     * Takes changed first and composer second, unlike most functions here. With no arguments to
     * compare, it skips only when changed is 0 and canSkip allows; any nonzero changed, such as a
     * forced bit, redraws it. Shows the more_apps_empty string in bodyLarge, centred in a
     * full-size box padded 32dp.
     */
    @JvmStatic
    fun EmptyMessage(changed: Int, composer: Composer) {
        composer.startRestartGroup(-819521892)
        // Zero means the caller forced nothing; there are no argument slots to inspect.
        if (changed == 0 && composer.canSkip()) {
            composer.skipToGroupEnd()
        } else {
            val modifier = padding(fillMaxSize, 32f.dp)
            val boxPolicy = JC.boxPolicy(Alignment.Center, false)
            val hash = composer.compoundKeyHash
            val locals = composer.locals()
            val materialized = materialize(modifier, composer)
            val factory = JC.NodeConstructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Nodes.set(JC.SetMeasurePolicy, boxPolicy, composer)
            Nodes.set(JC.SetResolvedCompositionLocals, locals, composer)
            val setHash = JC.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != hash) {
                Nodes.setCompositeKeyHash(hash, composer, hash, setHash)
            }
            Nodes.set(JC.SetModifier, materialized, composer)
            val message = JC.stringResource(R.string.more_apps_empty, composer)
            val textStyle = (composer.consume(JC.LocalTypography) as Typography).bodyLarge
            // The message uses the secondary "s" color and text alignment textAlign(3); the trailing
            // 65018 is the defaults mask for the omitted text arguments.
            JC.Text(
                message, null, (composer.consume(JC.LocalColorScheme) as ColorScheme).onSurfaceVariant, 0L, null, 0L, null, textAlign(3), 0L, 0, false, 0, 0,
                textStyle, composer, 0, 0, 65018
            )
            composer.end(true)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.restartBody = MiscContent(changed, 2)
        }
    }

    /**
     * Full-size column centred on both axes and padded 32dp: a 56dp warning icon tinted with the
     * scheme's error color, the more_apps_error text, and a retry button, separated by 16dp
     * spacers. Only onRetry is compared, by instance.
     */
    @JvmStatic
    fun ErrorMessage(onRetry: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-837586355)
        val dirty = changed or (if (composer.changedInstance(onRetry)) 4 else 2)
        // 2 in the low two bits means onRetry's slot reports unchanged and bit 0 (forced) is
        // clear.
        if ((dirty and 3) == 2 && composer.canSkip()) {
            composer.skipToGroupEnd()
        } else {
            val modifier = padding(fillMaxSize, 32f.dp)
            val centerHorizontally = Alignment.CenterHorizontally
            // The flag 54 goes with the vertical and horizontal arrangement pair passed here;
            // Arrangement.Center is used where LoadingMessage also uses it.
            val columnPolicy = JC.columnPolicy(Arrangement.Center, centerHorizontally, composer, 54)
            val hash = composer.compoundKeyHash
            val locals = composer.locals()
            val materialized = materialize(modifier, composer)
            val factory = JC.NodeConstructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Nodes.set(JC.SetMeasurePolicy, columnPolicy, composer)
            Nodes.set(JC.SetResolvedCompositionLocals, locals, composer)
            val setHash = JC.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != hash) {
                Nodes.setCompositeKeyHash(hash, composer, hash, setHash)
            }
            Nodes.set(JC.SetModifier, materialized, composer)
            val icon = iconWarning()
            val colors = JC.LocalColorScheme
            val iconTint = (composer.consume(colors) as ColorScheme).error
            val base = Modifier
            // One colors lookup serves both the icon tint and, below, the text color; 432 is a
            // fixed flag word for this icon call.
            JC.Icon(icon, null, size(base, 56f.dp), iconTint, composer, 432, 0)
            val gap = 16f
            JC.Spacer(height(base, gap.dp), composer)
            val message = JC.stringResource(R.string.more_apps_error, composer)
            val textStyle = (composer.consume(JC.LocalTypography) as Typography).bodyLarge
            JC.Text(
                message, null, (composer.consume(colors) as ColorScheme).onSurfaceVariant, 0L, null, 0L, null, textAlign(3), 0L, 0, false, 0, 0,
                textStyle, composer, 0, 0, 65018
            )
            JC.Spacer(height(base, gap.dp), composer)
            // The retry button's label content is the shared retryLabel lambda. (dirty and 0xe)
            // forwards onRetry's slot unchanged, since onRetry is also the first argument here.
            JC.Button(onRetry, null, false, null, null, null, null, null, retryLabel, composer, (dirty and 0xe) or 0x30000000, 510)
            composer.end(true)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.restartBody = BackLambdas(onRetry, changed)
        }
    }

    /**
     * Row of a 24dp icon, a 12dp gap, the title, a weighted spacer and a switch. Five slots: icon,
     * title, checked, enabled, onCheckedChange; (dirty and 0x2493) == 9362 requires bit 0 clear
     * and the low bit of all five set. HomeScreen builds one per capture source and passes changed
     * 0, so every pass compares each argument here.
     */
    @JvmStatic
    fun ToggleRow(
        icon: ImageVector,
        title: String,
        checked: Boolean,
        enabled: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(296362140)
        val dirty = changed or (if (composer.changed(icon)) 4 else 2) or (if (composer.changed(title)) 32 else 16) or
            (if (composer.changed(checked)) 256 else 128) or (if (composer.changed(enabled)) 2048 else 1024) or
            (if (composer.changedInstance(onCheckedChange)) 16384 else 8192)
        if ((dirty and 0x2493) == 9362 && composer.canSkip()) {
            composer.skipToGroupEnd()
        } else {
            // Full-width row with 6dp of vertical padding, children centred vertically so the
            // icon, text and switch line up whatever their heights.
            val modifier = padding(fillMaxWidth, 0.0f.dp, 6f.dp, 1)
            val centerVertically = Alignment.CenterVertically
            val rowPolicy = JC.rowPolicy(Arrangement.Start, centerVertically, composer, 48)
            val hash = composer.compoundKeyHash
            val locals = composer.locals()
            val materialized = materialize(modifier, composer)
            val factory = JC.NodeConstructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Nodes.set(JC.SetMeasurePolicy, rowPolicy, composer)
            Nodes.set(JC.SetResolvedCompositionLocals, locals, composer)
            val setHash = JC.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != hash) {
                Nodes.setCompositeKeyHash(hash, composer, hash, setHash)
            }
            Nodes.set(JC.SetModifier, materialized, composer)
            val colors = JC.LocalColorScheme
            val iconTint = (composer.consume(colors) as ColorScheme).onSurface
            // (dirty and 0xe) forwards the icon's own slot unchanged, since icon is also the first
            // argument of this call.
            JC.Icon(
                icon, null, size(Modifier, 24f.dp), iconTint, composer,
                (dirty and 0xe) or 0x1b0, 0
            )
            JC.Spacer(width(12f.dp), composer)
            val textStyle = (composer.consume(JC.LocalTypography) as Typography).bodyLarge
            // dirty shr 3 and 0xe moves title's slot from bits 4–6 down to 1–3, matching title's
            // first position in the Text call.
            JC.Text(
                title, null, (composer.consume(colors) as ColorScheme).onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle,
                composer, dirty shr 3 and 0xe, 0, 65530
            )
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // The weighted spacer takes all leftover width in the row, which keeps the switch at
            // the end regardless of how long the title is.
            JC.Spacer(JC.weight(1.0f, true), composer)
            // Only checkedTrack (primary at 60% alpha) and checkedThumb (onPrimary) read the color
            // scheme directly; the other colors come from colorToken with the integers given.
            val checkedTrack = withAlpha(0.6f, (composer.consume(colors) as ColorScheme).primary)
            val checkedThumb = (composer.consume(colors) as ColorScheme).onPrimary
            val transparent = Color.Transparent
            val checkedBorder = colorToken(10, composer)
            val checkedIcon = colorToken(26, composer)
            val uncheckedThumb = colorToken(11, composer)
            val uncheckedTrack = colorToken(24, composer)
            val uncheckedBorder = colorToken(39, composer)
            val uncheckedIcon = colorToken(24, composer)
            val uncheckedOutline = colorToken(39, composer)
            // Disabled colors take 0.38 alpha for checked parts and the icon, and 0.12 for
            // unchecked parts, each passed through compositeOver together with the surface color.
            val disabledCheckedThumb = compositeOver(withAlpha(0.38f, colorToken(18, composer)), (composer.consume(colors) as ColorScheme).surface)
            val disabledCheckedTrack = compositeOver(withAlpha(0.38f, colorToken(18, composer)), (composer.consume(colors) as ColorScheme).surface)
            val disabledUncheckedThumb = compositeOver(withAlpha(0.12f, colorToken(39, composer)), (composer.consume(colors) as ColorScheme).surface)
            val disabledUncheckedTrack = compositeOver(withAlpha(0.12f, colorToken(18, composer)), (composer.consume(colors) as ColorScheme).surface)
            val disabledIcon = compositeOver(withAlpha(0.38f, colorToken(39, composer)), (composer.consume(colors) as ColorScheme).surface)
            // Sixteen colors go to SwitchColors by position, so reordering them changes which part
            // of the switch each tints; Color.Transparent fills two of the positions. In the flag
            // word, checked moves from bits 7–9 to 1–3, onCheckedChange from 13–15 to 4–6, and
            // enabled is shifted up three bits into 13–15.
            JC.Switch(
                checked, onCheckedChange, null, enabled,
                SwitchColors(
                    checkedBorder, checkedIcon, transparent, uncheckedThumb, uncheckedTrack, uncheckedBorder,
                    uncheckedIcon, uncheckedOutline, checkedThumb, checkedTrack, transparent, disabledCheckedThumb,
                    disabledCheckedTrack, disabledUncheckedThumb, disabledUncheckedTrack, disabledIcon
                ),
                composer, (dirty shr 6 and 0xe) or (dirty shr 9 and 0x70) or (0xe000 and (dirty shl 3)), 76
            )
            composer.end(true)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.restartBody = ComposeWrapperLambda(icon, title, checked, enabled, onCheckedChange, changed)
        }
    }

    /**
     * Gallery screen: resolves a GalleryViewModel when none is supplied, collects its uiState and
     * shows a headline followed by a spinner while loading, an icon with the recordings_empty text
     * when the list is empty, or a two-column grid otherwise. A non-null pendingDelete adds a
     * confirmation dialog whose confirm content captures the consent launcher. onOpen is compared
     * into bits 1–3; viewModel is never compared.
     */
    @JvmStatic
    fun RecordingsList(
        onOpen: (Recording) -> Unit,
        viewModel: GalleryViewModel?,
        composer: Composer,
        changed: Int
    ) {
        val centered = Alignment.Center
        composer.startRestartGroup(545072250)
        // 0x10 sets the low bit of the viewModel slot (bits 4–6), marking it unchanged, so
        // skipping depends on onOpen and the forced bit alone.
        val dirty = changed or (if (composer.changedInstance(onOpen)) 4 else 2) or 0x10
        val resolvedViewModel: GalleryViewModel?
        if ((dirty and 0x13) == 18 && composer.canSkip()) {
            composer.skipToGroupEnd()
            resolvedViewModel = viewModel
        } else {
            composer.startDefaults()
            val dirtyDefaults: Int
            val vm: GalleryViewModel
            // When bit 0 of changed is set and composer.defaultsChanged() returns false, the caller's viewModel
            // is used as-is. `!!` throws if that call passed null.
            if ((changed and 1) != 0 && !composer.defaultsChanged()) {
                composer.skipToGroupEnd()
                // dirtyDefaults clears bits 4–6, the viewModel slot, in both branches, so later
                // checks read only onOpen's bits.
                dirtyDefaults = dirty and 0x70.inv()
                vm = viewModel!!
            } else {
                composer.startReplaceableGroup(1729797275)
                val owner = JC.viewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Owners that are HasDefaultViewModelProviderFactory supply their own extras; any other owner
                // gets the CreationExtras.Empty extras.
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.creationExtras() else CreationExtras.Empty
                val created = JC.viewModel(GalleryViewModel::class, owner, extras, composer)
                composer.end(false)
                vm = created as GalleryViewModel
                dirtyDefaults = dirty and 0x70.inv()
            }
            composer.endDefaults()
            // collectAsState yields a State whose value is read several times below; each read
            // during composition ties this group to later emissions of vm.uiState.
            val uiState = JC.collectAsState(vm.uiState, composer)
            val context = composer.consume(LocalContext) as Context
            var loadEffect = composer.rememberedValue()
            val empty = Composer.Empty
            // The GalleryScreenViewLogger instance is remembered once and launched with the
            // constant key Unit, so recompositions pass the same instance and the same key.
            if (loadEffect === empty) {
                loadEffect = GalleryScreenViewLogger(2, null)
                composer.updateRememberedValue(loadEffect)
            }
            Rt.LaunchedEffect(loadEffect as GalleryScreenViewLogger, Unit, composer)
            val lifecycleOwner = composer.consume(LocalLifecycleOwner) as LifecycleOwner
            // The observer is rebuilt whenever vm or the lifecycle owner instance changes, and the
            // disposable effect is keyed on the owner, so a new owner comes with a new observer.
            val observerKeysChanged = composer.changedInstance(vm) or composer.changedInstance(lifecycleOwner)
            var observer = composer.rememberedValue()
            if (observerKeysChanged || observer === empty) {
                observer = DisposableObservers(lifecycleOwner, 6, vm)
                composer.updateRememberedValue(observer)
            }
            Rt.DisposableEffect(lifecycleOwner, observer as DisposableObservers, composer)
            // resultContract(2) and DeleteConsentCallback(8, vm) make the launcher; the callback
            // is rebuilt with vm, so each new vm gets its own result callback.
            val contract = resultContract(2)
            val vmChanged = composer.changedInstance(vm)
            var onResult = composer.rememberedValue()
            if (vmChanged || onResult === empty) {
                onResult = DeleteConsentCallback(8, vm)
                composer.updateRememberedValue(onResult)
            }
            val launcher = JC.rememberLauncher(contract, onResult as DeleteConsentCallback, composer)
            val pendingDelete = (uiState.value as GalleryUiState).pendingDelete
            // Each arm opens a replace group with its own key and closes it before the layout
            // continues; the distinct keys make the composer drop the dialog's remembered
            // callbacks when pendingDelete returns to null instead of matching them against the
            // empty arm.
            if (pendingDelete == null) {
                composer.startReplaceGroup(-1022779585)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1022779584)
                val deleteVmChanged = composer.changedInstance(vm)
                var onDismiss = composer.rememberedValue()
                if (deleteVmChanged || onDismiss === empty) {
                    onDismiss = CancelDeleteAction(vm, 1)
                    composer.updateRememberedValue(onDismiss)
                }
                val dismissRequest = onDismiss as () -> Unit
                // The confirm content captures vm and the consent launcher, the dismiss content
                // and the dismiss request both wrap vm, and the text content captures
                // pendingDelete itself, so the dialog text follows the current pending item.
                val confirmButton = JC.rememberLambda(2091972414, ScreenContent(vm, 4, launcher), composer)
                val dismissButton = JC.rememberLambda(-1989377796, CardLambdas(4, vm), composer)
                val text = JC.rememberLambda(478531481, CardLambdas(5, pendingDelete), composer)
                JC.AlertDialog(
                    dismissRequest, confirmButton, null, dismissButton, null, deleteRecordingTitle, text, null, 0L, 0L, 0L, 0L,
                    0.0f, null, composer, 1772592, 16276
                )
                composer.end(false)
            }
            val vertical = Arrangement.Top
            val columnPolicy = JC.columnPolicy(vertical, Alignment.Start, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.locals()
            val columnModifier = materialize(fillMaxSize, composer)
            val factory = JC.NodeConstructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = JC.SetMeasurePolicy
            Nodes.set(setPolicy, columnPolicy, composer)
            val setLocals = JC.SetResolvedCompositionLocals
            Nodes.set(setLocals, columnLocals, composer)
            val setHash = JC.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                Nodes.setCompositeKeyHash(columnHash, composer, columnHash, setHash)
            }
            val setModifier = JC.SetModifier
            Nodes.set(setModifier, columnModifier, composer)
            val title = JC.stringResource(R.string.recordings_title, composer)
            val typography = JC.LocalTypography
            val headlineStyle = (composer.consume(typography) as Typography).headlineMedium
            val gap = 12f
            val base = Modifier
            JC.Text(
                title, padding(base, 16f.dp, gap.dp), 0L, 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, headlineStyle, composer, 48, 0, 65532
            )
            // Loading is checked first: a loading state with an empty list shows only the spinner.
            // The recordings list is read only when loading has finished.
            if ((uiState.value as GalleryUiState).isLoading) {
                composer.startReplaceGroup(-383539538)
                val boxPolicy = JC.boxPolicy(centered, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.locals()
                val boxModifier = materialize(fillMaxSize, composer)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Nodes.set(setPolicy, boxPolicy, composer)
                Nodes.set(setLocals, boxLocals, composer)
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    Nodes.setCompositeKeyHash(boxHash, composer, boxHash, setHash)
                }
                Nodes.set(setModifier, boxModifier, composer)
                JC.CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                composer.end(true)
                composer.end(false)
            } else if ((uiState.value as GalleryUiState).recordings.isEmpty()) {
                composer.startReplaceGroup(-383310727)
                val boxPolicy = JC.boxPolicy(centered, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.locals()
                val boxModifier = materialize(fillMaxSize, composer)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Nodes.set(setPolicy, boxPolicy, composer)
                Nodes.set(setLocals, boxLocals, composer)
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    Nodes.setCompositeKeyHash(boxHash, composer, boxHash, setHash)
                }
                Nodes.set(setModifier, boxModifier, composer)
                val emptyPolicy = JC.columnPolicy(vertical, Alignment.CenterHorizontally, composer, 48)
                val emptyHash = composer.compoundKeyHash
                val emptyLocals = composer.locals()
                val emptyModifier = materialize(base, composer)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Nodes.set(setPolicy, emptyPolicy, composer)
                Nodes.set(setLocals, emptyLocals, composer)
                if (composer.inserting || composer.rememberedValue() != emptyHash) {
                    Nodes.setCompositeKeyHash(emptyHash, composer, emptyHash, setHash)
                }
                Nodes.set(setModifier, emptyModifier, composer)
                val icon = iconFace()
                val iconModifier = size(base, 64f.dp)
                val colors = JC.LocalColorScheme
                JC.Icon(icon, null, iconModifier, (composer.consume(colors) as ColorScheme).onSurfaceVariant, composer, 432, 0)
                val message = JC.stringResource(R.string.recordings_empty, composer)
                val messageStyle = (composer.consume(typography) as Typography).bodyLarge
                val messageColor = (composer.consume(colors) as ColorScheme).onSurfaceVariant
                JC.Text(
                    message, padding(base, 0.0f.dp, gap.dp, 0.0f.dp, 0.0f.dp, 13), messageColor,
                    0L, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle, composer, 48, 0, 65528
                )
                composer.end(true)
                composer.end(true)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-382405682)
                // Two fixed columns, 8dp content padding on every side, and 8dp gaps between rows
                // and between columns.
                val columns = GridCells.Fixed(2)
                val spacing = 8f
                val padding = PaddingValues(spacing.dp, spacing.dp, spacing.dp, spacing.dp)
                val horizontalSpacing = Arrangement.spacedBy(spacing.dp)
                val verticalSpacing = Arrangement.spacedBy(spacing.dp)
                // The grid content is rebuilt when the uiState object, onOpen's slot (4 in bits
                // 1–3 of dirtyDefaults), context or vm changes; otherwise the same
                // DeferredUiAction is handed to the grid again.
                val contentChanged = composer.changed(uiState) or ((dirtyDefaults and 0xe) == 4) or composer.changedInstance(context) or
                    composer.changedInstance(vm)
                var gridContent = composer.rememberedValue()
                if (contentChanged || gridContent === empty) {
                    gridContent = DeferredUiAction(uiState, onOpen, context, vm, 0)
                    composer.updateRememberedValue(gridContent)
                }
                JC.LazyVerticalGrid(
                    columns, null, null, padding, verticalSpacing, horizontalSpacing, null, false,
                    gridContent as DeferredUiAction, composer, 1772544, 406
                )
                composer.end(false)
            }
            composer.end(true)
            resolvedViewModel = vm
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // resolvedViewModel, not the viewModel argument, goes into the restart object; in the
            // skip path the two are the same value.
            scope.restartBody = ScreenContent(changed, 5, onOpen, resolvedViewModel)
        }
    }

    /**
     * Main recording screen. It reads the free-plan tracker from the App instance and the global
     * recording-state, facecam and recording-settings flows, and keeps three remembered dialog
     * flags (permission, settings, usage limit) shared by the callbacks and dialogs. The body is a
     * full-size box holding a scrolling column and, drawn over its bottom, a gradient column with
     * the record button, the controls shown while recording and the status text. The
     * permission-result callback captures the capture launcher, and the record action captures
     * both launchers together with the limit flag.
     */
    @JvmStatic
    fun HomeScreen(
        onOpenProject: (Project) -> Unit,
        onUpgrade: () -> Unit,
        viewModel: SettingsViewModel?,
        composer: Composer,
        changed: Int
    ) {
        val policy = StructuralPolicy
        composer.startRestartGroup(738297849)
        // 0x80 sets the low bit of the viewModel slot (bits 7–9), so skipping depends on
        // onOpenProject, onUpgrade and the forced bit; 0x380 later clears that slot from
        // dirtyDefaults.
        val dirty = changed or (if (composer.changedInstance(onOpenProject)) 4 else 2) or (if (composer.changedInstance(onUpgrade)) 32 else 16) or 0x80
        val resolvedViewModel: SettingsViewModel?
        if ((dirty and 0x93) == 146 && composer.canSkip()) {
            composer.skipToGroupEnd()
            resolvedViewModel = viewModel
        } else {
            composer.startDefaults()
            val dirtyDefaults: Int
            val vm: SettingsViewModel
            if ((changed and 1) != 0 && !composer.defaultsChanged()) {
                composer.skipToGroupEnd()
                dirtyDefaults = dirty and 0x380.inv()
                vm = viewModel!!
            } else {
                composer.startReplaceableGroup(1729797275)
                val owner = JC.viewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.creationExtras() else CreationExtras.Empty
                val created = JC.viewModel(SettingsViewModel::class, owner, extras, composer)
                composer.end(false)
                vm = created as SettingsViewModel
                dirtyDefaults = dirty and 0x380.inv()
            }
            composer.endDefaults()
            val context = composer.consume(LocalContext) as Context
            // The three dialog flags are created once and live as long as this screen stays in
            // composition; the permission and settings flags are also handed to the
            // permission-result callback, and the limit flag to the record action.
            var permissionDialogCached = composer.rememberedValue()
            val empty = Composer.Empty
            if (permissionDialogCached === empty) {
                permissionDialogCached = anyStateOf(false, policy)
                composer.updateRememberedValue(permissionDialogCached)
            }
            val showPermissionDialog = permissionDialogCached as AnyState
            var settingsDialogCached = composer.rememberedValue()
            if (settingsDialogCached === empty) {
                settingsDialogCached = anyStateOf(false, policy)
                composer.updateRememberedValue(settingsDialogCached)
            }
            val showSettingsDialog = settingsDialogCached as AnyState
            var limitDialogCached = composer.rememberedValue()
            if (limitDialogCached === empty) {
                limitDialogCached = anyStateOf(false, policy)
                composer.updateRememberedValue(limitDialogCached)
            }
            val showLimitDialog = limitDialogCached as AnyState
            // The tracker is re-read from the application object only when context compares
            // unequal; the cast throws if the application is not App.
            val contextChanged = composer.changed(context)
            var trackerCached = composer.rememberedValue()
            if (contextChanged || trackerCached === empty) {
                trackerCached = (context.applicationContext as App).freePlanManager
                composer.updateRememberedValue(trackerCached)
            }
            val tracker = trackerCached as FreePlanManager
            val usage = JC.collectAsState(tracker.usage, composer)
            // isLimited() is called on every pass rather than remembered, so it reflects the
            // tracker at each recomposition; SettingsScreen instead remembers its result keyed on
            // the usage value.
            val limited = tracker.isLimited()
            val recordingState = JC.collectAsState(RecordingStateStore.state, composer)
            val facecamState = JC.collectAsState(FacecamSettings.configHolder, composer)
            // hasSystemFeature is queried once and cached for as long as this screen stays
            // composed; the Boolean is stored as the remembered value itself.
            var hasCameraCached = composer.rememberedValue()
            if (hasCameraCached === empty) {
                hasCameraCached = context.packageManager.hasSystemFeature("android.hardware.camera.any")
                composer.updateRememberedValue(hasCameraCached)
            }
            val hasCamera = hasCameraCached as Boolean
            val settings = JC.collectAsState(RecordingSettings.settings, composer)
            // isRecording covers Recording and Paused, so mode cards and toggles stay disabled
            // while paused; isIdle covers Idle, Stopped and Error and gates the facecam preview. A
            // state of none of these kinds leaves both false.
            val isActive = (recordingState.value as RecordingState) is RecordingState.Recording
            val isPaused = (recordingState.value as RecordingState) is RecordingState.Paused
            val isRecording: Boolean
            if (!isActive && !isPaused) {
                isRecording = false
            } else {
                isRecording = true
            }
            val isIdle = (recordingState.value as RecordingState) is RecordingState.Idle ||
                (recordingState.value as RecordingState) is RecordingState.Stopped ||
                (recordingState.value as RecordingState) is RecordingState.Error
            // UsageLoadCoroutine is launched with the constant key Unit, while
            // UsageRefreshCoroutine below is keyed on the current RecordingState and rebuilt when
            // the state holder or tracker changes, so a move such as Recording → Stopped passes it
            // a new key.
            val trackerChanged = composer.changedInstance(tracker)
            var refreshEffect = composer.rememberedValue()
            if (trackerChanged || refreshEffect === empty) {
                refreshEffect = UsageLoadCoroutine(tracker, null)
                composer.updateRememberedValue(refreshEffect)
            }
            Rt.LaunchedEffect(refreshEffect as UsageLoadCoroutine, Unit, composer)
            val currentState = recordingState.value as RecordingState
            val stateKeysChanged = composer.changed(recordingState) or composer.changedInstance(tracker)
            var stateEffect = composer.rememberedValue()
            if (stateKeysChanged || stateEffect === empty) {
                stateEffect = UsageRefreshCoroutine(tracker, recordingState, null)
                composer.updateRememberedValue(stateEffect)
            }
            Rt.LaunchedEffect(stateEffect as UsageRefreshCoroutine, currentState, composer)
            // The capture launcher must exist before the permission callback is built, because
            // that callback captures it; the permission callback is rebuilt when context or
            // captureLauncher changes.
            val captureContract = resultContract(1)
            val captureContextChanged = composer.changedInstance(context)
            var onCaptureResult = composer.rememberedValue()
            if (captureContextChanged || onCaptureResult === empty) {
                onCaptureResult = RecorderCallbacks(context, 0)
                composer.updateRememberedValue(onCaptureResult)
            }
            val captureLauncher = JC.rememberLauncher(
                captureContract, onCaptureResult as RecorderCallbacks, composer
            )
            val permissionsContract = resultContract(0)
            val permissionKeysChanged = composer.changedInstance(context) or composer.changedInstance(captureLauncher)
            var onPermissionsResult = composer.rememberedValue()
            if (permissionKeysChanged || onPermissionsResult === empty) {
                onPermissionsResult = DeferredUiAction(context, captureLauncher, showSettingsDialog, showPermissionDialog)
                composer.updateRememberedValue(onPermissionsResult)
            }
            val permissionLauncher = JC.rememberLauncher(
                permissionsContract, onPermissionsResult as DeferredUiAction, composer
            )
            // Infinite pulse from 1.0 to 1.15 and back, 800 ms each way, applied to the record
            // button only while not recording; during a recording the scale is pinned to 1.0, so
            // no layer transform is added.
            val pulse = JC.animateFloat(
                JC.rememberInfiniteTransition(0, composer), 1.0f, 1.15f, infiniteRepeatable(tween<Float>(800), RepeatMode.Reverse), composer, 29112, 0
            )
            val scale: Float
            if (isRecording) {
                scale = 1.0f
            } else {
                scale = (pulse.value as Number).toFloat()
            }
            // Each state maps to a status resource, except Error, whose message is shown as given
            // with no resource lookup. Every arm has its own replace-group key, so a state change
            // swaps the group; a RecordingState of any other kind throws
            // NoWhenBranchMatchedException.
            val state = recordingState.value as RecordingState
            val statusText: String
            if (state is RecordingState.Idle) {
                composer.startReplaceGroup(834785611)
                statusText = JC.stringResource(R.string.home_status_idle, composer)
                composer.end(false)
            } else if (state is RecordingState.Recording) {
                composer.startReplaceGroup(834791879)
                statusText = JC.stringResource(R.string.home_status_recording, composer)
                composer.end(false)
            } else if (state is RecordingState.Paused) {
                composer.startReplaceGroup(834794532)
                statusText = JC.stringResource(R.string.home_status_paused, composer)
                composer.end(false)
            } else if (state is RecordingState.Stopped) {
                composer.startReplaceGroup(834797123)
                statusText = JC.stringResource(R.string.home_status_stopped, composer)
                composer.end(false)
            } else {
                if (state !is RecordingState.Error) {
                    composer.startReplaceGroup(834784255)
                    composer.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
                composer.startReplaceGroup(834800896)
                composer.end(false)
                val errorState = recordingState.value as RecordingState.Error
                statusText = errorState.message
            }
            // Usage-limit dialog, shown while showLimitDialog is true: the dismiss request and
            // dismiss button both wrap the same flag, the confirm content captures onUpgrade with
            // it, and the text captures usage. Both arms leave a group open that the shared
            // end(false) after the if closes.
            if (showLimitDialog.value as Boolean) {
                composer.startReplaceGroup(109178909)
                var onDismiss = composer.rememberedValue()
                if (onDismiss === empty) {
                    onDismiss = DismissActions(showLimitDialog, 6)
                    composer.updateRememberedValue(onDismiss)
                }
                val dismissRequest = onDismiss as () -> Unit
                val confirmButton = JC.rememberLambda(450106310, ScreenContent(onUpgrade, 7, showLimitDialog), composer)
                val dismissButton = JC.rememberLambda(1117488200, DialogButtons(showLimitDialog, 3), composer)
                val text = JC.rememberLambda(-28922613, CardLambdas(6, usage), composer)
                JC.AlertDialog(
                    dismissRequest, confirmButton, null, dismissButton, warningIcon, limitTitle, text, null, 0L, 0L, 0L,
                    0L, 0.0f, null, composer, 1797174, 16260
                )
            } else {
                composer.startReplaceGroup(98364745)
            }
            composer.end(false)
            // The outer box stacks its children from the top start; later children draw over
            // earlier ones, which is how the bottom column and facecam preview sit above the
            // scrolling content.
            val boxPolicy = JC.boxPolicy(Alignment.TopStart, false)
            val boxHash = composer.compoundKeyHash
            val boxLocals = composer.locals()
            val boxModifier = materialize(fillMaxSize, composer)
            val factory = JC.NodeConstructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = JC.SetMeasurePolicy
            Nodes.set(setPolicy, boxPolicy, composer)
            val setLocals = JC.SetResolvedCompositionLocals
            Nodes.set(setLocals, boxLocals, composer)
            val setHash = JC.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                Nodes.setCompositeKeyHash(boxHash, composer, boxHash, setHash)
            }
            val setModifier = JC.SetModifier
            Nodes.set(setModifier, boxModifier, composer)
            // The content column scrolls inside the full-size box and carries 16dp of padding on
            // one axis; everything up to the 248dp spacer belongs to it.
            val scrollable = verticalScroll(fillMaxSize, JC.rememberScrollState(composer))
            val edge = 16f
            val columnModifier = padding(scrollable, edge.dp, 0.0f.dp, 2)
            val columnPolicy = JC.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.locals()
            val columnMaterialized = materialize(columnModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Nodes.set(setPolicy, columnPolicy, composer)
            Nodes.set(setLocals, columnLocals, composer)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                Nodes.setCompositeKeyHash(columnHash, composer, columnHash, setHash)
            }
            Nodes.set(setModifier, columnMaterialized, composer)
            val base = Modifier
            JC.Spacer(height(base, edge.dp), composer)
            val title = JC.stringResource(R.string.home_title, composer)
            val typography = JC.LocalTypography
            val headlineStyle = (composer.consume(typography) as Typography).headlineSmall
            val colors = JC.LocalColorScheme
            val titleColor = (composer.consume(colors) as ColorScheme).onSurface
            // The title sits 8dp above the usage chip when the plan is limited, and 20dp above the
            // next content otherwise; the chip then adds its own 16dp below.
            val titleBottom: Float
            if (limited) {
                titleBottom = 8f
            } else {
                titleBottom = 20f
            }
            JC.Text(
                title, padding(base, 0.0f.dp, 0.0f.dp, 0.0f.dp, titleBottom.dp, 7), titleColor, 0L,
                null, 0L, null, null, 0L, 0, false, 0, 0, headlineStyle, composer, 0, 0, 65528
            )
            if (limited) {
                composer.startReplaceGroup(-573902823)
                // remaining = limit − used, with used clamped to 0..max(limit, 0). For limit
                // 600_000 and used 750_000, used clamps to 600_000 and remaining is 0, giving the
                // error color; for used 200_000 remaining is 400_000, giving onSurfaceVariant. A
                // negative limit clamps used to 0, so remaining is negative and also counts as
                // none left.
                val usageValue = usage.value as UsageQuota
                val limit = usageValue.limitMillis
                val remaining = limit - clamp(usageValue.usedMillis, 0L, if (limit < 0L) 0L else limit)
                val chipColor: Color
                if ((if (remaining < 0L) 0L else remaining) <= 0L) {
                    composer.startReplaceGroup(-572683314)
                    chipColor = (composer.consume(colors) as ColorScheme).error
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-572590717)
                    chipColor = (composer.consume(colors) as ColorScheme).onSurfaceVariant
                    composer.end(false)
                }
                // chipColor goes first and primary second into assistChipColors; the chip calls
                // onUpgrade on click, and (dirtyDefaults shr 3 and 0xe) forwards onUpgrade's slot
                // from bits 4–6 to the chip's first slot.
                val chipColors = JC.assistChipColors(chipColor, (composer.consume(colors) as ColorScheme).primary, 0L, composer, 249)
                val chipModifier = padding(base, 0.0f.dp, 0.0f.dp, 0.0f.dp, edge.dp, 7)
                JC.AssistChip(
                    onUpgrade, JC.rememberLambda(608587391, DialogButtons(usage, 4), composer), chipModifier, false, infoIcon,
                    null, chipColors, null, null, composer, (dirtyDefaults shr 3 and 0xe) or 0x61b0, 1896
                )
            } else {
                composer.startReplaceGroup(-586814075)
            }
            composer.end(false)
            // The latest-project lookup is keyed on the whole RecordingState, so ProjectLoader is
            // started again whenever recording starts, pauses or stops; ProduceState is given
            // latestProject, and while it holds null no project card is shown.
            val projectKey = recordingState.value as RecordingState
            val loaderContextChanged = composer.changedInstance(context)
            var loaderCached = composer.rememberedValue()
            if (loaderContextChanged || loaderCached === empty) {
                loaderCached = ProjectLoader(context, null)
                composer.updateRememberedValue(loaderCached)
            }
            val loadProject = loaderCached as ProjectLoader
            var projectCached = composer.rememberedValue()
            if (projectCached === empty) {
                projectCached = anyStateOf(null, policy)
                composer.updateRememberedValue(projectCached)
            }
            val latestProject = projectCached as AnyState
            val loaderChanged = composer.changedInstance(loadProject)
            var produceEffect = composer.rememberedValue()
            if (loaderChanged || produceEffect === empty) {
                produceEffect = ProduceState(loadProject, latestProject, null)
                composer.updateRememberedValue(produceEffect)
            }
            Rt.LaunchedEffect(produceEffect as ProduceState, projectKey, composer)
            val project = latestProject.value as Project?
            if (project == null) {
                composer.startReplaceGroup(-571640599)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-571640598)
                JC.ElevatedCard(
                    padding(
                        fillMaxWidth, 0.0f.dp, 0.0f.dp, 0.0f.dp, edge.dp, 7
                    ),
                    null, null, null, JC.rememberLambda(1286214062, app.components.ScreenContent(onOpenProject, project), composer),
                    composer, 24582
                )
                composer.end(false)
            }
            val modeTitle = JC.stringResource(R.string.home_mode_title, composer)
            val sectionTextStyle = (composer.consume(typography) as Typography).titleMedium
            val primary = (composer.consume(colors) as ColorScheme).primary
            val sectionGap = 12f
            JC.Text(
                modeTitle, padding(base, 0.0f.dp, 0.0f.dp, 0.0f.dp, sectionGap.dp, 7), primary, 0L,
                null, 0L, null, null, 0L, 0, false, 0, 0, sectionTextStyle, composer, 48, 0, 65528
            )
            // Mode row: each card gets weight 1 and fills the row's height, so RecordingMode's
            // entries split the width evenly with 8dp gaps.
            val rowModifier = heightMin(fillMaxWidth)
            val smallGap = 8f
            val rowPolicy = JC.rowPolicy(Arrangement.spacedBy(smallGap.dp), Alignment.Top, composer, 6)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.locals()
            val rowMaterialized = materialize(rowModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Nodes.set(setPolicy, rowPolicy, composer)
            Nodes.set(setLocals, rowLocals, composer)
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                Nodes.setCompositeKeyHash(rowHash, composer, rowHash, setHash)
            }
            Nodes.set(setModifier, rowMaterialized, composer)
            composer.startReplaceGroup(347267434)
            // Remembered values in this loop are matched by position, not by key; that works
            // because RecordingMode.entries has a fixed order and count. onSelect is rebuilt when
            // the mode's ordinal or vm changes.
            for (mode in RecordingMode.entries) {
                val selected = (settings.value as SettingsState).mode == mode
                val enabled = !isRecording
                val modeKeysChanged = composer.changed(mode.ordinal) or composer.changedInstance(vm)
                var onSelect = composer.rememberedValue()
                if (modeKeysChanged || onSelect === empty) {
                    onSelect = SelectModeAction(mode, 7, vm)
                    composer.updateRememberedValue(onSelect)
                }
                val onClick = onSelect as () -> Unit
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                ModeCard(
                    mode, selected, enabled, onClick,
                    JC.weight(1.0f, true).then(fillMaxHeight), composer, 0
                )
            }
            composer.end(false)
            composer.end(true)
            val largeGap = 24f
            JC.Spacer(height(base, largeGap.dp), composer)
            val audioTitle = JC.stringResource(R.string.home_sources_title, composer)
            val audioTitleStyle = (composer.consume(typography) as Typography).titleMedium
            val audioTitleColor = JC.colorScheme(composer).primary
            JC.Text(
                audioTitle, padding(base, 0.0f.dp, 0.0f.dp, 0.0f.dp, sectionGap.dp, 7),
                audioTitleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, audioTitleStyle, composer, 48, 0, 65528
            )
            val gameAudioIcon = iconPlay()
            val gameAudioLabel = JC.stringResource(R.string.home_game_audio, composer)
            // The three toggles use SettingsChangeHandler with indexes 0, 1 and 2 over the same
            // vm, each remembered separately; all three are disabled while recording or paused.
            val gameAudio = (settings.value as SettingsState).gameAudio
            val togglesEnabled = !isRecording
            val gameAudioVmChanged = composer.changedInstance(vm)
            var onGameAudio = composer.rememberedValue()
            if (gameAudioVmChanged || onGameAudio === empty) {
                onGameAudio = SettingsChangeHandler(vm, 0)
                composer.updateRememberedValue(onGameAudio)
            }
            ToggleRow(gameAudioIcon, gameAudioLabel, gameAudio, togglesEnabled, onGameAudio as (Boolean) -> Unit, composer, 0)
            val micIcon = iconCall()
            val micLabel = JC.stringResource(R.string.home_microphone, composer)
            val mic = (settings.value as SettingsState).mic
            val micVmChanged = composer.changedInstance(vm)
            var onMic = composer.rememberedValue()
            if (micVmChanged || onMic === empty) {
                onMic = SettingsChangeHandler(vm, 1)
                composer.updateRememberedValue(onMic)
            }
            ToggleRow(micIcon, micLabel, mic, togglesEnabled, onMic as (Boolean) -> Unit, composer, 0)
            val facecamIcon = iconFace()
            val facecamLabel = JC.stringResource(R.string.home_facecam, composer)
            // Without a camera feature the facecam toggle shows off and is disabled, whatever
            // FacecamConfig.enabled holds.
            val facecamOn = (facecamState.value as FacecamConfig).enabled && hasCamera
            val facecamEnabled = !isRecording && hasCamera
            val facecamVmChanged = composer.changedInstance(vm)
            var onFacecam = composer.rememberedValue()
            if (facecamVmChanged || onFacecam === empty) {
                onFacecam = SettingsChangeHandler(vm, 2)
                composer.updateRememberedValue(onFacecam)
            }
            ToggleRow(facecamIcon, facecamLabel, facecamOn, facecamEnabled, onFacecam as (Boolean) -> Unit, composer, 0)
            // The 248dp spacer gives the scroll column room to bring its last toggle above the
            // bottom-aligned record area, which is drawn over the column in the same box.
            JC.Spacer(height(base, 248f.dp), composer)
            composer.end(true)
            val bottomCenter = Alignment.BottomCenter
            val bottomModifier = JC.align(base, bottomCenter)
                .then(fillMaxWidth)
            // Fade from transparent into the background behind the record button.
            val colorStops = arrayOf(
                Pair(0.0f, Color(Color.Transparent.value)),
                Pair(0.35f, Color(JC.colorScheme(composer).background.value)),
                Pair(1.0f, Color(JC.colorScheme(composer).background.value))
            )
            // The gradient runs vertically, transparent at the top of the bottom column and fully
            // the background color from 35% of its height down.
            val gradientStart = Offset(0.0f, 0.0f)
            val gradientEnd = Offset(0.0f, Float.POSITIVE_INFINITY)
            // colorStops is split into parallel color and stop lists of equal length, the form
            // linearGradient takes here.
            val colorList = ArrayList<Color>(colorStops.size)
            for (index in colorStops.indices) {
                colorList.add(Color(colorStops[index].second.value))
            }
            val stopList = ArrayList<Float>(colorStops.size)
            for (index in colorStops.indices) {
                stopList.add(colorStops[index].first)
            }
            val gradientModifier = padding(
                background(
                    bottomModifier, linearGradient(colorList, stopList, gradientStart, gradientEnd), null, 6
                ),
                0.0f.dp, largeGap.dp, 0.0f.dp, 20f.dp, 5
            )
            // The bottom column centres its children horizontally: record button, 12dp gap, the
            // animated controls, 16dp gap and the status text.
            val centerHorizontally = Alignment.CenterHorizontally
            val bottomPolicy = JC.columnPolicy(Arrangement.Top, centerHorizontally, composer, 48)
            val bottomHash = composer.compoundKeyHash
            val bottomLocals = composer.locals()
            val bottomMaterialized = materialize(gradientModifier, composer)
            val bottomFactory = JC.NodeConstructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(bottomFactory)
            } else {
                composer.useNode()
            }
            Nodes.set(JC.SetMeasurePolicy, bottomPolicy, composer)
            Nodes.set(JC.SetResolvedCompositionLocals, bottomLocals, composer)
            val bottomSetHash = JC.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != bottomHash) {
                Nodes.setCompositeKeyHash(bottomHash, composer, bottomHash, bottomSetHash)
            }
            Nodes.set(JC.SetModifier, bottomMaterialized, composer)
            // The record action is rebuilt whenever any captured input changes: isRecording,
            // context, the state holders, limited, usage, settings, facecamState and both
            // launchers. Without the rebuild it would keep the old captured limited value and old
            // launchers.
            val clickKeysChanged = composer.changed(isRecording) or composer.changedInstance(context) or composer.changed(recordingState) or
                composer.changed(limited) or composer.changed(usage) or composer.changed(settings) or composer.changed(facecamState) or
                composer.changedInstance(permissionLauncher) or composer.changedInstance(captureLauncher)
            var onRecordClick = composer.rememberedValue()
            if (clickKeysChanged || onRecordClick === empty) {
                onRecordClick = RecordToggleAction(
                    isRecording, context, limited, permissionLauncher, captureLauncher, recordingState, usage,
                    showLimitDialog, settings, facecamState
                )
                composer.updateRememberedValue(onRecordClick)
            }
            val onClick = onRecordClick as () -> Unit
            val buttonSize = size(base, 96f.dp)
            val scaledButton = if (scale != 1.0f || scale != 1.0f) {
                buttonSize.graphicsLayer(scaleX = scale, scaleY = scale)
            } else {
                buttonSize
            }
            // Button color is the scheme's error color while recording and recordRed() otherwise;
            // its content color is onError in both cases, and RecordingControlContent gets
            // isRecording to pick the inner content.
            val shape = circleShape()
            val buttonColor: Color
            if (isRecording) {
                composer.startReplaceGroup(-1073926389)
                buttonColor = JC.colorScheme(composer).error
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1073926033)
                composer.endReplaceGroup()
                buttonColor = recordRed()
            }
            // The button is 96dp and, when idle, scaled by the pulse; the elevation uses 14 and
            // the 8dp smallGap value.
            JC.FloatingActionButton(
                onClick, scaledButton, shape, buttonColor, JC.colorScheme(composer).onError, JC.fabElevation(14f, smallGap, composer),
                JC.rememberLambda(222167332, RecordingControlContent(2, isRecording), composer), composer, 12582912, 64
            )
            JC.Spacer(height(base, sectionGap.dp), composer)
            // The controls appear only while recording or paused: enter fades in and scales up
            // from 0 at the center, exit fades out and scales down to 0. AnimatedVisibilityContent
            // receives context and isPaused.
            val fadeIn = fadeIn()
            val scaleInSpec = if ((7 and 1) != 0) spring<Float>() else null
            val initialScale = if ((7 and 2) != 0) 0.0f else 0.92f
            val enterOrigin = TransformOrigin.Center
            val enterTransition = fadeIn.plus(scaleIn(scaleInSpec ?: spring(), initialScale, enterOrigin))
            val fadeOut = fadeOut()
            val scaleOutSpec = spring<Float>()
            val exitOrigin = TransformOrigin.Center
            JC.AnimatedVisibility(
                isRecording, null, enterTransition,
                fadeOut.plus(scaleOut(scaleOutSpec, 0.0f, exitOrigin)), null,
                JC.rememberLambda(375229582, AnimatedVisibilityContent(context, isPaused), composer), composer, 1600518
            )
            JC.Spacer(height(base, edge.dp), composer)
            val statusStyle = (composer.consume(typography) as Typography).titleMedium
            JC.Text(
                statusText, null, JC.colorScheme(composer).onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, statusStyle, composer,
                0, 0, 65530
            )
            // Closes the bottom column; the next endNode closes the outer box, so the facecam
            // preview emitted between them is the box's last child and draws above everything
            // else.
            composer.endNode()
            // The preview shows only when facecam is enabled and the state is Idle, Stopped or
            // Error; normalizedX, normalizedY and sizeFraction place it within the full box.
            if ((facecamState.value as FacecamConfig).isEnabled() && isIdle) {
                composer.startReplaceGroup(1662813242)
                FacecamOverlay.preview(
                    (facecamState.value as FacecamConfig).normalizedX, (facecamState.value as FacecamConfig).normalizedY,
                    (facecamState.value as FacecamConfig).sizeFraction, fillMaxSize, composer, 3072
                )
            } else {
                composer.startReplaceGroup(1636926351)
            }
            composer.endReplaceGroup()
            composer.endNode()
            // Permission dialog: the confirm content captures settings, facecamState,
            // permissionLauncher and the flag, the dismiss button wraps the flag. Both dialogs are
            // emitted after the box and compose only while their flag is true.
            if (showPermissionDialog.value as Boolean) {
                composer.startReplaceGroup(124650730)
                var onDismiss = composer.rememberedValue()
                if (onDismiss === empty) {
                    onDismiss = DismissActions(showPermissionDialog, 3)
                    composer.updateRememberedValue(onDismiss)
                }
                JC.AlertDialog(
                    onDismiss as () -> Unit,
                    JC.rememberLambda(
                        -770261585,
                        PaywallComposable(settings, facecamState, permissionLauncher, showPermissionDialog, 2),
                        composer
                    ),
                    null, JC.rememberLambda(633607601, DialogButtons(showPermissionDialog, 1), composer), null, permissionTitle,
                    permissionText, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(98364745)
                composer.endReplaceGroup()
            }
            // Here the if arm leaves its group open and the shared endReplaceGroup after the if
            // closes it, unlike the permission dialog, whose arms close their own groups.
            if (showSettingsDialog.value as Boolean) {
                composer.startReplaceGroup(125735978)
                var onDismiss = composer.rememberedValue()
                if (onDismiss === empty) {
                    onDismiss = DismissActions(showSettingsDialog, 4)
                    composer.updateRememberedValue(onDismiss)
                }
                JC.AlertDialog(
                    onDismiss as () -> Unit,
                    JC.rememberLambda(-625851890, ScreenContent(context, 6, showSettingsDialog), composer), null,
                    JC.rememberLambda(778017296, DialogButtons(showSettingsDialog, 2), composer), null, permissionDeniedTitle,
                    permissionDeniedText, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276
                )
            } else {
                composer.startReplaceGroup(98364745)
            }
            composer.endReplaceGroup()
            resolvedViewModel = vm
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // ScreenRestarts receives resolvedViewModel, which in a skipped pass is the viewModel
            // argument as given.
            scope.restartBody = ScreenRestarts(onOpenProject, onUpgrade, resolvedViewModel, changed)
        }
    }

    /**
     * Clickable full-width row: the language icon, then a weighted column with the
     * settings_app_language title above the subtitle. When disabled, icon, title and subtitle all
     * use onSurface at 38% alpha and the click is turned off through clickable's enabled argument.
     * subtitle and enabled are compared; bits 7–9 come from changed as given.
     */
    @JvmStatic
    fun LanguageRow(subtitle: String, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(517678235)
        val dirty = changed or (if (composer.changed(subtitle)) 4 else 2) or (if (composer.changed(enabled)) 32 else 16)
        if ((dirty and 0x93) == 146 && composer.canSkip()) {
            composer.skipToGroupEnd()
        } else {
            // Padding is applied outside the clickable modifier, so the 12dp around the row's
            // content lies inside the click area.
            val modifier = padding(
                clickable(fillMaxWidth, enabled, null, onClick, 6),
                0.0f.dp, 12f.dp, 1
            )
            val centerVertically = Alignment.CenterVertically
            val rowPolicy = JC.rowPolicy(Arrangement.Start, centerVertically, composer, 48)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.locals()
            val rowMaterialized = materialize(modifier, composer)
            val factory = JC.NodeConstructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = JC.SetMeasurePolicy
            Nodes.set(setPolicy, rowPolicy, composer)
            val setLocals = JC.SetResolvedCompositionLocals
            Nodes.set(setLocals, rowLocals, composer)
            val setHash = JC.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                Nodes.setCompositeKeyHash(rowHash, composer, rowHash, setHash)
            }
            val setModifier = JC.SetModifier
            Nodes.set(setModifier, rowMaterialized, composer)
            // The vector is built on first use and then stored in the static IconCache.language; every later
            // row reuses that same image.
            var languageIcon = IconCache.language
            if (languageIcon == null) {
                // Filled.Language vector, built once and cached.
                val imageBuilder = iconBuilder("Filled.Language", false)
                val fill = SolidColor(Color.Black)
                val path = PathBuilder()
                path.moveTo(11.99f, 2.0f)
                path.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                path.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f)
                path.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
                path.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f)
                path.close()
                path.moveTo(18.92f, 8.0f)
                path.horizontalLineToRelative(-2.95f)
                path.curveToRelative(-0.32f, -1.25f, -0.78f, -2.45f, -1.38f, -3.56f)
                path.curveToRelative(1.84f, 0.63f, 3.37f, 1.91f, 4.33f, 3.56f)
                path.close()
                path.moveTo(12.0f, 4.04f)
                path.curveToRelative(0.83f, 1.2f, 1.48f, 2.53f, 1.91f, 3.96f)
                path.horizontalLineToRelative(-3.82f)
                path.curveToRelative(0.43f, -1.43f, 1.08f, -2.76f, 1.91f, -3.96f)
                path.close()
                path.moveTo(4.26f, 14.0f)
                path.curveTo(4.1f, 13.36f, 4.0f, 12.69f, 4.0f, 12.0f)
                path.reflectiveCurveToRelative(0.1f, -1.36f, 0.26f, -2.0f)
                path.horizontalLineToRelative(3.38f)
                path.curveToRelative(-0.08f, 0.66f, -0.14f, 1.32f, -0.14f, 2.0f)
                path.curveToRelative(0.0f, 0.68f, 0.06f, 1.34f, 0.14f, 2.0f)
                path.lineTo(4.26f, 14.0f)
                path.close()
                path.moveTo(5.08f, 16.0f)
                path.horizontalLineToRelative(2.95f)
                path.curveToRelative(0.32f, 1.25f, 0.78f, 2.45f, 1.38f, 3.56f)
                path.curveToRelative(-1.84f, -0.63f, -3.37f, -1.9f, -4.33f, -3.56f)
                path.close()
                path.moveTo(8.03f, 8.0f)
                path.lineTo(5.08f, 8.0f)
                path.curveToRelative(0.96f, -1.66f, 2.49f, -2.93f, 4.33f, -3.56f)
                path.curveTo(8.81f, 5.55f, 8.35f, 6.75f, 8.03f, 8.0f)
                path.close()
                path.moveTo(12.0f, 19.96f)
                path.curveToRelative(-0.83f, -1.2f, -1.48f, -2.53f, -1.91f, -3.96f)
                path.horizontalLineToRelative(3.82f)
                path.curveToRelative(-0.43f, 1.43f, -1.08f, 2.76f, -1.91f, 3.96f)
                path.close()
                path.moveTo(14.34f, 14.0f)
                path.lineTo(9.66f, 14.0f)
                path.curveToRelative(-0.09f, -0.66f, -0.16f, -1.32f, -0.16f, -2.0f)
                path.curveToRelative(0.0f, -0.68f, 0.07f, -1.35f, 0.16f, -2.0f)
                path.horizontalLineToRelative(4.68f)
                path.curveToRelative(0.09f, 0.65f, 0.16f, 1.32f, 0.16f, 2.0f)
                path.curveToRelative(0.0f, 0.68f, -0.07f, 1.34f, -0.16f, 2.0f)
                path.close()
                path.moveTo(14.59f, 19.56f)
                path.curveToRelative(0.6f, -1.11f, 1.06f, -2.31f, 1.38f, -3.56f)
                path.horizontalLineToRelative(2.95f)
                path.curveToRelative(-0.96f, 1.65f, -2.49f, 2.93f, -4.33f, 3.56f)
                path.close()
                path.moveTo(16.36f, 14.0f)
                path.curveToRelative(0.08f, -0.66f, 0.14f, -1.32f, 0.14f, -2.0f)
                path.curveToRelative(0.0f, -0.68f, -0.06f, -1.34f, -0.14f, -2.0f)
                path.horizontalLineToRelative(3.38f)
                path.curveToRelative(0.16f, 0.64f, 0.26f, 1.31f, 0.26f, 2.0f)
                path.reflectiveCurveToRelative(-0.1f, 1.36f, -0.26f, 2.0f)
                path.horizontalLineToRelative(-3.38f)
                path.close()
                addPath(imageBuilder, path.nodes, 0, fill)
                languageIcon = imageBuilder.build()
                IconCache.language = languageIcon
            }
            val iconTint: Color
            // Enabled rows tint the icon with primary; the two arms carry different group keys so
            // a change of enabled swaps the group.
            if (enabled) {
                composer.startReplaceGroup(1945439586)
                iconTint = (composer.consume(JC.LocalColorScheme) as ColorScheme).primary
                composer.end(false)
            } else {
                composer.startReplaceGroup(1945510700)
                iconTint = withAlpha(0.38f, (composer.consume(JC.LocalColorScheme) as ColorScheme).onSurface)
                composer.end(false)
            }
            JC.Icon(
                languageIcon, null, padding(Modifier, 0.0f.dp, 0.0f.dp, 16f.dp, 0.0f.dp, 11),
                iconTint, composer, 432, 0
            )
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            val element = JC.weight(1.0f, true)
            val columnPolicy = JC.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.locals()
            val columnMaterialized = materialize(element, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Nodes.set(setPolicy, columnPolicy, composer)
            Nodes.set(setLocals, columnLocals, composer)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                Nodes.setCompositeKeyHash(columnHash, composer, columnHash, setHash)
            }
            Nodes.set(setModifier, columnMaterialized, composer)
            val title = JC.stringResource(R.string.settings_app_language, composer)
            val typography = JC.LocalTypography
            val textStyle = (composer.consume(typography) as Typography).bodyLarge
            val titleColor: Color
            if (enabled) {
                composer.startReplaceGroup(2012312386)
                titleColor = (composer.consume(JC.LocalColorScheme) as ColorScheme).onSurface
                composer.end(false)
            } else {
                composer.startReplaceGroup(2012393358)
                titleColor = withAlpha(0.38f, (composer.consume(JC.LocalColorScheme) as ColorScheme).onSurface)
                composer.end(false)
            }
            JC.Text(title, null, titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530)
            val subtitleStyle = (composer.consume(typography) as Typography).bodyMedium
            val subtitleColor: Color
            if (enabled) {
                composer.startReplaceGroup(2012661787)
                subtitleColor = (composer.consume(JC.LocalColorScheme) as ColorScheme).onSurfaceVariant
                composer.end(false)
            } else {
                composer.startReplaceGroup(2012749486)
                subtitleColor = withAlpha(0.38f, (composer.consume(JC.LocalColorScheme) as ColorScheme).onSurface)
                composer.end(false)
            }
            // The subtitle Text gets dirty and 0xe, subtitle's own slot, since subtitle is the
            // first argument of both calls.
            JC.Text(
                subtitle, null, subtitleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer,
                dirty and 0xe, 0, 65530
            )
            composer.end(true)
            composer.end(true)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.restartBody = SelectableRestart(subtitle, enabled, onClick, changed, 3)
        }
    }

    /**
     * Label chip: the click handler is an EmptyCallbacks instance remembered once, the label comes
     * through LabelLambdas(label, 1), and only the label color is set, to onSurfaceVariant. label
     * is compared with changed(), so an equal string lets the body skip.
     */
    @JvmStatic
    fun InfoChip(label: String, composer: Composer, changed: Int) {
        composer.startRestartGroup(1792332061)
        if ((((if (composer.changed(label)) 4 else 2) or changed) and 3) == 2 && composer.canSkip()) {
            composer.skipToGroupEnd()
        } else {
            val chipColors = JC.assistChipColors(0L, 0L, (composer.consume(JC.LocalColorScheme) as ColorScheme).onSurfaceVariant, composer, 223)
            var onClick = composer.rememberedValue()
            if (onClick === Composer.Empty) {
                onClick = EmptyCallbacks(7)
                composer.updateRememberedValue(onClick)
            }
            JC.AssistChip(
                onClick as () -> Unit, JC.rememberLambda(1151921882, LabelLambdas(label, 1), composer), null, false, null, null,
                chipColors, null, null, composer, 3126, 1908
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.restartBody = LabelLambdas(changed, 2, label)
        }
    }

    /**
     * Emits one InfoChip per true flag in the order game audio, mic, facecam; a project with none
     * set emits nothing. The project is compared with changed(), so an equal project skips all
     * three.
     */
    @JvmStatic
    fun ProjectFeatureChips(project: Project, composer: Composer, changed: Int) {
        composer.startRestartGroup(1800407304)
        if ((((if (composer.changed(project)) 4 else 2) or changed) and 3) == 2 && composer.canSkip()) {
            composer.skipToGroupEnd()
        } else {
            // The three absent arms share one group key; this works because each if closes its
            // group before the next opens, while the present arms each have their own key.
            if (project.hasGameAudio) {
                composer.startReplaceGroup(-680398369)
                InfoChip(JC.stringResource(R.string.project_chip_game_audio, composer), composer, 0)
            } else {
                composer.startReplaceGroup(372739930)
            }
            composer.end(false)
            if (project.hasMic) {
                composer.startReplaceGroup(-680395810)
                InfoChip(JC.stringResource(R.string.project_chip_mic, composer), composer, 0)
            } else {
                composer.startReplaceGroup(372739930)
            }
            composer.end(false)
            if (project.hasFacecam) {
                composer.startReplaceGroup(-680393150)
                InfoChip(JC.stringResource(R.string.project_chip_facecam, composer), composer, 0)
            } else {
                composer.startReplaceGroup(372739930)
            }
            composer.end(false)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.restartBody = CardLambdas(changed, 10, project)
        }
    }

    /**
     * Spinner, 16dp gap and the more_apps_loading text in bodyMedium, centred in a full-size
     * column. Like EmptyMessage it takes changed first and skips only when changed is 0.
     */
    @JvmStatic
    fun LoadingMessage(changed: Int, composer: Composer) {
        composer.startRestartGroup(-1368284917)
        if (changed == 0 && composer.canSkip()) {
            composer.skipToGroupEnd()
        } else {
            val centerHorizontally = Alignment.CenterHorizontally
            val columnPolicy = JC.columnPolicy(Arrangement.Center, centerHorizontally, composer, 54)
            val hash = composer.compoundKeyHash
            val locals = composer.locals()
            val materialized = materialize(fillMaxSize, composer)
            val factory = JC.NodeConstructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Nodes.set(JC.SetMeasurePolicy, columnPolicy, composer)
            Nodes.set(JC.SetResolvedCompositionLocals, locals, composer)
            val setHash = JC.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != hash) {
                Nodes.setCompositeKeyHash(hash, composer, hash, setHash)
            }
            Nodes.set(JC.SetModifier, materialized, composer)
            JC.CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
            JC.Spacer(height(Modifier, 16f.dp), composer)
            val message = JC.stringResource(R.string.more_apps_loading, composer)
            val textStyle = (composer.consume(JC.LocalTypography) as Typography).bodyMedium
            JC.Text(
                message, null, (composer.consume(JC.LocalColorScheme) as ColorScheme).onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                textStyle, composer, 0, 0, 65530
            )
            composer.end(true)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.restartBody = MiscContent(changed, 3)
        }
    }

    /**
     * Selectable card for one recording mode: the icon follows the mode's ordinal, a selected card
     * gets primaryContainer and a 2dp primary border, an unselected one surfaceVariant and no
     * border. Clicks go through a GuardedClick wrapper built from onClick and enabled. Five slots;
     * (dirty and 0x2493) == 9362 requires all five unchanged.
     */
    @JvmStatic
    fun ModeCard(
        mode: RecordingMode,
        selected: Boolean,
        enabled: Boolean,
        onClick: () -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-701493184)
        val dirty = changed or (if (composer.changed(mode.ordinal)) 4 else 2) or (if (composer.changed(selected)) 32 else 16) or
            (if (composer.changed(enabled)) 256 else 128) or (if (composer.changedInstance(onClick)) 2048 else 1024) or
            (if (composer.changed(modifier)) 16384 else 8192)
        if ((dirty and 0x2493) == 9362 && composer.canSkip()) {
            composer.skipToGroupEnd()
        } else {
            // Icons by ordinal: 0 → iconPlay, 1 → iconCall, 2 → iconFace; any ordinal above 2
            // throws NoWhenBranchMatchedException.
            val ordinal = mode.ordinal
            val icon: ImageVector
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                    icon = iconFace()
                } else {
                    icon = iconCall()
                }
            } else {
                icon = iconPlay()
            }
            // enabledBits keeps enabled's slot (bits 7–9); 256 there means enabled changed. The
            // guarded click is rebuilt when enabled or onClick (bits 10–12 equal to 2048) reports
            // a change, so it captures the current pair.
            val enabledBits = dirty and 0x380
            val clickChanged = (enabledBits == 256) or ((dirty and 0x1c00) == 2048)
            var guardedClick = composer.rememberedValue()
            if (clickChanged || guardedClick === Composer.Empty) {
                guardedClick = GuardedClick(1, onClick, enabled)
                composer.updateRememberedValue(guardedClick)
            }
            val cardClick = guardedClick as () -> Unit
            // 12dp rounded corners for every mode card; the border, when present, uses the same
            // shape through the card.
            val shape = RoundedCornerShape(12f.dp)
            val containerColor: Color
            if (selected) {
                composer.startReplaceGroup(1128056952)
                containerColor = (composer.consume(JC.LocalColorScheme) as ColorScheme).primaryContainer
                composer.end(false)
            } else {
                composer.startReplaceGroup(1128136250)
                containerColor = (composer.consume(JC.LocalColorScheme) as ColorScheme).surfaceVariant
                composer.end(false)
            }
            val cardColors = JC.cardColors(containerColor, composer, 0)
            val border: BorderStroke?
            if (selected) {
                composer.startReplaceGroup(1128253461)
                border = BorderStroke(2f.dp, (composer.consume(JC.LocalColorScheme) as ColorScheme).primary)
                composer.end(false)
            } else {
                composer.startReplaceGroup(1128334278)
                composer.end(false)
                border = null
            }
            // (dirty shr 9 and 0x70) moves modifier's slot from bits 13–15 to 4–6, and enabledBits
            // stays at 7–9, matching the card's second and third arguments, modifier and enabled.
            JC.Card(
                cardClick, modifier, enabled, shape, cardColors, null, border,
                JC.rememberLambda(1309834997, CardContent(selected, icon, mode), composer), composer,
                (dirty shr 9 and 0x70) or 0x6000000 or enabledBits, 160
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.restartBody = ComposeWrapperLambda(mode, selected, enabled, onClick, modifier, changed)
        }
    }

    /**
     * Resolves a MoreAppsViewModel when none is given, then lays out a Scaffold whose top bar
     * wraps onBack and whose body is built from vm, uiState and context. onBack is compared into
     * bits 1–3 and onOpen into bits 7–9, 0x400 is always ORed in, and bit 4 is taken from changed
     * as given.
     */
    @JvmStatic
    fun DetailScreen(
        onBack: () -> Unit,
        onOpen: (Project) -> Unit,
        viewModel: MoreAppsViewModel?,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-1233941325)
        val resolvedViewModel: MoreAppsViewModel?
        if (((changed or (if (composer.changedInstance(onBack)) 4 else 2) or (if (composer.changedInstance(onOpen)) 256 else 128) or 0x400) and 0x493) ==
            1170 && composer.canSkip()
        ) {
            composer.skipToGroupEnd()
            resolvedViewModel = viewModel
        } else {
            composer.startDefaults()
            val vm: MoreAppsViewModel
            if ((changed and 1) != 0 && !composer.defaultsChanged()) {
                composer.skipToGroupEnd()
                vm = viewModel!!
            } else {
                composer.startReplaceableGroup(1729797275)
                val owner = JC.viewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.creationExtras() else CreationExtras.Empty
                val created = JC.viewModel(MoreAppsViewModel::class, owner, extras, composer)
                composer.end(false)
                vm = created as MoreAppsViewModel
            }
            composer.endDefaults()
            val uiState = JC.collectAsState(vm.uiState, composer)
            val context = composer.consume(LocalContext) as Context
            // MoreAppsOpenCoroutine is rebuilt when vm or onOpen changes and is launched with the
            // constant key Unit.
            val keysChanged = composer.changedInstance(vm) or composer.changedInstance(onOpen)
            var eventEffect = composer.rememberedValue()
            if (keysChanged || eventEffect === Composer.Empty) {
                eventEffect = MoreAppsOpenCoroutine(vm, onOpen, null)
                composer.updateRememberedValue(eventEffect)
            }
            Rt.LaunchedEffect(eventEffect as MoreAppsOpenCoroutine, Unit, composer)
            val insets = noInsets()
            // noInsets() fills the scaffold's insets argument, and the body lambda is remembered
            // under its own key with vm, uiState and context captured.
            JC.Scaffold(
                null, JC.rememberLambda(-1139008657, BackLambdas(onBack, 2, 0.toByte()), composer), null, null, null, 0, 0L, 0L,
                insets, JC.rememberLambda(1802750020, ScreenContentLambda(vm, uiState, context, 1), composer), composer, 805306416, 253
            )
            resolvedViewModel = vm
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.restartBody = ScreenRestarts(changed, 4, onOpen, onBack, resolvedViewModel)
        }
    }

    /**
     * Full-width clickable card for one project; the body is a remembered ProjectCardContent over
     * isBusy, progress, onShare, anyExporting, onDelete, the project and the item. (0x92493 and
     * dirty) == 599186 requires bit 0 clear and the low bit of all seven slots set.
     */
    @JvmStatic
    fun ProjectCard(
        item: ProjectItem,
        isBusy: Boolean,
        progress: Float,
        anyExporting: Boolean,
        onClick: () -> Unit,
        onShare: () -> Unit,
        onDelete: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-234963330)
        // Seven slots. progress goes through its own float comparison (composer.changed), and onDelete
        // sits in bits 19–21.
        val dirty = changed or (if (composer.changed(item)) 4 else 2) or (if (composer.changed(isBusy)) 32 else 16) or
            (if (composer.changed(progress)) 256 else 128) or (if (composer.changed(anyExporting)) 2048 else 1024) or
            (if (composer.changedInstance(onClick)) 16384 else 8192) or (if (composer.changedInstance(onShare)) 131072 else 65536) or
            (if (composer.changedInstance(onDelete)) 1048576 else 524288)
        if ((0x92493 and dirty) == 599186 && composer.canSkip()) {
            composer.skipToGroupEnd()
        } else {
            // (dirty shr 12 and 0xe) in the card's flags moves onClick's slot from bits 13–15 down
            // to 1–3, the card's first argument.
            val project = item.project
            JC.Card(
                onClick, fillMaxWidth, false, null, null, null, null,
                JC.rememberLambda(
                    961283955, ProjectCardContent(isBusy, progress, onShare, anyExporting, onDelete, project, item),
                    composer
                ),
                composer, (dirty shr 12 and 0xe) or 0x6000030, 252
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.restartBody = ItemContentLambda(item, isBusy, progress, anyExporting, onClick, onShare, onDelete, changed)
        }
    }

    /**
     * Projects list screen: resolves a ProjectsViewModel when none is given, shows a headline,
     * then a loading body, an empty body, or the total size line and a lazy list of projects. A
     * snackbar reports export results, and two independent dialogs handle a cleanup candidate and
     * a pending project delete. onOpenProject is compared into bits 1–3; the viewModel slot is set
     * to unchanged.
     */
    @JvmStatic
    fun ProjectsScreen(
        onOpenProject: (Project) -> Unit,
        viewModel: ProjectsViewModel?,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-155932522)
        // 0x10 marks the viewModel slot (bits 4–6) unchanged, as in RecordingsList; 0x70 clears it
        // from dirtyDefaults.
        val dirty = changed or (if (composer.changedInstance(onOpenProject)) 4 else 2) or 0x10
        val resolvedViewModel: ProjectsViewModel?
        if ((dirty and 0x13) == 18 && composer.canSkip()) {
            composer.skipToGroupEnd()
            resolvedViewModel = viewModel
        } else {
            composer.startDefaults()
            val dirtyDefaults: Int
            val vm: ProjectsViewModel
            if ((changed and 1) != 0 && !composer.defaultsChanged()) {
                composer.skipToGroupEnd()
                dirtyDefaults = dirty and 0x70.inv()
                vm = viewModel!!
            } else {
                composer.startReplaceableGroup(1729797275)
                val owner = JC.viewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.creationExtras() else CreationExtras.Empty
                val created = JC.viewModel(ProjectsViewModel::class, owner, extras, composer)
                composer.end(false)
                vm = created as ProjectsViewModel
                dirtyDefaults = dirty and 0x70.inv()
            }
            composer.endDefaults()
            val uiState = JC.collectAsState(vm.uiState, composer)
            // The SnackbarHostState is remembered once and shared between the message effect,
            // which is given it, and the host emitted below.
            var snackbarCached = composer.rememberedValue()
            val empty = Composer.Empty
            if (snackbarCached === empty) {
                snackbarCached = SnackbarHostState()
                composer.updateRememberedValue(snackbarCached)
            }
            val snackbarHost = snackbarCached as SnackbarHostState
            // The list is reloaded whenever the screen resumes, e.g. back from the editor that deleted a project.
            val lifecycleOwner = composer.consume(LocalLifecycleOwner) as LifecycleOwner
            var observer = composer.rememberedValue()
            if (composer.changedInstance(vm) or composer.changedInstance(lifecycleOwner) || observer === empty) {
                observer = DisposableObservers(lifecycleOwner, 9, vm)
                composer.updateRememberedValue(observer)
            }
            Rt.DisposableEffect(lifecycleOwner, observer as DisposableObservers, composer)
            // Passing the literal "%s" as the format argument leaves a "%s" placeholder in the
            // resolved text. For example, a template "Saved %1$s" becomes "Saved %s", which
            // StatusMessageSuspend can fill in later.
            val savedTemplate = JC.stringResource(R.string.projects_export_saved, arrayOf<Any>("%s"), composer)
            val failedTemplate = JC.stringResource(R.string.projects_export_failed, arrayOf<Any>("%s"), composer)
            val exportResult = (uiState.value as ProjectsUiState).exportResult
            val messageKeysChanged = composer.changed(uiState) or composer.changed(savedTemplate) or composer.changed(failedTemplate) or
                composer.changedInstance(vm)
            var messageEffect = composer.rememberedValue()
            if (messageKeysChanged || messageEffect === empty) {
                messageEffect = StatusMessageSuspend(snackbarHost, savedTemplate, failedTemplate, vm, uiState, null)
                composer.updateRememberedValue(messageEffect)
            }
            // Keyed on exportResult, so each new result gets its own message pass.
            launchEffect(messageEffect as StatusMessageSuspend, exportResult, composer)
            // The host is emitted before the column, as a sibling in the caller's layout rather
            // than inside this column.
            JC.SnackbarHost(snackbarHost, null, null, composer, 6)
            val edge = 16f
            val modifier = padding(fillMaxSize, edge.dp, 0.0f.dp, 2)
            val columnPolicy = JC.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val hash = composer.compoundKeyHash
            val locals = composer.locals()
            val materialized = materialize(modifier, composer)
            val factory = JC.NodeConstructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Nodes.set(JC.SetMeasurePolicy, columnPolicy, composer)
            Nodes.set(JC.SetResolvedCompositionLocals, locals, composer)
            val setHash = JC.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != hash) {
                Nodes.setCompositeKeyHash(hash, composer, hash, setHash)
            }
            Nodes.set(JC.SetModifier, materialized, composer)
            val title = JC.stringResource(R.string.projects_title, composer)
            val typography = JC.LocalTypography
            val headlineStyle = (composer.consume(typography) as Typography).headlineMedium
            val base = Modifier
            val titleModifier = padding(base, 0.0f.dp, edge.dp, 1)
            JC.Text(
                title, titleModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, headlineStyle, composer, 48, 0,
                65532
            )
            // Loading is checked before emptiness, so a loading state shows only the
            // loadingContent body; both bodies pass 6 to CenteredContent.
            if ((uiState.value as ProjectsUiState).isLoading) {
                composer.startReplaceGroup(1442057771)
                CenteredContent(loadingContent, composer, 6)
                composer.end(false)
            } else if ((uiState.value as ProjectsUiState).items.isEmpty()) {
                composer.startReplaceGroup(1442061359)
                CenteredContent(projectsEmptyText, composer, 6)
                composer.end(false)
            } else {
                composer.startReplaceGroup(1755252295)
                // The size line appears only with a non-empty list; totalBytes goes through
                // formatFileSize, e.g. 2_500_000 bytes takes the MB form.
                val sizeText = JC.stringResource(
                    R.string.projects_total_size, arrayOf<Any>(formatFileSize((uiState.value as ProjectsUiState).totalBytes)), composer
                )
                val sizeStyle = (composer.consume(typography) as Typography).bodySmall
                JC.Text(
                    sizeText, null, (composer.consume(JC.LocalColorScheme) as ColorScheme).onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    sizeStyle, composer, 0, 0, 65530
                )
                JC.Spacer(height(base, 8f.dp), composer)
                val spacing = Arrangement.spacedBy(12f.dp)
                // The list content is rebuilt when the uiState object, onOpenProject's slot (4 in
                // bits 1–3) or vm changes; items are spaced 12dp apart.
                val contentChanged = composer.changed(uiState) or ((dirtyDefaults and 0xe) == 4) or composer.changedInstance(vm)
                var listContent = composer.rememberedValue()
                if (contentChanged || listContent === empty) {
                    listContent = DeferredListContent(uiState, onOpenProject, vm, 2)
                    composer.updateRememberedValue(listContent)
                }
                JC.LazyColumn(24576, 239, null, null, null, spacing, null, null, listContent as DeferredListContent, composer, false)
                composer.end(false)
            }
            composer.end(true)
            // The cleanup and delete dialogs are independent: with both cleanupCandidate and
            // pendingDelete set, both are composed, the delete dialog after the cleanup one.
            val cleanupCandidate = (uiState.value as ProjectsUiState).cleanupCandidate
            if (cleanupCandidate == null) {
                composer.startReplaceGroup(1772318101)
                composer.end(false)
            } else {
                composer.startReplaceGroup(1772318102)
                val vmChanged = composer.changedInstance(vm)
                var onDismiss = composer.rememberedValue()
                if (vmChanged || onDismiss === empty) {
                    // The bound reference vm::dismissCleanup is stored as the remembered dismiss
                    // handler; a new vm yields a new reference, and the same pattern serves
                    // vm::cancelDelete below.
                    val reference = vm::dismissCleanup
                    composer.updateRememberedValue(reference)
                    onDismiss = reference
                }
                val dismissRequest = onDismiss as KFunction0<Unit>
                // Each button comes from DeleteDialogLambda(vm, n): 3 and 0 for this dialog's
                // confirm and dismiss, 1 and 2 for the delete dialog's.
                val confirmButton = JC.rememberLambda(-1201723561, DeleteDialogLambda(vm, 3), composer)
                val dismissButton = JC.rememberLambda(1957299289, DeleteDialogLambda(vm, 0), composer)
                val text = JC.rememberLambda(253382620, CardLambdas(8, cleanupCandidate), composer)
                JC.AlertDialog(
                    dismissRequest, confirmButton, null, dismissButton, null, cleanupTitle, text, null, 0L, 0L, 0L, 0L,
                    0.0f, null, composer, 1772592, 16276
                )
                composer.end(false)
            }
            // pendingDelete is read straight from the state; its value itself is not passed to the
            // dialog, which uses the fixed deleteProjectTitle and deleteProjectText.
            if ((uiState.value as ProjectsUiState).pendingDelete == null) {
                composer.startReplaceGroup(1773062535)
                composer.end(false)
            } else {
                composer.startReplaceGroup(1773062536)
                val vmChanged = composer.changedInstance(vm)
                var onDismiss = composer.rememberedValue()
                if (vmChanged || onDismiss === empty) {
                    val reference = vm::cancelDelete
                    composer.updateRememberedValue(reference)
                    onDismiss = reference
                }
                JC.AlertDialog(
                    onDismiss as KFunction0<Unit>, JC.rememberLambda(1073347667, DeleteDialogLambda(vm, 1), composer), null,
                    JC.rememberLambda(-201575979, DeleteDialogLambda(vm, 2), composer), null, deleteProjectTitle, deleteProjectText, null, 0L,
                    0L, 0L, 0L, 0.0f, null, composer, 1772592, 16276
                )
                composer.end(false)
            }
            resolvedViewModel = vm
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.restartBody = ScreenContent(changed, 9, onOpenProject, resolvedViewModel)
        }
    }

    /**
     * Card with 12dp rounded corners and no click argument of its own: onClick, onShare and
     * onDelete all go into RecordingCardLambda with the recording. Four slots, recording compared
     * by instance; (… and 0x493) == 1170 requires all four unchanged.
     */
    @JvmStatic
    fun RecordingCard(
        recording: Recording,
        onClick: () -> Unit,
        onShare: () -> Unit,
        onDelete: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-570474537)
        if ((((if (composer.changedInstance(recording)) 4 else 2) or changed or (if (composer.changedInstance(onClick)) 32 else 16) or
                (if (composer.changedInstance(onShare)) 256 else 128) or (if (composer.changedInstance(onDelete)) 2048 else 1024)) and 0x493) ==
            1170 && composer.canSkip()
        ) {
            composer.skipToGroupEnd()
        } else {
            // This card call takes a shorter argument list than the other cards here, with the
            // shape second and the content lambda fifth.
            JC.Card(
                null, RoundedCornerShape(12f.dp), null, null,
                JC.rememberLambda(-437041499, RecordingCardLambda(onClick, recording, onShare, onDelete), composer), composer,
                196608, 29
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.restartBody = PaywallComposable(recording, onClick, onShare, onDelete, changed)
        }
    }

    /**
     * Section title in titleMedium and the primary color, padded 24dp and 8dp on two edges. title
     * is compared with changed(), so an equal string skips.
     */
    @JvmStatic
    fun SectionHeader(title: String, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1411023457)
        val dirty = changed or (if (composer.changed(title)) 4 else 2)
        if ((dirty and 3) == 2 && composer.canSkip()) {
            composer.skipToGroupEnd()
        } else {
            val textStyle = (composer.consume(JC.LocalTypography) as Typography).titleMedium
            val primary = (composer.consume(JC.LocalColorScheme) as ColorScheme).primary
            // (dirty and 0xe) forwards title's slot to Text, whose first argument is the same
            // title.
            JC.Text(
                title, padding(Modifier, 0.0f.dp, 24f.dp, 0.0f.dp, 8f.dp, 5), primary, 0L, null, 0L,
                null, null, 0L, 0, false, 0, 0, textStyle, composer, (dirty and 0xe) or 0x30, 0, 65528
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.restartBody = LabelLambdas(changed, 3, title)
        }
    }

    /**
     * Full-width clickable settings card with 4dp of vertical padding; the body shows icon, title
     * and an optional subtitle through ScreenContentLambda. defaults marks omitted parameters;
     * only the subtitle can be omitted.
     */
    @JvmStatic
    fun SettingsItem(
        icon: ImageVector,
        title: String,
        subtitle: String?,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(1915561502)
        val base = changed or (if (composer.changed(icon)) 4 else 2) or (if (composer.changed(title)) 32 else 16)
        // Bit 2 of defaults (value 4) marks subtitle, the third parameter, as omitted; its slot is
        // then set to 0x180, both low bits on, so it counts as unchanged and changed(subtitle) is
        // never called.
        val subtitleDefault = defaults and 4
        val withSubtitle: Int
        var resolvedSubtitle: String?
        if (subtitleDefault != 0) {
            withSubtitle = base or 0x180
            resolvedSubtitle = subtitle
        } else {
            resolvedSubtitle = subtitle
            withSubtitle = base or (if (composer.changed(subtitle)) 256 else 128)
        }
        val dirty = withSubtitle or (if (composer.changedInstance(onClick)) 2048 else 1024)
        if ((dirty and 0x493) == 1170 && composer.canSkip()) {
            composer.skipToGroupEnd()
        } else {
            // An omitted subtitle becomes null whatever was passed: SettingsItem(icon, "Title",
            // "x", onClick, composer, 0, 4) shows no subtitle.
            resolvedSubtitle = if (subtitleDefault != 0) null else resolvedSubtitle
            // (dirty shr 9 and 0xe) moves onClick's slot from bits 10–12 down to 1–3, the card's
            // first argument.
            JC.Card(
                onClick,
                padding(fillMaxWidth, 0.0f.dp, 4f.dp, 1),
                false, null, null, null, null,
                JC.rememberLambda(-446562157, ScreenContentLambda(icon, title, resolvedSubtitle, 2), composer), composer,
                (dirty shr 9 and 0xe) or 0x6000030, 252
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // ItemRestart receives defaults unchanged together with resolvedSubtitle, which in the
            // skip path is still the subtitle as passed.
            scope.restartBody = ItemRestart(icon, title, resolvedSubtitle, onClick, changed, defaults)
        }
    }

    /**
     * Settings screen: resolves a SettingsViewModel, collects its preferences, recording, language
     * and locale-change flows plus the tracker's usage, and fills a LazyColumn from one
     * LazyListBuilder that captures all of them. A remembered flag opens the language dialog, and
     * a keyed effect reacts to locale changes.
     */
    @JvmStatic
    fun SettingsScreen(
        onNavigate: () -> Unit,
        onUpgrade: () -> Unit,
        viewModel: SettingsViewModel?,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-147877448)
        // onNavigate fills bits 1–3, onUpgrade bits 4–6, and 0x80 marks the viewModel slot (bits
        // 7–9) unchanged.
        val dirty = changed or (if (composer.changedInstance(onNavigate)) 4 else 2) or (if (composer.changedInstance(onUpgrade)) 32 else 16) or 0x80
        val resolvedViewModel: SettingsViewModel?
        if ((dirty and 0x93) == 146 && composer.canSkip()) {
            composer.skipToGroupEnd()
            resolvedViewModel = viewModel
        } else {
            composer.startDefaults()
            val dirtyDefaults: Int
            val vm: SettingsViewModel
            if ((changed and 1) != 0 && !composer.defaultsChanged()) {
                composer.skipToGroupEnd()
                dirtyDefaults = dirty and 0x380.inv()
                vm = viewModel!!
            } else {
                composer.startReplaceableGroup(1729797275)
                val owner = JC.viewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.creationExtras() else CreationExtras.Empty
                val created = JC.viewModel(SettingsViewModel::class, owner, extras, composer)
                composer.end(false)
                vm = created as SettingsViewModel
                dirtyDefaults = dirty and 0x380.inv()
            }
            composer.endDefaults()
            val context = composer.consume(LocalContext) as Context
            val preferences = JC.collectAsState(vm.preferences, composer)
            val storageState = JC.collectAsState(vm.isRecording, composer)
            val namePattern = JC.collectAsState(vm.languageCode, composer)
            val localeChanged = JC.collectAsState(vm.localeChanged, composer)
            // App is cached and re-read only when context compares unequal; the tracker below is
            // re-read only when app compares unequal, so both follow a context change.
            val contextChanged = composer.changed(context)
            var appCached = composer.rememberedValue()
            val empty = Composer.Empty
            if (contextChanged || appCached === empty) {
                appCached = context.applicationContext as App
                composer.updateRememberedValue(appCached)
            }
            val app = appCached as App
            val appChanged = composer.changed(app)
            var trackerCached = composer.rememberedValue()
            if (appChanged || trackerCached === empty) {
                trackerCached = app.freePlanManager
                composer.updateRememberedValue(trackerCached)
            }
            val tracker = trackerCached as FreePlanManager
            val usage = JC.collectAsState(tracker.usage, composer)
            val trackerChanged = composer.changedInstance(tracker)
            var usageEffect = composer.rememberedValue()
            if (trackerChanged || usageEffect === empty) {
                usageEffect = UsagePeriodLoader(tracker, null)
                composer.updateRememberedValue(usageEffect)
            }
            Rt.LaunchedEffect(usageEffect as UsagePeriodLoader, Unit, composer)
            // limited is remembered and recomputed only when the current UsageQuota compares
            // unequal to the last one; between such changes the stored Boolean is reused.
            val usageChanged = composer.changed(usage.value as UsageQuota)
            var limitedCached = composer.rememberedValue()
            if (usageChanged || limitedCached === empty) {
                limitedCached = tracker.isLimited()
                composer.updateRememberedValue(limitedCached)
            }
            val limited = limitedCached as Boolean
            // showNameDialog is created once, passed into the list builder and read below to
            // decide whether the language dialog is composed.
            var nameDialogCached = composer.rememberedValue()
            if (nameDialogCached === empty) {
                nameDialogCached = anyStateOf(false, StructuralPolicy)
                composer.updateRememberedValue(nameDialogCached)
            }
            val showNameDialog = nameDialogCached as AnyState
            var initEffect = composer.rememberedValue()
            if (initEffect === empty) {
                initEffect = SettingsScreenViewLogger(2, null)
                composer.updateRememberedValue(initEffect)
            }
            Rt.LaunchedEffect(initEffect as SettingsScreenViewLogger, Unit, composer)
            // RecreateOnChangeEffect is keyed on the current localeChanged value, so a flip from
            // false to true passes it a new key; the instance itself is rebuilt when the state
            // holder, context or vm changes.
            val localeValue = localeChanged.value as Boolean
            val localeKeysChanged = composer.changed(localeChanged) or composer.changedInstance(context) or composer.changedInstance(vm)
            var localeEffect = composer.rememberedValue()
            if (localeKeysChanged || localeEffect === empty) {
                localeEffect = RecreateOnChangeEffect(context, vm, localeChanged, null)
                composer.updateRememberedValue(localeEffect)
            }
            Rt.LaunchedEffect(localeEffect as RecreateOnChangeEffect, localeValue, composer)
            val modifier = padding(fillMaxSize, 16f.dp, 0.0f.dp, 2)
            // List keys: limited, usage, onUpgrade's slot (32 in bits 4–6), vm, storageState,
            // preferences, context and onNavigate's slot (4 in bits 1–3); showNameDialog is
            // captured too but never changes identity.
            val contentChanged = composer.changed(limited) or composer.changed(usage) or ((dirtyDefaults and 0x70) == 32) or
                composer.changedInstance(vm) or composer.changed(storageState) or composer.changed(preferences) or composer.changedInstance(context) or
                ((dirtyDefaults and 0xe) == 4)
            var listContent = composer.rememberedValue()
            if (contentChanged || listContent === empty) {
                listContent = LazyListBuilder(
                    limited, onUpgrade, usage, vm, storageState, showNameDialog, context, preferences, onNavigate
                )
                composer.updateRememberedValue(listContent)
            }
            // The list carries the 16dp padding modifier; listContent is the remembered
            // LazyListBuilder.
            JC.LazyColumn(6, 254, null, modifier, null, null, null, null, listContent as LazyListBuilder, composer, false)
            if (showNameDialog.value as Boolean) {
                composer.startReplaceGroup(1228029457)
                // The dialog gets namePattern's current string, SettingsChangeHandler(vm, 3) for
                // edits, and a dismiss action wrapping showNameDialog that is remembered once.
                val value = namePattern.value as String
                val vmChanged = composer.changedInstance(vm)
                var onChange = composer.rememberedValue()
                if (vmChanged || onChange === empty) {
                    onChange = SettingsChangeHandler(vm, 3)
                    composer.updateRememberedValue(onChange)
                }
                val onValueChange = onChange as (String) -> Unit
                var onDismiss = composer.rememberedValue()
                if (onDismiss === empty) {
                    onDismiss = DismissActions(showNameDialog, 11)
                    composer.updateRememberedValue(onDismiss)
                }
                LanguageSettings.languageDialog(value, onValueChange, onDismiss as () -> Unit, composer, 384)
            } else {
                composer.startReplaceGroup(1216327050)
            }
            composer.end(false)
            resolvedViewModel = vm
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.restartBody = ScreenRestarts(changed, 6, onUpgrade, onNavigate, resolvedViewModel)
        }
    }

    /**
     * Throws if the state's value is null or not a Boolean.
     */
    @JvmStatic
    fun isTrue(state: AnyReadState): Boolean {
        return state.value as Boolean
    }

    /**
     * Rounded label badge on a surface. containerColor and contentColor arrive as packed Long
     * color values and are compared with changed(Long); text and contentColor reach the content
     * through BadgeContent. Slots: text, containerColor, contentColor and shape.
     */
    @JvmStatic
    fun Badge(
        text: String,
        containerColor: Long,
        contentColor: Long,
        shape: RoundedCornerShape?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(-276442666)
        val base = changed or (if (composer.changed(text)) 4 else 2) or (if (composer.changed(containerColor)) 32 else 16) or
            (if (composer.changed(contentColor)) 256 else 128)
        val shapeBits: Int
        var resolvedShape = shape
        // Bit 3 of defaults (value 8) marks shape, the fourth parameter, as omitted; then its slot
        // is set to 1024, unchanged, without comparing.
        if ((defaults and 8) == 0) {
            if (composer.changed(shape)) {
                shapeBits = 2048
            } else {
                shapeBits = 1024
            }
        } else {
            shapeBits = 1024
        }
        var dirty = base or shapeBits
        if ((dirty and 0x493) == 1170 && composer.canSkip()) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            // A restart pass (bit 0 of changed) with defaults still valid keeps the passed shape;
            // otherwise an omitted shape becomes RoundedCornerShape(4dp). In both cases an omitted
            // shape's slot is cleared from dirty.
            if ((changed and 1) != 0 && !composer.defaultsChanged()) {
                composer.skipToGroupEnd()
                if ((defaults and 8) != 0) {
                    dirty = dirty and 0x1c00.inv()
                }
            } else if ((defaults and 8) != 0) {
                resolvedShape = RoundedCornerShape(4f.dp)
                dirty = dirty and 0x1c00.inv()
            }
            composer.endDefaults()
            // (dirty shr 6 and 0x70) moves shape's slot from bits 10–12 to 4–6, and (dirty shl 3
            // and 0x380) moves containerColor from 4–6 to 7–9, matching the shape and color
            // positions in this Surface call.
            JC.Surface(
                null, resolvedShape, containerColor, 0L, 0.0f, 0.0f, null,
                JC.rememberLambda(-1768362319, BadgeContent(text, contentColor), composer), composer,
                (dirty shr 6 and 0x70) or 0xc00000 or (dirty shl 3 and 0x380), 121
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // StatusItemContent captures resolvedShape, so after a full pass a defaulted shape is
            // carried as the 4dp value.
            scope.restartBody = StatusItemContent(text, containerColor, contentColor, resolvedShape, changed, defaults)
        }
    }

    /**
     * Trim panel on surfaceContainerHighest with 16dp padding: title, a range slider over
     * 0..duration, start and end labels at the two ends of a row, and a full-width apply button.
     */
    @JvmStatic
    fun TrimControls(
        duration: Long,
        start: Long,
        end: Long,
        onTrimChange: (Long, Long) -> Unit,
        onSeek: (Long) -> Unit,
        onApply: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(812022070)
        val dirty = changed or (if (composer.changed(duration)) 4 else 2) or (if (composer.changed(start)) 32 else 16) or
            (if (composer.changed(end)) 256 else 128) or (if (composer.changedInstance(onTrimChange)) 2048 else 1024) or
            (if (composer.changedInstance(onSeek)) 16384 else 8192) or (if (composer.changedInstance(onApply)) 131072 else 65536)
        // (0x12493 and dirty) == 74898 requires bit 0 clear and the low bit of all six slots set.
        if ((0x12493 and dirty) == 74898 && composer.canSkip()) {
            composer.skipToGroupEnd()
        } else {
            // startState and endState are seeded from the first start and end only; later
            // parameter values do not reset them. The slider draws from the start and end
            // parameters, and the states go to the change callback.
            var startCached = composer.rememberedValue()
            val empty = Composer.Empty
            if (startCached === empty) {
                startCached = floatStateOf(start)
                composer.updateRememberedValue(startCached)
            }
            val startState = startCached as MutableFloatState
            var endCached = composer.rememberedValue()
            if (endCached === empty) {
                endCached = floatStateOf(end)
                composer.updateRememberedValue(endCached)
            }
            val endState = endCached as MutableFloatState
            val modifier = padding(
                background(fillMaxWidth, (composer.consume(JC.LocalColorScheme) as ColorScheme).surfaceContainerHighest, RectangleShape), 16f.dp
            )
            val columnPolicy = JC.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val hash = composer.compoundKeyHash
            val locals = composer.locals()
            val materialized = materialize(modifier, composer)
            val factory = JC.NodeConstructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = JC.SetMeasurePolicy
            Nodes.set(setPolicy, columnPolicy, composer)
            val setLocals = JC.SetResolvedCompositionLocals
            Nodes.set(setLocals, locals, composer)
            val setHash = JC.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != hash) {
                Nodes.setCompositeKeyHash(hash, composer, hash, setHash)
            }
            val setModifier = JC.SetModifier
            Nodes.set(setModifier, materialized, composer)
            val title = JC.stringResource(R.string.trim_title, composer)
            val typography = JC.LocalTypography
            JC.Text(
                title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, (composer.consume(typography) as Typography).titleSmall,
                composer, 0, 0, 65534
            )
            val base = Modifier
            JC.Spacer(height(base, 8f.dp), composer)
            // Millisecond values become Float, which holds integers exactly only up to 16_777_216
            // (about 4.66 hours); beyond that slider positions step by more than 1 ms. duration 0
            // gives the range 0..0.
            val selection = start.toFloat()..end.toFloat()
            val valueRange = 0.0f..duration.toFloat()
            // The change callback is rebuilt when onTrimChange's slot (2048 in bits 10–12) or
            // onSeek's slot (16384 in bits 13–15) reports a change.
            val callbacksChanged = ((dirty and 0x1c00) == 2048) or ((0xe000 and dirty) == 16384)
            var onValueChange = composer.rememberedValue()
            if (callbacksChanged || onValueChange === empty) {
                val callback = DeferredUiAction(onTrimChange, onSeek, startState, endState, 2)
                composer.updateRememberedValue(callback)
                onValueChange = callback
            }
            // The slider fills the width; 384 is a fixed flag word and the callback type is
            // DeferredUiAction.
            JC.RangeSlider(selection, onValueChange as DeferredUiAction, fillMaxWidth, false, valueRange, null, composer, 384)
            val rowPolicy = JC.rowPolicy(Arrangement.SpaceBetween, Alignment.Top, composer, 6)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.locals()
            val rowMaterialized = materialize(fillMaxWidth, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Nodes.set(setPolicy, rowPolicy, composer)
            Nodes.set(setLocals, rowLocals, composer)
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                Nodes.setCompositeKeyHash(rowHash, composer, rowHash, setHash)
            }
            Nodes.set(setModifier, rowMaterialized, composer)
            // Start and end labels sit at the row's two ends (SpaceBetween), each in labelSmall
            // via formatDuration, e.g. 65_000 → "1:05".
            JC.Text(
                formatDuration(start), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                (composer.consume(typography) as Typography).labelSmall, composer, 0, 0, 65534
            )
            JC.Text(
                formatDuration(end), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                (composer.consume(typography) as Typography).labelSmall, composer, 0, 0, 65534
            )
            composer.end(true)
            JC.Spacer(height(base, 12f.dp), composer)
            // (dirty shr 15 and 0xe) moves onApply's slot to the button's first slot; the label is
            // the shared applyLabel.
            JC.Button(
                onApply, fillMaxWidth, false, null, null, null, null, null, applyLabel, composer,
                (dirty shr 15 and 0xe) or 0x30000030, 508
            )
            composer.end(true)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.restartBody = TimelineEditorLambda(duration, start, end, onTrimChange, onSeek, onApply, changed)
        }
    }

    /**
     * Bottom sheet after an export, with 24dp rounded top corners on the surface color; the body
     * gets path, onShare and onDismiss. (dirty shr 6 and 0xe) moves onDismiss from bits 7–9 to
     * 1–3, the sheet's first argument.
     */
    @JvmStatic
    fun ExportSheet(path: String, onShare: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1102648835)
        val dirty = changed or (if (composer.changed(path)) 4 else 2) or (if (composer.changedInstance(onShare)) 32 else 16) or
            (if (composer.changedInstance(onDismiss)) 256 else 128)
        if ((dirty and 0x93) == 146 && composer.canSkip()) {
            composer.skipToGroupEnd()
        } else {
            // The sheet state is remembered through this call; 6 and 2 are fixed flag arguments.
            val sheetState = JC.rememberSheetState(composer, 6, 2)
            val containerColor = (composer.consume(JC.LocalColorScheme) as ColorScheme).surface
            val corner = 24f
            // Dismissing the sheet calls onDismiss directly; the content lambda holds the same
            // callback together with path and onShare.
            JC.ModalBottomSheet(
                onDismiss, null, sheetState, 0.0f, topRounded(corner, corner), containerColor, 0L, 0.0f, 0L, null, null, null,
                JC.rememberLambda(-1787086016, ScreenContentLambda(path, onShare, onDismiss, 6), composer), composer,
                (dirty shr 6 and 0xe) or 0x30000000
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.restartBody = ScreenRestarts(changed, 7, onShare, path, onDismiss)
        }
    }

    /**
     * Player screen: resolves a VideoPlayerViewModel, loads the recording by id, feeds its URI
     * into one remembered ExoPlayer, and ties the player to lifecycle and disposal effects. A
     * Scaffold shows the top bar, snackbar host and player body, and a sheet offers sharing after
     * a successful trim.
     */
    @JvmStatic
    fun PlayerScreen(
        recordingId: Long,
        onBack: () -> Unit,
        viewModel: VideoPlayerViewModel?,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(986928047)
        // recordingId fills bits 1–3, onBack bits 4–6, and 0x80 marks the viewModel slot (bits
        // 7–9) unchanged; 0x380 clears it from dirtyDefaults.
        val dirty = changed or (if (composer.changed(recordingId)) 4 else 2) or (if (composer.changedInstance(onBack)) 32 else 16) or 0x80
        val resolvedViewModel: VideoPlayerViewModel?
        if ((dirty and 0x93) == 146 && composer.canSkip()) {
            composer.skipToGroupEnd()
            resolvedViewModel = viewModel
        } else {
            composer.startDefaults()
            val dirtyDefaults: Int
            val vm: VideoPlayerViewModel
            if ((changed and 1) != 0 && !composer.defaultsChanged()) {
                composer.skipToGroupEnd()
                dirtyDefaults = dirty and 0x380.inv()
                vm = viewModel!!
            } else {
                composer.startReplaceableGroup(1729797275)
                val owner = JC.viewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.creationExtras() else CreationExtras.Empty
                val created = JC.viewModel(VideoPlayerViewModel::class, owner, extras, composer)
                composer.end(false)
                vm = created as VideoPlayerViewModel
                dirtyDefaults = dirty and 0x380.inv()
            }
            composer.endDefaults()
            val uiState = JC.collectAsState(vm.uiState, composer)
            val context = composer.consume(LocalContext) as Context
            var snackbarCached = composer.rememberedValue()
            val empty = Composer.Empty
            if (snackbarCached === empty) {
                snackbarCached = SnackbarHostState()
                composer.updateRememberedValue(snackbarCached)
            }
            val snackbarHost = snackbarCached as SnackbarHostState
            // idChanged is true when recordingId's slot reads 4 in dirtyDefaults or vm changed;
            // the load effect is then rebuilt and launched with recordingId as its key.
            val idChanged = ((dirtyDefaults and 0xe) == 4) or composer.changedInstance(vm)
            var loadEffect = composer.rememberedValue()
            if (idChanged || loadEffect === empty) {
                loadEffect = ScreenViewCoroutine(vm, recordingId, null)
                composer.updateRememberedValue(loadEffect)
            }
            Rt.LaunchedEffect(loadEffect as ScreenViewCoroutine, recordingId, composer)
            // The ExoPlayer is built once, on first composition, from the context at that time,
            // and reused on every pass; the disposal factory and both observers below receive this
            // same instance.
            var playerCached = composer.rememberedValue()
            if (playerCached === empty) {
                val builder = ExoPlayer.Builder(context)
                val built = builder.build()
                composer.updateRememberedValue(built)
                playerCached = built
            }
            val player = playerCached as ExoPlayer
            val uri = (uiState.value as VideoPlayerUiState).videoUri
            val sourceKeysChanged = composer.changed(uiState) or composer.changedInstance(player)
            var sourceEffect = composer.rememberedValue()
            if (sourceKeysChanged || sourceEffect === empty) {
                sourceEffect = LoadPlaylistCoroutine(uiState, player, null)
                composer.updateRememberedValue(sourceEffect)
            }
            // Keyed on the video URI, so the source effect is given a new key only when the URI
            // changes, not on every uiState emission.
            Rt.LaunchedEffect(sourceEffect as LoadPlaylistCoroutine, uri, composer)
            val playerChanged = composer.changedInstance(player)
            var disposer = composer.rememberedValue()
            if (playerChanged || disposer === empty) {
                disposer = PlayerEffectFactory(player, 0)
                composer.updateRememberedValue(disposer)
            }
            // The disposal factory is registered with the constant key Unit and rebuilt only when
            // the player instance changes.
            Rt.DisposableEffect(Unit, disposer as PlayerEffectFactory, composer)
            val lifecycleOwner = composer.consume(LocalLifecycleOwner) as LifecycleOwner
            val observerKeysChanged = composer.changedInstance(player) or composer.changedInstance(lifecycleOwner)
            var lifecycleObserver = composer.rememberedValue()
            if (observerKeysChanged || lifecycleObserver === empty) {
                lifecycleObserver = DisposableObservers(lifecycleOwner, 7, player)
                composer.updateRememberedValue(lifecycleObserver)
            }
            Rt.DisposableEffect(lifecycleOwner, lifecycleObserver as DisposableObservers, composer)
            // The local isPlaying holds showTrimControls; together with trimStartMs and trimEndMs
            // it keys the playback effect, which is rebuilt when player or uiState changes.
            val isPlaying = (uiState.value as VideoPlayerUiState).showTrimControls
            val trimStart = (uiState.value as VideoPlayerUiState).trimStartMs
            val trimEnd = (uiState.value as VideoPlayerUiState).trimEndMs
            val playbackKeysChanged = composer.changedInstance(player) or composer.changed(uiState)
            var playbackEffect = composer.rememberedValue()
            if (playbackKeysChanged || playbackEffect === empty) {
                playbackEffect = DisposableObservers(player, 8, uiState)
                composer.updateRememberedValue(playbackEffect)
            }
            Rt.DisposableEffect(isPlaying, trimStart, trimEnd, playbackEffect as DisposableObservers, composer)
            // trimResult keys the event effect, which gets the snackbar host, context, vm and
            // uiState; the same field, read again below, decides whether the success sheet shows.
            val event = (uiState.value as VideoPlayerUiState).trimResult
            val eventKeysChanged = composer.changed(uiState) or composer.changedInstance(context) or composer.changedInstance(vm)
            var eventEffect = composer.rememberedValue()
            if (eventKeysChanged || eventEffect === empty) {
                eventEffect = PlayerEventEffect(snackbarHost, context, vm, uiState, null)
                composer.updateRememberedValue(eventEffect)
            }
            launchEffect(eventEffect as PlayerEventEffect, event, composer)
            val insets = noInsets()
            // The top bar captures uiState, onBack, vm and context; the body captures player, vm
            // and uiState.
            JC.Scaffold(
                null, JC.rememberLambda(1675615595, PaywallComposable(uiState, onBack, vm, context, 3), composer), null,
                JC.rememberLambda(-519613271, SnackbarHostContent(snackbarHost, 1), composer), null, 0, 0L, 0L, insets,
                JC.rememberLambda(-11755392, ScreenContentLambda(player, vm, uiState, 4), composer), composer, 805309488, 245
            )
            val currentEvent = (uiState.value as VideoPlayerUiState).trimResult
            // The sheet needs both showTrimSuccessSheet and a TrimSuccess result, and the smart
            // cast supplies path. Share goes through ShareVideoAction(context, vm, 1) and
            // dismissal through VideoStateAction(vm, 1).
            if ((uiState.value as VideoPlayerUiState).showTrimSuccessSheet && currentEvent is TrimSuccess) {
                composer.startReplaceGroup(-1765346748)
                val path = currentEvent.path
                val confirmKeysChanged = composer.changedInstance(context) or composer.changedInstance(vm)
                var onConfirm = composer.rememberedValue()
                if (confirmKeysChanged || onConfirm === empty) {
                    onConfirm = ShareVideoAction(context, vm, 1)
                    composer.updateRememberedValue(onConfirm)
                }
                val shareAction = onConfirm as () -> Unit
                val dismissVmChanged = composer.changedInstance(vm)
                var onDismiss = composer.rememberedValue()
                if (dismissVmChanged || onDismiss === empty) {
                    onDismiss = VideoStateAction(vm, 1)
                    composer.updateRememberedValue(onDismiss)
                }
                ExportSheet(path, shareAction, onDismiss as () -> Unit, composer, 0)
            } else {
                composer.startReplaceGroup(-1775774125)
            }
            composer.end(false)
            resolvedViewModel = vm
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.restartBody = PlayerActionInvoker(recordingId, onBack, resolvedViewModel, changed)
        }
    }

    /** Runtime permissions needed for the selected capture sources. */
    @JvmStatic
    fun requiredPermissions(gameAudio: Boolean, mic: Boolean, facecam: Boolean): Array<String> {
        // RECORD_AUDIO is added once when either audio source is on, CAMERA only for facecam. On
        // API 33+, (gameAudio=false, mic=true, facecam=false) gives [RECORD_AUDIO,
        // POST_NOTIFICATIONS]; on API 32, (true, false, true) gives [RECORD_AUDIO, CAMERA].
        val permissions = buildList {
            if (gameAudio || mic) {
                add("android.permission.RECORD_AUDIO")
            }
            if (facecam) {
                add("android.permission.CAMERA")
            }
            // POST_NOTIFICATIONS is a runtime permission from API 33, so it is requested there
            // regardless of sources; below 33 with all sources off the array is empty.
            if (Build.VERSION.SDK_INT >= 33) {
                add("android.permission.POST_NOTIFICATIONS")
            }
        }
        return permissions.toTypedArray()
    }
}
