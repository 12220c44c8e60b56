package app.ui.bridge

import A.P_2
import C1.o_2
import C1.u_2
import W.z0_2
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
import app.settings.Resolution
import app.settings.SettingsViewModel
import app.settings.VideoBitrate
import com.lordavio.gamescreenrecorderpro.service.RecordingService
import f1.y_2
import j0.i0_2
import app.store.J_2
import n1.G_2
import p7.d0_2
import p7.z_2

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
) : f7.h_2(arity, receiver, owner, name, signature, flags, extraFlags), e7.c_2 {

    /**
     * Binds a d0_2 job as the receiver with kind 4, so invoking this reference passes the
     * Throwable on to that job's l.
     */
    constructor(job: d0_2) : this(1, job, d0_2::class.java, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 0, 4)

    /**
     * The branch is chosen by kind, and X is the bound receiver. The argument and receiver are
     * cast to the types that branch expects, so a mismatch throws ClassCastException. Every kind
     * above 16 takes the facecam-position branch.
     */
    override fun a(argument: Any?): Any? {
        val target = X
        when (kind) {
            0 -> {
                val direction = (argument as M0.b_2).a
                val holder = target as u_2
                val view = o_2.c(holder)
                val result: M0.q_2
                // When the view already holds focus, nothing is requested, and the same result is
                // returned as when L succeeds.
                if (!view.isFocused && !view.hasFocus()) {
                    val focusOwner = (e1.g_2.o(holder) as y_2).focusOwner
                    val hostView = e1.g_2.o(holder) as View
                    result = if (h7.a_2.L(view, h7.a_2.V(direction), o_2.b(focusOwner, hostView, view))) M0.q_2.b else M0.q_2.c
                } else {
                    result = M0.q_2.b
                }
                return result
            }
            1 -> {
                val direction = (argument as M0.b_2).a
                val holder = target as u_2
                val view = o_2.c(holder)
                val result: M0.q_2
                // Without focus inside the view there is nothing to move out of, so no focus
                // search is run.
                if (!view.hasFocus()) {
                    result = M0.q_2.b
                } else {
                    val focusOwner = (e1.g_2.o(holder) as y_2).focusOwner
                    val hostView = e1.g_2.o(holder) as View
                    if (view !is ViewGroup) {
                        // check throws IllegalStateException if the host view refuses focus.
                        check(hostView.requestFocus()) { "host view did not take focus" }
                        result = M0.q_2.b
                    } else {
                        val rect = o_2.b(focusOwner, hostView, view)
                        // A direction that V cannot map defaults to FOCUS_DOWN.
                        val focusDirection = h7.a_2.V(direction) ?: View.FOCUS_DOWN
                        val focusFinder = FocusFinder.getInstance()
                        val focusedChild = holder.j0
                        // The search starts from the known focused child when there is one,
                        // otherwise from the rectangle computed for the view.
                        val next = if (focusedChild != null) {
                            focusFinder.findNextFocus(hostView as ViewGroup, focusedChild, focusDirection)
                        } else {
                            focusFinder.findNextFocusFromRect(hostView as ViewGroup, rect, focusDirection)
                        }
                        if (next != null && o_2.a(view, next)) {
                            // The rectangle is passed along so the newly focused view knows where
                            // focus came from.
                            next.requestFocus(focusDirection, rect)
                            result = M0.q_2.c
                        } else {
                            check(hostView.requestFocus()) { "host view did not take focus" }
                            result = M0.q_2.b
                        }
                    }
                }
                return result
            }
            2 -> {
                val keyEvent = (argument as W0.b_2).a
                val textState = target as i0_2
                val keyState = textState.f
                val editable = textState.d
                var handled = true
                val commit: t1.a_2?
                if (keyEvent.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.unicodeChar)) {
                    val deadKeys = textState.i
                    val unicodeChar = keyEvent.unicodeChar
                    val codePoint: Int?
                    if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                        // A combining accent starts a dead-key sequence and produces no text yet
                        deadKeys.a = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                        codePoint = null
                    } else {
                        val pendingAccent = deadKeys.a
                        // A pending accent is used once and cleared whether or not it combines.
                        if (pendingAccent != null) {
                            deadKeys.a = null
                            val deadChar = KeyCharacterMap.getDeadChar(pendingAccent, unicodeChar)
                            // getDeadChar returns 0 when the accent does not combine with this
                            // character. The plain character is then committed and the accent is
                            // dropped.
                            codePoint = if (deadChar != 0) deadChar else unicodeChar
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    commit = if (codePoint != null) {
                        t1.a_2(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    } else {
                        null
                    }
                } else {
                    commit = null
                }
                if (commit != null) {
                    if (editable) {
                        textState.a(listOf(commit))
                        keyState.a = null
                    } else {
                        // Text is never committed to a non-editable field, and returning false
                        // leaves the event unhandled.
                        handled = false
                    }
                } else if (g.a_2.x(keyEvent) == 2) {
                    val command = textState.j.f(keyEvent)
                    // Command 0 means the key maps to no command.
                    if (command != 0) {
                        // Commands 18..25 and 44..48 change the text, the others only move the selection
                        val modifiesText = when (command) {
                            in 1..17, in 26..43 -> false
                            in 18..25, in 44..48 -> true
                            else -> throw NullPointerException()
                        }
                        // Selection-only commands still run on non-editable text. Text-changing
                        // ones are refused.
                        if (!modifiesText || editable) {
                            val handledRef = f7.s_2()
                            // Starts as handled; applyCommand can clear it through handledRef.
                            handledRef.W = true
                            val applyCommand = z0_2(command, textState, handledRef)
                            val value = textState.c
                            val preparedSelection = J_2(value, textState.g, textState.a.d(), keyState)
                            applyCommand.a(preparedSelection)
                            val selectionUnchanged = G_2.a(preparedSelection.f, value.b)
                            val newText = preparedSelection.g
                            // An update is sent to k only when the selection or the text actually
                            // changed.
                            if (!selectionUnchanged || newText != value.a) {
                                textState.k.a(t1.w.a(value, newText, preparedSelection.f, 4))
                            }
                            val selectionManager = textState.h
                            if (selectionManager != null) {
                                selectionManager.e = true
                            }
                            handled = handledRef.W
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
                val error = argument as Throwable
                val service = target as RecordingService
                // The error is handled on the service handler's thread rather than on the thread
                // that reported it.
                service.handler.post(P_2(service, 26, error))
                return Unit
            }
            4 -> {
                val error = argument as Throwable
                (target as d0_2).l(error)
                return Unit
            }
            5 -> {
                val enabled = argument as Boolean
                val stateFlow = (target as EditorViewModel).state
                // Retries until compareAndSet accepts the new state against the value just read. The copy is
                // rebuilt from the fresh value on each attempt, so concurrent edits are not lost.
                do {
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(
                        current,
                        current.copy(edit = current.edit.copy(micMuted = enabled), isDirty = true)
                    )
                )
                return Unit
            }
            6 -> {
                val position = (argument as Number).toFloat()
                val viewModel = target as EditorViewModel
                val stateFlow = viewModel.state
                do {
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(current, current.copy(previewFraction = position.coerceIn(0.0f, 1.0f))))
                val project = stateFlow.value.project
                // With no project loaded, only the position is updated and no frame is requested.
                if (project != null) {
                    val previousJob = viewModel.previewJob
                    if (previousJob != null) {
                        // Only one preview job is kept in previewJob. The previous one is
                        // cancelled before it is replaced.
                        previousJob.cancel(null)
                    }
                    viewModel.previewJob = Co.launch(
                        viewModel.viewModelScope,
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
                val resolution = argument as Resolution
                val viewModel = target as SettingsViewModel
                // Kinds 12 to 16 and the else branch first update the in-memory settings so
                // readers see the change immediately. They then persist it in a job launched on
                // the view model's scope, and finally log it.
                val updated = RecordingSettingsStore.settings.value.copy(resolution = resolution)
                RecordingSettingsStore.update(updated)
                z_2.q(androidx.lifecycle.d0_2.d(viewModel), null, RecordingSettingsWriteJob(viewModel, updated, null), 3)
                logSettingChanged("resolution", resolution.label)
                return Unit
            }
            13 -> {
                val frameRate = argument as FrameRate
                val viewModel = target as SettingsViewModel
                val updated = RecordingSettingsStore.settings.value.copy(frameRate = frameRate)
                RecordingSettingsStore.update(updated)
                z_2.q(androidx.lifecycle.d0_2.d(viewModel), null, RecordingSettingsWriteJob(viewModel, updated, null), 3)
                logSettingChanged("frame_rate", frameRate.label)
                return Unit
            }
            14 -> {
                val bitrate = argument as VideoBitrate
                val viewModel = target as SettingsViewModel
                val updated = RecordingSettingsStore.settings.value.copy(videoBitrate = bitrate)
                RecordingSettingsStore.update(updated)
                z_2.q(androidx.lifecycle.d0_2.d(viewModel), null, RecordingSettingsWriteJob(viewModel, updated, null), 3)
                logSettingChanged("video_bitrate", bitrate.label)
                return Unit
            }
            15 -> {
                val orientation = argument as RecordingOrientation
                val viewModel = target as SettingsViewModel
                val updated = RecordingSettingsStore.settings.value.copy(orientation = orientation)
                RecordingSettingsStore.update(updated)
                z_2.q(androidx.lifecycle.d0_2.d(viewModel), null, RecordingSettingsWriteJob(viewModel, updated, null), 3)
                // Orientation logs its enum name instead of a label.
                logSettingChanged("recording_orientation", orientation.name)
                return Unit
            }
            16 -> {
                val facecamSize = argument as FacecamSize
                val viewModel = target as SettingsViewModel
                val updated = RecordingSettingsStore.settings.value.copy(facecamSize = facecamSize)
                RecordingSettingsStore.update(updated)
                z_2.q(androidx.lifecycle.d0_2.d(viewModel), null, RecordingSettingsWriteJob(viewModel, updated, null), 3)
                // Facecam size is also pushed to the live facecam config, as its scale value.
                FacecamSettings.update(FacecamSettings.config.value.copy(size = facecamSize.scale))
                logSettingChanged("facecam_size", facecamSize.label)
                return Unit
            }
            else -> {
                val facecamPosition = argument as FacecamPosition
                val viewModel = target as SettingsViewModel
                val updated = RecordingSettingsStore.settings.value.copy(facecamPosition = facecamPosition)
                RecordingSettingsStore.update(updated)
                z_2.q(androidx.lifecycle.d0_2.d(viewModel), null, RecordingSettingsWriteJob(viewModel, updated, null), 3)
                val x = facecamPosition.x
                val y = facecamPosition.y
                val mutableConfig = FacecamSettings.mutableConfig
                // Position is written through mutableConfig.k, copying only x and y and keeping
                // the other config fields.
                mutableConfig.k(null, mutableConfig.value.copy(x = x, y = y))
                logSettingChanged("facecam_position", facecamPosition.label)
                return Unit
            }
        }
    }

    /**
     * Nothing is logged while f is null. A null settingValue is stored in the bundle as null.
     */
    private fun logSettingChanged(settingName: String, settingValue: String?) {
        val analytics = h7.a_2.f
        if (analytics != null) {
            val bundle = Bundle()
            bundle.putString("setting_name", settingName)
            bundle.putString("setting_value", settingValue)
            analytics.logEvent("setting_changed", bundle)
        }
    }
}
