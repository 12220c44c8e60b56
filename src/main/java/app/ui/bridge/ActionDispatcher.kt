/*
 * Adapts many single-argument callbacks to one Function1 class: each instance holds a bound
 * receiver and a kind number, and invoke casts both the argument and the receiver, then runs the
 * branch for that kind. Kinds 0 and 1 request focus for a wrapped Android view or move focus on
 * from it. Kind 2 turns hardware key events into text commits or editing commands for a text
 * field, and kinds 3 and 4 forward a Throwable. Kinds 5 to 11 change the EditorViewModel's state
 * flow and previewJob, while kinds 12 and up each change one recording setting in
 * RecordingSettingsStore and, for the facecam, FacecamSettings. The settings branches follow one
 * order: update the store, start a write with the new value, then report it through
 * logSettingChanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.bridge

import com.lordavio.gamescreenrecorderpro.service.RecordingServiceTask
import com.lordavio.gamescreenrecorderpro.compose.interopView
import androidx.compose.ui.viewinterop.FocusGroupPropertiesNode
import com.lordavio.gamescreenrecorderpro.compose.keyCommand
import android.os.Bundle
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import app.capture.encoder.FacecamSettings
import app.editor.EditorViewModel
import app.editor.FacecamSizeEdit
import app.editor.FacecamToggleEdit
import app.editor.PreviewFrameLoader
import app.editor.copy
import androidx.lifecycle.viewModelScope
import com.lordavio.gamescreenrecorderpro.compose.Co
import app.settings.FacecamPosition
import app.settings.FacecamSize
import app.settings.FrameRate
import app.settings.RecordingOrientation
import app.settings.RecordingSettingsStore
import app.settings.RecordingSettingsWriteJob
import app.settings.ResolutionPreset
import app.settings.SettingsViewModel
import app.settings.VideoBitrate
import com.lordavio.gamescreenrecorderpro.service.RecordingService
import androidx.compose.ui.node.Owner
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import java.util.Objects
import kotlinx.coroutines.JobNode
import com.lordavio.gamescreenrecorderpro.compose.nodeOwner
import com.lordavio.gamescreenrecorderpro.compose.applyAll
import com.lordavio.gamescreenrecorderpro.compose.command
import com.lordavio.gamescreenrecorderpro.compose.layout
import app.capture.encoder.FacecamConfig

/**
 * Function reference whose body is selected by [kind]; the bound receiver is the
 * object the referenced function belongs to.
 */
class ActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    extraFlags: Int,
    @JvmField val kind: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Binds a JobNode job as the receiver with kind 4, so invoking this reference passes the
     * Throwable on to that job's invoke.
     */
    constructor(job: JobNode) : this(1, job, JobNode::class.java, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 0, 4)

    /**
     * The branch is chosen by kind, and target is the bound receiver. The argument and receiver are
     * cast to the types that branch expects, so a mismatch throws ClassCastException. Every kind
     * above 16 takes the facecam-position branch.
     */
    override fun invoke(argument: Any?): Any? {
        // boundReceiver is the receiver given to the constructor, so for the JobNode constructor
        // it is that job.
        val target = boundReceiver
        when (kind) {
            0 -> {
                val direction = (argument as androidx.compose.ui.focus.FocusDirection).value
                val holder = target as FocusGroupPropertiesNode
                val view = interopView(holder)
                val result: androidx.compose.ui.focus.FocusRequester
                // When the view already holds focus, nothing is requested, and the same result is
                // returned as when requestFocus succeeds.
                if (!view.isFocused && !view.hasFocus()) {
                    // The owner and host view are looked up only when a request is needed. The
                    // node's owner must be both an Owner and a View, or these casts throw.
                    val focusOwner = (nodeOwner(holder) as Owner).focusOwner
                    val hostView = nodeOwner(holder) as View
                    // requestFocus gets the Android direction and the rect of the currently
                    // focused node, so the view can choose where focus lands inside it. True maps
                    // to Default and false maps to Cancel.
                    result = if (com.lordavio.gamescreenrecorderpro.compose.requestFocus(view, com.lordavio.gamescreenrecorderpro.compose.androidDirection(direction), com.lordavio.gamescreenrecorderpro.compose.focusedRect(focusOwner, hostView, view))) androidx.compose.ui.focus.FocusRequester.Default else androidx.compose.ui.focus.FocusRequester.Cancel
                } else {
                    result = androidx.compose.ui.focus.FocusRequester.Default
                }
                return result
            }
            1 -> {
                val direction = (argument as androidx.compose.ui.focus.FocusDirection).value
                val holder = target as FocusGroupPropertiesNode
                val view = interopView(holder)
                val result: androidx.compose.ui.focus.FocusRequester
                // If nothing inside the wrapped view holds focus, there is nothing to move on
                // from, so Default is returned without searching.
                if (!view.hasFocus()) {
                    result = androidx.compose.ui.focus.FocusRequester.Default
                } else {
                    val focusOwner = (nodeOwner(holder) as Owner).focusOwner
                    val hostView = nodeOwner(holder) as View
                    // A plain View has no children to search, so focus goes straight back to the
                    // host view. check throws IllegalStateException if the host refuses it.
                    if (view !is ViewGroup) {
                        check(hostView.requestFocus()) { "host view did not take focus" }
                        result = androidx.compose.ui.focus.FocusRequester.Default
                    } else {
                        val rect = com.lordavio.gamescreenrecorderpro.compose.focusedRect(focusOwner, hostView, view)
                        // A direction that androidDirection cannot map defaults to FOCUS_DOWN.
                        val focusDirection = com.lordavio.gamescreenrecorderpro.compose.androidDirection(direction) ?: View.FOCUS_DOWN
                        val focusFinder = FocusFinder.getInstance()
                        val focusedChild = holder.focusedChild
                        // The search runs over the whole host view. It starts from the child that
                        // holds focus if there is one, otherwise from the focused rect.
                        val next = if (focusedChild != null) {
                            focusFinder.findNextFocus(hostView as ViewGroup, focusedChild, focusDirection)
                        } else {
                            focusFinder.findNextFocusFromRect(hostView as ViewGroup, rect, focusDirection)
                        }
                        // If the next candidate still lies inside the wrapped view, it takes focus
                        // and Cancel is returned. If the candidate is outside the view, or there
                        // is none, focus goes back to the host and Default is returned.
                        if (next != null && com.lordavio.gamescreenrecorderpro.compose.containsView(view, next)) {
                            next.requestFocus(focusDirection, rect)
                            result = androidx.compose.ui.focus.FocusRequester.Cancel
                        } else {
                            check(hostView.requestFocus()) { "host view did not take focus" }
                            result = androidx.compose.ui.focus.FocusRequester.Default
                        }
                    }
                }
                return result
            }
            2 -> {
                val keyEvent = (argument as androidx.compose.ui.input.key.KeyEvent).nativeKeyEvent
                val textState = target as TextFieldKeyInput
                val keyState = textState.preparedSelectionState
                val editable = textState.editable
                var handled = true
                val commit: androidx.compose.ui.text.input.CommitTextCommand?
                if (keyEvent.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.unicodeChar)) {
                    val deadKeys = textState.keyCombiner
                    val unicodeChar = keyEvent.unicodeChar
                    val codePoint: Int?
                    if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                        // A combining accent starts a dead-key sequence and produces no text yet
                        deadKeys.deadKeyCode = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                        codePoint = null
                    } else {
                        // A pending accent is cleared whatever the next key is. Example: acute
                        // accent then 'e' makes getDeadChar return 'é', and that is committed. If
                        // the pair has no combined form, getDeadChar returns 0, and the plain
                        // character is committed without the accent.
                        val pendingAccent = deadKeys.deadKeyCode
                        if (pendingAccent != null) {
                            deadKeys.deadKeyCode = null
                            val deadChar = KeyCharacterMap.getDeadChar(pendingAccent, unicodeChar)
                            codePoint = if (deadChar != 0) deadChar else unicodeChar
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    // appendCodePoint writes one char, or a surrogate pair for code points above
                    // U+FFFF. Passing 1 as the cursor position places the cursor after the
                    // inserted text.
                    commit = if (codePoint != null) {
                        androidx.compose.ui.text.input.CommitTextCommand(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    } else {
                        null
                    }
                } else {
                    commit = null
                }
                if (commit != null) {
                    // On a read-only field the character is not applied, and the event is reported
                    // as not handled.
                    if (editable) {
                        textState.applyAll(listOf(commit))
                        // cachedX is cleared after text is inserted, so no earlier cursor position
                        // carries over into the next selection command.
                        keyState.cachedX = null
                    } else {
                        handled = false
                    }
                } else if (com.lordavio.gamescreenrecorderpro.compose.keyType(keyEvent) == 2) {
                    // Only when keyType returns 2 is the event mapped through keyMapping. A
                    // command of 0 leaves the event unhandled.
                    val command = textState.keyMapping.command(keyEvent)
                    if (command != 0) {
                        // Commands 18..25 and 44..48 change the text, the others only move the selection
                        val modifiesText = when (command) {
                            in 1..17, in 26..43 -> false
                            in 18..25, in 44..48 -> true
                            else -> throw NullPointerException()
                        }
                        // Selection-only commands run even on a read-only field. Text-changing
                        // commands run only when the field is editable.
                        if (!modifiesText || editable) {
                            // handledRef starts true and is passed into keyCommand's action.
                            // Whatever it holds after the action runs becomes this branch's return
                            // value.
                            val handledRef = kotlin.jvm.internal.Ref.BooleanRef()
                            handledRef.element = true
                            val applyCommand = keyCommand(command, textState, handledRef)
                            val value = textState.value
                            // The action edits a TextFieldPreparedSelection built from the current
                            // value, offset mapping, layout and the shared keyState, not the
                            // field's value itself. Its result is then compared against the old
                            // value.
                            val preparedSelection = TextFieldPreparedSelection(value, textState.offsetMapping, textState.state.layout(), keyState)
                            applyCommand.invoke(preparedSelection)
                            val selectionUnchanged = Objects.equals(preparedSelection.selection, value.selection)
                            val newText = preparedSelection.annotatedString
                            // An update is sent to onValueChange only when the selection or the text actually
                            // changed.
                            if (!selectionUnchanged || newText != value.annotatedString) {
                                textState.onValueChange.invoke(com.lordavio.gamescreenrecorderpro.compose.copyValue(value, newText, preparedSelection.selection, 4))
                            }
                            // forceNextSnapshot is set after every command that runs, even one
                            // that changed neither text nor selection.
                            val undoManager = textState.undoManager
                            if (undoManager != null) {
                                undoManager.forceNextSnapshot = true
                            }
                            handled = handledRef.element
                        } else {
                            handled = false
                        }
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                return handled
            }
            3 -> {
                // The error is not handled here. It is posted to the service's sessionHandler as a
                // RecordingServiceTask that carries both the service and the error.
                val error = argument as Throwable
                val service = target as RecordingService
                service.sessionHandler.post(RecordingServiceTask(service, 26, error))
                return Unit
            }
            4 -> {
                val error = argument as Throwable
                (target as JobNode).invoke(error)
                return Unit
            }
            5 -> {
                // Kinds 5, 9, 10 and 11 each change one audio field of the edit and also set
                // isDirty to true. Each uses the same compareAndSet retry loop.
                val muted = argument as Boolean
                val stateFlow = (target as EditorViewModel).state
                // Retries until compareAndSet accepts the new state against the value just read. The copy is
                // rebuilt from the fresh value on each attempt, so concurrent edits are not lost.
                do {
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(
                        current,
                        current.copy(edit = current.edit.copy(micMuted = muted), isDirty = true)
                    )
                )
                return Unit
            }
            6 -> {
                // Any Number is accepted and converted to Float.
                val position = (argument as Number).toFloat()
                val viewModel = target as EditorViewModel
                val stateFlow = viewModel.state
                // previewFraction is clamped to 0..1. For example, 1.3 stores 1.0 and -0.2 stores
                // 0.0. Unlike the audio branches, isDirty is left as it was.
                do {
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(current, current.copy(previewFraction = position.coerceIn(0.0f, 1.0f))))
                // The project is read after the update. With no project, no preview load starts
                // and any earlier previewJob is left in place.
                val project = stateFlow.value.project
                if (project != null) {
                    val previousJob = viewModel.previewJob
                    if (previousJob != null) {
                        // Only one preview job is kept in previewJob. The previous one is handed
                        // cancel(null) before it is replaced.
                        previousJob.cancel(null)
                    }
                    // The loader gets the position exactly as passed in. The handle returned by
                    // Co.launch becomes the new previewJob, so the next call can cancel it.
                    viewModel.previewJob = Co.launch(
                        Co.scope(viewModel),
                        null,
                        PreviewFrameLoader(project, position, viewModel, null),
                        3
                    )
                }
                return Unit
            }
            7 -> {
                val enabled = argument as Boolean
                val viewModel = target as EditorViewModel
                // The facecam toggle and size do not touch the state flow here. They go through
                // onEdit with an edit object.
                viewModel.onEdit(FacecamToggleEdit(enabled))
                return Unit
            }
            8 -> {
                val size = (argument as Number).toFloat()
                val viewModel = target as EditorViewModel
                viewModel.onEdit(FacecamSizeEdit(size))
                return Unit
            }
            9 -> {
                // The gain is stored as given, with no range check, unlike previewFraction.
                val gain = (argument as Number).toFloat()
                val stateFlow = (target as EditorViewModel).state
                do {
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(
                        current,
                        current.copy(edit = current.edit.copy(gameGain = gain), isDirty = true)
                    )
                )
                return Unit
            }
            10 -> {
                val muted = argument as Boolean
                val stateFlow = (target as EditorViewModel).state
                do {
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(
                        current,
                        current.copy(edit = current.edit.copy(gameMuted = muted), isDirty = true)
                    )
                )
                return Unit
            }
            11 -> {
                val gain = (argument as Number).toFloat()
                val stateFlow = (target as EditorViewModel).state
                do {
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(
                        current,
                        current.copy(edit = current.edit.copy(micGain = gain), isDirty = true)
                    )
                )
                return Unit
            }
            12 -> {
                val resolution = argument as ResolutionPreset
                val viewModel = target as SettingsViewModel
                // Each settings branch reads the current settings and replaces one field. It
                // stores the result in RecordingSettingsStore at once, then passes that same
                // updated object to a RecordingSettingsWriteJob through Co.launch with the view
                // model's scope. The change is logged last.
                val updated = RecordingSettingsStore.settings.value.copy(resolution = resolution)
                RecordingSettingsStore.update(updated)
                Co.launch(Co.scope(viewModel), null, RecordingSettingsWriteJob(viewModel, updated, null), 3)
                // The logged value is the preset's label, under the key resolution.
                logSettingChanged("resolution", resolution.label)
                return Unit
            }
            13 -> {
                val frameRate = argument as FrameRate
                val viewModel = target as SettingsViewModel
                val updated = RecordingSettingsStore.settings.value.copy(frameRate = frameRate)
                RecordingSettingsStore.update(updated)
                Co.launch(Co.scope(viewModel), null, RecordingSettingsWriteJob(viewModel, updated, null), 3)
                // Each settings branch logs under its own snake_case setting name.
                logSettingChanged("frame_rate", frameRate.label)
                return Unit
            }
            14 -> {
                val bitrate = argument as VideoBitrate
                val viewModel = target as SettingsViewModel
                val updated = RecordingSettingsStore.settings.value.copy(videoBitrate = bitrate)
                RecordingSettingsStore.update(updated)
                Co.launch(Co.scope(viewModel), null, RecordingSettingsWriteJob(viewModel, updated, null), 3)
                logSettingChanged("video_bitrate", bitrate.label)
                return Unit
            }
            15 -> {
                val orientation = argument as RecordingOrientation
                val viewModel = target as SettingsViewModel
                val updated = RecordingSettingsStore.settings.value.copy(orientation = orientation)
                RecordingSettingsStore.update(updated)
                Co.launch(Co.scope(viewModel), null, RecordingSettingsWriteJob(viewModel, updated, null), 3)
                // Orientation logs its enum name rather than a label.
                logSettingChanged("recording_orientation", orientation.name)
                return Unit
            }
            16 -> {
                val facecamSize = argument as FacecamSize
                val viewModel = target as SettingsViewModel
                val updated = RecordingSettingsStore.settings.value.copy(facecamSize = facecamSize)
                RecordingSettingsStore.update(updated)
                Co.launch(Co.scope(viewModel), null, RecordingSettingsWriteJob(viewModel, updated, null), 3)
                // Besides the settings store, the live facecam config receives the size's scale
                // through FacecamSettings.setConfig. The position branch instead assigns
                // configFlow.value directly.
                FacecamSettings.setConfig(FacecamConfig.copy(FacecamSettings.configFlow.value as FacecamConfig, false, 0.0f, 0.0f, facecamSize.scale, 7))
                logSettingChanged("facecam_size", facecamSize.label)
                return Unit
            }
            else -> {
                val facecamPosition = argument as FacecamPosition
                val viewModel = target as SettingsViewModel
                val updated = RecordingSettingsStore.settings.value.copy(facecamPosition = facecamPosition)
                RecordingSettingsStore.update(updated)
                Co.launch(Co.scope(viewModel), null, RecordingSettingsWriteJob(viewModel, updated, null), 3)
                // The position's x and y come from the chosen FacecamPosition.
                val x = facecamPosition.x
                val y = facecamPosition.y
                val mutableConfig = FacecamSettings.configFlow
                // Position is written through mutableConfig.value, copying only x and y and keeping
                // the other config fields.
                mutableConfig.value = FacecamConfig.copy(mutableConfig.value as FacecamConfig, false, x, y, 0.0f, 9)
                // Like the other settings branches, logging comes after the store update and the
                // write job start.
                logSettingChanged("facecam_position", facecamPosition.label)
                return Unit
            }
        }
    }

    /**
     * Nothing is logged while firebaseAnalytics is null. A null settingValue is stored in the bundle as null.
     */
    private fun logSettingChanged(settingName: String, settingValue: String?) {
        val analytics = app.analytics.AnalyticsHolder.firebaseAnalytics
        if (analytics != null) {
            // Each event is named setting_changed and carries two strings: setting_name holds the
            // key passed by the caller, and setting_value holds the new value's text.
            val bundle = Bundle()
            bundle.putString("setting_name", settingName)
            bundle.putString("setting_value", settingValue)
            analytics.logEvent("setting_changed", bundle)
        }
    }
}
