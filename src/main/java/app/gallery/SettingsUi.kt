@file:JvmName("SettingsUi")

package app.gallery

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * Body of a settings dropdown (RecordingScreens.DropdownSetting's menu box): a read-only field showing the
 * selected option, and the menu of options; choosing one calls [onSelect] and closes the menu.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.DropdownField(
    label: String,
    text: String,
    enabled: Boolean,
    expanded: MutableState<Any?>,
    options: List<Any?>,
    optionLabel: (Any?) -> Any?,
    onSelect: (Any?) -> Any?,
) {
    val isExpanded = expanded.value as Boolean
    OutlinedTextField(
        value = text,
        onValueChange = {},
        modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable, enabled).fillMaxWidth(),
        enabled = enabled,
        readOnly = true,
        label = { Text(label) },
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = isExpanded) },
    )
    ExposedDropdownMenu(expanded = isExpanded, onDismissRequest = { expanded.value = false }) {
        for (option in options) {
            DropdownMenuItem(
                text = { Text(optionLabel(option) as String) },
                onClick = {
                    onSelect(option)
                    expanded.value = false
                },
            )
        }
    }
}

/** Menu items of a dropdown: one per option; choosing one calls [onSelect] and closes the menu. */
@Composable
fun MenuItems(options: List<Any?>, onSelect: (Any?) -> Any?, optionLabel: (Any?) -> Any?, expanded: MutableState<Any?>) {
    for (option in options) {
        DropdownMenuItem(
            text = { Text(optionLabel(option) as String) },
            onClick = {
                onSelect(option)
                expanded.value = false
            },
        )
    }
}
