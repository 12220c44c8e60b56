/*
 * Shows a confirmation AlertDialog only while visible is true, and composes nothing otherwise.
 * Each button slot builds an ActionSlotContent with its callback and invokes it with the current
 * composer.
 */
@file:JvmName("ActionDialogs")

package app.dialogs

import androidx.compose.material3.AlertDialog
import app.components.ActionSlotContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * A confirmation dialog shown while [visible]: its confirm and dismiss buttons are ActionSlotContent kinds 0 and 1
 * (the confirm and dismiss labels); dismissing it calls [onDismiss].
 */
@Composable
fun ConfirmDialog(visible: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    if (visible) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { ActionSlotContent(onConfirm, 0, 0.toByte()).invoke(currentComposer, 0) },
            dismissButton = { ActionSlotContent(onDismiss, 1, 0.toByte()).invoke(currentComposer, 0) },
        )
    }
}
