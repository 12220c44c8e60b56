/*
 * Builds the update AlertDialog around one switch, forced, which changes both the wording and how
 * the dialog can be closed. When forced, it uses the required title and message, drops the later
 * button, and turns off back-press and outside-tap dismissal.
 */
@file:JvmName("UpdateDialogs")

package app.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import com.lordavio.gamescreenrecorderpro.R

/**
 * The update prompt. [forced]: an update is required (no way to dismiss); otherwise it offers "later", which
 * calls [onDismiss]. The update button calls [onUpdate] (the store page).
 */
@Composable
fun UpdateDialog(forced: Boolean, onUpdate: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = { if (!forced) onDismiss() },
        confirmButton = { TextButton(onClick = onUpdate) { Text(stringResource(R.string.update_dialog_update)) } },
        dismissButton = if (forced) null else {
            { TextButton(onClick = onDismiss) { Text(stringResource(R.string.update_dialog_later)) } }
        },
        title = {
            Text(stringResource(if (forced) R.string.update_dialog_title_required else R.string.update_dialog_title))
        },
        text = {
            Text(stringResource(if (forced) R.string.update_dialog_message_required else R.string.update_dialog_message))
        },
        properties = DialogProperties(dismissOnBackPress = !forced, dismissOnClickOutside = !forced),
    )
}
