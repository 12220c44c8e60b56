/*
 * Wraps Compose library internals behind small internal functions, so calling code can reach
 * interop-view focus and text-field key handling by plain names. Key commands move as integers.
 * command maps a key event to ordinal + 1, with 0 for none, and keyCommand maps that number back
 * to the enum before building the library's command block by reflection. Reflection also reaches
 * the private edit-command apply. FloatRange stands in for the standard library's private float
 * range.
 */
@file:JvmName("Interop")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lordavio.gamescreenrecorderpro.compose

import android.graphics.Rect
import android.view.View
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.KeyMapping
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.focus.requestInteropFocus
import androidx.compose.ui.focus.toAndroidFocusDirection
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.viewinterop.containsDescendant
import androidx.compose.ui.viewinterop.getCurrentlyFocusedRect
import androidx.compose.ui.viewinterop.getView
import kotlin.jvm.internal.Ref

/*
 * Library-internal helpers that R8 inlined into the app's function-reference group app/ui/bridge/ActionDispatcher.kt
 * (kinds 0-1: the AndroidView focus group's onEnter/onExit; kind 2: the text field's key handler), one name each.
 * Those kinds are the library's own references: nothing in the app builds them.
 */

internal fun interopView(node: Modifier.Node): View = node.getView()
internal fun nodeOwner(node: DelegatableNode): Owner = node.requireOwner()
internal fun focusedRect(owner: FocusOwner, host: View, view: View): Rect? = getCurrentlyFocusedRect(owner, host, view)
internal fun containsView(parent: View, child: View): Boolean = parent.containsDescendant(child)
internal fun requestFocus(view: View, direction: Int?, rect: Rect?): Boolean = view.requestInteropFocus(direction, rect)
/**
 * Returns null when the Compose focus direction has no Android focus direction.
 */
internal fun androidDirection(direction: Int): Int? = FocusDirection(direction).toAndroidFocusDirection()

/** KeyEventType of a key event as its value (0 Unknown, 1 KeyUp, 2 KeyDown). */
internal fun keyType(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
    // Example: a platform ACTION_DOWN event maps to 2 and ACTION_UP maps to 1; any other type maps
    // to 0.
    KeyEventType.KeyDown -> 2
    KeyEventType.KeyUp -> 1
    else -> 0
}

/** The key command of an event as R8 numbered it (ordinal + 1; 0 = none). */
internal fun KeyMapping.command(event: android.view.KeyEvent): Int = map(KeyEvent(event))?.let { it.ordinal + 1 } ?: 0
/**
 * Passes on the state's current layoutResult, which is nullable and must be checked by the caller.
 */
internal fun LegacyTextFieldState.layout(): TextLayoutResultProxy? = layoutResult

/** TextFieldKeyInput's private apply(List<EditCommand>). */
internal fun TextFieldKeyInput.applyAll(commands: List<EditCommand>) {
    // The method is looked up and opened on every call. A missing method throws
    // NoSuchMethodException, and an exception thrown inside apply arrives wrapped in
    // InvocationTargetException.
    TextFieldKeyInput::class.java.getDeclaredMethod("apply", List::class.java).also { it.isAccessible = true }.invoke(this, commands)
}

/** The library's command block of TextFieldKeyInput.process (runs one key command on a prepared selection). */
@Suppress("UNCHECKED_CAST")
internal fun keyCommand(command: Int, input: TextFieldKeyInput, handled: Ref.BooleanRef): (TextFieldPreparedSelection) -> Unit {
    // The class is loaded by its binary name. If the nested class or its constructor does not
    // exist, this fails with ClassNotFoundException or NoSuchMethodException.
    val block = Class.forName("androidx.compose.foundation.text.TextFieldKeyInput\$process\$2")
        .getDeclaredConstructor(KeyCommand::class.java, TextFieldKeyInput::class.java, Ref.BooleanRef::class.java)
    // The constructor is not public, so it must be made accessible before newInstance.
    block.isAccessible = true
    // command must come from command(). A value of 1 selects entries[0]; 0, the no-command value,
    // would index -1 and throw ArrayIndexOutOfBoundsException.
    return block.newInstance(KeyCommand.entries[command - 1], input, handled) as (TextFieldPreparedSelection) -> Unit
}

/** TextFieldValue.copy(text, selection) as R8 left it (composition kept). */
internal fun copyValue(value: TextFieldValue, text: AnnotatedString, selection: TextRange, mask: Int): TextFieldValue =
    value.copy(text, selection)

/** detectDragGestures(onDrag) as R8 left the call (scope, a dropped default, onDrag: (PointerInputChange, Offset) -> Unit). */
@Suppress("UNCHECKED_CAST")
internal suspend fun detectDrags(scope: androidx.compose.ui.input.pointer.PointerInputScope, unused: Any?, onDrag: Function2<*, *, *>) {
    // The cast checks only that onDrag is a two-argument function. A function with other parameter
    // types fails with ClassCastException when a drag calls it.
    scope.detectDragGestures(onDrag = onDrag as (androidx.compose.ui.input.pointer.PointerInputChange, androidx.compose.ui.geometry.Offset) -> Unit)
}

/** kotlin.ranges' float range (ClosedFloatRange is private to the stdlib): the sliders' value ranges. */
data class FloatRange(override val start: Float, override val endInclusive: Float) : ClosedFloatingPointRange<Float> {
    /**
     * contains and isEmpty rely on this comparison. FloatRange(0f, 1f) contains 0.5f,
     * FloatRange(1f, 0f) is empty, and NaN is never contained because every comparison with it is
     * false.
     */
    override fun lessThanOrEquals(a: Float, b: Float): Boolean = a <= b
}
