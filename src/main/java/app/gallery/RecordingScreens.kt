package app.gallery

import com.lordavio.gamescreenrecorderpro.compose.Nodes

import androidx.compose.runtime.Composer

import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionConfig
import android.media.projection.MediaProjectionManager
import android.os.Build
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import androidx.media3.exoplayer.ExoPlayer
import app.actions.ModeActions
import app.callbacks.EmptyCallbacks
import app.cards.CardLambdas
import app.billing2.ScreenContent
import app.dialogs.DialogButtons
import app.dialogs.DialogLambdas
import app.dialogs.DismissActions
import app.dialogs.ItemRestart
import app.editor.ProjectItem
import app.editor.ProjectsUiState
import app.editor.ProjectsViewModel
import app.home.BackLambdas
import app.home.DisposableObservers
import app.home.FacecamOverlay
import app.home.GuardedClick
import app.home.HomeLambdas
import app.home.LatestProjectContent
import app.home.ProjectListContent
import app.home.RecordButtonContent
import app.home.ScreenRestarts
import app.home.SelectableRestart
import app.home.TextInputDialog
import app.options.OptionItem
import app.parts.RowContent
import app.parts.SnackbarContent
import app.recordings.ExportReady
import app.recordings.PlayerViewModel
import app.recordings.Recording
import app.recordings.RecordingsUiState
import app.recordings.RecordingsViewModel
import app.recordings.VideoPlayerUiState
import app.results.ResultCallbacks
import app.settings.SettingsViewModel
import app.ui.UiLambdas
import app.usage.UsageState
import app.usage.UsageTracker
import com.lordavio.gamescreenrecorderpro.App
import com.lordavio.gamescreenrecorderpro.project.Project
import com.lordavio.gamescreenrecorderpro.recording.FacecamState
import com.lordavio.gamescreenrecorderpro.recording.FacecamStore
import com.lordavio.gamescreenrecorderpro.recording.RecordingMode
import com.lordavio.gamescreenrecorderpro.recording.RecordingSettings
import com.lordavio.gamescreenrecorderpro.recording.RecordingState
import com.lordavio.gamescreenrecorderpro.recording.RecordingStateStore
import com.lordavio.gamescreenrecorderpro.recording.SettingsState
import com.lordavio.gamescreenrecorderpro.ui.screens.WebPageActivity
import kotlin.reflect.KFunction0
import animation.F1_2
import animation.G3_2
import animation.H3_2
import animation.O3_2
import animation.S0_2
import animation.V3_2
import animation.W3_2
import animation.b1
import animation.i3_2
import animation.j2_2
import animation.o2_2
import animation.u2_2
import animation.u3

object RecordingScreens {
    /**
     * Each field pairs a fixed integer key with one lambda instance and is built once, when the
     * object is first initialized. Use decides meaning, not the field name: switchStyle is the
     * retry button content in ErrorMessage, secondaryStyle is the apply button in TrimControls,
     * loadingContent and snackbarStyle are the loading and empty bodies in ProjectsScreen, and
     * several others fill dialog slots in the screens below.
     */
    @JvmField
    val cardSurface = D0.c_2(-1864489695, HomeLambdas(8), false)
    @JvmField
    val labelColor = D0.c_2(-1650872609, HomeLambdas(9), false)
    @JvmField
    val dividerStyle = D0.c_2(-1775760710, UiLambdas(8, 0.toByte()), false)
    @JvmField
    val bannerStyle = D0.c_2(-1826285833, UiLambdas(9, 0.toByte()), false)
    @JvmField
    val toggleStyle = D0.c_2(1194282400, UiLambdas(10, 0.toByte()), false)
    @JvmField
    val sectionStyle = D0.c_2(-797286781, HomeLambdas(10), false)
    @JvmField
    val headerStyle = D0.c_2(-129904891, HomeLambdas(15), false)
    @JvmField
    val footerStyle = D0.c_2(-696304503, UiLambdas(15, 0.toByte()), false)
    @JvmField
    val chipStyle = D0.c_2(1784870090, UiLambdas(16, 0.toByte()), false)
    @JvmField
    val iconStyle = D0.c_2(-1092148708, UiLambdas(17, 0.toByte()), false)
    @JvmField
    val tileStyle = D0.c_2(1837636024, HomeLambdas(16), false)
    @JvmField
    val itemContent = D0.c_2(-1219146452, HomeLambdas(11), false)
    @JvmField
    val dialogStyle = D0.c_2(184722734, HomeLambdas(12), false)
    @JvmField
    val menuStyle = D0.c_2(2037476787, UiLambdas(11, 0.toByte()), false)
    @JvmField
    val bottomBarStyle = D0.c_2(-1555555916, UiLambdas(12, 0.toByte()), false)
    @JvmField
    val tabStyle = D0.c_2(-1074736757, HomeLambdas(13), false)
    @JvmField
    val listStyle = D0.c_2(329132429, HomeLambdas(14), false)
    @JvmField
    val progressStyle = D0.c_2(-2113080814, UiLambdas(13, 0.toByte()), false)
    @JvmField
    val buttonStyle = D0.c_2(-1411146221, UiLambdas(14, 0.toByte()), false)
    @JvmField
    val fieldStyle = D0.c_2(-618612173, UiLambdas(18, 0.toByte()), false)
    @JvmField
    val sliderStyle = D0.c_2(-1826883950, UiLambdas(19, 0.toByte()), false)
    @JvmField
    val switchStyle = D0.c_2(797553063, HomeLambdas(17), false)
    @JvmField
    val checkStyle = D0.c_2(-1638182232, HomeLambdas(18), false)
    @JvmField
    val radioStyle = D0.c_2(880709990, HomeLambdas(19), false)
    @JvmField
    val pillStyle = D0.c_2(-2144636479, UiLambdas(20, 0.toByte()), false)
    @JvmField
    val tooltipStyle = D0.c_2(1825817859, UiLambdas(21, 0.toByte()), false)
    @JvmField
    val emptyStateStyle = D0.c_2(270368885, HomeLambdas(20), false)
    @JvmField
    val loadingContent = D0.c_2(-1764182756, UiLambdas(22, 0.toByte()), false)
    @JvmField
    val snackbarStyle = D0.c_2(947833875, UiLambdas(25, 0.toByte()), false)
    @JvmField
    val popupStyle = D0.c_2(-2050871468, HomeLambdas(21), false)
    @JvmField
    val overlayStyle = D0.c_2(1108151382, HomeLambdas(22), false)
    @JvmField
    val toolbarStyle = D0.c_2(821354843, UiLambdas(26, 0.toByte()), false)
    @JvmField
    val drawerStyle = D0.c_2(898162576, HomeLambdas(23), false)
    @JvmField
    val navStyle = D0.c_2(-376761070, HomeLambdas(24), false)
    @JvmField
    val infoStyle = D0.c_2(-1476499625, UiLambdas(27, 0.toByte()), false)
    @JvmField
    val warnStyle = D0.c_2(33522200, UiLambdas(28, 0.toByte()), false)
    @JvmField
    val errorStyle = D0.c_2(396919604, UiLambdas(23, 0.toByte()), false)
    @JvmField
    val successStyle = D0.c_2(-184238677, UiLambdas(24, 0.toByte()), false)
    @JvmField
    val hintStyle = D0.c_2(-1951828183, HomeLambdas(25), false)
    @JvmField
    val captionStyle = D0.c_2(1505956772, HomeLambdas(26), false)
    @JvmField
    val titleStyle = D0.c_2(-1133249684, HomeLambdas(27), false)
    @JvmField
    val subtitleStyle = D0.c_2(482946695, HomeLambdas(28), false)
    @JvmField
    val bodyStyle = D0.c_2(281116363, HomeLambdas(29), false)
    @JvmField
    val linkStyle = D0.c_2(1897312742, StaticContent(0), false)
    @JvmField
    val accentStyle = D0.c_2(-602032050, UiLambdas(29, 0.toByte()), false)
    @JvmField
    val primaryStyle = D0.c_2(-1264596346, ScreenLambdas(0), false)
    @JvmField
    val secondaryStyle = D0.c_2(742828572, StaticContent(1), false)
    @JvmField
    val tertiaryStyle = D0.c_2(320168102, StaticContent(2), false)
    @JvmField
    val trailingContent = D0.c_2(171003123, StaticContent(3), false)

    @JvmStatic
    fun formatDuration(ms: Long): String {
        // Integer division truncates, so 1_999 ms counts as 1 second and 999 ms as 0; nothing is
        // rounded up.
        val totalSeconds = ms / 1000.0.toLong()
        // 1000.0.toLong(), 3600.0.toLong() and 60.0.toLong() are exactly 1000L, 3600L and 60L, so
        // this is plain Long arithmetic.
        val hours = totalSeconds / 3600.0.toLong()
        val minutes = totalSeconds % 3600.0.toLong() / 60.0.toLong()
        val seconds = totalSeconds % 60.0.toLong()

        // The hour field appears only from 3_600_000 ms up. Example: 3_725_000 ms is 3725 s, which
        // gives 1 h, 2 min and 5 s, shown as "1:02:05"; 125_000 ms gives "2:05". In the short form
        // minutes are not zero-padded, while seconds always are.
        return if (hours > 0) {
            // String.format without a Locale uses the default locale, so the digits can follow the
            // device's locale settings.
            String.format("%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%d:%02d", minutes, seconds)
        }
    }

    @JvmStatic
    fun formatFileSize(bytes: Long): String {
        // The thresholds are decimal (1000-based), not 1024-based. Anything below 1_000_000 bytes,
        // including 0, values under 1_000 and negative sizes, lands in the KB branch; 512 bytes
        // becomes 0.512 before it is formatted.
        return when {
            // Example: 1_500_000_000 bytes gives "1.5 GB". "%.1f" follows the default locale, so
            // the decimal separator may be a comma. The MB and KB branches go through h7.a_2.N
            // instead and can format differently.
            bytes >= 1_000_000_000 -> String.format("%.1f GB", bytes / 1_000_000_000.0)
            // Example: 2_500_000 bytes passes 2.5 to h7.a_2.N and appends " MB".
            bytes >= 1_000_000 -> "${h7.a_2.N(bytes / 1_000_000.0)} MB"
            else -> "${h7.a_2.N(bytes / 1_000.0)} KB"
        }
    }

    @JvmStatic
    fun requestScreenCapture(context: Context, launcher: H7.l_2) {
        // MEDIA_PROJECTION_SERVICE always resolves to a MediaProjectionManager, which is why the
        // unchecked cast is used.
        val manager = context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        // From API 34 (UPSIDE_DOWN_CAKE) the consent intent carries a default-display config, so
        // the user is asked to capture the whole default display rather than pick a single app.
        // Older releases only have the no-argument form.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            manager.createScreenCaptureIntent(MediaProjectionConfig.createConfigForDefaultDisplay())
        } else {
            manager.createScreenCaptureIntent()
        }
        launcher.v(intent, null)
    }

    @JvmStatic
    fun openWebPage(context: Context, url: String?, title: String?) {
        // A null url or title is stored as a null extra. The activity still starts, and the page
        // has to cope with the missing value.
        val intent = Intent(context, WebPageActivity::class.java)
            .putExtra("url", url)
            .putExtra("title", title)
        // No FLAG_ACTIVITY_NEW_TASK is added, so context is expected to be an Activity context.
        context.startActivity(intent)
    }

    @JvmStatic
    fun OptionCard(option: OptionItem, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(50974811)
        // Each parameter gets a three-bit slot: option in bits 1–3, selected in bits 4–6, onClick
        // in bits 7–9. A slot holds 4 (or 32, 256) when its comparison reports a difference,
        // otherwise 2 (or 16, 128).
        val dirty = (if (composer.changedInstance(option)) 4 else 2) or changed or (if (composer.changed(selected)) 32 else 16) or
            (if (composer.changedInstance(onClick)) 256 else 128)
        // 0x93 keeps bit 0 and the low bit of each slot. 146 (0x92) requires bit 0 clear and every
        // slot at its "same" value, so any changed argument forces the body to run.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // (dirty shr 6 and 0xe) moves onClick's slot from bits 7–9 down to bits 1–3, because
            // the card takes onClick as its first argument.
            o2_2.c(
                onClick, androidx.compose.foundation.layout.d_2.a, false, null, null, null, null,
                D0.h_2.b(1536826310, CardContent(option, onClick, selected), composer), composer,
                (dirty shr 6 and 0xe) or 0x6000030, 252
            )
        }
        // The lambda captures the caller's original changed value, not dirty, so a standalone
        // re-run recomputes the comparisons from scratch.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SelectableRestart(option, selected, onClick, changed, 2))
        }
    }

    @JvmStatic
    fun CenteredContent(content: D0.c_2, composer: Composer, changed: Int) {
        composer.startRestartGroup(642369151)
        // content is never compared, so only the caller's own flags in changed decide whether the
        // body can be skipped.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.d_2.c, 0.0f, 0.0f, 0.0f, 64f, 7
            )
            val boxPolicy = b0.o_2.e(H0.b_2.a0, false)
            val hash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = h7.a_2.F(modifier, composer)
            val factory = e1.k_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Nodes.set(e1.k_2.f, boxPolicy, composer)
            Nodes.set(e1.k_2.e, locals, composer)
            val setHash = e1.k_2.g
            if (composer.inserting || composer.rememberedValue() != hash) {
                Nodes.setCompositeKeyHash(hash, composer, hash, setHash)
            }
            Nodes.set(e1.k_2.d, materialized, composer)
            // content is invoked with the fixed flag 6, not with a value derived from changed.
            content.i(composer, 6)
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(CardLambdas(changed, 9, content))
        }
    }

    @JvmStatic
    fun <T> DropdownSetting(
        label: String,
        selected: T,
        options: List<T>,
        onSelect: (T) -> Unit,
        enabled: Boolean,
        optionLabel: (T) -> String,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-2052631374)
        // Six slots: label (bits 1–3), selected (4–6), options (7–9), onSelect (10–12), enabled
        // (13–15), optionLabel (16–18).
        val dirty = changed or (if (composer.changed(label)) 4 else 2) or (if (composer.changed(selected)) 32 else 16) or
            (if (composer.changedInstance(options)) 256 else 128) or (if (composer.changedInstance(onSelect)) 2048 else 1024) or
            (if (composer.changed(enabled)) 16384 else 8192) or (if (composer.changedInstance(optionLabel)) 131072 else 65536)
        // 0x12493 keeps bit 0 and the low bit of all six slots; 74898 (0x12492) means every slot
        // reported "same".
        if ((0x12493 and dirty) == 74898 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The expanded flag is created once, starts false, and survives recompositions;
            // nothing here resets it when options change.
            var expandedState = composer.rememberedValue()
            val empty = v0.l_2.a
            if (expandedState === empty) {
                expandedState = v0.p_2.L(false, v0.S_2.b0)
                composer.updateRememberedValue(expandedState)
            }
            val expanded = expandedState as v0.Y_2
            val modifier = androidx.compose.foundation.layout.a_2.j(H0.n_2.b, 0.0f, 4f, 1)
            val columnPolicy = b0.u_2.a(b0.j_2.c, H0.b_2.i0, composer, 0)
            val hash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = h7.a_2.F(modifier, composer)
            val factory = e1.k_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Nodes.set(e1.k_2.f, columnPolicy, composer)
            Nodes.set(e1.k_2.e, locals, composer)
            val setHash = e1.k_2.g
            if (composer.inserting || composer.rememberedValue() != hash) {
                Nodes.setCompositeKeyHash(hash, composer, hash, setHash)
            }
            Nodes.set(e1.k_2.d, materialized, composer)
            val isExpanded = expanded.value as Boolean
            // 16384 in bits 13–15 means enabled differed, so the expand handler is rebuilt and
            // never keeps an old enabled value.
            val enabledChanged = (dirty and 0xe000) == 16384
            var onExpandedChange = composer.rememberedValue()
            if (enabledChanged || onExpandedChange === empty) {
                onExpandedChange = ExpandedChange(enabled, expanded)
                composer.updateRememberedValue(onExpandedChange)
            }
            // isExpanded is read before the call, so the menu reflects the state as of this
            // composition.
            s0.z0_2.a(
                isExpanded, onExpandedChange as (Boolean) -> Unit, null,
                D0.h_2.b(
                    -483296090,
                    DropdownMenuContent(onSelect, selected, enabled, label, expanded, options, optionLabel),
                    composer
                ),
                composer, 3072
            )
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Every original argument, including the generic selected value, is captured for a
            // standalone re-run.
            scope.d = DropdownRestart(label, selected, options, onSelect, enabled, optionLabel, changed)
        }
    }

    @JvmStatic
    fun EmptyMessage(changed: Int, composer: Composer) {
        // This function takes no arguments besides changed, so a zero changed is the only
        // condition for skipping.
        composer.startRestartGroup(-819521892)
        if (changed == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // 32f padding on every side, with a centred box.
            val modifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.d_2.c, 32f)
            val boxPolicy = b0.o_2.e(H0.b_2.a0, false)
            val hash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = h7.a_2.F(modifier, composer)
            val factory = e1.k_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Nodes.set(e1.k_2.f, boxPolicy, composer)
            Nodes.set(e1.k_2.e, locals, composer)
            val setHash = e1.k_2.g
            if (composer.inserting || composer.rememberedValue() != hash) {
                Nodes.setCompositeKeyHash(hash, composer, hash, setHash)
            }
            Nodes.set(e1.k_2.d, materialized, composer)
            val message = b4.a_2.Q(2131820810, composer)
            val textStyle = (composer.consume(W3_2.a) as V3_2).j
            // The message uses the secondary "s" color and text alignment y1.i(3); the trailing
            // 65018 is the defaults mask for the omitted text arguments.
            O3_2.b(
                message, null, (composer.consume(s0.a0_2.a) as animation.Y_2).s, 0L, null, 0L, null, y1.i(3), 0L, 0, false, 0, 0,
                textStyle, composer, 0, 0, 65018
            )
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ScreenLambdas(changed, 3))
        }
    }

    @JvmStatic
    fun ErrorMessage(onRetry: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-837586355)
        val dirty = changed or (if (composer.changedInstance(onRetry)) 4 else 2)
        if ((dirty and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.d_2.c, 32f)
            val centerHorizontally = H0.b_2.j0
            // The flag 54 goes with the vertical and horizontal arrangement pair passed here;
            // b0.j_2.e is used where LoadingMessage also uses it.
            val columnPolicy = b0.u_2.a(b0.j_2.e, centerHorizontally, composer, 54)
            val hash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = h7.a_2.F(modifier, composer)
            val factory = e1.k_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Nodes.set(e1.k_2.f, columnPolicy, composer)
            Nodes.set(e1.k_2.e, locals, composer)
            val setHash = e1.k_2.g
            if (composer.inserting || composer.rememberedValue() != hash) {
                Nodes.setCompositeKeyHash(hash, composer, hash, setHash)
            }
            Nodes.set(e1.k_2.d, materialized, composer)
            val icon = y.c_2.u()
            val colors = s0.a0_2.a
            val iconTint = (composer.consume(colors) as animation.Y_2).w
            val base = H0.n_2.b
            // 56f icon tinted with the "w" color. The 16f gaps before and after the message are
            // the same gap value.
            S0_2.b(icon, null, androidx.compose.foundation.layout.d_2.h(base, 56f), iconTint, composer, 432, 0)
            val gap = 16f
            u5.b_2.e(androidx.compose.foundation.layout.d_2.c(base, gap), composer)
            val message = b4.a_2.Q(2131820813, composer)
            val textStyle = (composer.consume(W3_2.a) as V3_2).j
            O3_2.b(
                message, null, (composer.consume(colors) as animation.Y_2).s, 0L, null, 0L, null, y1.i(3), 0L, 0, false, 0, 0,
                textStyle, composer, 0, 0, 65018
            )
            u5.b_2.e(androidx.compose.foundation.layout.d_2.c(base, gap), composer)
            // The retry button's label content is the shared switchStyle lambda. (dirty and 0xe)
            // forwards onRetry's slot unchanged, since onRetry is also the first argument here.
            b1.a(onRetry, null, false, null, null, null, null, null, switchStyle, composer, (dirty and 0xe) or 0x30000000, 510)
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(BackLambdas(onRetry, changed))
        }
    }

    @JvmStatic
    fun ToggleRow(
        icon: T0.e,
        title: String,
        checked: Boolean,
        enabled: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(296362140)
        // Slots: icon (bits 1–3), title (4–6), checked (7–9), enabled (10–12), onCheckedChange
        // (13–15).
        val dirty = changed or (if (composer.changed(icon)) 4 else 2) or (if (composer.changed(title)) 32 else 16) or
            (if (composer.changed(checked)) 256 else 128) or (if (composer.changed(enabled)) 2048 else 1024) or
            (if (composer.changedInstance(onCheckedChange)) 16384 else 8192)
        // 0x2493 keeps bit 0 and the low bit of five slots; 9362 (0x2492) means all five reported
        // "same".
        if ((dirty and 0x2493) == 9362 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // 6f of vertical padding only; the row spans the full width.
            val modifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d_2.a, 0.0f, 6f, 1)
            val centerVertically = H0.b_2.g0
            val rowPolicy = b0.k0_2.b(b0.j_2.a, centerVertically, composer, 48)
            val hash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = h7.a_2.F(modifier, composer)
            val factory = e1.k_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Nodes.set(e1.k_2.f, rowPolicy, composer)
            Nodes.set(e1.k_2.e, locals, composer)
            val setHash = e1.k_2.g
            if (composer.inserting || composer.rememberedValue() != hash) {
                Nodes.setCompositeKeyHash(hash, composer, hash, setHash)
            }
            Nodes.set(e1.k_2.d, materialized, composer)
            val colors = s0.a0_2.a
            val iconTint = (composer.consume(colors) as animation.Y_2).q
            // (dirty and 0xe) forwards icon's slot, since icon is also the first argument of this
            // call.
            S0_2.b(
                icon, null, androidx.compose.foundation.layout.d_2.h(H0.n_2.b, 24f), iconTint, composer,
                (dirty and 0xe) or 0x1b0, 0
            )
            u5.b_2.e(androidx.compose.foundation.layout.d_2.l(12f), composer)
            val textStyle = (composer.consume(W3_2.a) as V3_2).j
            // dirty shr 3 and 0xe moves title's slot from bits 4–6 to bits 1–3.
            O3_2.b(
                title, null, (composer.consume(colors) as animation.Y_2).q, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle,
                composer, dirty shr 3 and 0xe, 0, 65530
            )
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // A weight-1 spacer takes all leftover width, pushing the switch to the trailing edge
            // however long the title is.
            u5.b_2.e(LayoutWeightElement(1.0f, true), composer)
            // The checked track is the primary color at 60% alpha, while the checked thumb uses
            // the "b" color at full strength.
            val checkedTrack = O0.s_2.b(0.6f, (composer.consume(colors) as animation.Y_2).a)
            val checkedThumb = (composer.consume(colors) as animation.Y_2).b
            val transparent = O0.s_2.f
            val checkedBorder = s0.a0_2.d(10, composer)
            val checkedIcon = s0.a0_2.d(26, composer)
            val uncheckedThumb = s0.a0_2.d(11, composer)
            val uncheckedTrack = s0.a0_2.d(24, composer)
            val uncheckedBorder = s0.a0_2.d(39, composer)
            val uncheckedIcon = s0.a0_2.d(24, composer)
            val uncheckedOutline = s0.a0_2.d(39, composer)
            // Disabled colors take 0.38 alpha for checked parts and the icon, and 0.12 for
            // unchecked parts, each passed through O0.J_2.l together with the "p" color.
            val disabledCheckedThumb = O0.J_2.l(O0.s_2.b(0.38f, s0.a0_2.d(18, composer)), (composer.consume(colors) as animation.Y_2).p)
            val disabledCheckedTrack = O0.J_2.l(O0.s_2.b(0.38f, s0.a0_2.d(18, composer)), (composer.consume(colors) as animation.Y_2).p)
            val disabledUncheckedThumb = O0.J_2.l(O0.s_2.b(0.12f, s0.a0_2.d(39, composer)), (composer.consume(colors) as animation.Y_2).p)
            val disabledUncheckedTrack = O0.J_2.l(O0.s_2.b(0.12f, s0.a0_2.d(18, composer)), (composer.consume(colors) as animation.Y_2).p)
            val disabledIcon = O0.J_2.l(O0.s_2.b(0.38f, s0.a0_2.d(39, composer)), (composer.consume(colors) as animation.Y_2).p)
            // Checked, onCheckedChange and enabled are re-slotted to their positions here. checked
            // moves from bits 7–9 to 1–3 (shr 6), onCheckedChange from 13–15 to 4–6 (shr 9), and
            // enabled from 10–12 to 13–15 (shl 3), because enabled is the fourth argument.
            androidx.compose.material3.a_2.a(
                checked, onCheckedChange, null, enabled,
                H3_2(
                    checkedBorder, checkedIcon, transparent, uncheckedThumb, uncheckedTrack, uncheckedBorder,
                    uncheckedIcon, uncheckedOutline, checkedThumb, checkedTrack, transparent, disabledCheckedThumb,
                    disabledCheckedTrack, disabledUncheckedThumb, disabledUncheckedTrack, disabledIcon
                ),
                composer, (dirty shr 6 and 0xe) or (dirty shr 9 and 0x70) or (0xe000 and (dirty shl 3)), 76
            )
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RowRestart(icon, title, checked, enabled, onCheckedChange, changed))
        }
    }

    @JvmStatic
    fun RecordingsList(
        onOpen: (Recording) -> Unit,
        viewModel: RecordingsViewModel?,
        composer: Composer,
        changed: Int
    ) {
        val centered = H0.b_2.a0
        composer.startRestartGroup(545072250)
        // viewModel is a defaulted parameter, so its slot is always forced to 16 ("same") and
        // never compared.
        val dirty = changed or (if (composer.changedInstance(onOpen)) 4 else 2) or 0x10
        val resolvedViewModel: RecordingsViewModel?
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            resolvedViewModel = viewModel
        } else {
            composer.startDefaults()
            val dirtyDefaults: Int
            val vm: RecordingsViewModel
            // When bit 0 of changed is set and composer.defaultsInvalid returns false, the caller's viewModel
            // is used as-is. `!!` throws if that call passed null.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                // The viewModel slot is cleared so later key checks on dirtyDefaults look only at
                // onOpen.
                dirtyDefaults = dirty and 0x70.inv()
                vm = viewModel!!
            } else {
                composer.startReplaceableGroup(1729797275)
                // Without a store owner in scope this throws instead of creating a detached view
                // model.
                val owner = k2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Owners that are androidx.lifecycle.k_2 supply their own extras; any other owner
                // gets the j2.a_2.b extras.
                val extras = if (owner is androidx.lifecycle.k_2) owner.d() else j2.a_2.b
                val created = H7.l_2.E(RecordingsViewModel::class, owner, extras, composer)
                composer.endReplaceGroup()
                vm = created as RecordingsViewModel
                dirtyDefaults = dirty and 0x70.inv()
            }
            composer.endDefaults()
            val uiState = C.i.j(vm.uiState, composer)
            val context = composer.consume(LocalContext) as Context
            var loadEffect = composer.rememberedValue()
            val empty = v0.l_2.a
            if (loadEffect === empty) {
                // Created once, with no keys; the effect call below passes Unit as its key.
                loadEffect = InitialLoadEffect(2, null)
                composer.updateRememberedValue(loadEffect)
            }
            v0.p_2.f(loadEffect as InitialLoadEffect, Unit, composer)
            val lifecycleOwner = composer.consume(i2.f_2.a) as androidx.lifecycle.x_2
            // The observer is rebuilt when either the view model or the lifecycle owner differs,
            // so it never stays bound to a stale owner.
            val observerKeysChanged = composer.changedInstance(vm) or composer.changedInstance(lifecycleOwner)
            var observer = composer.rememberedValue()
            if (observerKeysChanged || observer === empty) {
                observer = DisposableObservers(lifecycleOwner, 6, vm)
                composer.updateRememberedValue(observer)
            }
            v0.p_2.c(lifecycleOwner, observer as DisposableObservers, composer)
            val contract = g.a_2(2)
            val vmChanged = composer.changedInstance(vm)
            var onResult = composer.rememberedValue()
            // The result handler captures vm, so it is rebuilt whenever vm differs.
            if (vmChanged || onResult === empty) {
                onResult = ResultCallbacks(8, vm)
                composer.updateRememberedValue(onResult)
            }
            val launcher = android.support.v4.media.session.b_2.G(contract, onResult as ResultCallbacks, composer)
            // The delete dialog exists only while pendingDelete is non-null. Clearing
            // pendingDelete in the view model is what closes it.
            val pendingDelete = (uiState.value as RecordingsUiState).pendingDelete
            if (pendingDelete == null) {
                composer.startReplaceGroup(-1022779585)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1022779584)
                val deleteVmChanged = composer.changedInstance(vm)
                var onDismiss = composer.rememberedValue()
                if (deleteVmChanged || onDismiss === empty) {
                    onDismiss = DismissDeleteAction(vm, 1)
                    composer.updateRememberedValue(onDismiss)
                }
                val dismissRequest = onDismiss as () -> Unit
                // The confirm content receives both vm and the launcher built above, so the
                // launcher must exist before this dialog is composed.
                val confirmButton = D0.h_2.b(2091972414, ScreenContent(vm, 4, launcher), composer)
                val dismissButton = D0.h_2.b(-1989377796, CardLambdas(4, vm), composer)
                val text = D0.h_2.b(478531481, CardLambdas(5, pendingDelete), composer)
                o2_2.a(
                    dismissRequest, confirmButton, null, dismissButton, null, dividerStyle, text, null, 0L, 0L, 0L, 0L,
                    0.0f, null, composer, 1772592, 16276
                )
                composer.endReplaceGroup()
            }
            val fillMaxSize = androidx.compose.foundation.layout.d_2.c
            val vertical = b0.j_2.c
            val columnPolicy = b0.u_2.a(vertical, H0.b_2.i0, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = h7.a_2.F(fillMaxSize, composer)
            val factory = e1.k_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = e1.k_2.f
            Nodes.set(setPolicy, columnPolicy, composer)
            val setLocals = e1.k_2.e
            Nodes.set(setLocals, columnLocals, composer)
            val setHash = e1.k_2.g
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                Nodes.setCompositeKeyHash(columnHash, composer, columnHash, setHash)
            }
            val setModifier = e1.k_2.d
            Nodes.set(setModifier, columnModifier, composer)
            val title = b4.a_2.Q(2131820712, composer)
            val typography = W3_2.a
            val headlineStyle = (composer.consume(typography) as V3_2).e
            val gap = 12f
            val base = H0.n_2.b
            O3_2.b(
                title, androidx.compose.foundation.layout.a_2.i(base, 16f, gap), 0L, 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, headlineStyle, composer, 48, 0, 65532
            )
            // Loading takes precedence: a non-empty recordings list is hidden while isLoading is
            // true.
            if ((uiState.value as RecordingsUiState).isLoading) {
                composer.startReplaceGroup(-383539538)
                val boxPolicy = b0.o_2.e(centered, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = h7.a_2.F(fillMaxSize, composer)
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
                j2_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                composer.endNode()
                composer.endReplaceGroup()
            } else if ((uiState.value as RecordingsUiState).recordings.isEmpty()) {
                composer.startReplaceGroup(-383310727)
                val boxPolicy = b0.o_2.e(centered, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = h7.a_2.F(fillMaxSize, composer)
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
                val emptyPolicy = b0.u_2.a(vertical, H0.b_2.j0, composer, 48)
                val emptyHash = composer.compoundKeyHash
                val emptyLocals = composer.currentCompositionLocalMap
                val emptyModifier = h7.a_2.F(base, composer)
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
                val icon = a5.g_2.v()
                val iconModifier = androidx.compose.foundation.layout.d_2.h(base, 64f)
                val colors = s0.a0_2.a
                S0_2.b(icon, null, iconModifier, (composer.consume(colors) as animation.Y_2).s, composer, 432, 0)
                val message = b4.a_2.Q(2131820711, composer)
                val messageStyle = (composer.consume(typography) as V3_2).j
                val messageColor = (composer.consume(colors) as animation.Y_2).s
                O3_2.b(
                    message, androidx.compose.foundation.layout.a_2.l(base, 0.0f, gap, 0.0f, 0.0f, 13), messageColor,
                    0L, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle, composer, 48, 0, 65528
                )
                composer.endNode()
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-382405682)
                // Two fixed columns, with 8f used for the outer padding and for both gaps.
                val columns = d0.b_2(2)
                val spacing = 8f
                val padding = b0.g0_2(spacing, spacing, spacing, spacing)
                val horizontalSpacing = b0.j_2.g(spacing)
                val verticalSpacing = b0.j_2.g(spacing)
                // (dirtyDefaults and 0xe) == 4 is true when onOpen differed. The grid content is
                // rebuilt when uiState, onOpen, context or vm changes, so taps never reach an old
                // callback.
                val contentChanged = composer.changed(uiState) or ((dirtyDefaults and 0xe) == 4) or composer.changedInstance(context) or
                    composer.changedInstance(vm)
                var gridContent = composer.rememberedValue()
                if (contentChanged || gridContent === empty) {
                    gridContent = ScreenCallbacks(uiState, onOpen, context, vm, 0)
                    composer.updateRememberedValue(gridContent)
                }
                b4.a_2.e(
                    columns, null, null, padding, verticalSpacing, horizontalSpacing, null, false,
                    gridContent as ScreenCallbacks, composer, 1772544, 406
                )
                composer.endReplaceGroup()
            }
            composer.endNode()
            resolvedViewModel = vm
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The resolved view model is captured, not the null default, so a standalone re-run
            // reuses the same instance.
            scope.d = ScreenContent(changed, 5, onOpen, resolvedViewModel)
        }
    }

    @JvmStatic
    fun HomeScreen(
        onOpenProject: (Project) -> Unit,
        onUpgrade: () -> Unit,
        viewModel: SettingsViewModel?,
        composer: Composer,
        changed: Int
    ) {
        val policy = v0.S_2.b0
        composer.startRestartGroup(738297849)
        // onOpenProject (bits 1–3) and onUpgrade (4–6) are compared; the defaulted viewModel slot
        // is forced to 0x80 ("same").
        val dirty = changed or (if (composer.changedInstance(onOpenProject)) 4 else 2) or (if (composer.changedInstance(onUpgrade)) 32 else 16) or 0x80
        val resolvedViewModel: SettingsViewModel?
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            resolvedViewModel = viewModel
        } else {
            composer.startDefaults()
            val dirtyDefaults: Int
            val vm: SettingsViewModel
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                // 0x380.inv() clears bits 7–9, so dirtyDefaults keeps only the two callback slots.
                dirtyDefaults = dirty and 0x380.inv()
                vm = viewModel!!
            } else {
                composer.startReplaceableGroup(1729797275)
                val owner = k2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = if (owner is androidx.lifecycle.k_2) owner.d() else j2.a_2.b
                val created = H7.l_2.E(SettingsViewModel::class, owner, extras, composer)
                composer.endReplaceGroup()
                vm = created as SettingsViewModel
                dirtyDefaults = dirty and 0x380.inv()
            }
            composer.endDefaults()
            val context = composer.consume(LocalContext) as Context
            // Three dialog flags, each created once with the value false. They are flipped by the
            // dialog lambdas and the permission and record handlers below.
            var permissionDialogCached = composer.rememberedValue()
            val empty = v0.l_2.a
            if (permissionDialogCached === empty) {
                permissionDialogCached = v0.p_2.L(false, policy)
                composer.updateRememberedValue(permissionDialogCached)
            }
            val showPermissionDialog = permissionDialogCached as v0.Y_2
            var settingsDialogCached = composer.rememberedValue()
            if (settingsDialogCached === empty) {
                settingsDialogCached = v0.p_2.L(false, policy)
                composer.updateRememberedValue(settingsDialogCached)
            }
            val showSettingsDialog = settingsDialogCached as v0.Y_2
            var limitDialogCached = composer.rememberedValue()
            if (limitDialogCached === empty) {
                limitDialogCached = v0.p_2.L(false, policy)
                composer.updateRememberedValue(limitDialogCached)
            }
            val showLimitDialog = limitDialogCached as v0.Y_2
            val contextChanged = composer.changed(context)
            var trackerCached = composer.rememberedValue()
            if (contextChanged || trackerCached === empty) {
                // The usage tracker is read from App and is refetched only when context differs.
                trackerCached = (context.applicationContext as App).usageTracker.value
                composer.updateRememberedValue(trackerCached)
            }
            val tracker = trackerCached as UsageTracker
            val usage = C.i.j(tracker.usage, composer)
            // limited is recomputed on every pass here, unlike SettingsScreen, which caches it per
            // usage value.
            val limited = tracker.isLimited()
            val recordingState = C.i.j(RecordingStateStore.state, composer)
            val facecamState = C.i.j(FacecamStore.state, composer)
            var hasCameraCached = composer.rememberedValue()
            if (hasCameraCached === empty) {
                // Camera availability is checked once, with no keys, and is not rechecked for the
                // life of this slot.
                hasCameraCached = context.packageManager.hasSystemFeature("android.hardware.camera.any")
                composer.updateRememberedValue(hasCameraCached)
            }
            val hasCamera = hasCameraCached as Boolean
            val settings = C.i.j(RecordingSettings.settings, composer)
            // Paused counts as recording: the toggles, mode cards and pulse all treat both states
            // the same.
            val isActive = (recordingState.value as RecordingState) is RecordingState.Recording
            val isPaused = (recordingState.value as RecordingState) is RecordingState.Paused
            val isRecording: Boolean
            if (!isActive && !isPaused) {
                isRecording = false
            } else {
                isRecording = true
            }
            // Idle, Stopped and Error all count as idle; only in these states can the facecam
            // preview show.
            val isIdle = (recordingState.value as RecordingState) is RecordingState.Idle ||
                (recordingState.value as RecordingState) is RecordingState.Stopped ||
                (recordingState.value as RecordingState) is RecordingState.Error
            val trackerChanged = composer.changedInstance(tracker)
            var refreshEffect = composer.rememberedValue()
            if (trackerChanged || refreshEffect === empty) {
                refreshEffect = UsageRefreshEffect(tracker, null)
                composer.updateRememberedValue(refreshEffect)
            }
            // The refresh effect captures the tracker and is keyed on Unit.
            v0.p_2.f(refreshEffect as UsageRefreshEffect, Unit, composer)
            val currentState = recordingState.value as RecordingState
            val stateKeysChanged = composer.changed(recordingState) or composer.changedInstance(tracker)
            var stateEffect = composer.rememberedValue()
            if (stateKeysChanged || stateEffect === empty) {
                stateEffect = RecordingStateEffect(tracker, recordingState, null)
                composer.updateRememberedValue(stateEffect)
            }
            // The state effect is keyed on the current RecordingState value, so every transition
            // produces a new key.
            v0.p_2.f(stateEffect as RecordingStateEffect, currentState, composer)
            val captureContract = g.a_2(1)
            val captureContextChanged = composer.changedInstance(context)
            var onCaptureResult = composer.rememberedValue()
            if (captureContextChanged || onCaptureResult === empty) {
                onCaptureResult = CaptureResultHandler(context, 0)
                composer.updateRememberedValue(onCaptureResult)
            }
            // The capture launcher must be created before the permission launcher, because the
            // permission result handler captures it.
            val captureLauncher = android.support.v4.media.session.b_2.G(
                captureContract, onCaptureResult as CaptureResultHandler, composer
            )
            val permissionsContract = g.a_2(0)
            val permissionKeysChanged = composer.changedInstance(context) or composer.changedInstance(captureLauncher)
            var onPermissionsResult = composer.rememberedValue()
            if (permissionKeysChanged || onPermissionsResult === empty) {
                // The permission handler gets context, the capture launcher and both dialog flags,
                // so it can open either dialog.
                onPermissionsResult = ScreenCallbacks(context, captureLauncher, showSettingsDialog, showPermissionDialog)
                composer.updateRememberedValue(onPermissionsResult)
            }
            val permissionLauncher = android.support.v4.media.session.b_2.G(
                permissionsContract, onPermissionsResult as ScreenCallbacks, composer
            )
            // Pulse value between 1.0f and 1.15f.
            val pulse = v0.d_2.j(
                v0.d_2.G(0, composer), 1.0f, 1.15f, V.e.m(V.e.o(800, 0, null, 6), 4), composer, 29112, 0
            )
            val scale: Float
            // While recording or paused the button stays at scale 1.0, and the pulse value is
            // ignored.
            if (isRecording) {
                scale = 1.0f
            } else {
                scale = (pulse.Z.value as Number).toFloat()
            }
            val state = recordingState.value as RecordingState
            val statusText: String
            // Each state maps to its own string resource. Error is the exception: it shows the
            // message carried by the state.
            if (state is RecordingState.Idle) {
                composer.startReplaceGroup(834785611)
                statusText = b4.a_2.Q(2131820742, composer)
                composer.endReplaceGroup()
            } else if (state is RecordingState.Recording) {
                composer.startReplaceGroup(834791879)
                statusText = b4.a_2.Q(2131820740, composer)
                composer.endReplaceGroup()
            } else if (state is RecordingState.Paused) {
                composer.startReplaceGroup(834794532)
                statusText = b4.a_2.Q(2131820739, composer)
                composer.endReplaceGroup()
            } else if (state is RecordingState.Stopped) {
                composer.startReplaceGroup(834797123)
                statusText = b4.a_2.Q(2131820741, composer)
                composer.endReplaceGroup()
            } else {
                // Any RecordingState subtype beyond these five throws
                // NoWhenBranchMatchedException, so a new subtype must get its own branch here.
                if (state !is RecordingState.Error) {
                    composer.startReplaceGroup(834784255)
                    composer.s()
                    throw NoWhenBranchMatchedException()
                }
                composer.startReplaceGroup(834800896)
                composer.endReplaceGroup()
                val errorState = recordingState.value as RecordingState.Error
                statusText = errorState.message
            }
            // Shown while showLimitDialog is true. That flag is passed to RecordButtonClick below,
            // and the dismiss lambda captures it too.
            if (showLimitDialog.value as Boolean) {
                composer.startReplaceGroup(109178909)
                var onDismiss = composer.rememberedValue()
                if (onDismiss === empty) {
                    onDismiss = DismissActions(showLimitDialog, 6)
                    composer.updateRememberedValue(onDismiss)
                }
                val dismissRequest = onDismiss as () -> Unit
                val confirmButton = D0.h_2.b(450106310, ScreenContent(onUpgrade, 7, showLimitDialog), composer)
                val dismissButton = D0.h_2.b(1117488200, DialogButtons(showLimitDialog, 3), composer)
                val text = D0.h_2.b(-28922613, CardLambdas(6, usage), composer)
                o2_2.a(
                    dismissRequest, confirmButton, null, dismissButton, footerStyle, chipStyle, text, null, 0L, 0L, 0L,
                    0L, 0.0f, null, composer, 1797174, 16260
                )
            } else {
                composer.startReplaceGroup(98364745)
            }
            composer.endReplaceGroup()
            val fillMaxSize = androidx.compose.foundation.layout.d_2.c
            // The outer box holds the scrolling column, a bottom-aligned panel drawn over it, and
            // the facecam preview.
            val boxPolicy = b0.o_2.e(H0.b_2.W, false)
            val boxHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxModifier = h7.a_2.F(fillMaxSize, composer)
            val factory = e1.k_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = e1.k_2.f
            Nodes.set(setPolicy, boxPolicy, composer)
            val setLocals = e1.k_2.e
            Nodes.set(setLocals, boxLocals, composer)
            val setHash = e1.k_2.g
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                Nodes.setCompositeKeyHash(boxHash, composer, boxHash, setHash)
            }
            val setModifier = e1.k_2.d
            Nodes.set(setModifier, boxModifier, composer)
            val scrollable = H7.l_2.D(fillMaxSize, H7.l_2.x(composer))
            val edge = 16f
            // 16f of horizontal padding; the column scrolls over the full size of the box.
            val columnModifier = androidx.compose.foundation.layout.a_2.j(scrollable, edge, 0.0f, 2)
            val columnPolicy = b0.u_2.a(b0.j_2.c, H0.b_2.i0, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = h7.a_2.F(columnModifier, composer)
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
            val base = H0.n_2.b
            u5.b_2.e(androidx.compose.foundation.layout.d_2.c(base, edge), composer)
            val title = b4.a_2.Q(2131820743, composer)
            val typography = W3_2.a
            val headlineStyle = (composer.consume(typography) as V3_2).f
            val colors = s0.a0_2.a
            val titleColor = (composer.consume(colors) as animation.Y_2).q
            val titleBottom: Float
            // When the usage chip follows, the title's bottom padding shrinks from 20f to 8f; the
            // chip adds its own 16f below.
            if (limited) {
                titleBottom = 8f
            } else {
                titleBottom = 20f
            }
            O3_2.b(
                title, androidx.compose.foundation.layout.a_2.l(base, 0.0f, 0.0f, 0.0f, titleBottom, 7), titleColor, 0L,
                null, 0L, null, null, 0L, 0, false, 0, 0, headlineStyle, composer, 0, 0, 65528
            )
            if (limited) {
                composer.startReplaceGroup(-573902823)
                val usageValue = usage.value as UsageState
                val limit = usageValue.limit
                // Example: limit 10 and used 4 give remaining 6. When remaining is at or below
                // zero the chip uses the "w" color instead of "s".
                val remaining = limit - K5.B0_2.w(usageValue.used, 0L, if (limit < 0L) 0L else limit)
                val chipColor: Long
                if ((if (remaining < 0L) 0L else remaining) <= 0L) {
                    composer.startReplaceGroup(-572683314)
                    chipColor = (composer.consume(colors) as animation.Y_2).w
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-572590717)
                    chipColor = (composer.consume(colors) as animation.Y_2).s
                    composer.endReplaceGroup()
                }
                val chipColors = s0.s_2.a(chipColor, (composer.consume(colors) as animation.Y_2).a, 0L, composer, 249)
                val chipModifier = androidx.compose.foundation.layout.a_2.l(base, 0.0f, 0.0f, 0.0f, edge, 7)
                // (dirtyDefaults shr 3 and 0xe) moves onUpgrade's slot to the first slot, since
                // onUpgrade is the chip's click handler.
                animation.X_2.a(
                    onUpgrade, D0.h_2.b(608587391, DialogButtons(usage, 4), composer), chipModifier, false, iconStyle,
                    null, chipColors, null, null, composer, (dirtyDefaults shr 3 and 0xe) or 0x61b0, 1896
                )
            } else {
                composer.startReplaceGroup(-586814075)
            }
            composer.endReplaceGroup()
            val projectKey = recordingState.value as RecordingState
            val loaderContextChanged = composer.changedInstance(context)
            var loaderCached = composer.rememberedValue()
            if (loaderContextChanged || loaderCached === empty) {
                // The loader captures context and is rebuilt when context differs.
                loaderCached = LatestProjectLoader(context, null)
                composer.updateRememberedValue(loaderCached)
            }
            val loadProject = loaderCached as LatestProjectLoader
            var projectCached = composer.rememberedValue()
            if (projectCached === empty) {
                // The latest project starts as null; the card stays hidden until the loader fills
                // it.
                projectCached = v0.p_2.L(null, policy)
                composer.updateRememberedValue(projectCached)
            }
            val latestProject = projectCached as v0.Y_2
            val loaderChanged = composer.changedInstance(loadProject)
            var produceEffect = composer.rememberedValue()
            if (loaderChanged || produceEffect === empty) {
                produceEffect = v0.L0_2(loadProject, latestProject, null)
                composer.updateRememberedValue(produceEffect)
            }
            // Keyed on the recording state value, so the latest project is reloaded on each state
            // transition, for example after a recording stops.
            v0.p_2.f(produceEffect as v0.L0_2, projectKey, composer)
            val project = latestProject.value as Project?
            if (project == null) {
                composer.startReplaceGroup(-571640599)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-571640598)
                o2_2.d(
                    androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.d_2.a, 0.0f, 0.0f, 0.0f, edge, 7
                    ),
                    null, null, null, D0.h_2.b(1286214062, LatestProjectContent(onOpenProject, project), composer),
                    composer, 24582
                )
                composer.endReplaceGroup()
            }
            val modeTitle = b4.a_2.Q(2131820738, composer)
            val sectionTextStyle = (composer.consume(typography) as V3_2).h
            val primary = (composer.consume(colors) as animation.Y_2).a
            val sectionGap = 12f
            O3_2.b(
                modeTitle, androidx.compose.foundation.layout.a_2.l(base, 0.0f, 0.0f, 0.0f, sectionGap, 7), primary, 0L,
                null, 0L, null, null, 0L, 0, false, 0, 0, sectionTextStyle, composer, 48, 0, 65528
            )
            val rowModifier = androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.d_2.a)
            val smallGap = 8f
            val rowPolicy = b0.k0_2.b(b0.j_2.g(smallGap), H0.b_2.f0, composer, 6)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = h7.a_2.F(rowModifier, composer)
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
            // One card per RecordingMode entry, in declaration order. The cards share the row
            // width equally through weight 1.
            for (mode in RecordingMode.entries) {
                val selected = (settings.value as SettingsState).mode == mode
                // Mode changes are blocked while a recording is active or paused.
                val enabled = !isRecording
                // The key uses the ordinal, so reordering RecordingMode entries changes which
                // cached handler each card gets.
                val modeKeysChanged = composer.changed(mode.ordinal) or composer.changedInstance(vm)
                var onSelect = composer.rememberedValue()
                if (modeKeysChanged || onSelect === empty) {
                    onSelect = ModeActions(mode, 7, vm)
                    composer.updateRememberedValue(onSelect)
                }
                val onClick = onSelect as () -> Unit
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                ModeCard(
                    mode, selected, enabled, onClick,
                    LayoutWeightElement(1.0f, true).g(androidx.compose.foundation.layout.d_2.b), composer, 0
                )
            }
            composer.endReplaceGroup()
            composer.endNode()
            val largeGap = 24f
            u5.b_2.e(androidx.compose.foundation.layout.d_2.c(base, largeGap), composer)
            val audioTitle = b4.a_2.Q(2131820737, composer)
            val audioTitleStyle = (composer.consume(typography) as V3_2).h
            val audioTitleColor = b1.f(composer).a
            O3_2.b(
                audioTitle, androidx.compose.foundation.layout.a_2.l(base, 0.0f, 0.0f, 0.0f, sectionGap, 7),
                audioTitleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, audioTitleStyle, composer, 48, 0, 65528
            )
            val gameAudioIcon = u5.b_2.x()
            val gameAudioLabel = b4.a_2.Q(2131820696, composer)
            val gameAudio = (settings.value as SettingsState).gameAudio
            // All three toggles are disabled while a recording is active or paused.
            val togglesEnabled = !isRecording
            val gameAudioVmChanged = composer.changedInstance(vm)
            var onGameAudio = composer.rememberedValue()
            if (gameAudioVmChanged || onGameAudio === empty) {
                onGameAudio = SettingsToggles(vm, 0)
                composer.updateRememberedValue(onGameAudio)
            }
            ToggleRow(gameAudioIcon, gameAudioLabel, gameAudio, togglesEnabled, onGameAudio as (Boolean) -> Unit, composer, 0)
            val micIcon = H7.d_2.t()
            val micLabel = b4.a_2.Q(2131820727, composer)
            val mic = (settings.value as SettingsState).mic
            val micVmChanged = composer.changedInstance(vm)
            var onMic = composer.rememberedValue()
            if (micVmChanged || onMic === empty) {
                onMic = SettingsToggles(vm, 1)
                composer.updateRememberedValue(onMic)
            }
            ToggleRow(micIcon, micLabel, mic, togglesEnabled, onMic as (Boolean) -> Unit, composer, 0)
            val facecamIcon = a5.g_2.v()
            val facecamLabel = b4.a_2.Q(2131820726, composer)
            // The facecam toggle shows as on only when the stored state is enabled and the device
            // has a camera. Without a camera it is also disabled.
            val facecamOn = (facecamState.value as FacecamState).enabled && hasCamera
            val facecamEnabled = !isRecording && hasCamera
            val facecamVmChanged = composer.changedInstance(vm)
            var onFacecam = composer.rememberedValue()
            if (facecamVmChanged || onFacecam === empty) {
                onFacecam = SettingsToggles(vm, 2)
                composer.updateRememberedValue(onFacecam)
            }
            ToggleRow(facecamIcon, facecamLabel, facecamOn, facecamEnabled, onFacecam as (Boolean) -> Unit, composer, 0)
            // A 248f trailing spacer lets the end of the scrolled content clear the bottom-aligned
            // panel drawn over this column.
            u5.b_2.e(androidx.compose.foundation.layout.d_2.c(base, 248f), composer)
            composer.endNode()
            val bottomCenter = H0.b_2.d0
            val bottomModifier = androidx.compose.foundation.layout.b_2.a.a(base, bottomCenter)
                .g(androidx.compose.foundation.layout.d_2.a)
            // Fade from transparent into the background behind the record button.
            val colorStops = arrayOf(
                Pair(0.0f, O0.s_2(O0.s_2.f)),
                Pair(0.35f, O0.s_2(b1.f(composer).n)),
                Pair(1.0f, O0.s_2(b1.f(composer).n))
            )
            val gradientStart = h7.a_2.d(0.0f, 0.0f)
            // The gradient runs straight down, from a start point at y 0 to an end point with
            // infinite y.
            val gradientEnd = h7.a_2.d(0.0f, Float.POSITIVE_INFINITY)
            val colorList = ArrayList<O0.s_2>(colorStops.size)
            for (index in colorStops.indices) {
                colorList.add(O0.s_2(colorStops[index].second.a))
            }
            val stopList = ArrayList<Float>(colorStops.size)
            for (index in colorStops.indices) {
                stopList.add(colorStops[index].first)
            }
            // 24f of top padding and 20f of bottom padding inside the gradient area.
            val gradientModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.a_2.a(
                    bottomModifier, O0.B_2(colorList, stopList, gradientStart, gradientEnd), null, 6
                ),
                0.0f, largeGap, 0.0f, 20f, 5
            )
            val centerHorizontally = H0.b_2.j0
            val bottomPolicy = b0.u_2.a(b0.j_2.c, centerHorizontally, composer, 48)
            val bottomHash = composer.compoundKeyHash
            val bottomLocals = composer.currentCompositionLocalMap
            val bottomMaterialized = h7.a_2.F(gradientModifier, composer)
            val bottomFactory = e1.k_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(bottomFactory)
            } else {
                composer.useNode()
            }
            Nodes.set(e1.k_2.f, bottomPolicy, composer)
            Nodes.set(e1.k_2.e, bottomLocals, composer)
            val bottomSetHash = e1.k_2.g
            if (composer.inserting || composer.rememberedValue() != bottomHash) {
                Nodes.setCompositeKeyHash(bottomHash, composer, bottomHash, bottomSetHash)
            }
            Nodes.set(e1.k_2.d, bottomMaterialized, composer)
            // The record handler captures nine inputs and is rebuilt when any of them differs, so
            // it never acts on a stale permission launcher or stale usage.
            val clickKeysChanged = composer.changed(isRecording) or composer.changedInstance(context) or composer.changed(recordingState) or
                composer.changed(limited) or composer.changed(usage) or composer.changed(settings) or composer.changed(facecamState) or
                composer.changedInstance(permissionLauncher) or composer.changedInstance(captureLauncher)
            var onRecordClick = composer.rememberedValue()
            if (clickKeysChanged || onRecordClick === empty) {
                onRecordClick = RecordButtonClick(
                    isRecording, context, limited, permissionLauncher, captureLauncher, recordingState, usage,
                    showLimitDialog, settings, facecamState
                )
                composer.updateRememberedValue(onRecordClick)
            }
            val onClick = onRecordClick as () -> Unit
            val buttonSize = androidx.compose.foundation.layout.d_2.h(base, 96f)
            // The graphics layer is added only when scale is not 1.0; at rest the button keeps the
            // plain 96f size modifier.
            val scaledButton = if (scale != 1.0f || scale != 1.0f) {
                androidx.compose.ui.graphics.a_2.b(buttonSize, scale, scale, 0.0f, 0.0f, 0.0f, null, false, 131068)
            } else {
                buttonSize
            }
            val shape = i0.e.c()
            val buttonColor: Long
            // While recording or paused the button takes the "w" color.
            if (isRecording) {
                composer.startReplaceGroup(-1073926389)
                buttonColor = b1.f(composer).w
                composer.s()
            } else {
                composer.startReplaceGroup(-1073926033)
                composer.s()
                buttonColor = v4.a_2.a()
            }
            animation.M0_2.a(
                onClick, scaledButton, shape, buttonColor, b1.f(composer).x, animation.C0_2.a(14f, smallGap),
                D0.h_2.b(222167332, RecordButtonContent(2, isRecording), composer), composer, 12582912, 64
            )
            u5.b_2.e(androidx.compose.foundation.layout.d_2.c(base, sectionGap), composer)
            val fadeIn = U.I_2.a(null, 3)
            // (7 and 1) and (7 and 2) are both nonzero, so a spec is always built and the
            // indicator scales in from 0.0f, not 0.92f.
            val scaleInSpec = if ((7 and 1) != 0) V.e.n(5, null) else null
            val initialScale = if ((7 and 2) != 0) 0.0f else 0.92f
            val enterOrigin = O0.S_2.b
            val enterTransition = fadeIn.a(U.N_2(U.Y_2(null, null, U.U_2(initialScale, enterOrigin, scaleInSpec), null, 55)))
            val fadeOut = U.I_2.b(null, 3)
            val scaleOutSpec = V.e.n(5, null)
            val exitOrigin = O0.S_2.b
            // The indicator is visible for both Recording and Paused; isPaused changes only its
            // content.
            androidx.compose.animation.a_2.b(
                isRecording, null, enterTransition,
                fadeOut.a(U.O_2(U.Y_2(null, null, U.U_2(0.0f, exitOrigin, scaleOutSpec), null, 55))), null,
                D0.h_2.b(375229582, RecordingIndicatorContent(context, isPaused), composer), composer, 1600518
            )
            u5.b_2.e(androidx.compose.foundation.layout.d_2.c(base, edge), composer)
            val statusStyle = (composer.consume(typography) as V3_2).h
            O3_2.b(
                statusText, null, b1.f(composer).q, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, statusStyle, composer,
                0, 0, 65530
            )
            composer.r()
            // The facecam preview draws over the whole box, using the stored offsets and size, and
            // only while idle; it is hidden during Recording and Paused.
            if ((facecamState.value as FacecamState).isVisible() && isIdle) {
                composer.startReplaceGroup(1662813242)
                FacecamOverlay.preview(
                    (facecamState.value as FacecamState).offsetX, (facecamState.value as FacecamState).offsetY,
                    (facecamState.value as FacecamState).size, androidx.compose.foundation.layout.d_2.c, composer, 3072
                )
            } else {
                composer.startReplaceGroup(1636926351)
            }
            composer.s()
            composer.r()
            // The permission dialog's confirm content gets the settings, the facecam state and the
            // permission launcher, so it can re-request permissions.
            if (showPermissionDialog.value as Boolean) {
                composer.startReplaceGroup(124650730)
                var onDismiss = composer.rememberedValue()
                if (onDismiss === empty) {
                    onDismiss = DismissActions(showPermissionDialog, 3)
                    composer.updateRememberedValue(onDismiss)
                }
                o2_2.a(
                    onDismiss as () -> Unit,
                    D0.h_2.b(
                        -770261585,
                        DialogLambdas(settings, facecamState, permissionLauncher, showPermissionDialog, 2),
                        composer
                    ),
                    null, D0.h_2.b(633607601, DialogButtons(showPermissionDialog, 1), composer), null, menuStyle,
                    bottomBarStyle, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276
                )
                composer.s()
            } else {
                composer.startReplaceGroup(98364745)
                composer.s()
            }
            // The settings dialog's confirm content receives context and its own flag.
            if (showSettingsDialog.value as Boolean) {
                composer.startReplaceGroup(125735978)
                var onDismiss = composer.rememberedValue()
                if (onDismiss === empty) {
                    onDismiss = DismissActions(showSettingsDialog, 4)
                    composer.updateRememberedValue(onDismiss)
                }
                o2_2.a(
                    onDismiss as () -> Unit,
                    D0.h_2.b(-625851890, ScreenContent(context, 6, showSettingsDialog), composer), null,
                    D0.h_2.b(778017296, DialogButtons(showSettingsDialog, 2), composer), null, progressStyle,
                    buttonStyle, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276
                )
            } else {
                composer.startReplaceGroup(98364745)
            }
            composer.s()
            resolvedViewModel = vm
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The resolved view model is captured so that a re-run does not look up a new one.
            scope.d = ScreenRestarts(onOpenProject, onUpgrade, resolvedViewModel, changed)
        }
    }

    @JvmStatic
    fun LanguageRow(subtitle: String, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(517678235)
        // onClick has no slot of its own here, so a new onClick with an equal subtitle and enabled
        // does not force the body to run.
        val dirty = changed or (if (composer.changed(subtitle)) 4 else 2) or (if (composer.changed(enabled)) 32 else 16)
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.a_2.j(
                androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.a, enabled, null, onClick, 6),
                0.0f, 12f, 1
            )
            val centerVertically = H0.b_2.g0
            val rowPolicy = b0.k0_2.b(b0.j_2.a, centerVertically, composer, 48)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = h7.a_2.F(modifier, composer)
            val factory = e1.k_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = e1.k_2.f
            Nodes.set(setPolicy, rowPolicy, composer)
            val setLocals = e1.k_2.e
            Nodes.set(setLocals, rowLocals, composer)
            val setHash = e1.k_2.g
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                Nodes.setCompositeKeyHash(rowHash, composer, rowHash, setHash)
            }
            val setModifier = e1.k_2.d
            Nodes.set(setModifier, rowMaterialized, composer)
            // The vector is built on first use and then stored in the static y.c_2.b; every later
            // row reuses that same image.
            var languageIcon = y.c_2.b
            if (languageIcon == null) {
                // Filled.Language vector, built once and cached.
                val imageBuilder = T0.d_2("Filled.Language", false)
                val fill = O0.Q_2(O0.s_2.b)
                val path = T0.f_2(0)
                path.i(11.99f, 2.0f)
                path.c(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                path.k(4.47f, 10.0f, 9.99f, 10.0f)
                path.c(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
                path.j(17.52f, 2.0f, 11.99f, 2.0f)
                path.b()
                path.i(18.92f, 8.0f)
                path.f(-2.95f)
                path.d(-0.32f, -1.25f, -0.78f, -2.45f, -1.38f, -3.56f)
                path.d(1.84f, 0.63f, 3.37f, 1.91f, 4.33f, 3.56f)
                path.b()
                path.i(12.0f, 4.04f)
                path.d(0.83f, 1.2f, 1.48f, 2.53f, 1.91f, 3.96f)
                path.f(-3.82f)
                path.d(0.43f, -1.43f, 1.08f, -2.76f, 1.91f, -3.96f)
                path.b()
                path.i(4.26f, 14.0f)
                path.c(4.1f, 13.36f, 4.0f, 12.69f, 4.0f, 12.0f)
                path.k(0.1f, -1.36f, 0.26f, -2.0f)
                path.f(3.38f)
                path.d(-0.08f, 0.66f, -0.14f, 1.32f, -0.14f, 2.0f)
                path.d(0.0f, 0.68f, 0.06f, 1.34f, 0.14f, 2.0f)
                path.g(4.26f, 14.0f)
                path.b()
                path.i(5.08f, 16.0f)
                path.f(2.95f)
                path.d(0.32f, 1.25f, 0.78f, 2.45f, 1.38f, 3.56f)
                path.d(-1.84f, -0.63f, -3.37f, -1.9f, -4.33f, -3.56f)
                path.b()
                path.i(8.03f, 8.0f)
                path.g(5.08f, 8.0f)
                path.d(0.96f, -1.66f, 2.49f, -2.93f, 4.33f, -3.56f)
                path.c(8.81f, 5.55f, 8.35f, 6.75f, 8.03f, 8.0f)
                path.b()
                path.i(12.0f, 19.96f)
                path.d(-0.83f, -1.2f, -1.48f, -2.53f, -1.91f, -3.96f)
                path.f(3.82f)
                path.d(-0.43f, 1.43f, -1.08f, 2.76f, -1.91f, 3.96f)
                path.b()
                path.i(14.34f, 14.0f)
                path.g(9.66f, 14.0f)
                path.d(-0.09f, -0.66f, -0.16f, -1.32f, -0.16f, -2.0f)
                path.d(0.0f, -0.68f, 0.07f, -1.35f, 0.16f, -2.0f)
                path.f(4.68f)
                path.d(0.09f, 0.65f, 0.16f, 1.32f, 0.16f, 2.0f)
                path.d(0.0f, 0.68f, -0.07f, 1.34f, -0.16f, 2.0f)
                path.b()
                path.i(14.59f, 19.56f)
                path.d(0.6f, -1.11f, 1.06f, -2.31f, 1.38f, -3.56f)
                path.f(2.95f)
                path.d(-0.96f, 1.65f, -2.49f, 2.93f, -4.33f, 3.56f)
                path.b()
                path.i(16.36f, 14.0f)
                path.d(0.08f, -0.66f, 0.14f, -1.32f, 0.14f, -2.0f)
                path.d(0.0f, -0.68f, -0.06f, -1.34f, -0.14f, -2.0f)
                path.f(3.38f)
                path.d(0.16f, 0.64f, 0.26f, 1.31f, 0.26f, 2.0f)
                path.k(-0.1f, 1.36f, -0.26f, 2.0f)
                path.f(-3.38f)
                path.b()
                T0.d_2.a(imageBuilder, path.a, 0, fill)
                languageIcon = imageBuilder.b()
                y.c_2.b = languageIcon
            }
            val iconTint: Long
            // Enabled rows tint the icon with the primary color; disabled rows use the "q" color
            // at 0.38 alpha.
            if (enabled) {
                composer.startReplaceGroup(1945439586)
                iconTint = (composer.consume(s0.a0_2.a) as animation.Y_2).a
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1945510700)
                iconTint = O0.s_2.b(0.38f, (composer.consume(s0.a0_2.a) as animation.Y_2).q)
                composer.endReplaceGroup()
            }
            S0_2.b(
                languageIcon, null, androidx.compose.foundation.layout.a_2.l(H0.n_2.b, 0.0f, 0.0f, 16f, 0.0f, 11),
                iconTint, composer, 432, 0
            )
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // A weight-1 column fills the rest of the row after the icon and its 16f end padding.
            val element = LayoutWeightElement(1.0f, true)
            val columnPolicy = b0.u_2.a(b0.j_2.c, H0.b_2.i0, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = h7.a_2.F(element, composer)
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
            val title = b4.a_2.Q(2131820902, composer)
            val typography = W3_2.a
            val textStyle = (composer.consume(typography) as V3_2).j
            val titleColor: Long
            if (enabled) {
                composer.startReplaceGroup(2012312386)
                titleColor = (composer.consume(s0.a0_2.a) as animation.Y_2).q
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(2012393358)
                titleColor = O0.s_2.b(0.38f, (composer.consume(s0.a0_2.a) as animation.Y_2).q)
                composer.endReplaceGroup()
            }
            O3_2.b(title, null, titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530)
            val subtitleStyle = (composer.consume(typography) as V3_2).k
            val subtitleColor: Long
            // Enabled rows show the subtitle in the secondary "s" color; disabled rows use "q" at
            // 0.38 alpha, like the title.
            if (enabled) {
                composer.startReplaceGroup(2012661787)
                subtitleColor = (composer.consume(s0.a0_2.a) as animation.Y_2).s
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(2012749486)
                subtitleColor = O0.s_2.b(0.38f, (composer.consume(s0.a0_2.a) as animation.Y_2).q)
                composer.endReplaceGroup()
            }
            O3_2.b(
                subtitle, null, subtitleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer,
                dirty and 0xe, 0, 65530
            )
            composer.endNode()
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SelectableRestart(subtitle, enabled, onClick, changed, 3))
        }
    }

    @JvmStatic
    fun InfoChip(label: String, composer: Composer, changed: Int) {
        composer.startRestartGroup(1792332061)
        // Only label is compared; the click lambda is created once and never rebuilt.
        if ((((if (composer.changed(label)) 4 else 2) or changed) and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only the third color is overridden, set to the secondary "s" color; 223 marks the
            // other colors as defaults.
            val chipColors = s0.s_2.a(0L, 0L, (composer.consume(s0.a0_2.a) as animation.Y_2).s, composer, 223)
            var onClick = composer.rememberedValue()
            if (onClick === v0.l_2.a) {
                onClick = EmptyCallbacks(7)
                composer.updateRememberedValue(onClick)
            }
            animation.X_2.a(
                onClick as () -> Unit, D0.h_2.b(1151921882, LabelLambdas(label, 1), composer), null, false, null, null,
                chipColors, null, null, composer, 3126, 1908
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(LabelLambdas(changed, 2, label))
        }
    }

    @JvmStatic
    fun ProjectFeatureChips(project: Project, composer: Composer, changed: Int) {
        composer.startRestartGroup(1800407304)
        if ((((if (composer.changed(project)) 4 else 2) or changed) and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (project.hasGameAudio) {
                composer.startReplaceGroup(-680398369)
                InfoChip(b4.a_2.Q(2131820879, composer), composer, 0)
            } else {
                composer.startReplaceGroup(372739930)
            }
            composer.endReplaceGroup()
            if (project.hasMic) {
                composer.startReplaceGroup(-680395810)
                InfoChip(b4.a_2.Q(2131820880, composer), composer, 0)
            } else {
                composer.startReplaceGroup(372739930)
            }
            composer.endReplaceGroup()
            if (project.hasFacecam) {
                composer.startReplaceGroup(-680393150)
                InfoChip(b4.a_2.Q(2131820878, composer), composer, 0)
            } else {
                composer.startReplaceGroup(372739930)
            }
            composer.endReplaceGroup()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(CardLambdas(changed, 10, project))
        }
    }

    @JvmStatic
    fun LoadingMessage(changed: Int, composer: Composer) {
        composer.startRestartGroup(-1368284917)
        // As in EmptyMessage, only a zero changed lets the body be skipped.
        if (changed == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fillMaxSize = androidx.compose.foundation.layout.d_2.c
            val centerHorizontally = H0.b_2.j0
            // Indicator, a 16f gap, then the message, as a column filling all available space.
            val columnPolicy = b0.u_2.a(b0.j_2.e, centerHorizontally, composer, 54)
            val hash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = h7.a_2.F(fillMaxSize, composer)
            val factory = e1.k_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Nodes.set(e1.k_2.f, columnPolicy, composer)
            Nodes.set(e1.k_2.e, locals, composer)
            val setHash = e1.k_2.g
            if (composer.inserting || composer.rememberedValue() != hash) {
                Nodes.setCompositeKeyHash(hash, composer, hash, setHash)
            }
            Nodes.set(e1.k_2.d, materialized, composer)
            j2_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
            u5.b_2.e(androidx.compose.foundation.layout.d_2.c(H0.n_2.b, 16f), composer)
            val message = b4.a_2.Q(2131820814, composer)
            val textStyle = (composer.consume(W3_2.a) as V3_2).k
            O3_2.b(
                message, null, (composer.consume(s0.a0_2.a) as animation.Y_2).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                textStyle, composer, 0, 0, 65530
            )
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ScreenLambdas(changed, 2))
        }
    }

    @JvmStatic
    fun ModeCard(
        mode: RecordingMode,
        selected: Boolean,
        enabled: Boolean,
        onClick: () -> Unit,
        modifier: H0.q_2,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-701493184)
        // mode is compared by its ordinal, so two modes with the same ordinal would count as the
        // same input.
        val dirty = changed or (if (composer.changed(mode.ordinal)) 4 else 2) or (if (composer.changed(selected)) 32 else 16) or
            (if (composer.changed(enabled)) 256 else 128) or (if (composer.changedInstance(onClick)) 2048 else 1024) or
            (if (composer.changed(modifier)) 16384 else 8192)
        // 9362 (0x2492) means all five slots (mode, selected, enabled, onClick, modifier) reported
        // "same".
        if ((dirty and 0x2493) == 9362 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val ordinal = mode.ordinal
            val icon: T0.e
            // Ordinals 0, 1 and 2 use the same icons as the game audio, mic and facecam toggles. A
            // fourth entry throws NoWhenBranchMatchedException.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                    icon = a5.g_2.v()
                } else {
                    icon = H7.d_2.t()
                }
            } else {
                icon = u5.b_2.x()
            }
            val enabledBits = dirty and 0x380
            // The guarded click is rebuilt when enabled (256 in bits 7–9) or onClick (2048 in bits
            // 10–12) differed.
            val clickChanged = (enabledBits == 256) or ((dirty and 0x1c00) == 2048)
            var guardedClick = composer.rememberedValue()
            if (clickChanged || guardedClick === v0.l_2.a) {
                guardedClick = GuardedClick(1, onClick, enabled)
                composer.updateRememberedValue(guardedClick)
            }
            val cardClick = guardedClick as () -> Unit
            val shape = i0.e.a(12f)
            val containerColor: Long
            if (selected) {
                composer.startReplaceGroup(1128056952)
                containerColor = (composer.consume(s0.a0_2.a) as animation.Y_2).c
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1128136250)
                containerColor = (composer.consume(s0.a0_2.a) as animation.Y_2).r
                composer.endReplaceGroup()
            }
            val cardColors = o2_2.h(containerColor, composer, 0)
            val border: W.v_2?
            if (selected) {
                composer.startReplaceGroup(1128253461)
                border = K5.B0_2.a(2f, (composer.consume(s0.a0_2.a) as animation.Y_2).a)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1128334278)
                composer.endReplaceGroup()
                border = null
            }
            // The modifier slot moves from bits 13–15 to 4–6 (shr 9), and enabled's bits 7–9 are
            // forwarded in place, matching their positions in this call.
            o2_2.c(
                cardClick, modifier, enabled, shape, cardColors, null, border,
                D0.h_2.b(1309834997, CardContent(selected, icon, mode), composer), composer,
                (dirty shr 9 and 0x70) or 0x6000000 or enabledBits, 160
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RowRestart(mode, selected, enabled, onClick, modifier, changed))
        }
    }

    @JvmStatic
    fun DetailScreen(
        onBack: () -> Unit,
        onOpen: (Project) -> Unit,
        viewModel: DetailViewModel?,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-1233941325)
        val resolvedViewModel: DetailViewModel?
        if (((changed or (if (composer.changedInstance(onBack)) 4 else 2) or (if (composer.changedInstance(onOpen)) 256 else 128) or 0x400) and 0x493) ==
            1170 && composer.skipping
        ) {
            composer.skipToGroupEnd()
            resolvedViewModel = viewModel
        } else {
            composer.startDefaults()
            val vm: DetailViewModel
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                vm = viewModel!!
            } else {
                composer.startReplaceableGroup(1729797275)
                val owner = k2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = if (owner is androidx.lifecycle.k_2) owner.d() else j2.a_2.b
                val created = H7.l_2.E(DetailViewModel::class, owner, extras, composer)
                composer.endReplaceGroup()
                vm = created as DetailViewModel
            }
            composer.endDefaults()
            val uiState = C.i.j(vm.uiState, composer)
            val context = composer.consume(LocalContext) as Context
            val keysChanged = composer.changedInstance(vm) or composer.changedInstance(onOpen)
            var eventEffect = composer.rememberedValue()
            if (keysChanged || eventEffect === v0.l_2.a) {
                // The effect captures onOpen and is rebuilt when onOpen or vm differs, so
                // navigation never uses an older callback.
                eventEffect = EditorEffect(vm, onOpen, null)
                composer.updateRememberedValue(eventEffect)
            }
            v0.p_2.f(eventEffect as EditorEffect, Unit, composer)
            val insets = b0.D_2()
            u2_2.a(
                null, D0.h_2.b(-1139008657, BackLambdas(onBack, 2, 0.toByte()), composer), null, null, null, 0, 0L, 0L,
                insets, D0.h_2.b(1802750020, RowContent(vm, context, uiState, 1), composer), composer, 805306416, 253
            )
            resolvedViewModel = vm
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ScreenRestarts(changed, 4, onOpen, onBack, resolvedViewModel))
        }
    }

    @JvmStatic
    fun ProjectCard(
        item: ProjectItem,
        isBusy: Boolean,
        progress: Float,
        showActions: Boolean,
        onClick: () -> Unit,
        onShare: () -> Unit,
        onDelete: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-234963330)
        // Seven slots. progress goes through its own float comparison (composer.c), and onDelete
        // sits in bits 19–21.
        val dirty = changed or (if (composer.changed(item)) 4 else 2) or (if (composer.changed(isBusy)) 32 else 16) or
            (if (composer.changed(progress)) 256 else 128) or (if (composer.changed(showActions)) 2048 else 1024) or
            (if (composer.changedInstance(onClick)) 16384 else 8192) or (if (composer.changedInstance(onShare)) 131072 else 65536) or
            (if (composer.changedInstance(onDelete)) 1048576 else 524288)
        // 599186 is 0x92492: all seven slots "same" and bit 0 clear.
        if ((0x92493 and dirty) == 599186 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val project = item.project
            // (dirty shr 12 and 0xe) moves onClick's slot from bits 13–15 down to the card's first
            // slot.
            o2_2.c(
                onClick, androidx.compose.foundation.layout.d_2.a, false, null, null, null, null,
                D0.h_2.b(
                    961283955, ProjectCardContent(isBusy, progress, onShare, showActions, onDelete, project, item),
                    composer
                ),
                composer, (dirty shr 12 and 0xe) or 0x6000030, 252
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ProjectCardRestart(item, isBusy, progress, showActions, onClick, onShare, onDelete, changed))
        }
    }

    @JvmStatic
    fun ProjectsScreen(
        onOpenProject: (Project) -> Unit,
        viewModel: ProjectsViewModel?,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-155932522)
        val dirty = changed or (if (composer.changedInstance(onOpenProject)) 4 else 2) or 0x10
        val resolvedViewModel: ProjectsViewModel?
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            resolvedViewModel = viewModel
        } else {
            composer.startDefaults()
            val dirtyDefaults: Int
            val vm: ProjectsViewModel
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                dirtyDefaults = dirty and 0x70.inv()
                vm = viewModel!!
            } else {
                composer.startReplaceableGroup(1729797275)
                val owner = k2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = if (owner is androidx.lifecycle.k_2) owner.d() else j2.a_2.b
                val created = H7.l_2.E(ProjectsViewModel::class, owner, extras, composer)
                composer.endReplaceGroup()
                vm = created as ProjectsViewModel
                dirtyDefaults = dirty and 0x70.inv()
            }
            composer.endDefaults()
            val uiState = C.i.j(vm.uiState, composer)
            var snackbarCached = composer.rememberedValue()
            val empty = v0.l_2.a
            if (snackbarCached === empty) {
                snackbarCached = u3()
                composer.updateRememberedValue(snackbarCached)
            }
            val snackbarHost = snackbarCached as u3
            // Passing the literal "%s" as the format argument leaves a "%s" placeholder in the
            // resolved text. For example, a template "Cleaned %1$s" becomes "Cleaned %s", which
            // CleanupMessageEffect can fill in later.
            val cleanedTemplate = b4.a_2.R(2131820875, arrayOf<Any>("%s"), composer)
            val emptyTemplate = b4.a_2.R(2131820876, arrayOf<Any>("%s"), composer)
            val cleanupResult = (uiState.value as ProjectsUiState).cleanupResult
            val messageKeysChanged = composer.changed(uiState) or composer.changed(cleanedTemplate) or composer.changed(emptyTemplate) or
                composer.changedInstance(vm)
            var messageEffect = composer.rememberedValue()
            if (messageKeysChanged || messageEffect === empty) {
                messageEffect = CleanupMessageEffect(snackbarHost, cleanedTemplate, emptyTemplate, vm, uiState, null)
                composer.updateRememberedValue(messageEffect)
            }
            // Keyed on cleanupResult, so each new result gets its own message pass.
            v0.p_2.f(messageEffect as CleanupMessageEffect, cleanupResult, composer)
            // The snackbar host is composed before the column, so it is not part of the column
            // layout.
            o2_2.g(snackbarHost, null, null, composer, 6)
            val fillMaxSize = androidx.compose.foundation.layout.d_2.c
            val edge = 16f
            val modifier = androidx.compose.foundation.layout.a_2.j(fillMaxSize, edge, 0.0f, 2)
            val columnPolicy = b0.u_2.a(b0.j_2.c, H0.b_2.i0, composer, 0)
            val hash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = h7.a_2.F(modifier, composer)
            val factory = e1.k_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Nodes.set(e1.k_2.f, columnPolicy, composer)
            Nodes.set(e1.k_2.e, locals, composer)
            val setHash = e1.k_2.g
            if (composer.inserting || composer.rememberedValue() != hash) {
                Nodes.setCompositeKeyHash(hash, composer, hash, setHash)
            }
            Nodes.set(e1.k_2.d, materialized, composer)
            val title = b4.a_2.Q(2131820882, composer)
            val typography = W3_2.a
            val headlineStyle = (composer.consume(typography) as V3_2).e
            val base = H0.n_2.b
            val titleModifier = androidx.compose.foundation.layout.a_2.j(base, 0.0f, edge, 1)
            O3_2.b(
                title, titleModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, headlineStyle, composer, 48, 0,
                65532
            )
            // Loading takes precedence over an empty or non-empty list.
            if ((uiState.value as ProjectsUiState).isLoading) {
                composer.startReplaceGroup(1442057771)
                CenteredContent(loadingContent, composer, 6)
                composer.endReplaceGroup()
            } else if ((uiState.value as ProjectsUiState).projects.isEmpty()) {
                composer.startReplaceGroup(1442061359)
                CenteredContent(snackbarStyle, composer, 6)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1755252295)
                // The size line uses formatFileSize, so it follows the decimal GB/MB/KB rules
                // above.
                val sizeText = b4.a_2.R(
                    2131820881, arrayOf<Any>(formatFileSize((uiState.value as ProjectsUiState).totalSize)), composer
                )
                val sizeStyle = (composer.consume(typography) as V3_2).l
                O3_2.b(
                    sizeText, null, (composer.consume(s0.a0_2.a) as animation.Y_2).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    sizeStyle, composer, 0, 0, 65530
                )
                u5.b_2.e(androidx.compose.foundation.layout.d_2.c(base, 8f), composer)
                val spacing = b0.j_2.g(12f)
                // The list content is rebuilt when uiState, onOpenProject (slot value 4) or vm
                // differs.
                val contentChanged = composer.changed(uiState) or ((dirtyDefaults and 0xe) == 4) or composer.changedInstance(vm)
                var listContent = composer.rememberedValue()
                if (contentChanged || listContent === empty) {
                    listContent = ProjectListContent(uiState, onOpenProject, vm, 2)
                    composer.updateRememberedValue(listContent)
                }
                C.i.b(24576, 239, null, null, null, spacing, null, null, listContent as ProjectListContent, composer, false)
                composer.endReplaceGroup()
            }
            composer.endNode()
            val cleanupCandidate = (uiState.value as ProjectsUiState).cleanupCandidate
            // The cleanup dialog shows only while cleanupCandidate is non-null; its dismiss
            // handler is the view model's dismissCleanup.
            if (cleanupCandidate == null) {
                composer.startReplaceGroup(1772318101)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1772318102)
                val vmChanged = composer.changedInstance(vm)
                var onDismiss = composer.rememberedValue()
                if (vmChanged || onDismiss === empty) {
                    // The method reference is cached per vm, so a new view model gets a new
                    // reference.
                    val reference = vm::dismissCleanup
                    composer.updateRememberedValue(reference)
                    onDismiss = reference
                }
                val dismissRequest = onDismiss as KFunction0<Unit>
                val confirmButton = D0.h_2.b(-1201723561, ProjectDialogContent(vm, 3), composer)
                val dismissButton = D0.h_2.b(1957299289, ProjectDialogContent(vm, 0), composer)
                val text = D0.h_2.b(253382620, CardLambdas(8, cleanupCandidate), composer)
                o2_2.a(
                    dismissRequest, confirmButton, null, dismissButton, null, toolbarStyle, text, null, 0L, 0L, 0L, 0L,
                    0.0f, null, composer, 1772592, 16276
                )
                composer.endReplaceGroup()
            }
            // The delete dialog is checked separately from cleanup, so both can be shown in the
            // same pass.
            if ((uiState.value as ProjectsUiState).pendingDelete == null) {
                composer.startReplaceGroup(1773062535)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1773062536)
                val vmChanged = composer.changedInstance(vm)
                var onDismiss = composer.rememberedValue()
                if (vmChanged || onDismiss === empty) {
                    val reference = vm::cancelDelete
                    composer.updateRememberedValue(reference)
                    onDismiss = reference
                }
                o2_2.a(
                    onDismiss as KFunction0<Unit>, D0.h_2.b(1073347667, ProjectDialogContent(vm, 1), composer), null,
                    D0.h_2.b(-201575979, ProjectDialogContent(vm, 2), composer), null, infoStyle, warnStyle, null, 0L,
                    0L, 0L, 0L, 0.0f, null, composer, 1772592, 16276
                )
                composer.endReplaceGroup()
            }
            resolvedViewModel = vm
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ScreenContent(changed, 9, onOpenProject, resolvedViewModel))
        }
    }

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
            1170 && composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            o2_2.b(
                null, i0.e.a(12f), null, null,
                D0.h_2.b(-437041499, RecordingCardContent(onClick, recording, onShare, onDelete), composer), composer,
                196608, 29
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(DialogLambdas(recording, onClick, onShare, onDelete, changed))
        }
    }

    @JvmStatic
    fun SectionHeader(title: String, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1411023457)
        val dirty = changed or (if (composer.changed(title)) 4 else 2)
        if ((dirty and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val textStyle = (composer.consume(W3_2.a) as V3_2).h
            val primary = (composer.consume(s0.a0_2.a) as animation.Y_2).a
            // 24f above and 8f below, in the primary color; (dirty and 0xe) forwards the title
            // slot.
            O3_2.b(
                title, androidx.compose.foundation.layout.a_2.l(H0.n_2.b, 0.0f, 24f, 0.0f, 8f, 5), primary, 0L, null, 0L,
                null, null, 0L, 0, false, 0, 0, textStyle, composer, (dirty and 0xe) or 0x30, 0, 65528
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(LabelLambdas(changed, 3, title))
        }
    }

    @JvmStatic
    fun SettingsItem(
        icon: T0.e,
        title: String,
        subtitle: String?,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(1915561502)
        val base = changed or (if (composer.changed(icon)) 4 else 2) or (if (composer.changed(title)) 32 else 16)
        // When bit 4 of defaults is set, the subtitle slot is fixed at 0x180 and the argument is
        // never compared.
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
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // An omitted subtitle is always null here, even if a non-null value was passed in its
            // place.
            resolvedSubtitle = if (subtitleDefault != 0) null else resolvedSubtitle
            o2_2.c(
                onClick,
                androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d_2.a, 0.0f, 4f, 1),
                false, null, null, null, null,
                D0.h_2.b(-446562157, RowContent(icon, title, resolvedSubtitle, 2), composer), composer,
                (dirty shr 9 and 0xe) or 0x6000030, 252
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // defaults is passed on unchanged, so a re-run applies the same omission rule.
            scope.d = ItemRestart(icon, title, resolvedSubtitle, onClick, changed, defaults)
        }
    }

    @JvmStatic
    fun SettingsScreen(
        onNavigate: () -> Unit,
        onUpgrade: () -> Unit,
        viewModel: SettingsViewModel?,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-147877448)
        val dirty = changed or (if (composer.changedInstance(onNavigate)) 4 else 2) or (if (composer.changedInstance(onUpgrade)) 32 else 16) or 0x80
        val resolvedViewModel: SettingsViewModel?
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            resolvedViewModel = viewModel
        } else {
            composer.startDefaults()
            val dirtyDefaults: Int
            val vm: SettingsViewModel
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                dirtyDefaults = dirty and 0x380.inv()
                vm = viewModel!!
            } else {
                composer.startReplaceableGroup(1729797275)
                val owner = k2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = if (owner is androidx.lifecycle.k_2) owner.d() else j2.a_2.b
                val created = H7.l_2.E(SettingsViewModel::class, owner, extras, composer)
                composer.endReplaceGroup()
                vm = created as SettingsViewModel
                dirtyDefaults = dirty and 0x380.inv()
            }
            composer.endDefaults()
            val context = composer.consume(LocalContext) as Context
            val preferences = C.i.j(vm.preferences, composer)
            val storageState = C.i.j(vm.storageState, composer)
            val namePattern = C.i.j(vm.namePattern, composer)
            val localeChanged = C.i.j(vm.localeChanged, composer)
            // App is refetched only when context differs, and the tracker only when App differs,
            // so one App means one tracker.
            val contextChanged = composer.changed(context)
            var appCached = composer.rememberedValue()
            val empty = v0.l_2.a
            if (contextChanged || appCached === empty) {
                appCached = context.applicationContext as App
                composer.updateRememberedValue(appCached)
            }
            val app = appCached as App
            val appChanged = composer.changed(app)
            var trackerCached = composer.rememberedValue()
            if (appChanged || trackerCached === empty) {
                trackerCached = app.usageTracker.value
                composer.updateRememberedValue(trackerCached)
            }
            val tracker = trackerCached as UsageTracker
            val usage = C.i.j(tracker.usage, composer)
            val trackerChanged = composer.changedInstance(tracker)
            var usageEffect = composer.rememberedValue()
            if (trackerChanged || usageEffect === empty) {
                usageEffect = UsageLoadEffect(tracker, null)
                composer.updateRememberedValue(usageEffect)
            }
            v0.p_2.f(usageEffect as UsageLoadEffect, Unit, composer)
            val usageChanged = composer.changed(usage.value as UsageState)
            var limitedCached = composer.rememberedValue()
            // limited is recomputed only when the usage value differs, not on every pass.
            if (usageChanged || limitedCached === empty) {
                limitedCached = tracker.isLimited()
                composer.updateRememberedValue(limitedCached)
            }
            val limited = limitedCached as Boolean
            var nameDialogCached = composer.rememberedValue()
            if (nameDialogCached === empty) {
                nameDialogCached = v0.p_2.L(false, v0.S_2.b0)
                composer.updateRememberedValue(nameDialogCached)
            }
            val showNameDialog = nameDialogCached as v0.Y_2
            var initEffect = composer.rememberedValue()
            if (initEffect === empty) {
                initEffect = SettingsInitEffect(2, null)
                composer.updateRememberedValue(initEffect)
            }
            // The init effect is created once and keyed on Unit.
            v0.p_2.f(initEffect as SettingsInitEffect, Unit, composer)
            val localeValue = localeChanged.value as Boolean
            val localeKeysChanged = composer.changed(localeChanged) or composer.changedInstance(context) or composer.changedInstance(vm)
            var localeEffect = composer.rememberedValue()
            if (localeKeysChanged || localeEffect === empty) {
                localeEffect = SettingsChangeEffect(context, vm, localeChanged, null)
                composer.updateRememberedValue(localeEffect)
            }
            // Keyed on the current localeChanged value, so each flip of the flag starts a fresh
            // pass.
            v0.p_2.f(localeEffect as SettingsChangeEffect, localeValue, composer)
            val modifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d_2.c, 16f, 0.0f, 2)
            // (dirtyDefaults and 0x70) == 32 tracks onUpgrade, and (dirtyDefaults and 0xe) == 4
            // tracks onNavigate; either one rebuilds the list content.
            val contentChanged = composer.changed(limited) or composer.changed(usage) or ((dirtyDefaults and 0x70) == 32) or
                composer.changedInstance(vm) or composer.changed(storageState) or composer.changed(preferences) or composer.changedInstance(context) or
                ((dirtyDefaults and 0xe) == 4)
            var listContent = composer.rememberedValue()
            if (contentChanged || listContent === empty) {
                listContent = SettingsListContent(
                    limited, onUpgrade, usage, vm, storageState, showNameDialog, context, preferences, onNavigate
                )
                composer.updateRememberedValue(listContent)
            }
            C.i.b(6, 254, null, modifier, null, null, null, null, listContent as SettingsListContent, composer, false)
            // The name dialog edits namePattern through the view model and closes by clearing
            // showNameDialog.
            if (showNameDialog.value as Boolean) {
                composer.startReplaceGroup(1228029457)
                val value = namePattern.value as String
                val vmChanged = composer.changedInstance(vm)
                var onChange = composer.rememberedValue()
                if (vmChanged || onChange === empty) {
                    onChange = SettingsToggles(vm, 3)
                    composer.updateRememberedValue(onChange)
                }
                val onValueChange = onChange as (String) -> Unit
                var onDismiss = composer.rememberedValue()
                if (onDismiss === empty) {
                    onDismiss = DismissActions(showNameDialog, 11)
                    composer.updateRememberedValue(onDismiss)
                }
                TextInputDialog.show(value, onValueChange, onDismiss as () -> Unit, composer, 384)
            } else {
                composer.startReplaceGroup(1216327050)
            }
            composer.endReplaceGroup()
            resolvedViewModel = vm
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ScreenRestarts(changed, 6, onUpgrade, onNavigate, resolvedViewModel))
        }
    }

    @JvmStatic
    fun isTrue(state: v0.S0_2): Boolean {
        // The cast throws if the value is not a Boolean, including when it is null.
        return state.value as Boolean
    }

    @JvmStatic
    fun Badge(
        text: String,
        containerColor: Long,
        contentColor: Long,
        shape: i0.d_2?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(-276442666)
        val base = changed or (if (composer.changed(text)) 4 else 2) or (if (composer.changed(containerColor)) 32 else 16) or
            (if (composer.changed(contentColor)) 256 else 128)
        val shapeBits: Int
        var resolvedShape = shape
        // With the shape defaulted, its slot is fixed at 1024 and the argument is not compared.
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
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            // On this path any defaulted shape is left as passed in; only the other path fills in
            // the 4f shape.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                if ((defaults and 8) != 0) {
                    dirty = dirty and 0x1c00.inv()
                }
            } else if ((defaults and 8) != 0) {
                resolvedShape = i0.e.a(4f)
                // Clearing bits 10–12 stops the defaulted shape from being forwarded as a
                // caller-supplied value.
                dirty = dirty and 0x1c00.inv()
            }
            composer.endDefaults()
            G3_2.a(
                null, resolvedShape, containerColor, 0L, 0.0f, 0.0f, null,
                D0.h_2.b(-1768362319, BadgeContent(text, contentColor), composer), composer,
                (dirty shr 6 and 0x70) or 0xc00000 or (dirty shl 3 and 0x380), 121
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(BadgeRestart(text, containerColor, contentColor, resolvedShape, changed, defaults))
        }
    }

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
        // 74898 means all six slots (duration, start, end and the three callbacks) reported
        // "same".
        if ((0x12493 and dirty) == 74898 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            var startCached = composer.rememberedValue()
            val empty = v0.l_2.a
            if (startCached === empty) {
                // Seeded only on first composition; later start and end arguments do not reset
                // these two states.
                startCached = v0.p_2.J(start)
                composer.updateRememberedValue(startCached)
            }
            val startState = startCached as v0.b0_2
            var endCached = composer.rememberedValue()
            if (endCached === empty) {
                endCached = v0.p_2.J(end)
                composer.updateRememberedValue(endCached)
            }
            val endState = endCached as v0.b0_2
            val fillMaxWidth = androidx.compose.foundation.layout.d_2.a
            val modifier = androidx.compose.foundation.layout.a_2.h(
                androidx.compose.foundation.a_2.b(fillMaxWidth, (composer.consume(s0.a0_2.a) as animation.Y_2).G, O0.J_2.a), 16f
            )
            val columnPolicy = b0.u_2.a(b0.j_2.c, H0.b_2.i0, composer, 0)
            val hash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = h7.a_2.F(modifier, composer)
            val factory = e1.k_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = e1.k_2.f
            Nodes.set(setPolicy, columnPolicy, composer)
            val setLocals = e1.k_2.e
            Nodes.set(setLocals, locals, composer)
            val setHash = e1.k_2.g
            if (composer.inserting || composer.rememberedValue() != hash) {
                Nodes.setCompositeKeyHash(hash, composer, hash, setHash)
            }
            val setModifier = e1.k_2.d
            Nodes.set(setModifier, materialized, composer)
            val title = b4.a_2.Q(2131820864, composer)
            val typography = W3_2.a
            O3_2.b(
                title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, (composer.consume(typography) as V3_2).i_2,
                composer, 0, 0, 65534
            )
            val base = H0.n_2.b
            u5.b_2.e(androidx.compose.foundation.layout.d_2.c(base, 8f), composer)
            // The slider shows the start and end arguments, not the stored states, so the caller
            // must feed the new values back in.
            val selection = start.toFloat()..end.toFloat()
            // Example: a duration of 90_000 gives a range of 0f..90000f. A duration of 0 collapses
            // the range to a single point.
            val valueRange = 0.0f..duration.toFloat()
            // The change handler is rebuilt when onTrimChange (2048 in bits 10–12) or onSeek
            // (16384 in bits 13–15) differed.
            val callbacksChanged = ((dirty and 0x1c00) == 2048) or ((0xe000 and dirty) == 16384)
            var onValueChange = composer.rememberedValue()
            if (callbacksChanged || onValueChange === empty) {
                val callback = ScreenCallbacks(onTrimChange, onSeek, startState, endState, 2)
                composer.updateRememberedValue(callback)
                onValueChange = callback
            }
            i3_2.b(selection, onValueChange as ScreenCallbacks, fillMaxWidth, false, valueRange, null, composer, 384)
            val rowPolicy = b0.k0_2.b(b0.j_2.f, H0.b_2.f0, composer, 6)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = h7.a_2.F(fillMaxWidth, composer)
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
            // Both labels use formatDuration, so spans over an hour switch to the h:mm:ss form.
            O3_2.b(
                formatDuration(start), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                (composer.consume(typography) as V3_2).o, composer, 0, 0, 65534
            )
            O3_2.b(
                formatDuration(end), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                (composer.consume(typography) as V3_2).o, composer, 0, 0, 65534
            )
            composer.endNode()
            u5.b_2.e(androidx.compose.foundation.layout.d_2.c(base, 12f), composer)
            // (dirty shr 15 and 0xe) moves onApply's slot to the button's first slot; the label is
            // the shared secondaryStyle.
            b1.a(
                onApply, fillMaxWidth, false, null, null, null, null, null, secondaryStyle, composer,
                (dirty shr 15 and 0xe) or 0x30000030, 508
            )
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(TrimRestart(duration, start, end, onTrimChange, onSeek, onApply, changed))
        }
    }

    @JvmStatic
    fun ExportSheet(path: String, onShare: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1102648835)
        val dirty = changed or (if (composer.changed(path)) 4 else 2) or (if (composer.changedInstance(onShare)) 32 else 16) or
            (if (composer.changedInstance(onDismiss)) 256 else 128)
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val sheetState = F1_2.f(composer, 6, 2)
            val containerColor = (composer.consume(s0.a0_2.a) as animation.Y_2).p
            val corner = 24f
            // Both corner arguments are 24f, with container color "p"; (dirty shr 6 and 0xe)
            // forwards the onDismiss slot.
            F1_2.a(
                onDismiss, null, sheetState, 0.0f, i0.e.b(corner, corner), containerColor, 0L, 0.0f, 0L, null, null, null,
                D0.h_2.b(-1787086016, RowContent(path, onShare, onDismiss, 6), composer), composer,
                (dirty shr 6 and 0xe) or 0x30000000
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ScreenRestarts(changed, 7, onShare, path, onDismiss))
        }
    }

    @JvmStatic
    fun PlayerScreen(
        recordingId: Long,
        onBack: () -> Unit,
        viewModel: PlayerViewModel?,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(986928047)
        val dirty = changed or (if (composer.changed(recordingId)) 4 else 2) or (if (composer.changedInstance(onBack)) 32 else 16) or 0x80
        val resolvedViewModel: PlayerViewModel?
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            resolvedViewModel = viewModel
        } else {
            composer.startDefaults()
            val dirtyDefaults: Int
            val vm: PlayerViewModel
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                dirtyDefaults = dirty and 0x380.inv()
                vm = viewModel!!
            } else {
                composer.startReplaceableGroup(1729797275)
                val owner = k2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = if (owner is androidx.lifecycle.k_2) owner.d() else j2.a_2.b
                val created = H7.l_2.E(PlayerViewModel::class, owner, extras, composer)
                composer.endReplaceGroup()
                vm = created as PlayerViewModel
                dirtyDefaults = dirty and 0x380.inv()
            }
            composer.endDefaults()
            val uiState = C.i.j(vm.uiState, composer)
            val context = composer.consume(LocalContext) as Context
            var snackbarCached = composer.rememberedValue()
            val empty = v0.l_2.a
            if (snackbarCached === empty) {
                snackbarCached = u3()
                composer.updateRememberedValue(snackbarCached)
            }
            val snackbarHost = snackbarCached as u3
            // (dirtyDefaults and 0xe) == 4 means recordingId differed; the load effect is also
            // keyed on recordingId, so a new id always reloads.
            val idChanged = ((dirtyDefaults and 0xe) == 4) or composer.changedInstance(vm)
            var loadEffect = composer.rememberedValue()
            if (idChanged || loadEffect === empty) {
                loadEffect = LoadRecordingEffect(vm, recordingId, null)
                composer.updateRememberedValue(loadEffect)
            }
            v0.p_2.f(loadEffect as LoadRecordingEffect, recordingId, composer)
            var playerCached = composer.rememberedValue()
            // The player is built only on the first pass and then reused; it is not rebuilt when
            // context changes.
            if (playerCached === empty) {
                val builder = t2.n_2(context)
                // The builder's t flag is checked and then set before building, so each builder is
                // built at most once.
                p2.k_2.h(!builder.t)
                builder.t = true
                val built = app.render.A_2(builder)
                composer.updateRememberedValue(built)
                playerCached = built
            }
            val player = playerCached as ExoPlayer
            val uri = (uiState.value as VideoPlayerUiState).uri
            // The source effect is keyed on the uri; its handler is rebuilt when uiState or the
            // player differs.
            val sourceKeysChanged = composer.changed(uiState) or composer.changedInstance(player)
            var sourceEffect = composer.rememberedValue()
            if (sourceKeysChanged || sourceEffect === empty) {
                sourceEffect = PlayerSourceEffect(uiState, player, null)
                composer.updateRememberedValue(sourceEffect)
            }
            v0.p_2.f(sourceEffect as PlayerSourceEffect, uri, composer)
            val playerChanged = composer.changedInstance(player)
            var disposer = composer.rememberedValue()
            if (playerChanged || disposer === empty) {
                disposer = PlayerDisposer(player, 0)
                composer.updateRememberedValue(disposer)
            }
            v0.p_2.c(Unit, disposer as PlayerDisposer, composer)
            val lifecycleOwner = composer.consume(i2.f_2.a) as androidx.lifecycle.x_2
            // As in RecordingsList, the observer is rebuilt when the player or the lifecycle owner
            // differs.
            val observerKeysChanged = composer.changedInstance(player) or composer.changedInstance(lifecycleOwner)
            var lifecycleObserver = composer.rememberedValue()
            if (observerKeysChanged || lifecycleObserver === empty) {
                lifecycleObserver = DisposableObservers(lifecycleOwner, 7, player)
                composer.updateRememberedValue(lifecycleObserver)
            }
            v0.p_2.c(lifecycleOwner, lifecycleObserver as DisposableObservers, composer)
            val isPlaying = (uiState.value as VideoPlayerUiState).isPlaying
            val trimStart = (uiState.value as VideoPlayerUiState).trimStart
            val trimEnd = (uiState.value as VideoPlayerUiState).trimEnd
            val playbackKeysChanged = composer.changedInstance(player) or composer.changed(uiState)
            var playbackEffect = composer.rememberedValue()
            if (playbackKeysChanged || playbackEffect === empty) {
                playbackEffect = DisposableObservers(player, 8, uiState)
                composer.updateRememberedValue(playbackEffect)
            }
            // Playback is re-applied whenever isPlaying, trimStart or trimEnd changes.
            v0.p_2.e(isPlaying, trimStart, trimEnd, playbackEffect as DisposableObservers, composer)
            val event = (uiState.value as VideoPlayerUiState).event
            val eventKeysChanged = composer.changed(uiState) or composer.changedInstance(context) or composer.changedInstance(vm)
            var eventEffect = composer.rememberedValue()
            if (eventKeysChanged || eventEffect === empty) {
                eventEffect = PlayerEventEffect(snackbarHost, context, vm, uiState, null)
                composer.updateRememberedValue(eventEffect)
            }
            // Keyed on the event, so each new event gets one pass; the handler captures vm and the
            // snackbar host.
            v0.p_2.f(eventEffect as PlayerEventEffect, event, composer)
            val insets = b0.D_2()
            u2_2.a(
                null, D0.h_2.b(1675615595, DialogLambdas(uiState, onBack, vm, context, 3), composer), null,
                D0.h_2.b(-519613271, SnackbarContent(snackbarHost, 1), composer), null, 0, 0L, 0L, insets,
                D0.h_2.b(-11755392, RowContent(player, vm, uiState, 4), composer), composer, 805309488, 245
            )
            val currentEvent = (uiState.value as VideoPlayerUiState).event
            // The sheet needs both the flag and an ExportReady event, because the path comes from
            // that event.
            if ((uiState.value as VideoPlayerUiState).showExportSheet && currentEvent is ExportReady) {
                composer.startReplaceGroup(-1765346748)
                val path = currentEvent.path
                val confirmKeysChanged = composer.changedInstance(context) or composer.changedInstance(vm)
                var onConfirm = composer.rememberedValue()
                if (confirmKeysChanged || onConfirm === empty) {
                    onConfirm = ConfirmAction(context, vm, 1)
                    composer.updateRememberedValue(onConfirm)
                }
                val shareAction = onConfirm as () -> Unit
                val dismissVmChanged = composer.changedInstance(vm)
                var onDismiss = composer.rememberedValue()
                if (dismissVmChanged || onDismiss === empty) {
                    onDismiss = DismissAction(vm, 1)
                    composer.updateRememberedValue(onDismiss)
                }
                // The sheet takes 0 for its flags, so it re-checks all three arguments itself.
                ExportSheet(path, shareAction, onDismiss as () -> Unit, composer, 0)
            } else {
                composer.startReplaceGroup(-1775774125)
            }
            composer.endReplaceGroup()
            resolvedViewModel = vm
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(PlayerRestart(recordingId, onBack, resolvedViewModel, changed))
        }
    }

    /** Runtime permissions needed for the selected capture sources. */
    @JvmStatic
    fun requiredPermissions(gameAudio: Boolean, mic: Boolean, facecam: Boolean): Array<String> {
        // Example: game audio with no mic and no facecam on API 33 gives RECORD_AUDIO and
        // POST_NOTIFICATIONS.
        val permissions = buildList {
            // Game audio also needs RECORD_AUDIO, because playback capture requires that
            // permission as the mic does, so it is added once for either source.
            if (gameAudio || mic) {
                add("android.permission.RECORD_AUDIO")
            }
            if (facecam) {
                add("android.permission.CAMERA")
            }
            // POST_NOTIFICATIONS became a runtime permission in API 33 and is added whatever the
            // sources are. Below API 33, with no source selected, the array is empty.
            if (Build.VERSION.SDK_INT >= 33) {
                add("android.permission.POST_NOTIFICATIONS")
            }
        }
        return permissions.toTypedArray()
    }
}
