/*
 * Wraps composer steps, state builders, activity-result contracts and small constants as plain
 * functions and properties for the screens' Compose code, many taking Any where a generic or
 * function type is expected. Those Any arguments are cast inside the helper, so a value of the
 * wrong shape fails only there or when it is called. restartBody can only be assigned: reading it
 * always throws UnsupportedOperationException. clamp throws IllegalArgumentException when min
 * exceeds max, as coerceIn does, and oneDecimal formats with the default locale, so 12.34 gives
 * "12.3", or "12,3" under a comma-decimal locale.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.home

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.foundation.gestures.detectDragGestures

/*
 * Composer steps and state helpers for the compiled-form screens (RecordingScreens), with the call shapes their
 * lines have: one end step for nodes and replace groups, the skip test and locals as calls, the restart body as
 * an assignment, untyped states.
 */

/** A state of any value (the screens' remembered flags and selections). */
typealias AnyState = MutableState<Any?>

/** A read-only state of any value. */
typealias AnyReadState = State<*>

/** A launcher of activity intents (screen capture, app settings). */
typealias IntentLauncher = ActivityResultLauncher<Intent>

/** Structural equality, the policy of the screens' remembered states. */
val StructuralPolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()

/** mutableStateOf for a state of any value. */
fun anyStateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)

/** The activity-result contracts the screens use: 0 runtime permissions, 1 an activity for a result, 2 an intent sender. */
fun resultContract(kind: Int): ActivityResultContract<*, *> = when (kind) {
    // The result of kind 0 maps each requested permission name to whether it was granted, so a
    // caller can tell which of several were refused.
    0 -> ActivityResultContracts.RequestMultiplePermissions()
    // Kind 1 takes an Intent and returns an ActivityResult; any other kind, negative ones
    // included, falls through to the intent-sender contract.
    1 -> ActivityResultContracts.StartActivityForResult()
    else -> ActivityResultContracts.StartIntentSenderForResult()
}

/** A size with one decimal ("12.3"), for file sizes in MB/KB. */
fun oneDecimal(value: Double): String = String.format("%.1f", value)

/** True when this restart group's inputs are unchanged and it may be skipped. */
fun Composer.canSkip(): Boolean = skipping

/** The composition locals at this point (for the layout nodes' resolved locals). */
fun Composer.locals(): CompositionLocalMap = currentCompositionLocalMap

/** True when the default arguments must be computed again (Composer.defaultsInvalid). */
fun Composer.defaultsChanged(): Boolean = defaultsInvalid

/** Ends a layout node (true) or a replace group (false). */
fun Composer.end(node: Boolean) {
    // Nothing checks the flag against what was opened, so the caller must pass true after starting
    // a node and false after starting a replace group; a mismatch leaves the composer's groups
    // unbalanced.
    if (node) endNode() else endReplaceGroup()
}

/**
 * Write-only: sets the block that recomposes this restart scope (ScopeUpdateScope.updateScope). The block is a
 * (Composer, Int) -> Unit; the compiled form's restart classes are raw Function2s, hence Any.
 */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.restartBody: Any
    get() = throw UnsupportedOperationException("restartBody is write-only")
    set(value) = updateScope(value as (Composer, Int) -> Unit)

/** Drag gestures on this pointer scope: onDrag (a (change, offset) handler) on each move, onDragEnd (a no-argument action) at the end. */
@Suppress("UNCHECKED_CAST")
suspend fun detectDrags(scope: androidx.compose.ui.input.pointer.PointerInputScope, onDragEnd: Any, onDrag: Any) {
    // Drag start and drag cancel keep their library defaults, so a cancelled drag does not run
    // onDragEnd, and the call suspends for as long as the pointer scope keeps listening. A handler
    // that is not a function of the expected arity fails at its cast, before any gesture is seen.
    scope.detectDragGestures(
        onDragEnd = onDragEnd as () -> Unit,
        onDrag = onDrag as (androidx.compose.ui.input.pointer.PointerInputChange, androidx.compose.ui.geometry.Offset) -> Unit,
    )
}

/** The owner's default creation extras (a view model owner with a default factory). */
fun androidx.lifecycle.HasDefaultViewModelProviderFactory.creationExtras(): androidx.lifecycle.viewmodel.CreationExtras =
    defaultViewModelCreationExtras

/** A circle (the record button). */
fun circleShape(): androidx.compose.ui.graphics.Shape = androidx.compose.foundation.shape.CircleShape

/** Insets of zero on every side (a bar drawn edge to edge). */
fun noInsets(): androidx.compose.foundation.layout.WindowInsets = androidx.compose.foundation.layout.WindowInsets(0, 0, 0, 0)

/** The record button's red. */
fun recordRed(): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(0xFFE53935)

/** value within [min, max]. */
fun clamp(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)

/** Rounded top corners (a bottom sheet), radius in dp. */
fun topRounded(topStart: Float, topEnd: Float): androidx.compose.ui.graphics.Shape =
    androidx.compose.foundation.shape.RoundedCornerShape(
        topStart = androidx.compose.ui.unit.Dp(topStart), topEnd = androidx.compose.ui.unit.Dp(topEnd),
    )

/** A float state from a millisecond position. */
fun floatStateOf(value: Long): androidx.compose.runtime.MutableFloatState = androidx.compose.runtime.mutableFloatStateOf(value.toFloat())

/** LaunchedEffect(key) running block, a suspend (CoroutineScope) -> Unit effect class. */
fun launchEffect(block: Any, key: Any?, composer: Composer) {
    // The block is cast to a two-argument function because a suspend one-argument block such as
    // PlayerEventEffect is, on the JVM, a function of its argument and a continuation; a block of
    // another shape fails at this cast.
    com.lordavio.gamescreenrecorderpro.compose.Rt.LaunchedEffect(block as (Any?, Any?) -> Any?, key, composer)
}

/** The trimmed file's address as text (the share/open path). */
val app.recordings.TrimSuccess.path: String get() = uri.toString()
